package com.melrorel.entities;

public class OfflineSettingsFile {
    public static class CategoryOfflineObjectIDS {
    }
    public static class CompleteOfflineObjectIDS {
    }
    public static class NewsListIDSEntity {
    }
    public static class OfflineImageObject {
    }
    public static class OfflineObjectIDS {
    }
    public static class OfflineStatusObject {
    }
    public static class TrailsObjectsIdListOffline {
    }
    public static class WantToDoOfflineObjectIDS {
    }
    public static class AllDreamsSettings {
    }
}
