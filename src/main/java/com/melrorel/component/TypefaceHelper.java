/*
 * Applies fonts and colors to text views from three kinds of input: styled XML attributes, a
 * font-name enum, or raw numeric codes. All three end in the four-argument initTypeFace. That
 * method colors text and background from the companion branding color stored through RealmManager,
 * falls back to resource colors, and then sets a font loaded from the app's assets. Fonts are
 * cached in a static table keyed by asset path, so each file is loaded once per process and shared
 * by every view. Font codes 101 to 106 pick a font, other font codes leave the font alone, and -1
 * is the value for "not set".
 */
package com.melrorel.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.melrorel.bigisland.R;
import com.melrorel.config.Config;
import com.melrorel.config.Target;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RealmManager;

import java.util.Hashtable;

public class TypefaceHelper {
    /**
     * Shared by all callers for the life of the process; nothing here ever removes an entry.
     */
    private static Hashtable<String, Typeface> loadedTypefaces = new Hashtable<>();

    /**
     * Each constant maps to one font-name string resource in getTypeFacePath and to one numeric
     * font code in initTypeFace.
     */
    public enum TypefaceName {
        tf_italic, tf_light, tf_regular, tf_bold, tf_os_bold, tf_os_bold_italic,
    }


    /**
     * Returns the asset path held in the string resource for the given font; a null name matches
     * no branch and falls to the last one.
     */
    public static String getTypeFacePath(Context context, TypefaceName typefaceName) {

        if (typefaceName == TypefaceName.tf_italic) {
            return context.getResources().getString(R.string.font_name_italic);
        } else if (typefaceName == TypefaceName.tf_light) {
            return context.getResources().getString(R.string.font_name_light);
        } else if (typefaceName == TypefaceName.tf_bold) {
            return context.getResources().getString(R.string.font_name_bold);
        } else if (typefaceName == TypefaceName.tf_regular) {
            return context.getResources().getString(R.string.font_name_regular);
        } else if (typefaceName == TypefaceName.tf_os_bold) {
            return context.getResources().getString(R.string.font_os_bold);
        } else if (typefaceName == TypefaceName.tf_os_bold_italic) {
            return context.getResources().getString(R.string.font_os_bold_italic);
        } else {
            return "";
        }
    }


    /**
     * Reads three custom attributes from XML and passes them on, so views built without attributes
     * keep their default look.
     */
    public static void initTypeFace(TextView targetView, AttributeSet attributeSet) {
        if (attributeSet == null)
            return;

        // The attributes come from the TypefacedTextView styleable, so one set of XML attributes
        // serves every view class that calls this method.
        TypedArray styledAttrs = targetView.getContext().obtainStyledAttributes(attributeSet, com.melrorel.nationalparks.R.styleable.TypefacedTextView);
        // Takes the font codes 101 to 106 handled in the four-argument overload; -1 when the
        // attribute is absent.
        int typefaceIndex = styledAttrs.getInt(com.melrorel.nationalparks.R.styleable.TypefacedTextView_typefaceIndex, -1);
        // These two take the color codes 111 and 222; the -1 default matches neither, so those
        // branches make no change.
        int textColor = styledAttrs.getInt(com.melrorel.nationalparks.R.styleable.TypefacedTextView_textColorIndex, -1);
        int background = styledAttrs.getInt(com.melrorel.nationalparks.R.styleable.TypefacedTextView_viewBackgroundIndex, -1);
        // Recycled once the three values are copied out, before any other work uses the view.
        styledAttrs.recycle();
        // Goes on to the four-argument overload with the three values just read.
        initTypeFace(targetView, typefaceIndex, textColor, background);
    }

    /**
     * Translates the enum to a font code with no background change; tf_regular and a null name
     * both land on 103.
     */
    public static void initTypeFace(TextView targetView, TypefaceName typefaceName, int textColor) {
        if (typefaceName == TypefaceName.tf_italic) {
            initTypeFace(targetView, 101, textColor, -1);
        } else if (typefaceName == TypefaceName.tf_light) {
            initTypeFace(targetView, 102, textColor, -1);
        } else if (typefaceName == TypefaceName.tf_bold) {
            initTypeFace(targetView, 104, textColor, -1);
        } else if (typefaceName == TypefaceName.tf_os_bold) {
            initTypeFace(targetView, 105, textColor, -1);
        } else if (typefaceName == TypefaceName.tf_os_bold_italic) {
            initTypeFace(targetView, 106, textColor, -1);
        } else {
            initTypeFace(targetView, 103, textColor, -1);
        }
    }

    // Typeface codes: 101 italic, 102 light, 103 regular, 104 bold, 105 os bold, 106 os bold italic.
    // Color codes 111 and 222 select the branding main color.
    public static void initTypeFace(TextView targetView, int typefaceIndex, int textColorIndex, int backgroundIndex) {
        // Branding is looked up once per call and used for both text and background; when none is
        // stored, only the resource fallback for 111 applies.
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);
        // Runs first, so the text-color branches below take precedence over anything it set.
        setTextColorFromWs(targetView.getContext(), targetView, textColorIndex);
        // On the New Zealand target, code 222 gives white text before branding is considered.
        if (Target.isNewZealand() && textColorIndex == 222) {
            targetView.setTextColor(Color.WHITE);
        } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0 &&
                (textColorIndex == 111 || textColorIndex == 222)) {
            // The stored color has no leading "#", so one is added for Color.parseColor; "0A7BC2"
            // becomes "#0A7BC2", which darkModeCorrection then adjusts.
            targetView.setTextColor(FragmentHelper.darkModeCorrection(targetView.getContext(),Color.parseColor("#" + brandingCompanion.getMain_color())));
        } else if (textColorIndex == 111) {
            // Without branding, 111 falls back to the first_color resource, while 222 has no
            // fallback and keeps the color the view already had.
            targetView.setTextColor(ContextCompat.getColor(targetView.getContext(), R.color.first_color));
        }
        // Backgrounds follow the text rules except that there is no resource fallback, so 111
        // without branding leaves the background unchanged.
        if (Target.isNewZealand() && backgroundIndex == 222) {
            targetView.setBackgroundColor(Color.WHITE);
        } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0 && (backgroundIndex == 111 || backgroundIndex == 222)) {
            // Same "#" prefixing and dark-mode adjustment as for the text color.
            targetView.setBackgroundColor(FragmentHelper.darkModeCorrection(targetView.getContext(),Color.parseColor("#" + brandingCompanion.getMain_color())));
        }
        // Stays null for any code outside 101 to 106, including the -1 default, so the view keeps
        // its current font.
        String assetPath = null;
        switch (typefaceIndex) {
            case 101:
                assetPath = targetView.getResources().getString(R.string.font_name_italic);
                break;
            case 102:
                assetPath = targetView.getResources().getString(R.string.font_name_light);
                break;
            case 103:
                assetPath = targetView.getResources().getString(R.string.font_name_regular);
                break;
            case 104:
                assetPath = targetView.getResources().getString(R.string.font_name_bold);
                break;
            case 105:
                assetPath = targetView.getResources().getString(R.string.font_os_bold);
                break;
            case 106:
                assetPath = targetView.getResources().getString(R.string.font_os_bold_italic);
                break;
        }

        if (assetPath != null) {
            // Loads through the shared cache, so repeated views with the same font reuse one
            // Typeface.
            targetView.setTypeface(getTypeface(targetView.getContext(), assetPath));
        }

    }

    /**
     * Resolves the enum to an asset path and loads it through the cache.
     */
    public static Typeface getTypeface(Context context, TypefaceName typefaceName) {
        return getTypeface(context, getTypeFacePath(context, typefaceName));
    }

    /**
     * Checks the cache first. On a miss it creates the font from the app's assets and stores it
     * under the same path, so later calls for that path return the same Typeface object.
     */
    public static Typeface getTypeface(Context context, String assetPath) {
        Typeface typeface = loadedTypefaces.get(assetPath);
        if (typeface == null) {
            // Typeface.createFromAsset throws when no asset matches the path, so nothing is cached
            // for that path.
            typeface = Typeface.createFromAsset(context.getAssets(),
                    assetPath);
            loadedTypefaces.put(assetPath, typeface);
        }

        return typeface;
    }

    /**
     * Sets the text to the branding color when the view still shows the first_color resource
     * color, or when the caller passes 111. This branding comes from the CompanionDetailRealm
     * record, not from the BrandingCompanion record that initTypeFace reads. A null view makes the
     * call do nothing.
     */
    public static void setTextColorFromWs(Context context, TextView view, int mainColor) {
        if (view != null) {
            CompanionDetailRealm companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
            // Comparing with first_color lets views whose XML text color is that default pick up
            // branding without any color code.
            if ((ContextCompat.getColor(context, R.color.first_color) == view.getCurrentTextColor()
                    || mainColor == 111) && companion != null &&
                    companion.getBranding() != null && companion.getBranding().getMain_color() != null
                    && companion.getBranding().getMain_color().length() > 0) {
                // Same "#" prefixing and dark-mode adjustment as in initTypeFace.
                view.setTextColor(FragmentHelper.darkModeCorrection(view.getContext(),Color.parseColor("#" + companion.getBranding().getMain_color())));
            }

            // Reads the color after the branding step, so a color just applied is what the switch
            // sees; each listed case sets Color.BLUE, and any other value leaves the text as it
            // is.
            int color = view.getCurrentTextColor();
            switch (color) {
                case R.color.dream_fragment_cat_Tv:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.upcoming_calendar_bg_with:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.contrast:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_name_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.map_arrow_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.article_detail_header_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_star_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.menu_text_tap_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.sign_in_forgot_pass_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.trips_list_header:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9010:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.trail_dream_row_number_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.start_gradient_map:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.event_calendar_days_of_week_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.feedback_image:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.landings_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.upcoming_events_month:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c_def:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_bubble_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.line_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.metaball_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9052:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_compass_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.version_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.map_type_text_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9051:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.map_button_bg_default_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9004:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.near_me_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.more_row_txt_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.calendar_event_one_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.landing_button_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.tour_compass_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.cat_list_item_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_header_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.calendar_event_selected_day_stroke:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.trails_desc_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.map_button_bg_tap_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.second_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.button_tap_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9002:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9000:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.gradient_first_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.happy_hour_fragment_image:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.trails_title_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.tour_player_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.happy_hour_list_line:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.third_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.login_registry:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.find_my_car_graphic:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9050:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.category_list_search_hint:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.facility_row_name:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.feedback_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_tap_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.fourth_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.upcoming_calendar_month_name:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.c9011:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_graphic_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.happy_hour_fragment_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.happy_hour_header_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.add_dream_list_header_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.dream_popup_bg_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.happy_hour_item_row_head_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.add_bg_stroke:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.facility_category_name:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.upcoming_events_arr:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.add_dream_to_trip_list_button_bg:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.add_tip_dialog_x_button:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.category_list_search_text:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.navbar_color:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.article_detail_graphic:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.upcoming_calendar_without:
                    view.setTextColor(Color.BLUE);
                    break;
                case R.color.navbar_button_color:
                    view.setTextColor(Color.BLUE);
                    break;
                default:
                    break;
            }
        }
    }
}
