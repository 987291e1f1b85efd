/*
 * Fills one shared info-window view for a map marker with data from the dream linked to the
 * matching pin. Both callbacks register the marker and view with MapWrapperLayout. They then look
 * up the first pin whose marker id equals the marker's id and that has a dream, write image, name,
 * action verb and button state into the same showInfoLayout, and return it. getInfoWindow differs
 * from getInfoContents in three ways: it loads the image from a local file when offline, derives
 * the checked state from getStatus(), and resets the pressed state. The pin list is stored by
 * reference, so pins the caller adds to it later are still found.
 */
package com.melrorel.utils.maps;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.R;
import com.melrorel.component.MapWrapperLayout;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Companions;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.UniMarkerEntity;
import com.melrorel.entities.realm.PinRealmModel;
import com.melrorel.utils.OfflineUtils;

import java.io.File;
import java.util.ArrayList;

public class MapPinInfoWindowAdapter implements UniInfoWindowAdapter {
    private Context mContext;
    /**
     * A single view is reused for every marker; each call rewrites its image, texts and button
     * tags so the previous marker's data does not show.
     */
    private View showInfoLayout;
    /**
     * Searched linearly on each call to find the pin behind the marker.
     */
    private ArrayList<PinRealmModel> markers;
    private MapWrapperLayout mapWrapperLayout;

    public MapPinInfoWindowAdapter(MapWrapperLayout mapWrapperLayout, View showInfoLayout,
                                   ArrayList<PinRealmModel> markers, Context mContext) {
        this.mapWrapperLayout = mapWrapperLayout;
        this.showInfoLayout = showInfoLayout;
        this.markers = markers;
        this.mContext = mContext;
    }

    @Override
    public View getInfoContents(UniMarkerEntity marker) {
        if (mapWrapperLayout != null) {
            // This happens before the null check on the view, so the wrapper is told about the
            // marker even when no view is set.
            mapWrapperLayout.setMarkerWithInfoWindow(marker, showInfoLayout);
        }
        if (showInfoLayout != null) {
            // The image id comes from the com.facebook R class while the other ids come from the
            // app's R. findViewById returns null for an id not in this layout, which the checks
            // below handle.
            ResourceImageView imageView = showInfoLayout.findViewById(R.id.image);
            TextView name = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.name);
            TextView actionVerb = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.action_verb);
            View buttonChecked = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.button_checked);
            View buttonInfo = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.button_info);

            DreamEntity dreamEntity = null;
            // The first match wins. A pin with the right marker id but no dream is skipped, so a
            // later pin with a dream can still match. If none matches, dreamEntity stays null and
            // the empty state is shown.
            for (PinRealmModel pinModel : markers) {
                if (marker.getId().equals(pinModel.getMarkerId()) && pinModel.getDreamEntity() != null) {
                    dreamEntity = pinModel.getDreamEntity();
                    break;
                }
            }
            // Empty fallback, used when the dream has no partial action verb and in the empty
            // state.
            String partial_action_verb = "";
            if (dreamEntity != null) {
                if (imageView != null) {
                    // The corner radius is 10 dp converted to pixels, plus 0.5 for rounding: at
                    // density 3.0 that is 30.5.
                    imageView
                            .setRoundRectRadius(10 * imageView.getResources().getDisplayMetrics().density + 0.5f)
                            .setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage320)
                            .setImageUrl(dreamEntity.getImage(mContext));
                }
                if (name != null) {
                    // The partial short name is preferred over the full name when present.
                    name.setText(dreamEntity.getPartial_short_name() != null ? dreamEntity
                            .getPartial_short_name() : dreamEntity.getName());
                }
                if (actionVerb != null) {
                    actionVerb.setText(dreamEntity.getPartial_action_verb() != null ? dreamEntity
                            .getPartial_action_verb() : partial_action_verb);
                }
            } else {
                // Without a dream, the loaded image is cleared back to the default so a previous
                // marker's picture does not linger.
                if (imageView != null) {
                    imageView.setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage320).clear();
                }
                if (name != null) {
                    name.setText("");
                }
                if (actionVerb != null) {
                    actionVerb.setText(partial_action_verb);
                }
            }
            if (buttonChecked != null) {
                // Hiding only changes visibility; the button still gets its tag below.
                if (Companions.isHideTBLogin()) {
                    buttonChecked.setVisibility(View.GONE);
                }
                if (dreamEntity != null) {
                    buttonChecked.setSelected(dreamEntity.isChecked_off());
                }
                // The dream, or null, is stored as the tag so a click handler on the button can
                // act on the dream shown.
                buttonChecked.setTag(dreamEntity);
            }
            if (buttonInfo != null) {
                buttonInfo.setTag(dreamEntity);
            }
        }

        return showInfoLayout;
    }

    @Override
    public View getInfoWindow(UniMarkerEntity marker) {
        if (mapWrapperLayout != null) {
            mapWrapperLayout.setMarkerWithInfoWindow(marker, showInfoLayout);
        }
        if (showInfoLayout != null) {
            ResourceImageView imageView = showInfoLayout.findViewById(R.id.image);
            TextView name = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.name);
            TextView actionVerb = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.action_verb);
            View buttonChecked = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.button_checked);
            View buttonInfo = showInfoLayout.findViewById(com.melrorel.bigisland.R.id.button_info);

            DreamEntity dreamEntity = null;
            for (PinRealmModel pinModel : markers) {
                if (marker.getId().equals(pinModel.getMarkerId()) && pinModel.getDreamEntity() != null) {
                    dreamEntity = pinModel.getDreamEntity();
                    break;
                }
            }
            String partial_action_verb = "";
            if (dreamEntity != null) {
                if (imageView != null) {
                    // Offline, the value from getImage is opened as a local file path; online, the
                    // same value is loaded as a URL.
                    if (OfflineUtils.isOffline(mContext)) {
                        imageView
                                .setRoundRectRadius(10 * imageView.getResources().getDisplayMetrics().density + 0.5f)
                                .setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage320)
                                .setFile(new File(dreamEntity.getImage(mContext)));
                    } else {
                        imageView
                                .setRoundRectRadius(10 * imageView.getResources().getDisplayMetrics().density + 0.5f)
                                .setDefaultImage(com.melrorel.nationalparks.R.drawable.noimage320)
                                .setImageUrl(dreamEntity.getImage(mContext));
                    }

                }
                if (name != null) {
                    name.setText(dreamEntity.getPartial_short_name() != null ? dreamEntity
                            .getPartial_short_name() : dreamEntity.getName());
                }
                if (actionVerb != null) {
                    actionVerb.setText(dreamEntity.getPartial_action_verb() != null ? dreamEntity
                            .getPartial_action_verb() : partial_action_verb);
                }
            } else {
                if (imageView != null) {
                    imageView.setImageResource(com.melrorel.nationalparks.R.drawable.noimage320);
                }
                if (name != null) {
                    name.setText("");
                }
                if (actionVerb != null) {
                    actionVerb.setText(partial_action_verb);
                }
            }
            if (buttonChecked != null) {
                if (Companions.isHideTBLogin()) {
                    buttonChecked.setVisibility(View.GONE);
                }
                if (dreamEntity != null) {
                    // Here the checked state means status 1, not isChecked_off as in
                    // getInfoContents.
                    buttonChecked.setSelected(dreamEntity
                            .getStatus() == 1);
                }
                // Clears any pressed state left over on the reused button.
                buttonChecked.setPressed(false);
                buttonChecked.setTag(dreamEntity);
            }
            if (buttonInfo != null) {
                buttonInfo.setTag(dreamEntity);
            }
        }

        return showInfoLayout;
    }
}
