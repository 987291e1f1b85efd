/*
 * Builds a top navigation bar as a vertical LinearLayout holding one inflated FrameLayout. The bar
 * has a left menu or back button, a center title or logo, and right-hand buttons that sit either
 * inline or behind a popup trigger. Callers configure it with setupNavbar and the
 * click-registration methods, and every right button reads the shared rightClickListener when it
 * is clicked. Assigning mode saves it to shared preferences and repaints every part through
 * updateColors; the forceColorIcon setter, the receiver and transparentNavbar (when set to true)
 * all assign it. A non-null forceColor overrides the mode's icon and text colors, and the receiver
 * and bounce animator follow the window attach/detach cycle.
 */
package com.melrorel.component.navbar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.melrorel.activity.BaseActivity
import com.melrorel.bigisland.R
import com.melrorel.component.FilterPopUpWindow
import com.melrorel.component.MyCustomImageView

/**
 * Hosts the inflated navbar frame added in init; the 5dp elevation is set on this outer view, so
 * the shadow covers the whole bar.
 */
class NavbarView(context: Context, attributeSet: AttributeSet? = null) :
        LinearLayout(context, attributeSet) {

    /**
     * This class only writes to these preferences, storing the mode under "currentMode" each time
     * mode is assigned.
     */
    private val preferences = context.getSharedPreferences(".colorMode", Context.MODE_PRIVATE)
    /**
     * Popup shown by the right-side trigger; it is created on the first trigger click and reset to
     * null whenever the popup content is rebuilt.
     */
    private var bubble: FilterPopUpWindow? = null
    private var navbar: FrameLayout? = null
    /**
     * The current right-side container, either the inline LinearLayout of buttons or the popup
     * trigger layout, as chosen in setupRightButtons; getButtonById searches only inside it.
     */
    private var rightButtons: ViewGroup? = null
    /**
     * Every assignment, even of the same value, writes value.toInt() to preferences and repaints
     * through updateColors.
     */
    var mode: NavbarMode = NavbarMode.LightMode
        set(value) {
            val editor = preferences.edit()
            editor.putInt("currentMode", value.toInt())
            editor.apply()
            field = value
            updateColors(value)
        }
    private var rightClickListener: ((View) -> Unit)? = null
    private var filterContainer: View? = null
    private var leftButton: ImageView? = null
    private var titleLabel: TextView? = null
    private var logoImage: MyCustomImageView? = null
    /**
     * When non-null, this replaces the mode's icon color for the left button, title, logo and
     * right buttons; updateIconsColor sets it.
     */
    private var forceColor: Int? = null
    /**
     * Last dark-mode flag, updated by the receiver and read by the forceColorIcon setter when it
     * picks a mode.
     */
    var darkMode = false
    var title = ""
        set(value) {
            field = value
            setupCenter(value)
        }
    /**
     * Cached settings that addRightButton checks for duplicate ids and rebuilds from; setupNavbar
     * replaces it.
     */
    var navbarButtonSettings = NavbarButtonSettings(false, false, emptyList())
    /**
     * With forced icon color, a transparent bar keeps dark or light icons, and without it becomes
     * plain TransparentMode. Example: darkMode true and transparentNavbar true give
     * TransparentDarkMode for value true and TransparentMode for value false.
     */
    var forceColorIcon = false
        set(value) {
            field = value
            mode = if (value) {
                if (darkMode)
                    if (transparentNavbar) NavbarMode.TransparentDarkMode else NavbarMode.DarkMode
                else
                    if (transparentNavbar) NavbarMode.TransparentLightMode else NavbarMode.LightMode
            } else {
                if (transparentNavbar)
                    NavbarMode.TransparentMode
                else if (darkMode) NavbarMode.DarkMode else NavbarMode.LightMode
            }
        }
    /**
     * Setting true switches to TransparentMode at once; setting false leaves mode unchanged until
     * something else assigns it.
     */
    var transparentNavbar = false
        set(value) {
            field = value
            if (value)
                mode = NavbarMode.TransparentMode
        }

    /**
     * Receives the new dark-mode flag, stores it and picks the same mode the forceColorIcon setter
     * would for the current flags. Example: a transparent bar with forceColorIcon false and flag
     * true gets TransparentMode.
     */
    private var receiver: ChangeColorModeReceiver? = ChangeColorModeReceiver {
        darkMode = it
        mode = if (transparentNavbar) {
            if (forceColorIcon) {
                if (it) NavbarMode.TransparentDarkMode else NavbarMode.TransparentLightMode
            } else {
                NavbarMode.TransparentMode
            }
        } else {
            if (it) NavbarMode.DarkMode else NavbarMode.LightMode
        }
    }

    /**
     * Animates a padding value from 18dp down to 0dp and back, 600ms per leg, repeating until
     * ended; the animator is created on first use.
     */
    private val bounceAnim: ValueAnimator by lazy {
        ValueAnimator.ofInt(convertDpToPx(18f),
                convertDpToPx(0f)).apply {
            duration = 600

            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
        }
    }
    /**
     * Records that a bounce was requested, so the animation is restarted on reattach and cancelled
     * on detach.
     */
    private var bouncing = false

    init {
        orientation = VERTICAL

        navbar = LayoutInflater.from(context).inflate(R.layout.navbar, this, false) as FrameLayout
        leftButton = navbar?.findViewById(R.id.menu_back_button)
        titleLabel = navbar?.findViewById(R.id.headText)
        logoImage = navbar?.findViewById(R.id.headLogo)

        addView(navbar)
        elevation = convertDpToPx(5f).toFloat()

    }


    /**
     * The receiver stays registered only while attached, paired with the unregister in
     * onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        receiver?.register(context)
        if (bouncing) bounceAnim.start()
    }

    /**
     * Besides undoing onAttachedToWindow, this drops the left click listener, the right click
     * callback and every right button view. After a reattach, those must be set up again through
     * leftButtonClick, rightButtonClick and setupNavbar.
     */
    override fun onDetachedFromWindow() {
        receiver?.unregister(context)
        if (bouncing) bounceAnim.cancel()
        leftButton?.setOnClickListener(null)
        rightButtons?.removeAllViews()
        rightClickListener = null
        super.onDetachedFromWindow()

    }

    /**
     * Each click dismisses any open popup before the callback runs; a later call replaces the
     * listener.
     */
    fun leftButtonClick(callback: (View) -> Unit) {
        leftButton?.setOnClickListener {
            hidePopupIfNeeded()
            callback(it)
        }
    }

    /**
     * The callback's Boolean result is returned from the long-click listener, so true marks the
     * press as consumed.
     */
    fun leftLongButtonClick(callback: (View) -> Boolean) {
        leftButton?.setOnLongClickListener {
            hidePopupIfNeeded()
            callback(it)
        }
    }

    /**
     * Stored rather than attached: every right button and popup row reads this field when clicked,
     * so it can be set before or after the buttons are built.
     */
    fun rightButtonClick(callback: (View) -> Unit) {
        rightClickListener = callback
    }

    /**
     * Right buttons are rebuilt only when the list is non-empty; with an empty list, any existing
     * right buttons stay in place.
     */
    fun setupNavbar(isMainPage: Boolean, title: String, navbarButtonSettings: NavbarButtonSettings, showLeftButton: Boolean = true) {

        this.navbarButtonSettings = navbarButtonSettings

        setupLeftButton(isMainPage, showLeftButton)
        // The title argument goes straight to setupCenter and does not update the title property.
        setupCenter(title)

        if (navbarButtonSettings.extraNavbarButtons.isNotEmpty()) {
            setupRightButtons(navbarButtonSettings)
        }

        // The background follows the current mode; mode itself is not changed here.
        setBackgroundResource(mode.backgroundColor)

    }

    /**
     * Dismisses the popup but keeps the bubble reference, so the next trigger click shows the same
     * popup again.
     */
    fun hidePopupIfNeeded() {
        if (bubble != null) {
            bubble?.dismiss()
        }
    }

    fun startBounceAnimForButtonById(id: Int) {
        // Each call replaces the listener on the shared animator. The button is looked up again
        // on every frame, so it can be rebuilt while the animation runs.
        bounceAnim.removeAllUpdateListeners()
        bouncing = true
        bounceAnim.addUpdateListener {
            val animatedValue = it.animatedValue as? Int
            animatedValue?.let { int ->
                val button = getButtonById(id)
                // Example: a 40dp-wide inline button at 18dp padding on each side leaves 4dp for
                // the image, and at 0dp the image gets the full box.
                button?.setPadding(int, int, int, int)
            }
        }
        bounceAnim.start()
    }


    /**
     * The animator is shared, so this ends the bounce whatever id is passed. end() delivers a
     * final update to the listener, so the 6dp reset must come after it to stay in place.
     */
    fun stopBounceAnimForButtonById(id: Int) {
        bouncing = false
        bounceAnim.end()
        val defaultPadding = convertDpToPx(6f)

        val button = getButtonById(id)
        button?.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    /**
     * Ignores a button whose id is already present. Appending can switch the layout: going from 2
     * to 3 buttons moves them behind the popup trigger unless forceNoMenuNavbarIcons is set.
     */
    fun addRightButton(button: TopNavbarButton) {
        if (navbarButtonSettings.extraNavbarButtons.none { it.id == button.id }) {
            navbarButtonSettings = navbarButtonSettings.copy(extraNavbarButtons = navbarButtonSettings.extraNavbarButtons + button)
            rightButtons?.let {
                navbar?.removeView(it)
            }
            setupRightButtons(navbarButtonSettings)
        }
    }

    /**
     * Names are compared case-insensitively: three select bundled drawables, one hides the logo,
     * and any other name is passed to logoImage.init together with drawable, the only case where
     * drawable is used.
     */
    fun loadCompanionLogo(companionName: String, drawable: Int) {
        logoImage?.visibility = VISIBLE
        when {
            companionName.equals("Jerusalem", true) -> logoImage?.setImageResource(com.melrorel.nationalparks.R.drawable.baedeker_jerusalem_logonavbar)
            companionName.equals("Tel Aviv", true) -> logoImage?.setImageResource(com.melrorel.nationalparks.R.drawable.baedeker_telaviv_logonavbar)
            companionName.equals("baedeker", true) -> logoImage?.setImageResource(com.melrorel.nationalparks.R.drawable.baedeker)
            companionName.equals("melrorel", true) -> logoImage?.visibility = View.GONE
            else -> logoImage?.init(context, drawable, companionName)
        }
    }

    /**
     * Passing null clears the override, so the repaint falls back to the current mode's colors.
     */
    fun updateIconsColor(color: Int?) {
        forceColor = color

        updateColors(mode)
    }

    /**
     * Icon and text colors come from forceColor when set, otherwise from the given mode; the
     * background and the popup content follow the mode only.
     */
    private fun updateColors(mode: NavbarMode) {
        if (leftButton != null) {
            if (forceColor != null) {
                leftButton?.setColorFilter(forceColor!!)
            } else {
                updateTintWithIconColor(leftButton!!, mode)
            }
        }

        if (titleLabel != null) {
            if (forceColor != null) {
                titleLabel?.setTextColor(forceColor!!)
            } else {
                titleLabel?.setTextColor(ContextCompat.getColor(context, mode.iconsColor))
            }
        }

        if (logoImage != null) {

            val isRoyalSponsorEvent = listOf("baja", "route66", "route395").any { it.equals("bigisland", true) }
            if (isRoyalSponsorEvent) {
                return
            }

            if (forceColor != null) {
                logoImage!!.setColorFilter(forceColor!!)
            } else {
                updateTintWithIconColor(logoImage!!, mode)
            }

        }
        setBackgroundResource(mode.backgroundColor)

        // Visits direct children and one level below them, which reaches inline buttons and the
        // icons and labels inside rows; deeper views are not recolored.
        rightButtons?.let {
            for (index in 0 until it.childCount) {
                val child = it.getChildAt(index)
                updateColorPrimitive(child, mode, forceColor)
                if (child is ViewGroup) {
                    for (groupIndex in 0 until child.childCount) {
                        val child2 = child.getChildAt(groupIndex)
                        updateColorPrimitive(child2, mode, forceColor)
                    }
                }
            }
        }

        // filterContainer holds the popup content. Only its direct children are visited: images
        // are tinted and cards are filled with the background color.
        val container = filterContainer
        if (container is ViewGroup) {
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                if (child is ImageView) {
                    updateTintWithBackgroundColor(child, mode)
                } else if (child is CardView) {
                    child.setCardBackgroundColor(ContextCompat.getColor(context, mode.backgroundColor))
                }
            }
        }
    }

    /**
     * The two checks are separate, so a view matching both would get both colors. forceColor
     * defaults to null, so callers that omit it get the mode's colors.
     */
    private fun updateColorPrimitive(view: View, mode: NavbarMode, forceColor: Int? = null) {
        if (view is ImageView) {
            if (forceColor != null) {
                view.setColorFilter(forceColor)
            } else {
                updateTintWithIconColor(view, mode)
            }
        }
        if (view is TextView) {
            if (forceColor != null) {
                view.setTextColor(forceColor)
            } else {
                view.setTextColor(ContextCompat.getColor(context, mode.iconsColor))
            }
        }
    }

    /**
     * The title "app_logo" works as a marker that shows the logo instead of text; the text is set
     * in both cases.
     */
    private fun setupCenter(title: String) {
        titleLabel?.visibility = if (title != "app_logo") VISIBLE else GONE
        logoImage?.visibility = if (title == "app_logo") VISIBLE else GONE
        titleLabel?.text = title
    }

    /**
     * The menu icon and the selected state go with the main page, the back icon with other pages;
     * showLeftButton only toggles visibility.
     */
    private fun setupLeftButton(isMainPage: Boolean, showLeftButton: Boolean) {
        // set left button image
        leftButton?.setImageResource(if (isMainPage) com.melrorel.nationalparks.R.drawable.np_menu_w else com.melrorel.nationalparks.R.drawable.np_back_w)
        leftButton?.isSelected = isMainPage
        leftButton?.visibility = if (showLeftButton) View.VISIBLE else View.GONE
    }

    private fun setupRightButtons(navbarButtonSettings: NavbarButtonSettings) {
        // Buttons are laid out inline when fewer than 3 (or when forced), otherwise they go into a popup
        val shouldShowExtraButtons = !navbarButtonSettings.forceMenuNavbarIcon && (navbarButtonSettings.extraNavbarButtons.size < 3 || navbarButtonSettings.forceNoMenuNavbarIcons)
        // The inline container fills the navbar frame; the popup branch replaces these params with
        // its own.
        var params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.NO_GRAVITY
        // runCatching stops an exception while clearing the old container from halting the
        // rebuild.
        rightButtons?.runCatching {
            removeAllViews()
            navbar?.removeView(this)
        }
        rightButtons = if (shouldShowExtraButtons) {
            val extraButtonsContainer = createExtraButtonContainer()
            navbarButtonSettings.extraNavbarButtons.forEach {
                if (it is ImageNavbarButton) {
                    extraButtonsContainer.addImageRightButton(it)
                } else if (it is TextNavbarButton) {
                    extraButtonsContainer.addTextRightButton(it)
                }
            }
            extraButtonsContainer
        } else {
            val pair = createPopupButtonWithContent(navbarButtonSettings)
            params = pair.second
            pair.first
        }
        rightButtons?.let {
            // A container is added only when it has no parent yet.
            if (it.parent == null) {
                navbar?.addView(it, params)
            }
        }
    }

    /**
     * Any open popup is dismissed and the reference dropped, so the next click creates a popup
     * around the new content.
     */
    private fun createPopupButtonWithContent(settings: NavbarButtonSettings): Pair<ConstraintLayout, FrameLayout.LayoutParams> {
        hidePopupIfNeeded()
        bubble = null
        // Inflated with this as parent but not attached, so the layout's root attributes produce
        // layout params.
        val layout = LayoutInflater.from(context).inflate(R.layout.filter_navbar_layout, this, false) as ConstraintLayout
        val containerContent = createPopupButtonList(settings)
        filterContainer = containerContent

        for (index in 0 until layout.childCount) {
            val child = layout.getChildAt(index)
            // Uses the mode colors only; forceColor reaches these children later through
            // updateColors.
            updateColorPrimitive(child, mode)
        }

        // The first click creates and shows the popup, and later clicks toggle it between shown
        // and dismissed.
        layout.setOnClickListener {
            if (bubble == null) {
                // The popup spans the full width and is BaseActivity.screen_height minus 200
                // pixels tall; the trigger's pivot values serve as offsets.
                bubble = FilterPopUpWindow(containerContent, LinearLayout.LayoutParams.MATCH_PARENT, BaseActivity.screen_height - 200)
                bubble?.showAtLocation(it, Gravity.BOTTOM, it.pivotX.toInt(), it.pivotY.toInt())
            } else {
                if (bubble!!.isShowing) {
                    bubble?.dismiss()
                } else {
                    bubble?.showAtLocation(it, Gravity.BOTTOM, it.pivotX.toInt(), it.pivotY.toInt())
                }
            }
        }

        // The trigger hugs the end edge of the frame, wraps its width and is 50dp tall.
        val params = FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, convertDpToPx(50f)).apply {
            gravity = Gravity.END
        }

        return Pair(layout, params)
    }

    /**
     * Inflated without a parent because it becomes popup content; the arrow is tinted with the
     * background color, matching the card.
     */
    private fun createPopupButtonList(settings: NavbarButtonSettings): View {
        val bubbleLayout = LayoutInflater.from(context).inflate(R.layout.filter_conteiner, null)

        val arrow = bubbleLayout.findViewById<AppCompatImageView>(R.id.arrow)
        updateTintWithBackgroundColor(arrow, mode)
        val card = bubbleLayout.findViewById<CardView>(R.id.card_container)
        updateBackgroundWithBackgroundColor(card, mode)
        val container = bubbleLayout.findViewById<LinearLayout>(R.id.container)
        container.orientation = VERTICAL
        container.gravity = Gravity.CENTER_VERTICAL

        settings.extraNavbarButtons.forEach {
            when (it) {
                is ImageNavbarButton -> {
                    container.addButtonWithImage(it)
                }
                is TextNavbarButton -> {
                    container.addButtonWithText(it)
                }
            }
        }

        return bubbleLayout
    }

    private fun LinearLayout.addImageRightButton(button: ImageNavbarButton) {
        // The appsbutton id gets a 50dp width, and every other id gets 40dp; all buttons are 50dp
        // tall.
        val buttonParams = LinearLayout.LayoutParams(
                if (button.id == R.id.appsbutton) convertDpToPx(50f) else convertDpToPx(40f),
                convertDpToPx(50f)
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // A button with id 0 is skipped entirely, since the id is what getButtonById and listeners
        // work with.
        button.id.takeIf { it != 0 }?.let {
            val view = AppCompatImageView(context).apply {
                id = button.id
                isSelected = button.selected
                setImageResource(button.imageId)
                setOnClickListener {
                    hidePopupIfNeeded()
                    rightClickListener?.invoke(it)
                }

                scaleType = ImageView.ScaleType.CENTER_INSIDE
                val dp5 = convertDpToPx(5f)
                setPadding(dp5, dp5, dp5, dp5)

                // Tinted with the mode color at creation; forceColor is applied only when
                // updateColors next runs.
                updateTintWithIconColor(this, mode)
            }
            addView(view, buttonParams)
        }
    }

    private fun LinearLayout.addTextRightButton(button: TextNavbarButton) {
        val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, convertDpToPx(50f)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        // The same id-0 rule applies; the label color comes from the mode at creation.
        button.id.takeIf { it != 0 }?.let {
            val view = AppCompatTextView(context).apply {
                id = button.id
                setText(button.resText)
                setOnClickListener {
                    hidePopupIfNeeded()
                    rightClickListener?.invoke(it)
                }

                val dp5 = convertDpToPx(5f)
                setPadding(dp5, dp5, dp5, dp5)
                setTextColor(ContextCompat.getColor(context, mode.iconsColor))

            }
            addView(view, buttonParams)
        }
    }

    /**
     * Builds a popup row with a 24dp icon. The image and the row both receive button.id, and
     * clicking the row passes the row view to rightClickListener.
     */
    private fun LinearLayout.addButtonWithImage(button: ImageNavbarButton) {
        button.id.takeIf { it != 0 }?.let {
            val mainContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val image = AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(convertDpToPx(24f), convertDpToPx(24f)).apply {
                    setMargins(convertDpToPx(12f), convertDpToPx(6f), convertDpToPx(6f), convertDpToPx(6f))
                }
                setImageResource(button.imageId)

                id = button.id
                updateTintWithIconColor(this, mode)
            }
            mainContainer.addView(image)

            mainContainer.id = it
            mainContainer.setOnClickListener {
                hidePopupIfNeeded()
                rightClickListener?.invoke(it)
            }
            addView(mainContainer)
        }
    }

    private fun LinearLayout.addButtonWithText(button: TextNavbarButton) {
        button.id.takeIf { it != 0 }?.let {
            val mainContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }

            val image = AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(convertDpToPx(24f), convertDpToPx(24f)).apply {
                    setMargins(convertDpToPx(12f), convertDpToPx(6f), convertDpToPx(6f), convertDpToPx(6f))
                }
                setImageResource(button.imageId)
                id = button.id
                updateTintWithIconColor(this, mode)
            }
            mainContainer.addView(image)

            val text = AppCompatTextView(context).apply {
                typeface = ResourcesCompat.getFont(context, R.font.opensans_bold)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(convertDpToPx(6f), convertDpToPx(6f), convertDpToPx(12f), convertDpToPx(6f))
                }
                textSize = 16f
                setText(button.resText)

                // Labels of these two buttons get ids of their own, separate from the row's id;
                // other labels get no id.
                if (button.id == R.id.filter_hh_icon) {
                    setId(R.id.filter_hh_icon_text)
                } else if (button.id == R.id.nearby_hh_icon) {
                    setId(R.id.nearby_hh_icon_text)
                }
                setTextColor(ContextCompat.getColor(context, mode.iconsColor))
            }
            mainContainer.addView(text)

            mainContainer.id = it
            mainContainer.setOnClickListener {
                hidePopupIfNeeded()
                rightClickListener?.invoke(it)
            }
            addView(mainContainer)
        }
    }

    /**
     * These LinearLayout params are replaced by the FrameLayout params passed to addView in
     * setupRightButtons.
     */
    private fun createExtraButtonContainer(): LinearLayout {
        return LinearLayout(context).apply {
            id = R.id.navbar_extra_button
            orientation = HORIZONTAL
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Returns null when there is no container, no match, or the lookup throws.
     */
    private fun getButtonById(id: Int): View? {
        return runCatching {
            rightButtons?.findViewById<View>(id)
        }.getOrNull()
    }

    /**
     * Rounds half up. Example: at density 2.75, 18dp gives 49.5 + 0.5 = 50px and 6dp gives 17px;
     * without resources the density is 1.
     */
    private fun convertDpToPx(dp: Float): Int {
        val density = resources?.displayMetrics?.density ?: 1f
        return (dp * density + 0.5f).toInt()
    }

    /**
     * mode.iconsColor is a color resource, resolved against the view's context before tinting.
     */
    private fun updateTintWithIconColor(view: ImageView, mode: NavbarMode) {
        view.setColorFilter(ContextCompat.getColor(view.context, mode.iconsColor))
    }

    private fun updateTintWithBackgroundColor(view: ImageView, mode: NavbarMode) {
        view.setColorFilter(ContextCompat.getColor(view.context, mode.backgroundColor))
    }

    /**
     * A CardView gets the resolved color through its card background; any other view gets the
     * resource set as its background.
     */
    private fun updateBackgroundWithBackgroundColor(view: View, mode: NavbarMode) {
        if (view is CardView) {
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, mode.backgroundColor))
        } else {
            view.setBackgroundResource(mode.backgroundColor)
        }
    }
}
