/*
 * A Realm-stored image record with three resource sizes (thumbs, feature, normal), a source string
 * and a placeholder flag, built mostly from JSON. All field access goes through the
 * realmGet$/realmSet$ accessors, which here read and write the fields directly. Each constructor
 * first injects the Realm object context when the instance is a RealmObjectProxy. The JSON
 * constructors map URL keys onto the three sizes, and later keys override earlier ones.
 */
package com.melrorel.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.config.Config;
import com.melrorel.ws.WSBase;

import io.realm.RealmObject;
import io.realm.com_melrorel_entities_ImageEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

import org.json.JSONObject;

@SuppressWarnings("SpellCheckingInspection")
public class ImageEntity extends RealmObject implements Parcelable, Serializable,
        com_melrorel_entities_ImageEntityRealmProxyInterface {
    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<ImageEntity> CREATOR = new Creator<ImageEntity>() {
        @Override
        public ImageEntity createFromParcel(Parcel in) {
            return new ImageEntity(in);
        }

        @Override
        public ImageEntity[] newArray(int size) {
            return new ImageEntity[size];
        }
    };
    /**
     * Fixed serial id for Java serialization of this class.
     */
    private static final long serialVersionUID = -9212633666675881415L;
    private ResourceEntity thumbs;
    private ResourceEntity feature;
    private ResourceEntity normal;
    private String source;
    private boolean isPlaceholder;

    public ImageEntity() {
        // When Realm creates a proxy subclass, its object context is injected before any setter
        // below runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPlaceholder(false);
    }

    protected ImageEntity(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPlaceholder(false);
        // Reads three Serializable values in thumbs, feature, normal order; each cast requires the
        // value to be a ResourceEntity or null.
        realmSet$thumbs((ResourceEntity) in.readSerializable());
        realmSet$feature((ResourceEntity) in.readSerializable());
        realmSet$normal((ResourceEntity) in.readSerializable());
    }

    public ImageEntity(JSONObject json) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPlaceholder(false);
        // A null json leaves every resource null and the placeholder flag false.
        if (json != null) {
            // A missing is_placeholder key means false.
            realmSet$isPlaceholder(json.optBoolean("is_placeholder", false));

            // feature prefers retinaUrl and falls back to url.
            if (json.has("retinaUrl"))
                this.setFeature(WSBase.getResource(json, "retinaUrl"));
            else if (json.has("url"))
                this.setFeature(WSBase.getResource(json, "url"));

            // retinaThumbUrl is used only when Config.retina is on; otherwise thumbUrl is used if
            // present.
            if (Config.retina && json.has("retinaThumbUrl")) {
                this.setThumbs(WSBase.getResource(json, "retinaThumbUrl"));
            } else if (json.has("thumbUrl")) {
                this.setThumbs(WSBase.getResource(json, "thumbUrl"));
            }

            // The small, large and medium keys are applied last and override earlier values, e.g.
            // json with both thumbUrl and small ends with thumbs taken from small.
            if (json.has("small"))
                this.setThumbs(WSBase.getResource(json, "small"));

            if (json.has("large"))
                this.setFeature(WSBase.getResource(json, "large"));

            if (json.has("medium"))
                this.setNormal(WSBase.getResource(json, "medium"));

            // A missing source is stored as an empty string.
            realmSet$source(json.optString("source", ""));
        }
    }

    public ImageEntity(JSONObject json, boolean retina) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$isPlaceholder(false);
        if (json != null) {
            // With retina true, feature is set from retinaUrl without first checking that the key
            // is present.
            if (retina)
                this.setFeature(WSBase.getResource(json, "retinaUrl"));
            else {
                // Without retina, url goes into thumbs here, not into feature as in the
                // single-argument constructor.
                if (json.has("url"))
                    this.setThumbs(WSBase.getResource(json, "url"));
            }
            // As in the other constructor, these keys override whatever was set above.
            if (json.has("small"))
                this.setThumbs(WSBase.getResource(json, "small"));
            if (json.has("large"))
                this.setFeature(WSBase.getResource(json, "large"));
            if (json.has("medium"))
                this.setNormal(WSBase.getResource(json, "medium"));

            realmSet$source(json.optString("source", ""));
        }
    }
    public boolean isPlaceholder() {
        return realmGet$isPlaceholder();
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public ResourceEntity getNormal() {
        return realmGet$normal();
    }

    public void setNormal(ResourceEntity normal) {
        realmSet$normal(normal);
    }

    public ResourceEntity getThumbs() {
        return realmGet$thumbs();
    }

    public void setThumbs(ResourceEntity thumbs) {
        realmSet$thumbs(thumbs);
    }

    public ResourceEntity getFeature() {
        return realmGet$feature();
    }

    public void setFeature(ResourceEntity feature) {
        realmSet$feature(feature);
    }

    @Override
    public String toString() {
        // source and isPlaceholder are not included in the text.
        return "ImageEntity{" +
                "thumbs=" + realmGet$thumbs() +
                ", feature=" + realmGet$feature() +
                ", normal=" + realmGet$normal() +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResourceEntity realmGet$feature() {
        return feature;
    }

    @Override
    public boolean realmGet$isPlaceholder() {
        return isPlaceholder;
    }

    @Override
    public ResourceEntity realmGet$normal() {
        return normal;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public ResourceEntity realmGet$thumbs() {
        return thumbs;
    }

    @Override
    public void realmSet$feature(ResourceEntity feature) {
        this.feature = feature;
    }

    @Override
    public void realmSet$isPlaceholder(boolean isPlaceholder) {
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public void realmSet$normal(ResourceEntity normal) {
        this.normal = normal;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public void realmSet$thumbs(ResourceEntity thumbs) {
        this.thumbs = thumbs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
