/*
 * Describes one section of a home list: its type, title, item list, flags for showing a
 * description and a progress indicator, an optional deep link, a category id and, for banners, a
 * promo payload. Most constructors copy the given list into a new ArrayList, so later changes to
 * the caller's list don't reach the section. Parcel writing and reading use the same order: type,
 * name, list, showDesc, showProgress, then the deep link. category_id and pro are not parceled, so
 * after unparceling they are 0 and null.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.bigisland.R;

import java.util.ArrayList;

public class HomeConteinerEntity implements Parcelable {

    private int category_id;
    private int type;
    private String name;
    private ArrayList<Object> list;
    private boolean showDesc = true;
    private boolean showProgress = true;
    private DeeplinkEntity deeplinkEntity;
    private PromoContentEntity pro;

    /**
     * A non-empty list is copied, and a null or empty list becomes null; showProgress ends up
     * false on both branches.
     */
    public HomeConteinerEntity(int type, String name, ArrayList<Object> list) {
        this.type = type;
        this.name = name;
        if(list!=null && list.size() > 0){
            this.list = new ArrayList<>(list);
            this.showProgress = false;
        }else {
            this.showProgress = false;
            this.list = null;
        }

    }

    /**
     * Unlike the three-argument constructor, an empty list is kept as an empty copy rather than
     * turned into null, and showProgress comes from the caller.
     */
    public HomeConteinerEntity(int type, String name, ArrayList<Object> list, boolean showProgress) {
        this.type = type;
        this.name = name;
        this.showProgress = showProgress;
        if(list!=null){
            this.list = new ArrayList<>(list);
        }else this.list = null;

    }

    public HomeConteinerEntity(int type, String name, ArrayList<Object> list, boolean showProgress,
                               DeeplinkEntity deeplinkEntity) {
        this.type = type;
        this.name = name;
        this.showProgress = showProgress;
        this.deeplinkEntity = deeplinkEntity;
        if(list!=null){
            this.list = new ArrayList<>(list);
        }else this.list = null;

    }

    /**
     * The one list-based constructor that also sets category_id.
     */
    public HomeConteinerEntity(int type, String name, ArrayList<Object> list, boolean showProgress,
                               DeeplinkEntity deeplinkEntity, int category_id) {
        this.type = type;
        this.name = name;
        this.showProgress = showProgress;
        this.deeplinkEntity = deeplinkEntity;
        this.category_id = category_id;
        if(list!=null){
            this.list = new ArrayList<>(list);
        }else this.list = null;

    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them; changing one side
     * without the other misaligns every later read.
     */
    protected HomeConteinerEntity(Parcel in) {
        type = in.readInt();
        name = in.readString();
        // list is first set to a fresh ArrayList and then filled, with elements loaded through
        // this class's class loader.
        in.readList(list = new ArrayList<>(), HomeConteinerEntity.class.getClassLoader());
        showDesc = in.readByte() != 0;
        showProgress = in.readByte() != 0;
        deeplinkEntity = in.readParcelable(DeeplinkEntity.class.getClassLoader());
    }

    public static final Creator<HomeConteinerEntity> CREATOR = new Creator<HomeConteinerEntity>() {
        @Override
        public HomeConteinerEntity createFromParcel(Parcel in) {
            return new HomeConteinerEntity(in);
        }

        @Override
        public HomeConteinerEntity[] newArray(int size) {
            return new HomeConteinerEntity[size];
        }
    };

    /**
     * Builds a banner section: type is fixed to the R.id.banner resource id and only the promo
     * payload is set, so name and list stay null.
     */
    public HomeConteinerEntity(PromoContentEntity pro) {
        this.type = R.id.banner;
        this.pro = pro;
    }

    public HomeConteinerEntity(int type, String name, boolean showDesc,  ArrayList<Object> list) {
        this.type = type;
        this.name = name;
        this.showDesc = showDesc;
        // This constructor copies without a null check, so list must be non-null here or new
        // ArrayList throws NullPointerException.
        this.list = new ArrayList<>(list);
    }

    public PromoContentEntity getPro() {
        return pro;
    }

    public void setPro(PromoContentEntity pro) {
        this.pro = pro;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public DeeplinkEntity getDeeplinkEntity() {
        return deeplinkEntity;
    }

    public void setDeeplinkEntity(DeeplinkEntity deeplinkEntity) {
        this.deeplinkEntity = deeplinkEntity;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<Object> getList() {
        return list;
    }

    public void setList(ArrayList<Object> list) {
        // Stores the given list itself, not a copy, so later changes to it show up in this
        // section.
        this.list = list;
    }

    public boolean isShowDesc() {
        return showDesc;
    }

    public void setShowDesc(boolean showDesc) {
        this.showDesc = showDesc;
    }

    public void clearList(){
        // Guarded because several constructors can leave list null.
        if (list != null) {
            list.clear();
        }
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        // writeList can only handle elements that Parcel knows how to write, so every item in list
        // must be such a type.
        dest.writeList(list);
        dest.writeByte((byte) (showDesc ? 1 : 0));
        dest.writeByte((byte) (showProgress ? 1 : 0));
        dest.writeParcelable(deeplinkEntity, flags);
    }
}
