package com.melrorel.entities;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One image size (thumbnail, feature or normal) of an ImageEntity: its URL.
 */
public class ResourceEntity extends RealmObject implements Serializable {
    private static final long serialVersionUID = 4518406934213305727L;
    private String url;

    public ResourceEntity() {
    }

    public ResourceEntity(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True for a missing resource or one without a URL.
     */
    public static boolean isEmpty(ResourceEntity resource) {
        // An empty URL counts as empty.
        return resource == null || resource.url == null || resource.url.length() == 0;
    }

    /**
     * The URL of a resource that may be missing, as the parsers store it.
     */
    public static String urlOf(ResourceEntity resource) {
        // Only a missing resource gives null. An empty URL is returned as it is.
        return resource != null ? resource.url : null;
    }
}
