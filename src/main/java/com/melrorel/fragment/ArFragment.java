/*
 * Shows an instruction screen for ARActivity: a GIF view loaded from a raw resource and a start
 * button, with an analytics event logged when the view is created. Tapping start shows the shared
 * progress indicator and calls the host's loadAR, and onResume hides that indicator again.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.activity.ARActivity;
import com.melrorel.bigisland.R;
import com.melrorel.component.PlayGifView;
import com.melrorel.entities.realm.ArRealmObject;
import com.melrorel.utils.ColorGraphicHelper;

public class ArFragment extends BaseFragment {


    @Override
    public String getTitle(Resources resources){
        return "";
    }

    private View content;
    private PlayGifView image_full;
    private ArRealmObject entity;

    public static ArFragment newInstance(ArRealmObject entity){
        Bundle bundle = new Bundle();
        // The entity travels as a Serializable argument, so ArRealmObject must implement
        // Serializable. It is read back in createContentView.
        bundle.putSerializable("entity", entity);
        ArFragment fragment = new ArFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        content = inflater.inflate(R.layout.ar_fragment, null);
        FragmentHelper.analytic(this, "ar.instructions.screen");
        String packageName = inflater.getContext().getPackageName();
        // Looks up the raw resource by name at runtime. getIdentifier returns 0 when the resource
        // is absent, and the check below then leaves the view without an image.
        int id_full = inflater.getContext().getResources().getIdentifier("ar_full", "raw", packageName);

        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey("entity")){
            entity = (ArRealmObject) bundle.getSerializable("entity");
        }

        image_full = (PlayGifView) content.findViewById(R.id.gif_full);
        if(id_full > 0)
            image_full.setImageResource(id_full);
        image_full.setVisibility(View.VISIBLE);
        content.findViewById(R.id.startButton).setTag(entity);
        content.findViewById(R.id.startButton).setOnClickListener(this);
        ColorGraphicHelper.tintViewBgInMainColor(content.findViewById(R.id.startButton));

        return content;
    }

    @Override
    public void onClick(View view){
        if(view.getId() == R.id.startButton){
            // Requires the host to be ARActivity, because the cast fails for any other activity.
            // The progress shown here is cleared in onResume.
            FragmentHelper.getProgressVisible(this);
            ((ARActivity)getActivity()).loadAR();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            View progress = FragmentHelper.getProgress(this);
            if(progress != null && progress.getVisibility() == View.VISIBLE)
                progress.setVisibility(View.GONE);
        }
        catch (NullPointerException e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }
}
