package com.melrorel.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melrorel.entities.ImageEntity;
import com.melrorel.entities.OfflineSettingsFile.OfflineImageObject;
import com.melrorel.entities.ResourceEntity;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.File;

/**
 * Image view that loads the app's remote images through Picasso. Offline, a url is read from the
 * file the offline download stored for it. The setters return the view so calls can be chained
 * before setImageUrl.
 */
public class ResourceImageView extends AppCompatImageView {

    /**
     * Told each time an image has been loaded, e.g. so an ad container is shown only with its
     * image in place.
     */
    public interface NotifyWhenDownloaded {
        void OnImageLoadedSuccessfully();
    }

    private int mDefaultImage;
    private boolean mDrawCover;
    private int mCoverColor = 0x4D000000;
    private boolean mDrawAsOval;
    private boolean mFitHeight;
    private float mRoundRectRadius;
    private Transformation mTransformation;
    private NotifyWhenDownloaded mNotifier;
    private final Path mClipPath = new Path();

    public ResourceImageView(Context context) {
        super(context);
    }

    public ResourceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResourceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNotifier(NotifyWhenDownloaded notifier) {
        mNotifier = notifier;
    }

    /**
     * Shown while an image loads and when it is missing or fails.
     */
    public ResourceImageView setDefaultImage(int defaultImage) {
        mDefaultImage = defaultImage;
        return this;
    }

    public ResourceImageView setScaleType(RESOURCE_RESIZE resize) {
        // mFitHeight is set first because updateFitHeightMatrix only acts when it is true. Any
        // other mode stops the matrix updates.
        mFitHeight = resize == RESOURCE_RESIZE.VERTICAL;
        if (resize == RESOURCE_RESIZE.CENTER_CROP) {
            setScaleType(ScaleType.CENTER_CROP);
        } else if (resize == RESOURCE_RESIZE.FIT_XY) {
            setScaleType(ScaleType.FIT_XY);
        } else if (mFitHeight) {
            // ImageView only applies setImageMatrix in MATRIX mode.
            setScaleType(ScaleType.MATRIX);
            updateFitHeightMatrix();
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        return this;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The matrix depends on the drawable's size, so it is rebuilt for each image. During the
        // superclass constructor, mFitHeight is still false, so this returns at once.
        updateFitHeightMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // A new size changes the scale, so the matrix is rebuilt on each layout.
        updateFitHeightMatrix();
        return changed;
    }

    /**
     * VERTICAL: the image is scaled to the view's height and centred across.
     */
    private void updateFitHeightMatrix() {
        Drawable drawable = getDrawable();
        // Nothing is done before layout, when the height is 0, or for drawables without an
        // intrinsic height.
        if (!mFitHeight || drawable == null || getHeight() == 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // For example, a 300 px tall view and a 600x400 image give a scale of 0.75 and a width of
        // 450. In a 360 px wide view, the offset is -45, so the two sides are cropped equally.
        float scale = (float) getHeight() / drawable.getIntrinsicHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f, 0);
        setImageMatrix(matrix);
    }

    /**
     * A dark veil over the image, so light text on top of it stays readable.
     */
    public ResourceImageView setDrawCover(boolean drawCover) {
        mDrawCover = drawCover;
        invalidate();
        return this;
    }

    public ResourceImageView setDrawCover(boolean drawCover, int coverColor) {
        // The color is set first, so the invalidate in setDrawCover draws with it.
        mCoverColor = coverColor;
        return setDrawCover(drawCover);
    }

    /**
     * Clips the image to the oval (a circle in a square view), e.g. for avatars.
     */
    public ResourceImageView setDrawAsOval(boolean drawAsOval) {
        mDrawAsOval = drawAsOval;
        invalidate();
        return this;
    }

    public ResourceImageView setRoundRectRadius(float radius) {
        mRoundRectRadius = radius;
        invalidate();
        return this;
    }

    public void setTransformation(Transformation transformation) {
        mTransformation = transformation;
    }

    public void setTint(int color) {
        // SRC_IN keeps the image's alpha and replaces its colors with the given color.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setImageUrl(String url) {
        // Cancelling first keeps an earlier, slower load from landing on top of this one or on top
        // of the cleared state.
        Picasso.get().cancelRequest(this);
        if (url == null || url.length() == 0) {
            clear();
            return;
        }
        // Offline content can hand over the stored file's path instead of its url.
        String offlineFile = url.startsWith("/") ? url : getOfflineFile(url);
        // An offline copy is read from disk; otherwise Picasso loads the url.
        load(offlineFile != null ? Picasso.get().load(new File(offlineFile)) : Picasso.get().load(url));
    }

    public void setFile(File file) {
        Picasso.get().cancelRequest(this);
        if (file == null) {
            clear();
            return;
        }
        load(Picasso.get().load(file));
    }

    /**
     * Uses the feature size, then the normal size, then the thumbnail.
     */
    public void setFeatureImage(ImageEntity image) {
        if (image == null) {
            setImageUrl(null);
        } else if (!ResourceEntity.isEmpty(image.getFeature())) {
            setImageResource(image.getFeature());
        } else if (!ResourceEntity.isEmpty(image.getNormal())) {
            setImageResource(image.getNormal());
        } else {
            // The thumbnail is tried even when it is empty; an empty one ends in setImageUrl(null)
            // and shows the default image.
            setImageResource(image.getThumbs());
        }
    }

    public void setImageResource(ResourceEntity resource) {
        // A null or empty resource counts as no url and shows the default image.
        setImageUrl(ResourceEntity.isEmpty(resource) ? null : resource.getUrl());
    }

    /**
     * Stops any load and shows the default image, or nothing when none is set.
     */
    public void clear() {
        Picasso.get().cancelRequest(this);
        if (mDefaultImage != 0) {
            // This resolves to ImageView's setImageResource(int), not the ResourceEntity overload.
            setImageResource(mDefaultImage);
        } else {
            setImageDrawable(null);
        }
    }

    /**
     * Unlike clear, this leaves the view empty even when a default image is set.
     */
    public void clearBitmap() {
        Picasso.get().cancelRequest(this);
        setImageDrawable(null);
    }

    private void load(RequestCreator request) {
        if (mDefaultImage != 0) {
            // The default image is shown both while loading and on failure, so a failed load looks
            // like a missing image.
            request.placeholder(mDefaultImage).error(mDefaultImage);
        }
        if (mTransformation != null) {
            // The transformation applies to loads from now on; setTransformation does not reload
            // the current image.
            request.transform(mTransformation);
        }
        // The notifier hears of every successful load, never of a failed one.
        request.into(this, new Callback() {
            @Override
            public void onSuccess() {
                if (mNotifier != null) {
                    mNotifier.OnImageLoadedSuccessfully();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * The stored path of the offline copy of url, or null when online or when none was stored.
     */
    private String getOfflineFile(String url) {
        if (!OfflineUtils.isOffline(getContext())) {
            return null;
        }
        OfflineImageObject image = RealmManager.getSingleObjectForOffline("url", url, OfflineImageObject.class);
        // A stored value containing "://" is not a local path. Returning null sends the load to
        // the url itself.
        if (image == null || image.getFileUrl() == null || image.getFileUrl().contains("://")) {
            return null;
        }
        return image.getFileUrl();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is not restored, so the cover drawn after the image takes the same shape.
        if (mDrawAsOval || mRoundRectRadius > 0) {
            mClipPath.reset();
            // The oval takes precedence when a corner radius is also set.
            if (mDrawAsOval) {
                mClipPath.addOval(new RectF(0, 0, getWidth(), getHeight()), Path.Direction.CW);
            } else {
                mClipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRoundRectRadius, mRoundRectRadius, Path.Direction.CW);
            }
            canvas.clipPath(mClipPath);
        }
        super.onDraw(canvas);
        if (mDrawCover) {
            canvas.drawColor(mCoverColor);
        }
    }
}
