/*
 * Holds one companion's branding as a Realm record keyed by that companion's code: colour strings,
 * image URLs and three optional nested colour sets. The JSON constructor copies each key directly,
 * leaving absent strings and absent nested objects null. Most image getters return the raw URL.
 * The navbar beam getters instead look the URL up among cached ImageByte records, and
 * getStaffToDownload gathers the URLs that have to be fetched first.
 */
package com.melrorel.entities;

import com.melrorel.entities.realm.colors.DreamColors;
import com.melrorel.entities.realm.colors.EventColors;
import com.melrorel.entities.realm.colors.NewsColors;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.utils.RealmManager;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A companion's branding: colours as hex strings without '#', and the URLs of its images. The
 * images are downloaded into the cache (CompanyLogoTarget) and looked up again through ImageByte.
 */
public class BrandingCompanion extends RealmObject {
    /**
     * The companion code comes from the caller, not from the JSON. As the primary key, it allows
     * one branding record per code.
     */
    @PrimaryKey
    private String companion;
    private String contrast_color;
    private String main_color;
    private String no_image_50;
    private String no_image_100;
    private String no_image_150;
    private String navbar_beam;
    private String navbar_logo;
    private String loading_glow;
    private String logo_white;
    private String logo_color;
    private String mobile_bg_light;
    private String mobile_bg_color;
    private String mobile_bg_blurred;
    private String tablet_bg_light;
    private String tablet_bg_color;
    private String tablet_bg_blurred;
    private DreamColors dreamColors;
    private NewsColors newsColors;
    private EventColors eventColors;
    private String beans_text_color_hex;
    private String beans_color_hex;
    private String section_bar_bg_color_hex;
    private String section_bar_text_color_hex;
    private String attribute_items_color_hex;
    private boolean use_white_background;
    private String white_background_text_color_hex;
    private String tb_home_image;
    private String tb_home_header;
    private String home_navbar_beam;

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    public BrandingCompanion() {
    }

    public BrandingCompanion(JSONObject json, String companion) {
        // This is assigned first because each nested colour set below receives the same code.
        this.companion = companion;
        contrast_color = json.optString("contrast_color", null);
        main_color = json.optString("main_color", null);
        no_image_50 = json.optString("no_image_50", null);
        no_image_100 = json.optString("no_image_100", null);
        no_image_150 = json.optString("no_image_150", null);
        navbar_beam = json.optString("navbar_beam", null);
        navbar_logo = json.optString("navbar_logo", null);
        loading_glow = json.optString("loading_glow", null);
        logo_white = json.optString("logo_white", null);
        logo_color = json.optString("logo_color", null);
        mobile_bg_light = json.optString("mobile_bg_light", null);
        mobile_bg_color = json.optString("mobile_bg_color", null);
        mobile_bg_blurred = json.optString("mobile_bg_blurred", null);
        tablet_bg_light = json.optString("tablet_bg_light", null);
        tablet_bg_color = json.optString("tablet_bg_color", null);
        tablet_bg_blurred = json.optString("tablet_bg_blurred", null);
        // Each nested colour set is built only when its key holds a JSON object. Otherwise the
        // field stays null, so readers must check for it.
        if (json.optJSONObject("dream_colors") != null)
            dreamColors = new DreamColors(json.optJSONObject("dream_colors"), companion);
        if (json.optJSONObject("news_colors") != null)
            newsColors = new NewsColors(json.optJSONObject("news_colors"), companion);
        if (json.optJSONObject("event_colors") != null)
            eventColors = new EventColors(json.optJSONObject("event_colors"), companion);
        beans_text_color_hex = json.optString("beans_text_color_hex", null);
        beans_color_hex = json.optString("beans_color_hex", null);
        section_bar_bg_color_hex = json.optString("section_bar_bg_color_hex", null);
        section_bar_text_color_hex = json.optString("section_bar_text_color_hex", null);
        attribute_items_color_hex = json.optString("attribute_items_color_hex", null);
        // optBoolean yields false when the key is missing.
        use_white_background = json.optBoolean("use_white_background");
        white_background_text_color_hex = json.optString("white_background_text_color_hex", null);
        tb_home_image = json.optString("tb_home_image", null);
        tb_home_header = json.optString("tb_home_header", null);
        home_navbar_beam = json.optString("home_navbar_beam", null);
    }

    public String getContrast_color() {
        return contrast_color;
    }

    public String getMain_color() {
        return main_color;
    }

    public String getNo_image_50_url() {
        return no_image_50;
    }

    public String getNo_image_100_url() {
        return no_image_100;
    }

    public String getNo_image_150url() {
        return no_image_150;
    }

    public String getNavbar_beamUrl() {
        return navbar_beam;
    }

    /**
     * Path of the downloaded navbar beam image, or null before it is cached.
     */
    public String getNavbar_beamstr() {
        // A null URL returns null without querying Realm. Otherwise each call queries for an
        // ImageByte whose url equals navbar_beam, which finds one only after the download has been
        // stored.
        ImageByte image = navbar_beam != null ? RealmManager.getSingleObject("url", navbar_beam, ImageByte.class) : null;
        return image != null ? image.getPath() : null;
    }

    /**
     * The cached navbar beam image, or null before it is cached.
     */
    public byte[] getNavbar_beam() {
        // Same lookup as getNavbar_beamstr, but returns the stored bytes instead of the path.
        ImageByte image = navbar_beam != null ? RealmManager.getSingleObject("url", navbar_beam, ImageByte.class) : null;
        return image != null ? image.getaByte() : null;
    }

    public String getLoading_glow_url() {
        return loading_glow;
    }

    public String getLogo_white_url() {
        return logo_white;
    }

    public String getLogo_color_url() {
        return logo_color;
    }

    public String getMobile_bg_light_url() {
        return mobile_bg_light;
    }

    public String getMobile_bg_color_url() {
        return mobile_bg_color;
    }

    public String getMobile_bg_blurred_url() {
        return mobile_bg_blurred;
    }

    public boolean isUse_white_background() {
        return use_white_background;
    }

    public String getWhite_background_text_color_hex() {
        return white_background_text_color_hex;
    }

    public String getTb_home_image() {
        return tb_home_image;
    }

    public String getTb_home_header() {
        return tb_home_header;
    }

    public String getHome_navbar_beam() {
        return home_navbar_beam;
    }

    /**
     * The branding images to fetch before the companion is shown (the ones CompanyLogoTarget
     * caches), without the empty ones.
     */
    public List<String> getStaffToDownload() {
        List<String> urls = new ArrayList<>();
        // The fixed set of ten URLs, in this order with navbar_beam last. Fields outside this
        // array, such as tb_home_image, navbar_logo or home_navbar_beam, are not collected.
        for (String url : new String[]{loading_glow, logo_white, logo_color, mobile_bg_blurred, mobile_bg_color,
                mobile_bg_light, no_image_50, no_image_100, no_image_150, navbar_beam}) {
            // Null and empty strings are skipped. If only logo_white and navbar_beam are set, the
            // result is exactly those two URLs in that order.
            if (url != null && url.length() > 0) urls.add(url);
        }
        return urls;
    }
}
