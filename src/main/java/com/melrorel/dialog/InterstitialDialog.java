/*
 * Shows an image full screen with a close button. Tapping the image opens the stored url in an
 * internet dialog through FragmentHelper, when a url is set, and then closes this dialog. Both
 * views share this class's onClick, which tells them apart by view id.
 */
package com.melrorel.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RESOURCE_RESIZE;

public class InterstitialDialog extends Dialog implements View.OnClickListener {

    String image = null;
    String url = null;

    public InterstitialDialog(Context context,String image,String url) {
        super(context, R.style.full_screen_dialog);
        this.image = image;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interstical_dialog);

        // The fullscreen flag hides the status bar. Both setLayout and the attributes force
        // MATCH_PARENT, so the window fills the screen whatever the style sets.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);

        findViewById(R.id.close).setOnClickListener(this);

        ResourceImageView img = findViewById(R.id.img);
        img.setScaleType(RESOURCE_RESIZE.CENTER_FIT);
        // The image is loaded from the image string passed to the constructor, scaled with
        // CENTER_FIT.
        img.setImageUrl(image);
        img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if(v.getId() ==R.id.close)
            dismiss();
        else if(v.getId()==R.id.img){

            // With a null or empty url, an image tap only closes this dialog. Otherwise the web
            // dialog is opened first and then this one is dismissed.
            if(url != null && url.length() > 0)
                FragmentHelper.showInternetDialog(getContext(),url);
            dismiss();

        }


    }
}
