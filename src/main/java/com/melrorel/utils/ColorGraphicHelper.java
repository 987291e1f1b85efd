package com.melrorel.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.TintableImageView;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.fragment.FragmentHelper;

public class ColorGraphicHelper {

    /**
     * Returns a drawable with the brand main color tint if the color set is first_color, or with the specified color otherwise.
     * @param context the context needed to load the drawable and resources
     * @param drawableResId the drawable id to load
     * @param colorResId the color id specified for the tint
     */
    public static Drawable getItemWithColor(Context context, int drawableResId, int colorResId) {
        if (context == null) {
            return null;
        }
        // DrawableCompat.wrap lets the tint be applied through DrawableCompat on every API level.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableResId));

        if (drawable != null) {
            // Tint choice compares resolved color values, not resource ids, so any color resource
            // that resolves to the same value as first_color also takes the brand branch.
            if (ContextCompat.getColor(context, colorResId) == ContextCompat.getColor(context, R.color.first_color)) {
                // Branding here comes from a CompanionDetailRealm looked up by "code", while the
                // other helpers read BrandingCompanion by "companion"; both use Config.wsCompanion
                // as the key.
                CompanionDetailRealm model = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
                if (model != null && model.getBranding() != null
                        && model.getBranding().getMain_color() != null && model.getBranding().getMain_color().length() > 0) {

                    // The stored main color has no leading hash, so "#" is prepended before
                    // parsing; a value Color.parseColor cannot read throws
                    // IllegalArgumentException.
                    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(FragmentHelper.darkModeCorrection(context, Color.parseColor("#" + model.getBranding().getMain_color()))));
                } else {
                    DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.first_color)));
                }
            } else {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(context, colorResId)));
            }
        }
        return drawable;
    }

    /**
     * Assigns the primary brand color as a tint for the view background
     * @param viewForTint the view to tint
     */
    public static boolean tintViewBgInMainColor(View viewForTint) {
        if (viewForTint != null) {
            Drawable bg = viewForTint.getBackground();
            // The lookup runs before the background check, so it happens even when no tint is
            // applied.
            BrandingCompanion model = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (bg != null) {
                if (model != null) {
                    // Unlike getItemWithColor, an empty or null main color is not guarded here, so
                    // parsing can throw.
                    bg.setColorFilter(FragmentHelper.darkModeCorrection(viewForTint.getContext(), Color.parseColor("#" + model.getMain_color())), PorterDuff.Mode.SRC_ATOP);
                } else {
                    bg.setColorFilter(ContextCompat.getColor(viewForTint.getContext(), R.color.first_color), PorterDuff.Mode.SRC_ATOP);
                }
                // Returns true only when a background existed and was tinted; false means the view
                // was null or had no background.
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the pref_slide_bg color as a tint for the view background
     * @param viewForTint the view to tint
     */
    public static boolean tintViewBgInNZWhite(View viewForTint) {
        if (viewForTint != null) {
            Drawable backgr = viewForTint.getBackground();
            if (backgr != null) {
                // SRC_ATOP keeps the background's shape and alpha and replaces only its color.
                backgr.setColorFilter(ContextCompat.getColor(viewForTint.getContext(), R.color.pref_slide_bg), PorterDuff.Mode.SRC_ATOP);
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns the primary brand color as a background to the view
     * @param viewForBg the view to tint
     */
    public static boolean setMainColorAsBgInView(View viewForBg)
    {
        if (viewForBg != null) {
            BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
            if (brandingCompanion != null) {
                // Like the tint helpers, the stored color gets "#" and dark-mode correction; an
                // unparsable value throws.
                viewForBg.setBackgroundColor(FragmentHelper.darkModeCorrection(viewForBg.getContext(), Color.parseColor("#" + brandingCompanion.getMain_color())));
            } else {
                // The fallback uses the raw resource, so it gets no dark-mode correction.
                viewForBg.setBackgroundResource(R.color.first_color);
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns the white color as a background for the view
     * @param viewForBg the view to tint
     */
    public static boolean setWhiteAsBgInView(View viewForBg)
    {
        if (viewForBg != null) {
            viewForBg.setBackgroundResource(R.color.white);
            return true;
        }
        return false;
    }


    /**
     * Gets the primary brand color, either from the cached realm model or from the first_color resource as a fallback
     * @param context the passed context
     */
    public static int getMainColor(Context context) {
        BrandingCompanion response = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        if (response != null) {
            return FragmentHelper.darkModeCorrection(context,Color.parseColor("#" + response.getMain_color()));
        } else {
            // Without a context the result is 0, which is fully transparent black.
            return context != null ? ContextCompat.getColor(context, R.color.first_color) : 0;
        }
    }

    /**
     * Gets the brand color with contrast needed for legibility, either from the cached realm model or from the contrast resource as a fallback
     * @param context the passed context
     */
    public static int getContrastColor(Context context) {
        BrandingCompanion response = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        // A missing or empty contrast color falls back to the contrast resource, and the parsed
        // value gets no dark-mode correction.
        if (response != null && response.getContrast_color() != null && response.getContrast_color().length() > 0)
            return Color.parseColor("#" + response.getContrast_color());
        else
            return context != null ? ContextCompat.getColor(context, R.color.contrast) : 0;
    }

    /**
     * Applies the main brand color for the checked and pressed states, and white otherwise,
     * to the image and text children of the dream button.
     * @param viewParent the dream button layout
     */
    public static void setColorInDreamButton(View viewParent) {
        if (viewParent instanceof ViewGroup) {
            ViewGroup layout = (ViewGroup) viewParent;
            int nbChildren = layout.getChildCount();
            if (nbChildren > 0) {
                // ColorStateList uses the first matching state set, so checked comes before
                // pressed; the unpressed entry matches any remaining state and must stay last.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{android.R.attr.state_pressed},
                        new int[]{-android.R.attr.state_pressed}

                };

                // Each color matches the state set at the same index: checked and pressed use the
                // main color, and everything else is white.
                int[] colors = new int[]{
                        getMainColor(viewParent.getContext()),
                        getMainColor(viewParent.getContext()),
                        Color.WHITE
                };

                ColorStateList colorStateList = new ColorStateList(states, colors);
                for (int i = 0; i < nbChildren; i++) {
                    View child = layout.getChildAt(i);
                    // Only direct children are styled, and only TintableImageView and TextView
                    // children are changed.
                    if (child instanceof TintableImageView)
                        ((TintableImageView) child).setColorFilter(colorStateList);
                    if (child instanceof TextView)
                        ((TextView) child).setTextColor(colorStateList);
                }
            }
        }
    }
}
