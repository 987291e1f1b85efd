/*
 * Holds one service record read from a JSON object: name, description, phone, email, id, icon,
 * display order and a requested data field name. It also serves its description through
 * TranslateDescriptionObject. The constructor fixes the language from the device's default locale.
 * When that language is English, the translated description falls back to the untranslated one on
 * first read. Services have no trail description, so both trail accessors return null.
 */
package com.melrorel.entities;

import com.melrorel.component.translate.TranslateDescriptionObject;
import com.melrorel.utils.LANGUAGE_TO_TRANSLATE;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

public class ServiceEntity implements Serializable, TranslateDescriptionObject{

    private String name;
    private String description;
    private String phone;
    private String requested_data_field_name;
    private String email;
    private int id;
    private ImageEntity icon;
    private int order;
    private boolean isTranslatedDesc;
    private String translatedDesc;
    private LANGUAGE_TO_TRANSLATE selectedLanguage;


    /**
     * Every field is read with an opt getter, so a missing key gives 0 for ints and an empty
     * string for strings instead of throwing. The icon is built from whatever optJSONObject
     * returns for "icon", which is null when the key is absent.
     */
    public ServiceEntity(JSONObject obj){
        selectedLanguage = LANGUAGE_TO_TRANSLATE.fromLocale(Locale.getDefault());
        // Only an English locale starts out marked as already translated; every other language
        // starts false until the flag is changed.
        isTranslatedDesc = selectedLanguage == LANGUAGE_TO_TRANSLATE.English;
        this.setId(obj.optInt("id"));

        this.setDescription(obj.optString("description"));
        this.setRequested_data_field_name(obj.optString("requested_data_field_name"));
        this.setPhone(obj.optString("phone"));
        this.setEmail(obj.optString("email"));
        this.setIcon(new ImageEntity( obj.optJSONObject("icon")));
        this.setOrder(obj.optInt("order"));
        this.setName(obj.optString("name"));
    }


    @Override
    public String getTrailDesc() {
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRequested_data_field_name() {
        return requested_data_field_name;
    }

    public void setRequested_data_field_name(String requested_data_field_name) {
        this.requested_data_field_name = requested_data_field_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ImageEntity getIcon() {
        return icon;
    }

    public void setIcon(ImageEntity icon) {
        this.icon = icon;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }


    public boolean isTranslatedDesc() {
        return isTranslatedDesc;
    }

    public void setTranslatedDesc(boolean translatedDesc) {
        isTranslatedDesc = true;
    }

    public void setTranslatedDesc(String translatedDesc) {
        this.translatedDesc = translatedDesc;
    }


    @Override
    public String getTranslatedTrailDesc() {
        return null;
    }


    @Override
    public String getTranslatedDesc() {
        // For English, the first call that finds no stored translation copies the description into
        // translatedDesc and keeps it, so later calls return the same text. For any other language
        // the method returns only what setTranslatedDesc(String) stored, which is null if nothing
        // was set.
        if(selectedLanguage == LANGUAGE_TO_TRANSLATE.English){
            if(translatedDesc == null || translatedDesc.length() == 0){
                translatedDesc = description;
            }
        }
        return translatedDesc;
    }

    @Override
    public void setSelectedLanguage(LANGUAGE_TO_TRANSLATE language) {
        // Changing the language here leaves isTranslatedDesc and any stored translatedDesc as they
        // are.
        this.selectedLanguage = language;
    }

    public LANGUAGE_TO_TRANSLATE getSelectedLanguage(){
        return selectedLanguage;
    }

    @Override
    public String toString() {
        // The output leaves out the language and translation state.
        return "ServiceEntity{" +
                "name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", phone='" + phone + '\'' +
                ", requested_data_field_name='" + requested_data_field_name + '\'' +
                ", email='" + email + '\'' +
                ", id=" + id +
                ", icon=" + icon +
                ", order=" + order +
                '}';
    }
}
