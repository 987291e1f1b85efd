/*
 * Builds an alert dialog with an optional icon, title, content text and confirm and cancel
 * buttons, all tinted with FragmentHelper's first color, and animates it in on start and out on
 * dismiss. The init block inflates the layout, looks up the views, and then replays the stored
 * texts through the setters. Each setter therefore records its value and also updates the view
 * whenever that view exists, and returns the dialog for chaining. A button click goes to its
 * registered OnAlertClickListener; otherwise it starts the out animation, whose end listener hides
 * the content and calls Dialog.dismiss.
 */
package com.melrorel.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper

class OpenAppDialog @JvmOverloads constructor(context: Context, alertType: Int = 0) :
        Dialog(context, R.style.melrorel_alert_dialog), View.OnClickListener {

    /**
     * The setters store these texts even when the matching view is missing. Init replays these
     * initial values once the views are looked up.
     */
    private var mTitleText: String? = ""
    private var mContentText: String? = ""
    private var mCancelText: String? = ""
    private var mConfirmText: String? = ""

    /**
     * Visibility flags kept by the show methods. A flag is recorded even if its view is absent.
     */
    private var mShowTitle = true
    private var mShowCancel = false
    private var mShowContent = false

    private var mConfirmClickListener: OnAlertClickListener? = null
    private var mCancelClickListener: OnAlertClickListener? = null

    /**
     * Both are loaded in init. The out animation's listener performs the real dismiss.
     */
    private var mModalInAnim: Animation? = null
    private var mModalOutAnim: Animation? = null

    /**
     * Holds one of the companion constants, taken from the constructor argument in init.
     */
    private var mAlertType: Int = 0

    private var mDialogView: View? = null
    private var mCustomImage: ImageView? = null
    private var mTitleTextView: TextView? = null
    private var mContentTextView: TextView? = null
    private var mConfirmButton: TextView? = null
    private var mCancelButton: TextView? = null
    /**
     * Does nothing until mDialogView exists. Init sets that view before calling this. NORMAL_TYPE
     * shows ic_about, and warning, success and error each show their own icon. Any other value,
     * including CUSTOM_IMAGE_TYPE, hides the image.
     */
    private fun changeAlertType(alertType: Int) {
        mAlertType = alertType
        if (mDialogView != null) {
            if (alertType != NORMAL_TYPE) {
                when (alertType) {
                    WARNING_TYPE -> setCustomImage(R.drawable.ic_warning)
                    SUCCESS_TYPE -> setCustomImage(R.drawable.ic_success)
                    ERROR_TYPE -> setCustomImage(R.drawable.ic_error)
                    else -> mCustomImage?.visibility = View.GONE
                }
            } else {
                setCustomImage(R.drawable.ic_about)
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
     * The text is written to the view first. The title is then shown only if the text is
     * non-empty. A null text clears the view but leaves its visibility unchanged.
     */
    fun setTitleText(text: String?): OpenAppDialog {
        mTitleText = text
        if (mTitleTextView != null) {
            mTitleTextView?.text = mTitleText
            if (mTitleText != null) {
                showTitleText(mTitleText?.isNotEmpty()?:false)
            }
        }
        return this
    }

    fun setCustomImage(drawable: Drawable): OpenAppDialog {
        if (mCustomImage != null) {
            mCustomImage?.visibility = View.VISIBLE
            mCustomImage?.setImageDrawable(drawable)
        }
        return this
    }

    /**
     * Both overloads make the image visible, and neither does anything before the image view
     * exists.
     */
    fun setCustomImage(@DrawableRes resourceId: Int): OpenAppDialog {
        if (mCustomImage != null) {
            mCustomImage?.visibility = View.VISIBLE
            mCustomImage?.setImageResource(resourceId)
        }
        return this
    }

    fun getContentText(): String? {
        return mContentText
    }

    /**
     * Any non-null text, empty included, makes the content view visible. A null text leaves the
     * view's text and visibility unchanged.
     */
    fun setContentText(text: String?): OpenAppDialog {
        mContentText = text
        if (mContentTextView != null && mContentText != null) {
            showContentText(true)
            mContentTextView!!.text = mContentText
        }
        return this
    }

    fun isShowCancelButton(): Boolean {
        return mShowCancel
    }

    fun showCancelButton(isShow: Boolean): OpenAppDialog {
        mShowCancel = isShow
        if (mCancelButton != null) {
            mCancelButton?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        return this
    }

    fun isShowContentText(): Boolean {
        return mShowContent
    }

    fun showContentText(isShow: Boolean): OpenAppDialog {
        mShowContent = isShow
        if (mContentTextView != null) {
            mContentTextView?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        return this
    }

    fun getCancelText(): String? {
        return mCancelText
    }

    fun isShowTitleText(): Boolean {
        return mShowTitle
    }

    fun showTitleText(isShow: Boolean): OpenAppDialog {
        mShowTitle = isShow
        if (mTitleTextView != null) {
            mTitleTextView?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        return this
    }

    /**
     * Empty text hides the cancel button and non-empty text shows it. Without a cancel button
     * view, only the flag is cleared. Init passes the initial empty text, so cancel starts hidden.
     */
    fun setCancelText(text: String): OpenAppDialog {
        mCancelText = text
        if (mCancelButton == null) {
            showCancelButton(false)
        } else {
            showCancelButton(text.isNotEmpty())
            mCancelButton?.text = mCancelText
        }
        return this
    }

    fun getConfirmText(): String? {
        return mConfirmText
    }

    /**
     * Init swaps the empty default for R.string.ok before calling this, so confirm always starts
     * with a label.
     */
    fun setConfirmText(text: String): OpenAppDialog {
        mConfirmText = text
        if (mConfirmButton != null && mConfirmText != null) {
            mConfirmButton?.text = text
        }
        return this
    }

    /**
     * Passing null restores the default handling, in which a click only runs dismissWithAnimation.
     */
    fun setCancelClickListener(listener: OnAlertClickListener?): OpenAppDialog {
        this.mCancelClickListener = listener
        return this
    }

    fun setConfirmClickListener(listener: OnAlertClickListener?): OpenAppDialog {
        this.mConfirmClickListener = listener
        return this
    }

    /**
     * A registered listener replaces the default dismissal entirely, so it must dismiss the dialog
     * itself if that is wanted. The cancel id comes from com.facebook.R, matching the lookup in
     * init.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.facebook.R.id.cancel_button ->
                if (mCancelClickListener != null) {
                    mCancelClickListener?.onClick(this@OpenAppDialog)
                } else {
                    // default onClickListener
                    dismissWithAnimation()
                }
            R.id.confirm_button ->
                if (mConfirmClickListener != null) {
                    mConfirmClickListener?.onClick(this@OpenAppDialog)
                } else {
                    // default onClickListener
                    dismissWithAnimation()
                }
        }

    }

    override fun onStart() {
        super.onStart()
        // Each start replays the in animation on the content view.
        mDialogView?.startAnimation(mModalInAnim)
    }

    /**
     * The real Dialog.dismiss() will be invoked async-ly after the animation finishes.
     */
    fun dismissWithAnimation() {
        // Relies on mDialogView being set by init. The dismiss itself finishes in the out
        // animation's end listener.
        mDialogView!!.startAnimation(mModalOutAnim)
    }

    interface OnAlertClickListener {
        fun onClick(melrorelAlertDialog: OpenAppDialog)
    }

    //If you want exactly dismiss immediately,call super.dismiss directly
    private fun superDismiss() {
        super.dismiss()
    }

    init {
        // A back press or an outside touch cancels through the platform dismiss, which skips the
        // out animation.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        mModalInAnim = AnimationUtils.loadAnimation(context, R.anim.modal_in)
        mModalOutAnim = AnimationUtils.loadAnimation(context, R.anim.modal_out)
        mModalOutAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                // Hides the content, then posts superDismiss to the view's queue, so the dismiss
                // runs after this animation callback returns.
                mDialogView!!.visibility = View.GONE
                mDialogView!!.post { this@OpenAppDialog.superDismiss() }
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {}

        })
        mAlertType = alertType
        mConfirmText = context.getString(R.string.ok)
        // The layout is set here so that the lookups below can find its views.
        setContentView(R.layout.melrorel_alert_dialog)
        window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        // The animated view is the window's content frame, so the whole layout moves with both
        // animations.
        mDialogView = window?.decorView?.findViewById(android.R.id.content)
        mCustomImage = findViewById(R.id.custom_image)
        mTitleTextView = findViewById(R.id.title_text)
        mContentTextView = findViewById(R.id.content_text)
        mConfirmButton = findViewById(R.id.confirm_button)
        mCancelButton = findViewById(com.facebook.R.id.cancel_button)
        // A single color tints the icon, both button backgrounds and the cancel text.
        val color = FragmentHelper.getFirstColor(context)
        mCustomImage?.setColorFilter(color)
        mConfirmButton?.background?.let { DrawableCompat.setTint(it, color) }
        mCancelButton?.background?.let { DrawableCompat.setTint(it, color) }
        mConfirmButton?.setOnClickListener(this)
        mCancelButton?.setOnClickListener(this)
        mCancelButton?.setTextColor(color)
        // Replaying the defaults makes the views match the fields. The title and cancel end up
        // hidden, the content is shown, confirm gets the R.string.ok label, and the icon follows
        // the alert type.
        setTitleText(mTitleText)
        setContentText(mContentText)
        setCancelText(mCancelText!!)
        setConfirmText(mConfirmText!!)
        changeAlertType(mAlertType)
    }

    companion object {
        /**
         * These are the values accepted as alertType. Only the normal, error, success and warning
         * types select an icon.
         */
        const val NORMAL_TYPE = 0
        const val ERROR_TYPE = 1
        const val SUCCESS_TYPE = 2
        const val WARNING_TYPE = 3
        const val CUSTOM_IMAGE_TYPE = 4
    }
}
