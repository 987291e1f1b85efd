/*
 * Gives every app screen a shared shell, built from one layout that holds a navbar, a container
 * for the screen's own content, a floating-button area, a weather warning card and a hint overlay.
 * onCreateView inflates the shell, asks the subclass for its content through createContentView,
 * and pads that content below the navbar, first by a fixed dimension and later by the navbar's
 * measured height once window insets arrive. onViewCreated then calls setTopBar, which reads the
 * overridable hooks (title, extra navbar buttons, floating button ids) to configure the navbar and
 * build the floating menu. A static key/value table lets screens hand results to each other, and
 * helpers cover navigation through MainActivity, branding colours stored in Realm, a once-a-day
 * weather warning gated by the user's distance, and background image caching into Realm.
 */
package com.melrorel.fragment;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.picasso.Picasso;
import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.activity.MyApplication;
import com.melrorel.bigisland.R;
import com.melrorel.component.FilterPopUpWindow;
import com.melrorel.component.SlidingLayout;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.navbar.ImageNavbarButton;
import com.melrorel.component.navbar.NavbarButtonSettings;
import com.melrorel.component.navbar.NavbarMode;
import com.melrorel.component.navbar.NavbarView;
import com.melrorel.component.navbar.TextNavbarButton;
import com.melrorel.config.Companions;
import com.melrorel.config.Config;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.realm_online.ImageByte;
import com.melrorel.fragment.armap.MapOfArFragment;
import com.melrorel.fragment.dream.NewDreamFragment;
import com.melrorel.fragment.events.UpcomingCalendarEventsFragment;
import com.melrorel.fragment.homescreen.HomeScreen;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.fragment.newview.MapWithListFragment;
import com.melrorel.fragment.search.NewSearchFragment;
import com.melrorel.utils.AppSwitchHintManager;
import com.melrorel.utils.LLog;
import com.melrorel.utils.OfflineUtils;
import com.melrorel.utils.RealmManager;
import com.melrorel.utils.TBSession;
import com.melrorel.utils.location.LocationManager;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;

import needle.Needle;

@AndroidEntryPoint
public abstract class BaseFragment extends Hilt_BaseFragment implements FragmentInterface, View.OnClickListener {
    private static final String TAG = "BASE_FRAGMENT";
    /**
     * Passed as the first argument to NavbarView.setupNavbar. It is saved under
     * "back_button_display" and restored from there, so a value set through setMainPage survives
     * recreation.
     */
    private boolean isMainPage = true;
    /**
     * The inflated shell. It stays null until onCreateView runs, and every helper that looks up
     * shell views (floating buttons, weather card, hint view) dereferences it without a check.
     */
    protected View rootView;
    /**
     * The subclass's view inside fragment_view_container. It may be null when createContentView
     * returns null, and each padding step checks for that.
     */
    protected View contentView;

    /**
     * Static, so one table is shared by every BaseFragment instance for the life of the process.
     * Null values may be stored, which is why hasResult is the only way to tell a stored null from
     * a missing key.
     */
    private static HashMap<String, Object> resultTab = new HashMap<>();

    /**
     * Read-once access: returns the value and removes the key. Example: after setResult("pick",
     * 5), the first popResult("pick") gives 5 and a second gives null.
     */
    public static Object popResult(@NonNull String key) {
        if (resultTab.containsKey(key)) {
            Object value = resultTab.get(key);
            resultTab.remove(key);
            return value;
        }

        return null;
    }

    /**
     * Same lookup as popResult but leaves the entry in place, so later readers still see it.
     */
    public static Object getResult(@NonNull String key) {
        if (resultTab.containsKey(key)) {
            return resultTab.get(key);
        }

        return null;
    }

    /**
     * Overwrites any earlier value under the same key without warning.
     */
    public static void setResult(@NonNull String key, @Nullable Object value) {
        resultTab.put(key, value);
    }

    /**
     * True even when the stored value is null.
     */
    public static boolean hasResult(@NonNull String key) {
        return resultTab.containsKey(key);
    }

    /**
     * Optional popup owned by subclasses. openMenu dismisses it if it is showing.
     */
    protected FilterPopUpWindow bubble;

    /**
     * Only takes effect on the navbar the next time setTopBar or prepareDreamStatusNavbar runs.
     */
    public void setMainPage(boolean mainPage) {
        isMainPage = mainPage;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears the back-target class name on MainActivity, the same thing onResume does.
     */
    @Override
    public void refresh() {
        setBackClass(null);
    }

    /**
     * Snapshot taken once in onCreateView. It is not refreshed when connectivity changes later.
     */
    private boolean isOffline = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no saved state the field keeps its default of true, or whatever setMainPage set
        // before creation.
        if (savedInstanceState != null) {
            isMainPage = savedInstanceState.getBoolean("back_button_display");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.base_fragment, container, false);

        FrameLayout _fragmentContainer = rootView.findViewById(R.id.fragment_view_container);

        navbarView = rootView.findViewById(R.id.navbar);

        // The subclass builds its content here, after navbarView is found. That lets
        // createContentView use the navbar, but rootView is not yet returned to the framework.
        contentView = createContentView(inflater, container, savedInstanceState);

        if (getContext() != null)
            isOffline = OfflineUtils.isOffline(getContext());

        // transparentBg must already be true at this point; changing it later has no effect on the
        // background.
        if (transparentBg) {
            rootView.setBackgroundResource(android.R.color.transparent);
        }


        if (contentView != null && _fragmentContainer != null) {
            int topPadding = getTopPaddingFragment();
            // A negative value from getTopPaddingFragment means automatic. Until insets arrive,
            // the navbar_height dimension is used as a first guess. A zero or positive override is
            // kept unchanged.
            if (topPadding < 0) {
                topPadding = (int) getResources().getDimension(R.dimen.navbar_height);
            }


            // Only the top padding is replaced; the left, right and bottom padding from the
            // content's own layout are kept.
            contentView.setPadding(contentView.getPaddingLeft(), topPadding, contentView.getPaddingRight(), contentView.getPaddingBottom());

            _fragmentContainer.addView(contentView);

        }

        // Logs the concrete subclass name at error level on each view creation.
        Log.e("onCreateView", getClass().getName());

        // The listener only fires when the framework dispatches insets, so the padding set above
        // is what shows until then.
        applyWindowInsets(rootView);

        return rootView;
    }

    /**
     * On each inset dispatch this pushes the navbar down by the status bar height and re-measures
     * it. The measured height then becomes the content's top padding, unless the subclass fixed
     * its own. Example: a 24 px status bar and a navbar whose measured height with that padding is
     * 168 px give the content 168 px top padding.
     */
    private void applyWindowInsets(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (insetView, insets) -> {
            int topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            int toolbarBottomEdge;
            if (navbarView != null) {
                // The navbar sits below the status bar, so its measured height is the content's top edge
                navbarView.setPaddingRelative(0, topInset, 0, 0);
                // Measures against the full screen width exactly and the screen height as an upper
                // bound. The new height is therefore known without waiting for a layout pass.
                navbarView.measure(View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_height, View.MeasureSpec.AT_MOST));
                toolbarBottomEdge = navbarView.getMeasuredHeight();
            } else {
                // Without a navbar the content only needs to clear the status bar.
                toolbarBottomEdge = topInset;
            }

            if (contentView != null) {
                // Same negative-means-automatic rule as in onCreateView, but now resolved to the
                // real measured edge instead of the dimension.
                int topPadding = getTopPaddingFragment();
                if (topPadding < 0) {
                    topPadding = toolbarBottomEdge;
                }
                contentView.setPadding(contentView.getPaddingLeft(), topPadding, contentView.getPaddingRight(), contentView.getPaddingBottom());
            }

            // The hook runs after the content padding is set, so subclasses see the final values.
            applyWindowInsets(topInset, toolbarBottomEdge);
            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });
    }

    /**
     * No-op hook for subclasses that must place their own views against the status bar or the
     * navbar's bottom edge.
     */
    protected void applyWindowInsets(final int topInset, int toolbarBottomEdge) {


    }

    /**
     * Return a non-negative pixel value to fix the content's top padding. The default of -1 asks
     * for the navbar height.
     */
    protected int getTopPaddingFragment() {
        return -1;
    }

    /**
     * Creates the content view placed below the navbar.
     *
     * @param inflater           Inflater.
     * @param container          ViewGroup.
     * @param savedInstanceState Bundle.
     * @return View.
     */
    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // setTopBar runs here, once rootView and navbarView exist. A subclass overriding
        // onViewCreated must call super, or the navbar is never wired and the floating menu never
        // built.
        super.onViewCreated(view, savedInstanceState);

        setTopBar();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Uses the same key that onCreate reads back.
        outState.putBoolean("back_button_display", isMainPage);
    }

    @Override
    public boolean onBack() {
        return false;
    }

    /**
     * Shared click sink for the navbar's right-side buttons, each floating button that is not the
     * menu toggle, the floating button labels and their rows. The floating views carry their
     * button id as the tag or view id, so subclasses dispatch on that.
     */
    @Override
    public void onClick(View view) {
    }


    //Override this to provide the floating action button ids
    public int[] getButtonsListForFloatingButton() {
        return null;
    }

    private boolean isFABOpen = false;

    /**
     * Rebuilds the whole floating menu: the container is emptied and all three lists are
     * recreated, so repeated calls do not stack buttons. It needs rootView, so it can only run
     * after onCreateView. An empty array clears the container and adds nothing.
     */
    public void prepareFabMenu(final int[] buttonList) {

        if (buttonList != null) {
            final FrameLayout fl = rootView.findViewById(R.id.floating_button_container);
            fl.removeAllViews();
            floatingActionButtonArrayList = new ArrayList<>();
            textViewForFloatingArrayList = new ArrayList<>();
            floatingLinearLayout = new ArrayList<>();

            // A lone id skips both the menu toggle and the text label; its button sends clicks
            // straight to onClick.
            if (buttonList.length == 1) {
                FloatingActionButton floatingActionButton = singleFabItem(buttonList[0]);
                floatingActionButtonArrayList.add(floatingActionButton);
            } else {
                if (buttonList.length > 0) {
                    for (int i : buttonList) {
                        FloatingActionButton floatingActionButton = createFloathingButton(i);
                        floatingActionButtonArrayList.add(floatingActionButton);
                        // The menu toggle gets no label, so the label list is one shorter than the
                        // button list.
                        if (i != R.id.fab_menu_id) {
                            AppCompatTextView textView = createTextViewFloatingButton(i);
                            textViewForFloatingArrayList.add(textView);
                        }
                    }
                }
            }

            // Rows are attached in reverse order. Example with ids {menu, A, B}: buttons [menu, A,
            // B] and labels [A, B]; i=2 pairs B with label index 1, i=1 pairs A with label 0, and
            // i=0 gives the menu no label. The frame therefore receives rows B, A, menu, which
            // draws the menu row on top.
            for (int i = (floatingActionButtonArrayList.size() - 1); i >= 0; i--) {
                int actualId = buttonList[i];
                FloatingActionButton floatingActionButton = floatingActionButtonArrayList.get(i);
                int textIndex = i - 1;
                AppCompatTextView textView = textIndex >= 0 && textIndex < textViewForFloatingArrayList.size() ? textViewForFloatingArrayList.get(textIndex) : null;
                attachFloatToView(actualId, floatingActionButton, textView);
            }
        }
    }

    private ArrayList<FloatingActionButton> floatingActionButtonArrayList;
    private ArrayList<LinearLayout> floatingLinearLayout;
    private ArrayList<AppCompatTextView> textViewForFloatingArrayList;

    /**
     * Wraps a button, with its optional label to the left, in a horizontal row anchored to the
     * bottom end of the frame. The row takes the button id as its view id and routes its own
     * clicks to onClick. Rows join floatingLinearLayout in attach order, and the open and close
     * animations rely on that order.
     */
    private void attachFloatToView(int id, FloatingActionButton fab, AppCompatTextView textView) {

        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Only the menu button's row (or a lone button's row) starts visible; the other rows stay
        // GONE until showFABMenu animates them in.
        linearLayout.setVisibility(id == R.id.fab_menu_id || floatingActionButtonArrayList.size() == 1 ? View.VISIBLE : View.GONE);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);


        if (textView != null) {
            linearLayout.addView(textView);
        }
        linearLayout.addView(fab);
        linearLayout.setId(id);
        linearLayout.setOnClickListener(this);


        floatingLinearLayout.add(linearLayout);
        final FrameLayout fl = rootView.findViewById(R.id.floating_button_container);
        fl.addView(linearLayout);
    }

    /**
     * Used when only one floating button is requested: 56 dp with 8 dp margins, a white icon on
     * the branding colour. The id is stored as the tag so onClick can tell which button fired.
     */
    private FloatingActionButton singleFabItem(int id) {
        FloatingActionButton floatingActionButton = new FloatingActionButton(getContext());

        LinearLayout.LayoutParams fabLayoutParamMinus = new LinearLayout.LayoutParams(convertDpToPx(56), convertDpToPx(56));
        fabLayoutParamMinus.setMargins(convertDpToPx(8), convertDpToPx(8), convertDpToPx(8), convertDpToPx(8));
        floatingActionButton.setImageResource(FragmentHelper.getExtraButtonImg(id));
        floatingActionButton.setSupportImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        floatingActionButton.setLayoutParams(fabLayoutParamMinus);
        floatingActionButton.setOnClickListener(this);

        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getFirstColor()));


        floatingActionButton.setTag(id);

        return floatingActionButton;
    }

    /**
     * Both drawables are created only when the menu toggle is built. actualFabAnimation records
     * which of them was last put on the toggle.
     */
    private AnimatedVectorDrawableCompat startFabAnimation;
    private AnimatedVectorDrawableCompat endFabAnimation;
    private AnimatedVectorDrawableCompat actualFabAnimation;


    /**
     * The menu toggle looks like the single button but shows an animated icon and clicks to
     * onFabClickListener. Every other id becomes a 40 dp mini button with the colours inverted, a
     * branding-coloured icon on white, and clicks to onClick.
     */
    private FloatingActionButton createFloathingButton(int buttonId) {
        FloatingActionButton floatingActionButton = new FloatingActionButton(getContext());


        if (buttonId == R.id.fab_menu_id) {
            LinearLayout.LayoutParams fabLayoutParamMinus = new LinearLayout.LayoutParams(convertDpToPx(56), convertDpToPx(56));
            fabLayoutParamMinus.setMargins(convertDpToPx(8), convertDpToPx(8), convertDpToPx(8), convertDpToPx(8));
            startFabAnimation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.floatingbutton);
            endFabAnimation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.floatingbutton_rev);
            actualFabAnimation = startFabAnimation;
            floatingActionButton.setImageDrawable(actualFabAnimation);
            floatingActionButton.setSupportImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            floatingActionButton.setLayoutParams(fabLayoutParamMinus);
            floatingActionButton.setOnClickListener(onFabClickListener);
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getFirstColor()));
        } else {
            LinearLayout.LayoutParams fabLayoutParamMinus = new LinearLayout.LayoutParams(convertDpToPx(40), convertDpToPx(40));
            floatingActionButton.setOnClickListener(this);


            fabLayoutParamMinus.setMargins(0, convertDpToPx(8), convertDpToPx(11), convertDpToPx(15));
            floatingActionButton.setLayoutParams(fabLayoutParamMinus);

            floatingActionButton.setSize(FloatingActionButton.SIZE_MINI);
            floatingActionButton.setImageResource(FragmentHelper.getExtraButtonImg(buttonId));
            floatingActionButton.setSupportImageTintList(ColorStateList.valueOf(getFirstColor()));
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        }

        floatingActionButton.setTag(buttonId);


        return floatingActionButton;
    }


    /**
     * Label shown beside a menu button. It starts fully transparent and showFABMenu fades it in.
     * Its tag and click listener match the button, so tapping the text acts like tapping the
     * button. The margins are set after setLayoutParams on the same params object, so they still
     * apply at layout.
     */
    private AppCompatTextView createTextViewFloatingButton(int buttonId) {
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext());
        final LinearLayout.LayoutParams fabLayoutParamMinus = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, convertDpToPx(32));
        appCompatTextView.setLayoutParams(fabLayoutParamMinus);
        fabLayoutParamMinus.setMargins(0, 0, convertDpToPx(6), convertDpToPx(7));
        appCompatTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        appCompatTextView.setGravity(Gravity.CENTER_VERTICAL);
        appCompatTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.opensans_bold));
        appCompatTextView.setAlpha(0);
        appCompatTextView.setOnClickListener(this);
        appCompatTextView.setTag(buttonId);
        appCompatTextView.setPadding(convertDpToPx(12), convertDpToPx(7), convertDpToPx(12), convertDpToPx(6));
        appCompatTextView.setText(getResources().getString(FragmentHelper.getExtraButtonDesc(buttonId)));
        appCompatTextView.setTextColor(getFirstColor());
        appCompatTextView.setBackgroundDrawable(getResources().getDrawable(R.drawable.white_rect));

        return appCompatTextView;
    }

    private boolean tintToBlack = false;


    /**
     * Toggles the menu from the isFABOpen flag. When opening, the forward animation is started
     * before being set on the toggle; when closing, the reverse one is set first and then started.
     * The tag check ignores any other view this listener might be attached to.
     */
    private final View.OnClickListener onFabClickListener = (view) -> {
        if (view.getTag() instanceof Integer && ((Integer) view.getTag()) == R.id.fab_menu_id) {
            if (!isFABOpen) {
                actualFabAnimation = startFabAnimation;
                actualFabAnimation.start();
                floatingActionButtonArrayList.get(0).setImageDrawable(actualFabAnimation);
                showFABMenu();
            } else {
                actualFabAnimation = endFabAnimation;
                floatingActionButtonArrayList.get(0).setImageDrawable(actualFabAnimation);
                actualFabAnimation.start();
                closeFABMenu();
            }
        }
    };

    /**
     * This function should be override if the fragment has its extra space in the navbar
     *
     * @return Boolean data type
     */
    @Override
    public boolean setExtraSpace() {

        return false;
    }

    /**
     * This function should be override if the fragment has extra image buttons in the navbar
     *
     * @return Integer list
     */
    public int[] getExtraImgButtonIds() {

        return null;
    }

    /**
     * This function should be override if the fragment has extra text buttons in the navbar
     *
     * @return Integer list
     */
    public int[] getExtraTextButtonIds() {

        return null;
    }

    /**
     * This function should be override if the fragment has other description for button
     *
     * @return Integer list of text resources
     */
    public int[] getExtraTextButtonText() {

        return null;
    }


    /**
     * Does nothing before the navbar has been found in onCreateView.
     */
    protected void colorIcons(Integer cc) {
        if (navbarView != null) {

            navbarView.updateIconsColor(cc);
        }
    }

    /**
     * This function should be override if the fragment has other title than default
     *
     * @param resources resources just for translation
     * @return the title
     */
    @Override
    public String getTitle(Resources resources) {

        return "";
    }

    /**
     * This function override to hide back button.
     */
    public boolean hideBackButton() {
        return false;
    }

    /**
     * This function should be override if it hides the toolbar menu button
     */
    @Override
    public boolean showMenuButton() {
        return true;
    }

    protected View getNavbar() {
        return navbarView;
    }

    /**
     * Re-measures the navbar after its contents change and sets the content's top padding to the
     * new height. Unlike the insets path, this ignores getTopPaddingFragment. It needs navbarView
     * to be non-null.
     */
    protected void resizeNavbar() {
        navbarView.measure(View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_height, View.MeasureSpec.AT_MOST));
        if (contentView != null) {
            contentView.setPadding(contentView.getPaddingLeft(), navbarView.getMeasuredHeight(), contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
    }

    /**
     * Appends a full-width view under the navbar's existing children, then re-measures so the
     * content padding grows by the new row's height.
     */
    protected void addSubToolbarView(View subView) {
        navbarView.addView(subView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        navbarView.measure(View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_height, View.MeasureSpec.AT_MOST));
        subView.measure(View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(BaseActivity.screen_height, View.MeasureSpec.AT_MOST));
        if (contentView != null) {
            contentView.setPadding(contentView.getPaddingLeft(), navbarView.getMeasuredHeight(), contentView.getPaddingRight(), contentView.getPaddingBottom());
        }
    }

    /**
     * Make transparent the navbar if the fragment setExtraSpace return true if not make visible the navbar.
     */
    public void setTopBar() {


        navbarView.leftButtonClick((View view) -> {
            if (getActivity() instanceof MainActivity)
                ((MainActivity) getActivity()).buttonClickHandler(view);

            return Unit.INSTANCE;
        });

        navbarView.leftLongButtonClick((View view) -> {
            if (getActivity() instanceof View.OnLongClickListener) {
                return ((View.OnLongClickListener) getActivity()).onLongClick(view);
            } else {
                return false;
            }
        });

        navbarView.rightButtonClick((View view) -> {
            onClick(view);
            return Unit.INSTANCE;
        });


        navbarView.setTransparentNavbar(setExtraSpace());

        // UI_MODE_NIGHT_UNDEFINED is treated as light. Any other masked value matches no case and
        // leaves the navbar mode as it was.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                // Night mode is not active, we're using the light theme
                navbarView.setDarkMode(false);
                navbarView.setMode(setExtraSpace() ? NavbarMode.TransparentMode.INSTANCE : NavbarMode.LightMode.INSTANCE);
                break;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                navbarView.setDarkMode(true);
                navbarView.setMode(setExtraSpace() ? NavbarMode.TransparentMode.INSTANCE : NavbarMode.DarkMode.INSTANCE);
                break;
        }

        int[] textButtons = getExtraTextButtonIds();

        int[] imgButtons = getExtraImgButtonIds();

        int[] descButtons = getExtraTextButtonText();

        // A raw list, because it mixes TextNavbarButton and ImageNavbarButton entries.
        ArrayList navBarButtons = new ArrayList<>();

        if (textButtons != null && descButtons != null) {
            for (int i = 0; i < textButtons.length; i++) {
                navBarButtons.add(new TextNavbarButton(textButtons[i], descButtons[i]));
            }
        }

        if (imgButtons != null) {
            for (int i = 0; i < imgButtons.length; i++) {
                navBarButtons.add(new ImageNavbarButton(imgButtons[i], false));
            }
        }

        navbarView.setupNavbar(isMainPage, getTitle(getResources()), new NavbarButtonSettings(forceMenuNavbarIcon, forceNoMenuNavbarIcons, navBarButtons), showMenuButton());
        prepareFabMenu(getButtonsListForFloatingButton());
    }

    /**
     * Rebuilds the navbar with image buttons only and routes their clicks to the given listener
     * instead of onClick. A later setTopBar call replaces both the buttons and the handler.
     * Example: status 2 with ids {want_to_do_dream, check_off_dream, X} selects only
     * want_to_do_dream; status 1 selects both dream buttons; status 0 selects none. X is never
     * selected.
     */
    public void prepareDreamStatusNavbar(int status, int[] buttonIds, View.OnClickListener listener) {
        ArrayList navBarButtons = new ArrayList<>();

        navbarView.rightButtonClick((View view) -> {
            listener.onClick(view);
            return Unit.INSTANCE;
        });

        if (buttonIds != null) {
            for (int buttonId : buttonIds) {
                boolean selected = false;
                if (buttonId == R.id.want_to_do_dream || buttonId == R.id.check_off_dream) {
                    // Status 1 highlights both buttons, a higher status only the "want to do" one
                    selected = status == 1 || (status > 1 && buttonId == R.id.want_to_do_dream);
                }
                navBarButtons.add(new ImageNavbarButton(buttonId, selected));
            }
        }

        navbarView.setupNavbar(isMainPage, getTitle(getResources()), new NavbarButtonSettings(forceMenuNavbarIcon, forceNoMenuNavbarIcons, navBarButtons), showMenuButton());
    }

    /**
     * Re-reads getTitle so a subclass can refresh the title after its data loads. It is a no-op
     * before the navbar exists.
     */
    protected void changeTitle() {
        if (navbarView != null)
            navbarView.setTitle(getTitle(getResources()));

    }

    /**
     * Sets arbitrary text, bypassing getTitle, and dereferences navbarView without a check.
     */
    public void setHead(String headText) {
        navbarView.setTitle(headText);
    }

    /**
     * Tints the back button white if the shell contains one. When the fragment is detached it
     * falls back to the application context, so the colour can still be resolved.
     */
    protected void changeNavbar() {
        ImageView back_button = rootView.findViewById(R.id.menu_back_button);
        Context c;
        if (isAdded()) {
            c = getContext();
        } else {
            c = MyApplication.Companion.getAppContext();
        }

        if (back_button != null && c != null) {

            back_button.setColorFilter(ContextCompat.getColor(c, R.color.white));
        }
    }

    public void clearNavbar() {
    }

    /**
     * Adds one unselected image button to the navbar's right side.
     */
    protected void addRightButton(int iconRes) {

        navbarView.addRightButton(new ImageNavbarButton(iconRes, false));
    }

    /**
     * @param forceColor Set force color the image to navbar button
     */
    protected void setForceColorIcon(Boolean forceColor) {
        navbarView.setForceColorIcon(forceColor);
    }

    /**
     * @param b makes the navbar clickable or can be clicked with transparent mode
     */

    protected void makeNavbarClickable(boolean b) {
        if (navbarView != null)
            navbarView.setClickable(b);
    }

    /**
     * Colour order: the companion's white_background_text_color_hex, then its main_color, then the
     * first_color resource. Stored values are hex digits without '#', e.g. "1A2B3C" is parsed as
     * "#1A2B3C", and Color.parseColor throws on malformed text. Only the two branding colours go
     * through darkModeCorrection. When detached with no branding it returns 0, a fully transparent
     * colour.
     */
    protected int getFirstColor() {

        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        if (brandingCompanion != null && brandingCompanion.getWhite_background_text_color_hex() != null && brandingCompanion.getWhite_background_text_color_hex().length() > 0) {
            return darkModeCorrection(Color.parseColor("#" + brandingCompanion.getWhite_background_text_color_hex()));
        } else if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0) {
            return darkModeCorrection(Color.parseColor("#" + brandingCompanion.getMain_color()));
        } else {
            if (getActivity() != null)
                return ContextCompat.getColor(getActivity(), R.color.first_color);
            else
                return 0;
        }


    }

    private NavbarView navbarView;


    /**
     * Unlike getFirstColor, this skips the white-background text colour, and the resource fallback
     * also goes through darkModeCorrection. It logs the raw branding value each time it is used.
     */
    protected int getMainColor() {
        BrandingCompanion brandingCompanion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        if (brandingCompanion != null && brandingCompanion.getMain_color() != null && brandingCompanion.getMain_color().length() > 0) {
            LLog.INSTANCE.e("Color", "First Color " + brandingCompanion.getMain_color());
            return darkModeCorrection(Color.parseColor("#" + brandingCompanion.getMain_color()));
        } else {
            if (getActivity() != null)
                return darkModeCorrection(ContextCompat.getColor(getActivity(), R.color.first_color));
            else
                return 0;
        }
    }

    protected int darkModeCorrection(int color) {
        return FragmentHelper.darkModeCorrection(getContext(), color);
    }


    protected void loadToolbarCompanionLogo(String url, int width) {

        navbarView.loadCompanionLogo(url, width);

    }

    /**
     * Override this function if an activity needs a permission
     */
    @Nullable
    public String[] requiredPermissions() {

        return null;
    }

    /**
     * The stored string is handed to the BitmapDrawable constructor that decodes a file path. A
     * null or empty value gives null instead of a drawable.
     */
    public BitmapDrawable getNavbarBeam() {

        BrandingCompanion cl = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        if (cl != null && cl.getNavbar_beamstr() != null && cl.getNavbar_beamstr().length() > 0) {

            return new BitmapDrawable(getResources(), cl.getNavbar_beamstr());
        } else {
            return null;
        }

    }

    /**
     * Returns the snapshot taken in onCreateView, not the current network state.
     */
    protected boolean isOffLine() {
        return isOffline;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel. Example: 55 dp at density 2.625
     * is 144.375, plus 0.5 gives 144.875, which truncates to 144. If display metrics are missing,
     * density 1 is assumed.
     */
    protected int convertDpToPx(float dp) {
        return (int) (dp * ((getResources() != null && getResources().getDisplayMetrics() != null ? getResources().getDisplayMetrics().density : 1.0f)) + 0.5f);
    }

    /**
     * Silently drops the task when the fragment is not attached to an activity.
     */
    public final void runOnUiThread(Runnable r) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(r);
        }
    }


    protected void showByAlpha(View view) {
        showByAlpha(view, null);
    }


    /**
     * Acts only when the view is not already VISIBLE, so repeated calls do not restart the 300 ms
     * fade. The visibility is set before the animation starts, so the view stays shown once the
     * fade ends.
     */
    protected void showByAlpha(View view, Animation.AnimationListener animListener) {
        if (view.getVisibility() != View.VISIBLE) {
            final AlphaAnimation animation1 = new AlphaAnimation(0f, 1f);
            animation1.setDuration(300);
            view.setVisibility(View.VISIBLE);
            view.startAnimation(animation1);
            if (animListener != null) animation1.setAnimationListener(animListener);
        }
    }

    protected void hideByAlpha(View view) {
        hideByAlpha(view, null);
    }


    /**
     * Acts only on a VISIBLE view. It uses INVISIBLE rather than GONE, so the view keeps its
     * layout space after the 300 ms fade-out.
     */
    protected void hideByAlpha(View view, Animation.AnimationListener animListener) {
        if (view.getVisibility() == View.VISIBLE) {
            final AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
            animation1.setDuration(300);
            view.setVisibility(View.INVISIBLE);
            view.startAnimation(animation1);
            if (animListener != null) animation1.setAnimationListener(animListener);
        }
    }


    /**
     * This and the following navigation helpers only work when hosted by MainActivity; with any
     * other host they do nothing.
     */
    protected void addPage(Fragment _f) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addPage(_f);
        }
    }

    protected void replacePage(Fragment _f) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).replacePage(_f);
        }
    }

    protected void addPage(Fragment _f, int animc, int animo) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addPage(_f, animc, animo);
        }
    }

    /**
     * Always uses the slide-from-right and slide-to-right animations and passes two shared-element
     * view/name pairs.
     */
    protected void addPageWithElement(Fragment _f, View view, String element, View view2, String element2) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).addPageWithElement(_f, R.anim.slide_from_right, R.anim.slide_to_right, view, element, view2, element2);
        }
    }

    protected void setPage(Fragment _f) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setPage(_f);
        }
    }

    /**
     * Searches the whole navbar subtree, so it finds buttons added by setupNavbar or
     * addRightButton. It returns null before the navbar exists.
     */
    protected View findExtraNavbarButton(int id) {
        if (navbarView != null)
            return navbarView.findViewById(id);
        else return null;
    }

    /**
     * AbsListView is tested before ViewGroup because list views are ViewGroups whose
     * removeAllViews throws UnsupportedOperationException. They only get their item listener
     * cleared. Any exception raised here is swallowed.
     */
    protected void cleanView(View view) {
        if (view == null) {
            return;
        }
        try {
            if (view instanceof AbsListView) {
                ((AbsListView) view).setOnItemClickListener(null);

            } else if (view instanceof ViewGroup) {
                ((ViewGroup) view).removeAllViews();
            }
            view.setOnClickListener(null);
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts to the UI thread, so it may be called from a background thread; the keyboard is hidden
     * on a later main-loop pass.
     */
    protected void hideKeyboard() {
        if (getActivity() instanceof MainActivity) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    ((MainActivity) getActivity()).hideKeyBoard();
                }
            });

        }
    }


    /**
     * Filled by Hilt when the fragment is attached, so getLocation cannot be used before then.
     */
    @Inject
    protected LocationManager locationManager;


    /**
     * EditText is a TextView subclass, so an EditText receives the same text twice. Null becomes
     * an empty string, and views of any other type are left alone.
     */
    protected void safeSetTextInTextHolder(View view, String string) {
        if (view instanceof TextView) {
            ((TextView) view).setText(string != null ? string : "");
        }

        if (view instanceof EditText) {
            ((EditText) view).setText(string != null ? string : "");
        }
    }


    /**
     * May return null when no fix is known; checkWeatherLocationCondition treats null as not in
     * the area.
     */
    protected Location getLocation() {
        return locationManager.getLastLocation();
    }

    /**
     * Passed into NavbarButtonSettings by setTopBar and prepareDreamStatusNavbar, so set it before
     * those run.
     */
    protected boolean forceMenuNavbarIcon = false;

    protected boolean forceNoMenuNavbarIcons = false;

    /**
     * Read only in onCreateView, where it clears the shell's background.
     */
    protected boolean transparentBg = false;

    protected View getProgress() {
        return FragmentHelper.getProgress(this);

    }

    /**
     * When both tags are present, the text from "<body>" up to, but not including, "</body>" is
     * kept. Newlines become <br/> before parsing. Example: "<html><body>Hi\nyou</body></html>"
     * becomes "<body>Hi<br/>you". If only one of the tags is present, the whole string is parsed.
     */
    protected Spanned convertToHTML(String _s) {
        if (_s == null) {
            return new SpannableString("");
        } else {
            int index0 = _s.indexOf("<body>");
            int index1 = _s.indexOf("</body>");
            if (index0 != -1 && index1 != -1) {
                _s = _s.substring(index0, index1);
            }


            // The flag-taking fromHtml overload exists only from API 24 on; older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(_s.replaceAll("\n", "<br/>"), Html.FROM_HTML_MODE_LEGACY);
            } else {
                return Html.fromHtml(_s.replaceAll("\n", "<br/>"));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each time the screen comes to the front, MainActivity's back target is cleared, so a
        // subclass must set it again after this runs if it needs one.
        setBackClass(null);
    }

    /**
     * Stores the fully qualified class name on MainActivity, or null to clear it. It has no effect
     * with any other host.
     */
    protected void setBackClass(Class<?> _s) {
        if (getActivity() instanceof MainActivity) {

            if (_s == null) {
                ((MainActivity) getActivity()).back_fragment_name = null;
            } else {

                ((MainActivity) getActivity()).back_fragment_name = _s.getName();
            }

        }
    }

    public void goBack() {
        FragmentHelper.goBack(this);
    }

    public void goBack(int count) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).backFragment(count);
        }
    }

    /**
     * Only the unit suffix depends on the "setWeather" preference: 0, or no stored value, gives °F
     * and anything else °C. The number itself is not converted. Example: 72.46 gives "72.5°F",
     * with the decimal separator of the default locale.
     */
    protected String calcTempAddUnit(float temp) {
        boolean isFahrenheit = getContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).getInt("setWeather", 0) == 0;
        return String.format(Locale.getDefault(), "%.1f%s", temp, isFahrenheit ? "°F" : "°C");
    }

    protected Boolean isNightMode() {
        // requireContext throws when the fragment is detached. UI_MODE_NIGHT_UNDEFINED counts as
        // light.
        int currentNightMode = requireContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        switch (currentNightMode) {
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
                // Night mode is not active, we're using the light theme
                return false;
            case Configuration.UI_MODE_NIGHT_YES:
                // Night mode is active, we're using dark theme
                return true;
        }

        return false;
    }


    /**
     * Allows the weather card once per calendar day per key, and a true result also stores today's
     * date, so a second call on the same day returns false. Only HomeScreen (keyed by the current
     * companion) and NewDreamFragment (keyed by a positive dream id) take part; every other
     * subclass, and a dream id of 0 or less, gets false.
     */
    private boolean checkWeatherDateCondition(int dreamId) {
        if (getActivity() != null) {
            boolean showWeatherByDate = false;
            SharedPreferences prefs = getActivity().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE);

            if (this instanceof HomeScreen) {
                String key = "home_" + Config.wsCompanion;
                Calendar lastShowTimeCal = Calendar.getInstance();
                // HOUR_OF_DAY, HOUR and AM_PM are all cleared so that no hour field is left for
                // Calendar to resolve the time of day from.
                lastShowTimeCal.clear(Calendar.HOUR_OF_DAY);
                lastShowTimeCal.clear(Calendar.HOUR);
                lastShowTimeCal.clear(Calendar.AM_PM);
                lastShowTimeCal.clear(Calendar.MINUTE);

                lastShowTimeCal.clear(Calendar.SECOND);
                lastShowTimeCal.clear(Calendar.MILLISECOND);

                // Get weather data last show time
                long lastShowTime = prefs.getLong(key, 0);

                // Example: if the stored value is this morning's start-of-day time, today's value
                // equals it and the check fails. Tomorrow's value is larger, so it is stored and
                // the card may show again.
                if (lastShowTimeCal.getTimeInMillis() > lastShowTime) {
                    // Update last show time of weather data
                    prefs.edit().putLong(key, lastShowTimeCal.getTimeInMillis()).apply();
                    showWeatherByDate = true;
                }
            }

            if (this instanceof NewDreamFragment) {
                if (dreamId > 0) {
                    String key = "dream_" + dreamId;
                    Calendar lastShowTimeCal = Calendar.getInstance();
                    lastShowTimeCal.clear(Calendar.HOUR_OF_DAY);
                    lastShowTimeCal.clear(Calendar.HOUR);
                    lastShowTimeCal.clear(Calendar.AM_PM);

                    lastShowTimeCal.clear(Calendar.MINUTE);
                    lastShowTimeCal.clear(Calendar.SECOND);
                    lastShowTimeCal.clear(Calendar.MILLISECOND);

                    // Get weather data last show time
                    long lastShowTime = prefs.getLong(key, 0);

                    if (lastShowTimeCal.getTimeInMillis() > lastShowTime) {
                        // Update last show time of weather data
                        prefs.edit().putLong(key, lastShowTimeCal.getTimeInMillis()).apply();
                        showWeatherByDate = true;
                    }
                }
            }

            return showWeatherByDate;
        }

        return false;
    }

    /**
     * Location.distanceTo returns metres, and the companion's zoom_distance is multiplied by
     * 1609.344 before the comparison. Example: zoom_distance 5 allows up to 8046.72 m. A missing
     * user location or companion record gives false.
     */
    private boolean checkWeatherLocationCondition() {
        boolean isUserInLocation = false;
        if (getActivity() != null) {
            Location userLocation = getLocation();
            CompanionDetailRealm companion = RealmManager.getSingleObject("code", Config.wsCompanion, CompanionDetailRealm.class);
            if (userLocation != null && companion != null) {
                Location companionLocation = new Location("Companions");
                companionLocation.setLatitude(companion.getLat());
                companionLocation.setLongitude(companion.getLon());
                float distance = userLocation.distanceTo(companionLocation);

                if (distance <= (companion.getZoom_distance() * 1609.344)) {
                    isUserInLocation = true;
                }
            }
        }

        return isUserInLocation;
    }

    /**
     * Passes dreamId -1, so through this overload a NewDreamFragment never passes the date check.
     */
    private boolean shouldOpenWeather(int weatherId, int maxTemp, int minTemp) {
        return shouldOpenWeather(weatherId, maxTemp, minTemp, -1);
    }

    private boolean shouldOpenWeather(int weatherId, int maxTemp, int minTemp, int dreamId) {
        boolean isOpen = false;
        boolean isUserInCompanionArea = checkWeatherLocationCondition();
        // The date check records the show time, so it only runs when the user is in the area
        if (isUserInCompanionArea && checkWeatherDateCondition(dreamId)) {
            // The ids listed here open the card whatever the temperature. Any other id opens it
            // only when maxTemp is above 100 or minTemp is below 30. Example: id 113 with max 85
            // and min 28 opens, because the minimum is below 30.
            switch (weatherId) {
                case 227:
                case 230:
                case 260:
                case 281:
                case 284:
                case 299:
                case 302:
                case 305:
                case 308:
                case 314:
                case 320:
                case 332:
                case 335:
                case 338:
                case 356:
                case 359:
                case 365:
                case 377:
                case 389:
                case 395:
                    isOpen = true;
                    break;
                default:
                    if (maxTemp > 100 || minTemp < 30) {
                        isOpen = true;
                    }
                    break;
            }
        }

        return isOpen;
    }

    protected void hideWeatherInfo() {
        // Assumes the shell contains the weather_include view.
        rootView.findViewById(R.id.weather_include).setVisibility(View.GONE);
    }

    protected void showWeatherInfo(int weatherId, int maxTemp, int minTemp) {
        showWeatherInfo(weatherId, maxTemp, minTemp, -1);
    }

    /**
     * When shouldOpenWeather is false nothing is touched, so a card that is already visible stays
     * as it is. Both temperatures pass through calcTempAddUnit, giving for example "101.0°F /
     * 75.0°F". The close button only hides the card; today's show time was already recorded, so it
     * does not come back that day.
     */
    protected void showWeatherInfo(int weatherId, int maxTemp, int minTemp, int dreamId) {
        if (shouldOpenWeather(weatherId, maxTemp, minTemp, dreamId)) {
            rootView.findViewById(R.id.weather_include).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.temp)).setText(calcTempAddUnit(maxTemp) + " / " + calcTempAddUnit(minTemp));
            AppCompatImageView warningImage = rootView.findViewById(R.id.weather_img);
            rootView.findViewById(R.id.warning_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rootView.findViewById(R.id.weather_include).setVisibility(View.GONE);
                    LLog.INSTANCE.e("close", "close");
                }
            });
            TypefacedTextView warning_name = rootView.findViewById(R.id.warning_name);

            // An id with no case here leaves the warning name's previous text in place.
            switch (weatherId) {
                case 113:
                    warning_name.setText(R.string.clear_weather);
                    break;
                case 116:
                    warning_name.setText(R.string.WeatherCodePartlyCloudy);
                    break;
                case 119:
                    warning_name.setText(R.string.WeatherCodeCloudy);
                    break;
                case 122:
                    warning_name.setText(R.string.WeatherCodeOvercast);
                    break;
                case 143:
                    warning_name.setText(R.string.WeatherCodeMist);
                    break;
                case 176:
                    warning_name.setText(R.string.WeatherCodePatchyRainNearby);
                    break;
                case 179:
                    warning_name.setText(R.string.WeatherCodePatchySnowNearby);
                    break;
                case 182:
                    warning_name.setText(R.string.WeatherCodePatchySleetNearby);
                    break;
                case 185:
                    warning_name.setText(R.string.WeatherCodePatchyFrezzingDrizzleNearby);
                    break;
                case 200:
                    warning_name.setText(R.string.WeatherCodeThunderyOutbreaksInNearby);
                    break;
                case 227:
                    warning_name.setText(R.string.WeatherCodeBlowingSnow);
                    break;
                case 230:
                    warning_name.setText(R.string.WeatherCodeBlizzard);
                    break;
                case 248:
                    warning_name.setText(R.string.WeatherCodeFog);
                    break;
                case 260:
                    warning_name.setText(R.string.WeatherCodeFreezingFog);
                    break;
                case 263:
                    warning_name.setText(R.string.WeatherCodePatchyLightDrizzle);
                    break;
                case 266:
                    warning_name.setText(R.string.WeatherCodeLightDrizzle);
                    break;
                case 281:
                    warning_name.setText(R.string.WeatherCodeFreezingDrizzle);
                    break;
                case 284:
                    warning_name.setText(R.string.WeatherCodeHeavyFreezingDrizzle);
                    break;
                case 293:
                    warning_name.setText(R.string.WeatherCodePatchyLightRain);
                    break;
                case 296:
                    warning_name.setText(R.string.WeatherCodeLightRain);
                    break;
                case 299:
                    warning_name.setText(R.string.WeatherCodeModerateRainAtTimes);
                    break;
                case 302:
                    warning_name.setText(R.string.WeatherCodeModerateRain);
                    break;
                case 305:
                    warning_name.setText(R.string.WeatherCodeHeavyRainAtTimes);
                    break;
                case 308:
                    warning_name.setText(R.string.WeatherCodeHeavyRain);
                    break;
                case 311:
                    warning_name.setText(R.string.WeatherCodeLightFreezingRain);
                    break;
                case 314:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavyFreezingRain);
                    break;
                case 317:
                    warning_name.setText(R.string.WeatherCodeLightSleet);
                    break;
                case 320:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavySleet);
                    break;
                case 323:
                    warning_name.setText(R.string.WeatherCodePatchyLightSnow);
                    break;
                case 326:
                    warning_name.setText(R.string.WeatherCodeLightSnow);
                    break;
                case 329:
                    warning_name.setText(R.string.WeatherCodePatchyModerateSnow);
                    break;
                case 332:
                    warning_name.setText(R.string.WeatherCodeModerateSnow);
                    break;
                case 335:
                    warning_name.setText(R.string.WeatherCodePatchyHeavySnow);
                    break;
                case 338:
                    warning_name.setText(R.string.WeatherCodeHeavySnow);
                    break;
                case 350:
                    warning_name.setText(R.string.WeatherCodeIcePellets);
                    break;
                case 353:
                    warning_name.setText(R.string.WeatherCodeLightRainShower);
                    break;
                case 356:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavyRainShower);
                    break;
                case 359:
                    warning_name.setText(R.string.WeatherCodeTorrentialRainShower);
                    break;
                case 362:
                    warning_name.setText(R.string.WeatherCodeLightSleetShowers);
                    break;
                case 365:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavySleetShowers);
                    break;
                case 368:
                    warning_name.setText(R.string.WeatherCodeLightSnowShowers);
                    break;
                case 371:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavySnowShowers);
                    break;
                case 374:
                    warning_name.setText(R.string.WeatherCodeLightShowersOfIcePellets);
                    break;
                case 377:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavyShowersOfIcePellets);
                    break;
                case 386:
                    warning_name.setText(R.string.WeatherCodePatchyLightRainInAreaWithThunder);
                    break;
                case 389:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavyRainInAreaWithThunder);
                    break;
                case 392:
                    warning_name.setText(R.string.WeatherCodePatchyLightSnowInAreaWithThunder);
                    break;
                case 395:
                    warning_name.setText(R.string.WeatherCodeModerateOrHeavySnowInAreaWithThunder);
                    break;
            }

            // These cases match the id list in shouldOpenWeather exactly, so the default branch is
            // reached only when the card opened because of temperature. That guarantees one of the
            // two temperature icons is set, and a high maximum takes precedence: max 105 with min
            // 20 shows the high-temperature icon.
            switch (weatherId) {
                case 227:
                    warningImage.setImageResource(R.drawable.ic_snowblowing);
                    break;
                case 230:
                    warningImage.setImageResource(R.drawable.ic_blizzard);
                    break;
                case 260:
                    warningImage.setImageResource(R.drawable.ic_fog);
                    break;
                case 281:
                case 284:
                    warningImage.setImageResource(R.drawable.ic_drizzle);
                    break;
                case 299:
                case 302:
                    warningImage.setImageResource(R.drawable.ic_moderaterain);
                    break;
                case 305:
                case 308:
                case 314:
                    warningImage.setImageResource(R.drawable.ic_heavyrain);
                    break;
                case 320:
                case 365:
                    warningImage.setImageResource(R.drawable.ic_sleet);
                    break;
                case 332:
                case 335:
                case 338:
                    warningImage.setImageResource(R.drawable.ic_snow);
                    break;
                case 356:
                case 359:
                    warningImage.setImageResource(R.drawable.ic_heavyrain);
                    break;
                case 377:
                    warningImage.setImageResource(R.drawable.ic_icepellets);
                    break;
                case 389:
                    warningImage.setImageResource(R.drawable.ic_rainthunder);
                    break;
                case 395:
                    warningImage.setImageResource(R.drawable.ic_snowthunder);
                    break;
                default:
                    if (maxTemp > 100) {
                        warningImage.setImageResource(R.drawable.ic_temperaturehigh);
                    } else if (minTemp < 30) {
                        warningImage.setImageResource(R.drawable.ic_temperaturelow);
                    }
                    break;
            }

        }
    }

    /**
     * Dismisses the popup first so it does not stay above MainActivity's menu. It does nothing
     * under any other host.
     */
    protected void openMenu() {
        LLog.INSTANCE.e("openMenu", "open");
        if (getActivity() instanceof MainActivity) {
            if (bubble != null && bubble.isShowing()) {
                bubble.dismiss();
            }
            ((MainActivity) getActivity()).openMenu();
        }
    }

    protected void registerPageListener(SlidingLayout.OnPanelStateListener listener) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).registerPageListener(listener);
        }
    }

    protected void unregisterPageListener() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).unregisterPageListener();
        }
    }

    /**
     * Matches against the platform's Patterns.EMAIL_ADDRESS. Null gives false, and an empty string
     * fails the pattern.
     */
    protected boolean isValidEmail(CharSequence target) {
        if (target == null)
            return false;
        else
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Fire-and-forget caching with no callback. The work runs on a Needle background pool of size
     * 5 and opens its own Realm instance there, because Realm instances are confined to their
     * thread; that instance is closed in finally. A URL whose stored bytes are already non-empty
     * is skipped. Otherwise Picasso loads it synchronously, scaling down only to the screen width
     * with the aspect ratio kept, and the bitmap is stored as PNG bytes. Any failure is printed,
     * and nothing is stored.
     */
    protected void downloadImage(String url) {
        Needle.onBackgroundThread().withThreadPoolSize(5).execute(() -> {
            Realm imageRealm = Realm.getInstance(RealmManager.getOnlineConfig());
            try {
                ImageByte imageByte = imageRealm.where(ImageByte.class).equalTo("url", url).findFirst();

                //If there is no existing image
                if (imageByte == null || imageByte.getaByte() == null || imageByte.getaByte().length == 0) {
                    Bitmap bitmap = Picasso.get().load(url).resize(BaseActivity.screen_width, 0).onlyScaleDown().get();

                    //Then save it
                    ImageByte imageObj = new ImageByte();
                    imageObj.setUrl(url);

                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        byte[] byte_arr = stream.toByteArray();
                        imageObj.setaByte(byte_arr);

                        imageRealm.executeTransaction(realm -> realm.insertOrUpdate(imageObj));

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                imageRealm.close();
            }
        });
    }

    /**
     * The argument is used as a package name. A NameNotFoundException means it is not installed
     * and gives false. getActivity must be non-null here.
     */
    protected boolean appInstalledOrNot(String url) {
        PackageManager pm = getActivity().getPackageManager();
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        return false;
    }


    /**
     * Routes on the clicked view's String tag, not on the deeplink passed to the constructor. The
     * substring tests run in order and the first match wins, so a tag containing both "event" and
     * "weather" opens events. Views without a String tag are ignored.
     */
    public class DeepLinkOnClickListener implements View.OnClickListener {

        private String deeplink;

        public DeepLinkOnClickListener(String deeplink) {
            this.deeplink = deeplink;
        }

        @Override
        public void onClick(final View view) {
            if (view.getTag() instanceof String) {
                LLog.INSTANCE.e("deeplink", (String) view.getTag());
                String s = (String) view.getTag();
                if (s.contains("dream")) {

                } else if (s.contains("news")) {

                } else if (s.contains("event")) {
                    // Events open, in order of preference: a configured event list URL in the
                    // internet dialog, then the calendar events screen if the companion enables
                    // it, then the plain upcoming events list.
                    if (Companions.getCompanion() != null && Companions.getCompanion().getEvent_list_url() != null && !Companions.getCompanion().getEvent_list_url().equals("")) {
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getEvent_list_url(), getActivity().getString(R.string.event));
                    } else if (Companions.getCompanion() != null && Companions.getCompanion().isShow_calendar_event()) {
                        addPage(new UpcomingCalendarEventsFragment());
                    } else {
                        addPage(new UpcomingEventsFragment());
                    }

                } else if (s.contains("package")) {

                } else if (s.contains("ticketing")) {
                    if (Companions.getCompanion().getHome_ticket_url() != null && Companions.getCompanion().getHome_ticket_url().length() > 0) {
                        FragmentHelper.showInternetDialog(getActivity(), Companions.getCompanion().getHome_ticket_url());
                    } else {
                        FragmentHelper.addPage(getActivity(), new TicketsListFragment());
                    }
                } else if (s.contains("weather")) {
                    FragmentHelper.addPage(getActivity(), new CurrentWeatherFragment());
                } else if (s.contains("foodanddrinks")) {
                    FragmentHelper.addPage(getActivity(), MapWithListFragment.newInstance(R.id.app_food_and_drinks));
                } else if (s.contains("lodging")) {
                    FragmentHelper.addPage(getActivity(), MapWithListFragment.newInstance(R.id.app_lodging));
                } else if (s.contains("search")) {
                    FragmentHelper.addPage(getActivity(), NewSearchFragment.newInstance());
                } else if (s.contains("info")) {
                    FragmentHelper.addPage(getActivity(), new HelpfulInfoFragment());
                } else if (s.contains("service")) {
                    FragmentHelper.addPage(getActivity(), new ServicesListFragment());
                } else if (s.equalsIgnoreCase("melrorel://ar")) {

                } else if (s.contains("mylist")) {
                    // Logged-in users go to MainActivity's list page with argument 3. Others get a
                    // confirmation dialog whose confirm button opens the join screen.
                    if (TBSession.getInstance(getActivity()).isLoggedIn()) {
                        ((MainActivity) getActivity()).setOnMyListPage(3);
                    } else {
                        new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.WARNING_TYPE)
                                .setCancelText("  " + getString(R.string.no_big) + "  ")
                                .setConfirmText("  " + getString(R.string.yes_big) + "  ")
                                .setTitleText(getActivity().getString(R.string.not_loggedin))
                                .setContentText(getActivity().getString(R.string.do_you_want_login))
                                .setConfirmClickListener(melrorelAlertDialog -> {
                                    melrorelAlertDialog.dismissWithAnimation();
                                    FragmentHelper.addPage(getActivity(), JoinNowFragment.newInstance());
                                })
                                .show();
                    }
                } else if (s.contains("vrarmap")) {
                    FragmentHelper.addPage(getActivity(), MapOfArFragment.newInstance());
                } else if (s.contains("facilities")) {
                    // The text after the facilities prefix must be a decimal integer, because
                    // Integer.parseInt throws otherwise. An empty remainder opens nothing.
                    String[] facilitiesList = s.split("melrorel://facilities/");
                    if (facilitiesList.length > 1 && facilitiesList[1].length() > 0) {
                        LLog.INSTANCE.e("faciid", facilitiesList[1]);
                        FragmentHelper.addPage(getActivity(), MapWithListFragment.newInstanceFacilities(R.id.app_find_facilities, Integer.parseInt(facilitiesList[1])));
                    }
                }
            }
        }

    }


    /**
     * Shows the tip overlay for the app-switch button when viewId is
     * switch_app_animate_object_two, otherwise for the offline button, and bounces the matching
     * navbar button. Tapping the tip button records that the hint was seen, stops the bounce, and
     * then either hides the tip or, when next is true, chains to the offline hint. Example:
     * (switch_app_animate_object_two, true, true) shows "Next", and the tap records the main-app
     * show time and opens the offline hint with "Got it"; tapping that stores show_offline_hint
     * and hides the tip.
     */
    protected void showAppChangeHintView(int viewId, boolean next, boolean isMainApp) {
        navbarView.startBounceAnimForButtonById(viewId == R.id.switch_app_animate_object_two ? R.id.switch_companion : R.id.offline_switch);
        View tipView = rootView.findViewById(R.id.switch_app_tip_view);
        tipView.setVisibility(View.VISIBLE);
        AppCompatTextView gotItTextView = (AppCompatTextView) rootView.findViewById(R.id.hint_button);
        if (next) {
            gotItTextView.setText(R.string.next);
        } else {
            gotItTextView.setText(R.string.got_it);
        }
        TextView headerTextView = (TextView) rootView.findViewById(R.id.hint_text_header);
        TextView descTextView = (TextView) rootView.findViewById(R.id.hint_text_desc);
        if (viewId == R.id.switch_app_animate_object_two) {
            headerTextView.setText(R.string.switch_between_apps);
            descTextView.setText(R.string.switch_between_apps_desc);
        } else {
            headerTextView.setText(R.string.go_offline);
            descTextView.setText(R.string.go_offline_desc);
        }
        gotItTextView.setTextColor(getResources().getColor(R.color.white));


        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.rounded_button, null);
        if (drawable != null) {
            // The rounded background is tinted with the branding colour through a SRC_ATOP colour
            // filter.
            drawable.setColorFilter(new PorterDuffColorFilter(FragmentHelper.getFirstColor(getContext()), PorterDuff.Mode.SRC_ATOP));
            gotItTextView.setBackground(drawable);
        }
        gotItTextView.setOnClickListener((view5) -> {
            // Failures while saving, such as a detached fragment in requireContext, are swallowed
            // so that the bounce still stops and the tip still advances or closes.
            try {
                SharedPreferences.Editor editor = requireContext().getSharedPreferences("tbPreferencesbigislandprod", Context.MODE_PRIVATE).edit();
                if (viewId == R.id.switch_app_animate_object_two) {
                    if (isMainApp) {
                        AppSwitchHintManager.INSTANCE.updateMainAppShowTime(requireContext());
                    } else {
                        AppSwitchHintManager.INSTANCE.updateSubAppShowTime(requireContext());
                    }
                } else if (viewId == R.id.offline_app_animate_object) {
                    editor.putBoolean("show_offline_hint", true);
                }
                editor.apply();
            } catch (Exception e) {

            }
            navbarView.stopBounceAnimForButtonById(viewId == R.id.switch_app_animate_object_two ? R.id.switch_companion : R.id.offline_switch);
            if (next) {
                showAppChangeHintView(R.id.offline_app_animate_object, false, isMainApp);
            } else {
                tipView.setVisibility(View.GONE);
            }

        });
    }

    /**
     * The backdrop is dimmed to 0.8 alpha and made clickable so that it catches taps behind the
     * menu. The loop skips the last row, the menu toggle, and moves row i up by (i+1)*55 dp.
     * Example with ids {menu, A, B}: row B rises 55 dp and row A 110 dp. Each row turns visible as
     * its animation starts, and every label fades in.
     */
    private void showFABMenu() {
        isFABOpen = true;
        rootView.findViewById(R.id.floating_button_containerbg).animate().alpha(.8f);
        rootView.findViewById(R.id.floating_button_containerbg).setClickable(true);
        for (int i = floatingLinearLayout.size() - 2; i >= 0; i--) {
            View buttonLayout = floatingLinearLayout.get(i);
            buttonLayout.animate().translationY(-convertDpToPx((i + 1) * 55)).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    buttonLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            textViewForFloatingArrayList.get(i).animate().alpha(1f);
        }

    }

    /**
     * Reverses showFABMenu: the backdrop clears and stops taking taps, rows slide back, and each
     * becomes GONE when its animation ends. It needs prepareFabMenu to have run with a non-null
     * list. The return value is always true.
     */
    public boolean closeFABMenu() {
        isFABOpen = false;
        rootView.findViewById(R.id.floating_button_containerbg).animate().alpha(0);
        rootView.findViewById(R.id.floating_button_containerbg).setClickable(false);
        for (int i = floatingLinearLayout.size() - 2; i >= 0; i--) {
            View buttonLayout = floatingLinearLayout.get(i);

            buttonLayout.animate().translationY(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    buttonLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    buttonLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            textViewForFloatingArrayList.get(i).animate().alpha(0);
        }
        return true;
    }

    protected void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it hides the keyboard if it is already
        // showing.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    protected void closeKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Makes the same toggle call as showKeyboard, so the result depends on whether the
        // keyboard is currently shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }


    protected int getMainLogoColor() {
        // Comes from the ui_mode_black_text colour resource, not from the companion branding used
        // by getFirstColor and getMainColor.
        return ContextCompat.getColor(requireContext(), R.color.ui_mode_black_text);
    }
}
