package com.melrorel.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.nationalparks.R;
import com.melrorel.utils.RealmManager;

/**
 * Gives the companion's own version of a bundled graphic (logo, loading glow, backgrounds) when
 * CompanyLogoTarget has downloaded one, and the bundled drawable otherwise.
 */
public class CustomImageManager {
    private final Context mContext;
    private final int mDrawable;
    private final String mCompanion;

    /**
     * A null companion name means the current companion, Config.wsCompanion.
     */
    public CustomImageManager(Context context, int drawable, String companionName) {
        mContext = context;
        mDrawable = drawable;
        // A null name is resolved once here, so a later change to Config.wsCompanion does not
        // affect this instance.
        mCompanion = companionName != null ? companionName : Config.wsCompanion;
    }

    public Drawable getGraphic() {
        String url = getBrandingUrl();
        // No branding record, or an empty url for this drawable, falls back to the bundled
        // graphic.
        if (url != null && url.length() > 0) {
            // The downloaded file is recorded under its url in the online Realm.
            ImageByte image = RealmManager.getSingleObject("url", url, ImageByte.class);
            if (image != null && image.getPath() != null) {
                // decodeFile returns null for a missing or unreadable file, and the bundled
                // graphic is used instead.
                Bitmap bitmap = BitmapFactory.decodeFile(image.getPath());
                if (bitmap != null) {
                    return new BitmapDrawable(mContext.getResources(), bitmap);
                }
            }
        }
        return ContextCompat.getDrawable(mContext, mDrawable);
    }

    /**
     * The branding image that stands for the bundled drawable, or null when it has none.
     */
    private String getBrandingUrl() {
        // Branding is looked up on every call, with nothing cached.
        BrandingCompanion branding = RealmManager.getSingleObject("companion", mCompanion, BrandingCompanion.class);
        if (branding == null) {
            return null;
        }
        // Only these five drawables have companion counterparts; any other id always yields the
        // bundled graphic.
        if (mDrawable == R.drawable.np_loading_glow) {
            return branding.getLoading_glow_url();
        } else if (mDrawable == R.drawable.toplogohs) {
            return branding.getLogo_white_url();
        } else if (mDrawable == R.drawable.bg_main) {
            return branding.getMobile_bg_color_url();
        } else if (mDrawable == R.drawable.bg12) {
            return branding.getMobile_bg_blurred_url();
        } else if (mDrawable == R.drawable.bghome) {
            return branding.getMobile_bg_light_url();
        }
        return null;
    }
}
