/*
 * Builds a modal alert dialog with an icon, title, content text and confirm, cancel and close
 * buttons, all tinted with one accent color and animated in and out. The constructor inflates the
 * layout, caches the child views and tints them. It then pushes the default field values through
 * the same setters callers use, so the visibility rules apply from the start. Each setter stores
 * its value, updates its view and returns the dialog for chaining. Button clicks go through
 * onClick, which calls a registered listener or falls back to the animated dismiss.
 */
package com.melrorel.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper

/**
 * Acts as its own click listener for the confirm and cancel buttons; the close button gets a
 * separate lambda in the constructor.
 */
class MelrorelAlertDialog : Dialog, View.OnClickListener {

    /**
     * A null listener makes its button fall back to the animated dismiss in onClick.
     */
    private var mCancelClickListener: OnAlertClickListener? = null
    private var mConfirmClickListener: OnAlertClickListener? = null

    private var mShowCancel: Boolean = false
        get() = field

    private var mShowClose: Boolean = false
        get() = field

    private var mShowContent: Boolean = false
        get() = field

    /**
     * These start empty. The constructor's setter calls turn that into a hidden title and a
     * visible but empty content view.
     */
    private var mTitleText: String? = ""
    private var mContentText: String? = ""
    private var mCancelText: String = ""
        get() = field

    private var mConfirmText: String = ""
        get() = field

    private var mShowTitle: Boolean = true
        get() = field

    private var mModalInAnim: Animation? = null
    private var mModalOutAnim: Animation? = null
    /**
     * Holds one of the companion type constants. It is 0 (NORMAL_TYPE) when the dialog is built
     * with the one-argument constructor.
     */
    private var mAlertType: Int = 0
        get() = field

    /**
     * The window's content root. Both animations run on it, and changeAlertType does nothing while
     * it is null.
     */
    private var mDialogView: View? = null
    private var mCustomImage: ImageView? = null
    private var mTitleTextView: TextView? = null
    private var mContentTextView: TextView? = null
    private var mConfirmButton: TextView? = null
    private var mCancelButton: TextView? = null
    private var mCloseButton: View? = null

    constructor(context: Context) : this(context, 0)

    /**
     * The dialog can be cancelled with back, but not by a touch outside it.
     */
    constructor(context: Context, alertType: Int) : super(context, R.style.melrorel_alert_dialog) {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        mModalInAnim = AnimationUtils.loadAnimation(context, R.anim.modal_in)
        mModalOutAnim = AnimationUtils.loadAnimation(context, R.anim.modal_out)
        mModalOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }
            // The dialog is only dismissed once the out animation has finished
            override fun onAnimationEnd(animation: Animation) {
                // Hiding the view first keeps it gone until the posted dismiss runs from the
                // view's message queue.
                mDialogView?.visibility = View.GONE
                mDialogView?.post { dismiss() }
            }
            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        this.mAlertType = alertType
        // The default confirm label comes from the ok string resource. There is no default cancel
        // label, so the cancel button starts hidden.
        this.mConfirmText = context.getString(R.string.ok)

        setContentView(R.layout.melrorel_alert_dialog)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        mDialogView = window?.decorView?.findViewById(android.R.id.content)

        mCustomImage = findViewById(R.id.custom_image)
        mTitleTextView = findViewById(R.id.title_text)
        mContentTextView = findViewById(R.id.content_text)
        mConfirmButton = findViewById(R.id.confirm_button)
        // The cancel button id comes from com.facebook.R, not the app's R. onClick matches the
        // same id, so the two must change together.
        mCancelButton = findViewById(com.facebook.R.id.cancel_button)
        mCloseButton = findViewById(R.id.close_button)

        // This one color tints the icon, both button backgrounds and the cancel text.
        val firstColor = FragmentHelper.getFirstColor(context)

        mCustomImage?.setColorFilter(firstColor)
        mConfirmButton?.background?.let {
            DrawableCompat.setTint(it, firstColor)
        }
        mCancelButton?.background?.let {
            DrawableCompat.setTint(it, firstColor)
        }

        mConfirmButton?.setOnClickListener(this)
        mCancelButton?.setOnClickListener(this)

        mCancelButton?.setTextColor(firstColor)

        mCloseButton?.setOnClickListener {
            dismissWithAnimation()
        }

        // Setting the defaults through the setters means an empty title hides the title view,
        // empty content still shows the content view, and empty cancel text hides the cancel
        // button.
        setTitleText(mTitleText)
        setContentText(mContentText)
        setCancelText(mCancelText)
        setConfirmText(mConfirmText)
        changeAlertType(mAlertType)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every show, so showing the same dialog again replays the in animation.
        mDialogView?.startAnimation(mModalInAnim)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // With a listener set, the dialog closes at once without the out animation, and the
            // listener runs afterwards.
            com.facebook.R.id.cancel_button -> {
                if (mCancelClickListener != null) {
                    dismiss()
                    mCancelClickListener?.onClick(this)
                } else {
                    dismissWithAnimation()
                }
            }

            // A confirm listener replaces the dismiss entirely. The dialog stays open unless the
            // listener closes it, for example through dismissWithAnimation.
            R.id.confirm_button -> if (mConfirmClickListener != null) {
                mConfirmClickListener?.onClick(this)
            } else {
                dismissWithAnimation()
            }
        }
    }

    /**
     * Only called from the constructor. Types 0 to 3 show a fixed icon; any other value,
     * CUSTOM_IMAGE_TYPE included, hides the image until a later setCustomImage call shows it.
     */
    private fun changeAlertType(alertType: Int) {
        mAlertType = alertType
        if (mDialogView != null) {
            when (mAlertType) {
                ERROR_TYPE -> setCustomImage(R.drawable.ic_error)
                SUCCESS_TYPE -> setCustomImage(R.drawable.ic_success)
                WARNING_TYPE -> setCustomImage(R.drawable.ic_warning)
                NORMAL_TYPE -> setCustomImage(R.drawable.ic_about)
                else -> mCustomImage?.visibility = View.GONE
            }
        }
    }

    fun getAlerType(): Int {
        return mAlertType
    }

    fun getTitleText(): String? {
        return mTitleText
    }

    /**
     * Null text clears the view but leaves the title's visibility as it was. For non-null text, ""
     * hides the title and "Done" shows it.
     */
    fun setTitleText(text: String?): MelrorelAlertDialog {
        mTitleText = text
        if (mTitleTextView != null) {
            mTitleTextView?.text = mTitleText
            if (mTitleText != null) {
                showTitleText(mTitleText!!.isNotEmpty())
            }
        }
        return this
    }

    /**
     * Both overloads force the image visible, which undoes the hidden state left by a custom or
     * unknown alert type.
     */
    fun setCustomImage(drawable: Drawable): MelrorelAlertDialog {
        mCustomImage?.visibility = View.VISIBLE
        mCustomImage?.setImageDrawable(drawable)
        return this
    }

    fun setCustomImage(resourceId: Int): MelrorelAlertDialog {
        mCustomImage?.visibility = View.VISIBLE
        mCustomImage?.setImageResource(resourceId)
        return this
    }

    fun getContentText(): String? {
        return mContentText
    }

    /**
     * Null is stored but leaves the view untouched. Any non-null text, even empty, makes the
     * content view visible.
     */
    fun setContentText(text: String?): MelrorelAlertDialog {
        mContentText = text
        if (mContentTextView != null && mContentText != null) {
            showContentText(true)
            mContentTextView?.text = mContentText
        }
        return this
    }

    fun setCancelableFlag(flag: Boolean): MelrorelAlertDialog {
        super.setCancelable(flag)
        return this
    }

    fun isShowCancelButton(): Boolean {
        return mShowCancel
    }

    /**
     * setCancelText resets this flag from its text, so call this afterwards to force a state.
     */
    fun showCancelButton(isShow: Boolean): MelrorelAlertDialog {
        mShowCancel = isShow
        mCancelButton?.visibility = if (mShowCancel) View.VISIBLE else View.GONE
        return this
    }

    fun isShowCloseButton(): Boolean {
        return mShowClose
    }

    fun showCloseButton(isShow: Boolean): MelrorelAlertDialog {
        mShowClose = isShow
        mCloseButton?.visibility = if (mShowClose) View.VISIBLE else View.GONE
        return this
    }

    fun setOnDismiss(action: DialogInterface.OnDismissListener): MelrorelAlertDialog {
        super.setOnDismissListener(action)
        return this
    }

    fun isShowContentText(): Boolean {
        return mShowContent
    }

    fun showContentText(isShow: Boolean): MelrorelAlertDialog {
        mShowContent = isShow
        mContentTextView?.visibility = if (mShowContent) View.VISIBLE else View.GONE
        return this
    }

    fun getCancelText(): String {
        return mCancelText
    }

    val isShowTitleText: Boolean
        get() = mShowTitle

    /**
     * setTitleText resets this flag for non-null text, so set the visibility after the text.
     */
    fun showTitleText(isShow: Boolean): MelrorelAlertDialog {
        mShowTitle = isShow
        mTitleTextView?.visibility = if (mShowTitle) View.VISIBLE else View.GONE
        return this
    }

    /**
     * Empty text hides the button and any other text shows it; for example, "" stays hidden and
     * "No" appears. Without a button view, the flag is cleared.
     */
    fun setCancelText(text: String): MelrorelAlertDialog {
        mCancelText = text
        if (mCancelButton != null) {
            showCancelButton(mCancelText.isNotEmpty())
            mCancelButton?.text = mCancelText
        } else {
            showCancelButton(false)
        }
        return this
    }

    fun getConfirmText(): String {
        return mConfirmText
    }

    /**
     * Only the label changes here. None of the setters change the confirm button's visibility.
     */
    fun setConfirmText(text: String): MelrorelAlertDialog {
        mConfirmText = text
        mConfirmButton?.text = mConfirmText
        return this
    }

    fun setCancelClickListener(listener: OnAlertClickListener?): MelrorelAlertDialog {
        mCancelClickListener = listener
        return this
    }

    /**
     * Wraps the lambda in an OnAlertClickListener. setConfirmClick does the same for the confirm
     * button.
     */
    fun setCancelClick(listener: (MelrorelAlertDialog) -> Unit): MelrorelAlertDialog {
        mCancelClickListener = object : OnAlertClickListener {
            override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
                listener(melrorelAlertDialog)
            }
        }
        return this
    }

    fun setConfirmClickListener(listener: OnAlertClickListener?): MelrorelAlertDialog {
        mConfirmClickListener = listener
        return this
    }

    fun setConfirmClick(listener: (MelrorelAlertDialog) -> Unit): MelrorelAlertDialog {
        mConfirmClickListener = object : OnAlertClickListener {
            override fun onClick(melrorelAlertDialog: MelrorelAlertDialog) {
                listener(melrorelAlertDialog)
            }
        }
        return this
    }

    /**
     * Returns as soon as the out animation starts. The dismiss happens later, from the animation's
     * end callback.
     */
    fun dismissWithAnimation() {
        mDialogView!!.startAnimation(mModalOutAnim)
    }

    /**
     * The dialog passes itself to the handler, so the handler can dismiss or change it.
     */
    fun interface OnAlertClickListener {
        fun onClick(melrorelAlertDialog: MelrorelAlertDialog)
    }

    companion object {
        /**
         * Values read by changeAlertType. Only 0 to 3 map to icons.
         */
        const val NORMAL_TYPE = 0
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val WARNING_TYPE = 3
        const val CUSTOM_IMAGE_TYPE = 4
    }

}
