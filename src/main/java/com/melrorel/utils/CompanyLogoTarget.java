/*
 * Downloads up to ten branding image URLs taken from a BrandingCompanion into the app's cache
 * folder and records each image's URL and local path as an ImageByte in the online Realm. The
 * constructor starts the work by calling downloadImage. That method handles the image at index
 * count and then calls itself for the next index, so the whole sequence runs on the calling thread
 * before the constructor returns. The fields count and mTryCount carry the position and the
 * remaining retry budget between these recursive calls. When the sequence ends, the
 * finishedInterface listener, if one is set, is notified through didFinish.
 */
package com.melrorel.utils;

import android.content.Context;

import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.realm_online.ImageByte;

import io.realm.Realm;

/**
 * Has no public methods and holds no result afterwards; creating an instance is the only way to
 * start a download pass.
 */
public class CompanyLogoTarget {

    /**
     * Callback for the end of a pass; it is never called when the companion given to the
     * constructor is null.
     */
    public interface finishedInterface {
        void didFinish();
    }

    /**
     * Used by IO.downloadFile and to build the cache path that is saved in Realm.
     */
    private Context context;
    private finishedInterface listener;
    /**
     * Supplies the ten URLs, read through its getters at each step; when it is null, downloadImage
     * does nothing.
     */
    private BrandingCompanion companionDetailRealm;
    private String urlPhoto;
    /**
     * Index of the image being handled: 0 to 9 select an image, and any larger value reaches the
     * default branch that reports completion.
     */
    private int count = 0;
    /**
     * Retry budget for the current image, starting at 3. It is set back to 3 only when an image is
     * given up, never after a success, so retries spent on one image leave fewer for the next. For
     * example, two failed tries on index 0 followed by a success leave 1, which gives index 1 only
     * two attempts.
     */
    int mTryCount = 3;

    /**
     * Starts the pass immediately, so the companion, context and listener must be ready before
     * construction; there is no separate start call.
     */
    public CompanyLogoTarget(BrandingCompanion realmDetail, Context context, finishedInterface listener) {
        this.listener = listener;
        this.context = context;
        this.companionDetailRealm = realmDetail;

        // Runs the whole recursive chain before the constructor returns, so didFinish can fire
        // while the caller is still inside the new expression and before it holds a reference to
        // this object.
        this.downloadImage();
    }

    // Each value of count selects one branding image; it is downloaded into the cache, recorded in Realm,
    // and the next step is started recursively. Failed downloads are retried mTryCount times.
    private void downloadImage() {
        // A null companion ends the call silently and leaves the listener uncalled.
        if (companionDetailRealm != null) {
            // Every case ends by calling downloadImage again or by notifying the listener, so one
            // call from the constructor walks every index. Each step adds a stack frame: if every
            // image fails, 4 attempts for each of 10 images plus the final default call give 41
            // nested calls.
            switch (this.count) {
                case 0:
                    // A null or empty URL moves on to the next index without touching mTryCount.
                    if (companionDetailRealm.getLoading_glow_url() != null && companionDetailRealm.getLoading_glow_url().length() > 0) {
                        // The file goes into the "cache" subfolder. The Realm record is written
                        // only when this returns true, and a false result takes the retry branch
                        // below.
                        if (IO.downloadFile(context, companionDetailRealm.getLoading_glow_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                // Each step opens its own Realm from the online configuration, and
                                // the finally block closes it.
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getLoading_glow_url());
                                // The stored path joins the app base path, the cache folder and
                                // the file name that IO.getFileName derives from the URL; with a
                                // base path P and a name F it becomes P/cache/F.
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getLoading_glow_url()));
                                // executeTransaction runs the write synchronously and commits it
                                // before returning; insertOrUpdate inserts the record, or updates
                                // it when the model's primary key already exists.
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                // The next step is called inside this try, so an exception that
                                // escapes a later step lands in this catch, and this Realm stays
                                // open until every later step has returned.
                                this.count = 1;
                                downloadImage();
                            } catch (Exception e) {
                                // Reached when opening Realm or writing fails, or when a later
                                // step throws. While budget remains, it spends one retry on index
                                // 0; otherwise it resets the budget and moves on.
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 1;
                                    mTryCount = 3;
                                    downloadImage();
                                    // Leaves the catch so the retry of index 0 below does not also
                                    // run after the chain from index 1 returns; the finally block
                                    // still closes the Realm.
                                    return;
                                }
                                // Reassigning count restores index 0 even when the exception came
                                // from a later step that had already advanced it.
                                this.count = 0;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            // A failed download retries the same index while budget remains.
                            // Starting from 3, attempts run with budgets 3, 2, 1 and 0, so four
                            // failures in a row give up the image and move on to index 1 with the
                            // budget reset.
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 1;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 1;
                        downloadImage();
                    }
                    break;
                // Index 1 handles the URL from getLogo_white_url with the same steps as index 0; a
                // success, a skipped URL and an exhausted budget all lead to index 2.
                case 1:
                    if (companionDetailRealm.getLogo_white_url() != null && companionDetailRealm.getLogo_white_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getLogo_white_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getLogo_white_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getLogo_white_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 2;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 2;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                // Restores index 1 for the retry, for the same reason as at index
                                // 0.
                                this.count = 1;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 2;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 2;
                        downloadImage();
                    }
                    break;
                // Index 2 repeats the pattern for getLogo_color_url and moves on to index 3 when
                // it succeeds, skips or gives up.
                case 2:
                    if (companionDetailRealm.getLogo_color_url() != null && companionDetailRealm.getLogo_color_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getLogo_color_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getLogo_color_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getLogo_color_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 3;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 3;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 2;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 3;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 3;
                        downloadImage();
                    }
                    break;
                // Index 3 handles getMobile_bg_blurred_url. Like every later index, it starts with
                // whatever budget the earlier images left, since a success never resets mTryCount.
                case 3:
                    if (companionDetailRealm.getMobile_bg_blurred_url() != null && companionDetailRealm.getMobile_bg_blurred_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getMobile_bg_blurred_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getMobile_bg_blurred_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getMobile_bg_blurred_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 4;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 4;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 3;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 4;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 4;
                        downloadImage();
                    }
                    break;
                // Index 4 handles getMobile_bg_color_url and leads to index 5.
                case 4:
                    if (companionDetailRealm.getMobile_bg_color_url() != null && companionDetailRealm.getMobile_bg_color_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getMobile_bg_color_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getMobile_bg_color_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getMobile_bg_color_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 5;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 5;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 4;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 5;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 5;
                        downloadImage();
                    }
                    break;
                // Index 5 handles getMobile_bg_light_url and leads to index 6.
                case 5:
                    if (companionDetailRealm.getMobile_bg_light_url() != null && companionDetailRealm.getMobile_bg_light_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getMobile_bg_light_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getMobile_bg_light_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getMobile_bg_light_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 6;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 6;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 5;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 6;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 6;
                        downloadImage();
                    }
                    break;
                // Index 6 handles getNo_image_50_url and leads to index 7.
                case 6:
                    if (companionDetailRealm.getNo_image_50_url() != null && companionDetailRealm.getNo_image_50_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getNo_image_50_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getNo_image_50_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getNo_image_50_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 7;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 7;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 6;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 7;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 7;
                        downloadImage();
                    }
                    break;
                // Index 7 handles getNo_image_100_url and leads to index 8; it is the last index
                // whose catch reassigns count and returns after giving up.
                case 7:
                    if (companionDetailRealm.getNo_image_100_url() != null && companionDetailRealm.getNo_image_100_url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getNo_image_100_url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getNo_image_100_url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getNo_image_100_url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 8;
                                downloadImage();
                            } catch (Exception e) {
                                if (mTryCount > 0) {
                                    mTryCount--;
                                } else {
                                    this.count = 8;
                                    mTryCount = 3;
                                    downloadImage();
                                    return;
                                }
                                this.count = 7;
                                downloadImage();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 8;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 8;
                        downloadImage();
                    }
                    break;
                // Same steps as index 0, for the 150 no-image URL. In the catch block, while
                // budget remains, it decrements and retries the same index.
                case 8:
                    if (companionDetailRealm.getNo_image_150url() != null && companionDetailRealm.getNo_image_150url().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getNo_image_150url(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getNo_image_150url());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getNo_image_150url()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                this.count = 9;
                                downloadImage();
                            } catch (Exception e) {
                                // Unlike indexes 0 to 7, count is not reassigned before the retry,
                                // so the retry runs whatever index count holds when the exception
                                // arrives: 8 if the Realm write failed, or a later index if the
                                // exception escaped the chain started above.
                                if (mTryCount > 0) {
                                    mTryCount--;
                                    downloadImage();
                                } else {
                                    // No return follows this branch, but only the finally block
                                    // and the break remain, so the effect matches the return used
                                    // at indexes 0 to 7.
                                    this.count = 9;
                                    mTryCount = 3;
                                    downloadImage();
                                }
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 9;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        this.count = 9;
                        downloadImage();
                    }
                    break;
                // Index 9, getNavbar_beamUrl, is the last image; its success branch reports
                // completion itself instead of advancing count.
                case 9:
                    if (companionDetailRealm.getNavbar_beamUrl() != null && companionDetailRealm.getNavbar_beamUrl().length() > 0) {
                        if (IO.downloadFile(context, companionDetailRealm.getNavbar_beamUrl(), "cache", false)) {
                            Realm mRealm = null;
                            try {
                                ImageByte imageByte = new ImageByte();
                                mRealm = Realm.getInstance(RealmManager.getOnlineConfig());
                                imageByte.setUrl(companionDetailRealm.getNavbar_beamUrl());
                                imageByte.setPath(IO.getPath(this.context) + "/cache/" + IO.getFileName(companionDetailRealm.getNavbar_beamUrl()));
                                mRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.insertOrUpdate(imageByte);
                                    }
                                });
                                // A success here calls didFinish directly, so the default branch
                                // is not reached on this path.
                                if (listener != null)
                                    listener.didFinish();
                            } catch (Exception e) {
                                // A failure here, including an exception thrown by didFinish,
                                // retries index 9 while budget remains, so a throwing listener can
                                // be called again.
                                if (mTryCount > 0) {
                                    mTryCount--;
                                    downloadImage();
                                } else {
                                    // Setting 10 sends the next call to the default branch, which
                                    // reports completion even though this image was not saved.
                                    this.count = 10;
                                    mTryCount = 3;
                                    downloadImage();
                                }
                                // Runs only after the retry or the default branch has returned, so
                                // the trace is printed after those later attempts.
                                e.printStackTrace();
                            } finally {
                                if (mRealm != null) {
                                    mRealm.close();
                                }
                            }
                        } else {
                            // A failed final download retries index 9 with the budget left over
                            // from earlier images.
                            if (mTryCount > 0) {
                                mTryCount--;
                                downloadImage();
                            } else {
                                this.count = 10;
                                mTryCount = 3;
                                downloadImage();
                            }
                        }
                    } else {
                        // An empty final URL still ends the pass, through the default branch.
                        this.count = 10;
                        downloadImage();
                    }
                    break;
                // Reached once count passes 9, which happens only when index 9 is skipped or given
                // up; it ends the recursion.
                default:
                    if (listener != null)
                        listener.didFinish();
                    break;
            }
        }
    }
}
