/*
 * Asks the offline/images endpoint for a page of image records, then downloads each image into the
 * app's cache directory inside deserializeResponse. Each record supplies either retinaUrl or url,
 * chosen by highRes. Every successful download has its on-disk size reported through
 * OfflineImageSize and becomes an OfflineImageObject. The collected objects are written to the
 * offline Realm in one insert. The response's meta block then goes to OfflineImagesMetaInterface,
 * and when meta has no next link, offlineDownloadStatusInterface gets status 1 for
 * R.id.offline_images; deserializeError sends status 0 for the same id.
 */
package com.melrorel.ws;

import android.content.Context;

import com.melrorel.activity.MyApplication;
import com.melrorel.bigisland.R;
import com.melrorel.entities.MetaDataEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.utils.IO;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;

public class WSOfflineImages extends WSBaseNew {

    /**
     * Receives the parsed meta block of each response; it may be null, in which case meta is still
     * parsed but not delivered.
     */
    private OfflineImagesMetaInterface offlineImagesMetaInterface;
    /**
     * Selects which JSON key supplies the download URL for every record: retinaUrl when true, url
     * when false.
     */
    private boolean highRes = false;
    /**
     * Called once per successfully downloaded image with that file's length in bytes, so it must
     * be non-null whenever a download succeeds.
     */
    private OfflineImageSize offlineImageSize;




    public interface OfflineImagesMetaInterface {
        void imagesMetaData(MetaDataEntity metaDataEntity);

    }

    public interface OfflineImageSize {
        void imageSize(long s);
    }

    /**
     * Builds its query from the base class's getCompainAndGroup with scope=all, sets no listeners
     * and keeps highRes false.
     */
    public WSOfflineImages(Context context) {
        super(context, "offline/images", getCompainAndGroup("scope=all"));
        highRes = false;
        isResponseArray = true;
        checkVersion = false;
    }
    /**
     * The users string is appended directly after full_content, so it must carry its own separator
     * or value; for companion "c" the query starts "companion=c&full_content".
     */
    public WSOfflineImages(Context context, String companion, boolean isRetina, String users, OfflineImagesMetaInterface offlineImages, OfflineImageSize offlineImageSize) {
        super(context, "offline/images", "companion=" + companion + "&full_content" + users, "api", "v2");
        this.offlineImagesMetaInterface = offlineImages;
        highRes = isRetina;
        this.offlineImageSize = offlineImageSize;
        checkVersion = false;
    }

    /**
     * Same as the unpaged variant but with paging in the query; offset 20 and limit 10 with
     * companion "c" give "companion=c&offset=20&limit=10&full_content" followed by users.
     */
    public WSOfflineImages(Context context, String companion, int offset, int limit, boolean isRetina, String users, OfflineImagesMetaInterface offlineImages, OfflineImageSize offlineImageSize) {
        super(context, "offline/images", "companion=" + companion + "&offset=" + offset + "&limit=" + limit+ "&full_content" + users, "api", "v2");
        this.offlineImagesMetaInterface = offlineImages;
        highRes = isRetina;
        this.offlineImageSize = offlineImageSize;
        checkVersion = false;
    }


    /**
     * Adds the bare user flag before full_content and appends fullContent directly after it;
     * isUsers is not read.
     */
    public WSOfflineImages(Context context, String companion, boolean highresImages, boolean isUsers, String fullContent, OfflineImagesMetaInterface offlineImages, OfflineImageSize offlineImageSize) {
        super(context, "offline/images", "companion="+companion+"&user&full_content"+fullContent, "api", "v2");

        this.offlineImagesMetaInterface = offlineImages;
        highRes = highresImages;
        checkVersion = false;
        this.offlineImageSize = offlineImageSize;

    }


    /**
     * Paged form of the user query; isUsers is not read, and the meta listener arrives under the
     * name itinerariesOffline.
     */
    public WSOfflineImages(Context context, String companion, int offset, int limit, boolean isRetina, boolean isUsers, String fullContent, OfflineImagesMetaInterface itinerariesOffline, OfflineImageSize offlineImageSize) {
        super(context, "offline/images", "companion=" + companion + "&offset=" + offset + "&limit=" + limit+ "&user&full_content"+fullContent, "api", "v2");

        this.offlineImagesMetaInterface = itinerariesOffline;
        this.highRes = isRetina;
        this.offlineImageSize = offlineImageSize;
        checkVersion = false;
    }


    @Override
    protected void deserializeResponse() {

        if (jsonResponse != null) {

            // Image processing runs only when objects is an array; the meta handling below still
            // runs when it is absent.
            if (jsonResponse.optJSONArray("objects") != null) {
                JSONArray objects = jsonResponse.optJSONArray("objects");
                final ArrayList<OfflineImageObject> offlineImageObjects = new ArrayList<>();

                if (objects != null && objects.length() > 0) {

                    for (int i = 0; i < objects.length(); i++) {

                        if (highRes) {

                            // Records with an empty or missing retinaUrl are skipped without
                            // logging, since optString returns an empty string for a missing key.
                            if (objects.optJSONObject(i).optString("retinaUrl") != null && objects.optJSONObject(i).optString("retinaUrl").length() > 0) {
                                // The download is synchronous here and its boolean result decides
                                // whether the record is kept.
                                if (IO.downloadFile(MyApplication.Companion.getAppContext(), objects.optJSONObject(i).optString("retinaUrl"), "cache", true)) {
                                    // The local path is rebuilt as IO.getPath plus "/cache/" plus
                                    // the URL's file name, matching the "cache" directory passed
                                    // to downloadFile.
                                    OfflineImageObject offlineImageObject = new OfflineImageObject(objects.optJSONObject(i).optString("retinaUrl"), IO.getPath(mContext) + "/cache/" + IO.getFileName(objects.optJSONObject(i).optString("retinaUrl")));
                                    File file = new File(offlineImageObject.getFileUrl());
                                    // File.length returns 0 if nothing exists at the rebuilt path,
                                    // so a zero size can still be reported.
                                    long size = file.length();
                                    offlineImageSize.imageSize(size);
                                    offlineImageObjects.add(offlineImageObject);
                                } else {
                                    // Failed downloads are only logged and are left out of the
                                    // list stored in Realm.
                                    LLog.INSTANCE.e("faildDownload", objects.optJSONObject(i).optString("retinaUrl"));
                                }

                            }


                        } else {

                            // Same empty-string skip as the retina branch, applied to the url key.
                            if (objects.optJSONObject(i).optString("url") != null && objects.optJSONObject(i).optString("url").length() > 0) {

                                if (IO.downloadFile(MyApplication.Companion.getAppContext(), objects.optJSONObject(i).optString("url"), "cache", true)) {

                                    OfflineImageObject offlineImageObject = new OfflineImageObject(objects.optJSONObject(i).optString("url"), IO.getPath(mContext) + "/cache/" + IO.getFileName(objects.optJSONObject(i).optString("url")));
                                    File file = new File(offlineImageObject.getFileUrl());
                                    long size = file.length();
                                    offlineImageSize.imageSize(size);
                                    offlineImageObjects.add(offlineImageObject);
                                } else {
                                    LLog.INSTANCE.e("faildDownload", objects.optJSONObject(i).optString("url"));
                                }
                            }
                        }
                    }


                    // All kept records of this page are inserted together after the loop; nothing
                    // is written when objects is empty.
                    RealmManager.insertRecordinForOfflineRealm(offlineImageObjects);


                }
                LLog.INSTANCE.e("imageinrealm", RealmManager.getOfflineRealmListAllObject(OfflineImageObject.class).size());

            }
        }

        // Meta is processed whenever present, even if no images were stored.
        if (jsonResponse != null && jsonResponse.optJSONObject("meta") != null) {
            MetaDataEntity metaDataEntity = new MetaDataEntity(jsonResponse.optJSONObject("meta"));
            if (offlineImagesMetaInterface != null) {
                offlineImagesMetaInterface.imagesMetaData(metaDataEntity);
            }
            // A null or empty next link marks the last page, and only then is the image step
            // reported as finished.
            if ((metaDataEntity.getNext() == null) || (metaDataEntity.getNext().length() == 0)) {
                if (offlineDownloadStatusInterface != null) {
                    LLog.INSTANCE.e("images", "images" + R.id.offline_images);
                    offlineDownloadStatusInterface.downloadStatusChange(R.id.offline_images, 1);
                }
            }
        }

    }



    @Override
    protected void deserializeError() {
        if (offlineDownloadStatusInterface != null) {
            // Status 0 signals failure of the image step to the same progress listener.
            offlineDownloadStatusInterface.downloadStatusChange(R.id.offline_images, 0);

        }

    }

}
