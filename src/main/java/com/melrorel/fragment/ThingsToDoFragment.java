/*
 * Shows the details of one thing to do. createContentView reads the "id" argument and starts a
 * WST2DDetails request. The reply fills the name, description, image and an optional external
 * link. The link row is shown, and url is stored, only when the reply has a non-empty external
 * URL. Tapping the row opens that URL with ACTION_VIEW.
 */
package com.melrorel.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.entities.T2DDetailsEntity;
import com.melrorel.ws.WST2DDetails;

public class ThingsToDoFragment extends BaseFragment implements WST2DDetails.WST2DDetailsRespones {
    private TextView name, description;
    private ResourceImageView image;
    private LinearLayout link;
    private View content;
    private String url;


    @Override
    public String getTitle(Resources resources) {
        return null;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied.
        content = inflater.inflate(R.layout.things_to_do, null);
        name = content.findViewById(R.id.baner);
        description = content.findViewById(com.facebook.R.id.content);
        image = content.findViewById(com.facebook.R.id.image);
        link = content.findViewById(R.id.link);
        link.setOnClickListener(this);
        // The arguments must carry "id"; the request is sent as soon as the view is built.
        int id = getArguments().getInt("id");
        WST2DDetails wst2DDetails = new WST2DDetails(getActivity(), id, this);
        wst2DDetails.async(FragmentHelper.getNewProgress(this));
        FragmentHelper.analytic(this, "thing.to.do.details.screen");
        return content;
    }

    @Override
    public void responseWST2DDetails(final T2DDetailsEntity obj) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The name and description may contain HTML, which Html.fromHtml renders; a
                    // null value becomes an empty string.
                    name.setText(obj.getName() == null ? "" : Html.fromHtml(obj.getName()));
                    description.setText(obj.getDescription() == null ? "" : Html.fromHtml(obj.getDescription()));
                    image.setImageResource(obj.getImage().getFeature());
                    // An empty URL leaves the link row and url as they were, so the click handler
                    // has no URL to open.
                    if (!obj.getExternal_url().equals("")) {
                        link.setVisibility(View.VISIBLE);
                        url = obj.getExternal_url();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.link) {
            // url is set only by the response handler, so the row must not be clickable before a
            // reply with a URL arrives.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getActivity().startActivity(browserIntent);
        }
    }

    @Override
    public void responseWST2DDetailsError() {

    }
}
