/*
 * Builds a card for one app from the parcelable "entity" argument, showing its icon, splash image,
 * name, store description and a store link. The link either launches the installed app through the
 * package manager or opens its Google Play URL. A click listener passed in through setListener is
 * attached to the whole card. The card carries the entity as its tag, so that listener can tell
 * which app was tapped.
 */
package com.melrorel.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.utils.RESOURCE_RESIZE;

public class SingleAppFragment extends Fragment {

    /**
     * It is read only in onCreateView, so it must be set before that runs; a later call does not
     * affect an existing view.
     */
    private View.OnClickListener listener;

    public SingleAppFragment() {
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.single_app_fragment, null);
        TextView desc = view.findViewById(R.id.app_description);
        TextView name = view.findViewById(R.id.app_name);
        TextView store = view.findViewById(R.id.store);

        ResourceImageView img = view.findViewById(R.id.app_logo);
        ResourceImageView splashImg = view.findViewById(R.id.app_splash);
        // With no arguments, no "entity" key or a null entity, the layout is returned unfilled and
        // without listeners.
        if (getArguments() != null)
            if (getArguments().containsKey("entity")) {

                TBAppEntity entity = getArguments().getParcelable("entity");
                if (entity != null) {
                    img.setScaleType(RESOURCE_RESIZE.CENTER_CROP)
                            .setDefaultImage(com.melrorel.nationalparks.R.drawable.no_content)
                            .setRoundRectRadius(5.0f)
                            .setImageUrl(entity.getIcon());
                    splashImg.setScaleType(RESOURCE_RESIZE.VERTICAL)
                            .setDefaultImage(com.melrorel.nationalparks.R.drawable.no_content)
                            .setFeatureImage(entity.getSplash());
                    desc.setText(entity != null && entity.getStoreDesc() != null ? entity.getStoreDesc() : "");
                    name.setText(entity.getName() != null ? entity.getName() : "");
                    // Installed apps get a link naming the app and others get a Play store link;
                    // the click handler below branches on the same flag.
                    if (entity.isInstalled()){
                        store.setText("Go to " + entity.getName() + " app>>>" );
                    }
                    else store.setText("Get from Google Play >>>");

                    store.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().getPackageManager();
                            if(entity.isInstalled()) {
                                try {
                                    // Launches the app by its bundle id; any exception from the
                                    // lookup or the launch is caught, and the tap then does
                                    // nothing.
                                    Intent intent = getActivity().getPackageManager()
                                            .getLaunchIntentForPackage(entity.getBundle());
                                    startActivity( intent );
                                } catch(Exception e)
                                {

                                }
                            }else{
                                try {
                                    // Opens the store URL with whichever activity handles
                                    // ACTION_VIEW; if there is no handler, the
                                    // ActivityNotFoundException is caught and ignored.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entity.getGoogleStoreUrl())));
                                } catch (ActivityNotFoundException anfe) {

                                }
                            }
                        }
                    });

                    view.setTag(entity);
                    if (listener != null)
                        view.setOnClickListener(listener);
                }
            }
        return view;
    }
}
