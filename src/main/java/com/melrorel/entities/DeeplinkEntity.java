package com.melrorel.entities;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.melrorel.utils.DeeplinkTranslator;

import java.util.List;

/**
 * An in-app link such as "melrorel://category/12?name=Beaches": its host names the screen, which
 * getId() gives as the menu id (DeeplinkTranslator) that MainActivity.menuClick switches on (0 for
 * an unknown host).
 */
public class DeeplinkEntity implements Parcelable {
    public static final Creator<DeeplinkEntity> CREATOR = new Creator<DeeplinkEntity>() {
        @Override
        public DeeplinkEntity createFromParcel(Parcel in) {
            // Only the link is written, so the Uri is parsed again on the receiving side.
            return new DeeplinkEntity(in.readString());
        }

        @Override
        public DeeplinkEntity[] newArray(int size) {
            return new DeeplinkEntity[size];
        }
    };

    private final String link;
    private final Uri uri;

    public DeeplinkEntity(String link) {
        this.link = link;
        // A null link becomes an empty Uri, so uri is never null; such a Uri has no host.
        this.uri = Uri.parse(link != null ? link : "");
    }

    public int getId() {
        return DeeplinkTranslator.getIdForDeeplink(uri.getHost());
    }

    public List<String> getPathSegments() {
        return uri.getPathSegments();
    }

    public String getQueryParameter(String key) {
        return uri.getQueryParameter(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(link);
    }
}
