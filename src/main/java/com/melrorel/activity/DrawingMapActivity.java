/*
 * Shows the drawing map layout. When started with a dream_id extra, it loads that DreamEntity
 * through RealmManager and logs its name; orientation changes are only logged.
 */
package com.melrorel.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melrorel.bigisland.R;
import com.melrorel.entities.DreamEntity;
import com.melrorel.utils.LLog;
import com.melrorel.utils.RealmManager;

public class DrawingMapActivity extends Activity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drawing_map_activity);

        if (getIntent()!=null && getIntent().hasExtra("dream_id")){

            // The id is read with getInt, so the extra has to be put as an int.
            DreamEntity dreamEntity= RealmManager.getSingleObject(getIntent().getExtras().getInt("dream_id"), DreamEntity.class);
            LLog.INSTANCE.e("dream", dreamEntity.getName());
        }



    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // This runs only when the activity handles configuration changes itself instead of being
        // recreated.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

            LLog.INSTANCE.e("rotation", "landscape");

        }
        else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){

            LLog.INSTANCE.e("rotation", "portrait");


        }
    }
}
