/*
 * Shows a full-width dialog that names the Wi-Fi network it was given and offers a tinted button
 * that leads to the home screen. The SSID is passed to the constructor and written into the layout
 * in onCreate.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ColorGraphicHelper;

/**
 * Welcome shown when the device sees the destination's Wi-Fi network (companion wifi_ssid).
 * "Show" opens the home screen of the app, "close" just dismisses.
 */
public class WiFiDetectDialog extends Dialog {

    private final String ssid;

    public WiFiDetectDialog(Context context, String ssid) {
        // The InfoDialog style is applied to the window before any content is set.
        super(context, R.style.InfoDialog);
        this.ssid = ssid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wifi_detec);
        // A transparent window background means only the layout's own drawing shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is applied after setContentView. It makes the window span the full screen width but
        // only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.wifi_name)).setText(ssid);
        TextView show = findViewById(R.id.show);
        ColorGraphicHelper.tintViewBgInMainColor(show);
        show.setOnClickListener(v -> {
            // The dialog is dismissed first, so it does not stay on top of the home screen that
            // opens next.
            dismiss();
            FragmentHelper.goToHomeScreen(getContext());
        });
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }
}
