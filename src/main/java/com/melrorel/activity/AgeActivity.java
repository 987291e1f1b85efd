/*
 * Shows the age hint screen, records an analytics event for it and, when the confirm button is
 * tapped, opens MainActivity with the login_page flag set and closes itself.
 */
package com.melrorel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrorel.bigisland.R;
import com.melrorel.fragment.FragmentHelper;

public class AgeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hint_age);
        FragmentHelper.analytic(this, null, null, null, "age.screen");

        // Sizes are given in dp and turned into pixels with the screen density, so at a density of
        // 2.0 the button is 300 px wide and the bottom padding is 200 px.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        float dp = dm.density;

        Button btn = (Button) findViewById(R.id.button_confirm);
        btn.setOnClickListener(this);
        LinearLayout.LayoutParams p_button = new LinearLayout.LayoutParams(
                (int) (150 * dp),
                LinearLayout.LayoutParams.WRAP_CONTENT);
        btn.setLayoutParams(p_button);
        LinearLayout hage=(LinearLayout)findViewById(R.id.hage);
        hage.setPadding(0,0,0,(int)(100*dp));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_confirm) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("login_page", true);
            startActivity(intent);
            // Finishing here keeps this screen off the back stack, so Back from MainActivity does
            // not return to it.
            finish();
        }
    }
}
