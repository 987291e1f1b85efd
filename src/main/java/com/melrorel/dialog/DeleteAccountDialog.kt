/*
 * Shows an account-deletion prompt over a blurred snapshot of the activity and sends the typed
 * reason to WSDeleteUserContent when the delete button is pressed. The dialog passes itself as
 * that request's callback, so wsdeleted runs when the request calls it back and drives logout and
 * navigation to the home screen.
 */
package com.melrorel.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.melrorel.activity.MainActivity
import com.melrorel.bigisland.R
import com.melrorel.fragment.FragmentHelper
import com.melrorel.utils.BlurBuilder
import com.melrorel.utils.ColorGraphicHelper
import com.melrorel.utils.TBSession
import com.melrorel.ws.WSDeleteUserContent

class DeleteAccountDialog(val activity: Activity): Dialog(activity, R.style.Theme_BlurredPopUp), WSDeleteUserContent.wsDeleteUserContent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_delete_account)

        // Assigned before the delete listener is registered, because reading a lateinit property
        // before assignment throws.
        comment = findViewById(R.id.delete_reason) as EditText

        findViewById<View>(R.id.separate_line)?.setBackgroundColor(ColorGraphicHelper.getMainColor(activity))

        // BlurBuilder builds the background from the activity when onCreate runs, so it shows the
        // screen as it was when the dialog was created.
        findViewById<View>(R.id.dialog_bg)?.setBackground(BitmapDrawable(activity.resources, BlurBuilder.blur(activity, 25f)))

        findViewById<View>(R.id.close_button)?.setOnClickListener { view ->
            dismiss()
        }

        findViewById<View>(R.id.delete_button)?.setOnClickListener {
            // A null text becomes a null reason. Each press builds and starts a new request with a
            // fresh progress view from FragmentHelper.
            WSDeleteUserContent(activity,comment.text?.toString(), this).async(FragmentHelper.getNewProgress(activity))
        }
    }

    override fun wsdeleted() {
        // Posted with runOnUiThread so the session, menu and navigation work below runs on the
        // main thread, whichever thread calls back.
        activity.runOnUiThread {
            // The session logs out first. The Facebook logout runs only when the host is a
            // MainActivity. The menu is then rebuilt and the home screen shown, so the menu
            // reflects the logged-out state.
            TBSession.getInstance(activity).logout()
            (activity as? MainActivity)?.logOutFB()
            FragmentHelper.reinitMenu(activity)
            FragmentHelper.goToHomeScreen(activity)
            dismiss()
        }
    }

    lateinit var comment:EditText
}
