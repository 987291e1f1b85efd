/*
 * Shows one scrapbook. It reads its id from the fragment arguments, builds a collapsing-header
 * screen with a photo list, and asks WSScrapbook for the scrapbook each time it refreshes.
 * scrapbookDetailResponse stores the result in the inherited entity field and fills the adapter,
 * banner image and name header on the UI thread. Those views are assigned only in
 * createContentView, so a response must not arrive before the view has been created. Clicks either
 * open the edit or related-trip pages, add or delete photos, or fall through to the base class.
 */
package com.melrorel.fragment.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.config.Config;
import com.melrorel.entities.BrandingCompanion;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSScrapbook;

public class ScrapbookDetail extends ScrapbookBase implements WSScrapbook.WSScrapbookDetailResponse  {
    /**
     * Title text that the app-bar offset listener fades in while collapsing;
     * scrapbookDetailResponse sets its text from the entity name.
     */
    private AppCompatTextView nameHeader;
    private Toolbar toolbar;
    /**
     * Header image. Its scale type is set to center crop before any URL is applied.
     */
    private ResourceImageView banerImage;




    /**
     * Returns true when the companion has no navbar beam configured.
     * @return boolean, true if extra space is needed.
     */
    @Override
    public boolean setExtraSpace() {

        // Looks up the branding companion whose "companion" field matches Config.wsCompanion; a
        // missing record is treated the same as a missing beam.
        BrandingCompanion companion = RealmManager.getSingleObject("companion", Config.wsCompanion, BrandingCompanion.class);

        // Example: with a beam of "" the length is 0, so this returns true; any non-empty beam
        // returns false.
        return companion == null || companion.getHome_navbar_beam() == null
                || companion.getHome_navbar_beam().length() <= 0;
    }

    /**
     * Static ScrapbookDetail constructor.
     */
    public static ScrapbookDetail newInstance(int entity_id) {

        // The id goes into the arguments rather than a field, so it survives recreation; onCreate
        // reads it back under the same "entity_id" key.
        Bundle args = new Bundle();
        args.putInt("entity_id", entity_id);
        ScrapbookDetail fragment = new ScrapbookDetail();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Helper method to create.
     *
     * @param savedInstanceState Save/Load state, for example screen rotation, back steps through app.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, entity_id keeps whatever value it already has.
        if (getArguments() != null && getArguments().containsKey("entity_id")) {
            entity_id = getArguments().getInt("entity_id");
        }

    }

    /**
     * Responsible for creating the main view.
     *
     * @param inflater           the layout inflater
     * @param container          who holds/contains
     * @param savedInstanceState saved state
     * @return view
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.scrapbook_detail, container, false);
        AppBarLayout appBarLayout = view.findViewById(R.id.app_bar);
        toolbar= view.findViewById(R.id.toolbar);
        nameHeader=view.findViewById(R.id.name);
        banerImage= view.findViewById(R.id.banerImage);
        CollapsingToolbarLayout collapsingToolbarLayout = view.findViewById(R.id.collapsing_toolbar_layout);

        collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.ui_mode_white_bg));
        collapsingToolbarLayout.setCollapsedTitleTextColor(ContextCompat.getColor(getContext(), R.color.ui_mode_black_text));
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With a total scroll range of 500, an offset of -450 passes the 80% test (450
        // >= 400), giving an alpha of 450/1000 = 0.45 with tinted icons. An offset of -300 fails
        // that test, so the alpha is 0.
        appBarLayout.addOnOffsetChangedListener((barLayout, verticalOffset) -> {
        // Fade in the name header and tint the icons as the app bar collapses
            if(verticalOffset == 0){
                nameHeader.setAlpha(0f);
                setForceColorIcon(false);
            }
            else if(Math.abs(verticalOffset) >= barLayout.getTotalScrollRange()) {
                nameHeader.setAlpha(1f);
                setForceColorIcon(true);
            }else if(Math.abs(verticalOffset) >= barLayout.getTotalScrollRange()*0.8) {
                nameHeader.setAlpha(Math.abs(verticalOffset)/1000f);
                setForceColorIcon(true);
            }else{
                nameHeader.setAlpha(0f);
                setForceColorIcon(false);
            }
        });

        RecyclerView recyclerView=view.findViewById(R.id.scrapbook_list);
        // The adapter is in DetailType mode and is given this fragment. scrapbookDetailResponse
        // later pushes the loaded entity into it through refresh.
        adapter=new ScrapbookItemAdapter(ScrapbookItemAdapter.State.DetailType,getActivity(), getChildFragmentManager(),this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, because the response handler writes into the
        // adapter and header views created above.
        this.refresh();
    }

    @Override
    protected int getTopPaddingFragment() {
        // The header extends to the top edge, so no padding is added here; the status-bar inset is
        // applied to the toolbar in applyWindowInsets.
        return 0;
    }


    @Override
    protected void applyWindowInsets(int topPx, int bottomPx) {
        // toolbar is null until createContentView has run, and the inset is applied only when the
        // toolbar sits in a FrameLayout. Otherwise the inset is ignored.
        if (toolbar != null) {
            ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).topMargin = topPx;
            }
        }
    }

    @Override

    public void refresh(){
        super.refresh();
        // Each refresh creates a new request, with this fragment as the callback and a progress
        // indicator from FragmentHelper; the result arrives in scrapbookDetailResponse.
        WSScrapbook ws= new WSScrapbook(getActivity(),entity_id, this);
        ws.async(FragmentHelper.getNewProgress(this));
    }

    /**
     * Handles the on click event when a UI element is clicked. Users to respond to user interaction.
     *
     * @param v which view was clicked
     */
    @Override
    public void onClick(View v) {
        // The edit and related-trip cases read entity, which is assigned only in
        // scrapbookDetailResponse.
        switch (v.getId()){
            case R.id.edit_trip_icon:
                FragmentHelper.addPage(this, EditScrapbook.newInstance( entity.getId() ));
                break;
            case R.id.related_trip:
                FragmentHelper.addPage(this, new NewTripDetail(),"trip_id",entity.getTrip_id());
                break;
            case R.layout.add_photo_cell:
                addPhoto();
                break;
            // All three delete ids share one handler. The image to remove travels in the view's
            // tag, and any tag that is not a ScrapbookImageEntity is ignored.
            case R.id.delete:
            case R.id.delete1:
            case R.id.delete2:
                 if(v.getTag()!=null && v.getTag() instanceof ScrapbookImageEntity )
                    delPhoto((ScrapbookImageEntity) v.getTag());
                break;
            default:

                // Ids not handled here go to the base class.
                super.onClick(v);


        }

    }

    /**
     * Returns the ids of the extra header image buttons.
     * @return the button ids
     */
    @Override
    public int[] getExtraImgButtonIds() {
        return new int[]{ R.id.edit_trip_icon};
    }

    /**
     * Responsible to update the UI when a response of the entity detail is received.
     * @param entity the received scrapbook
     */
    @Override
    public void scrapbookDetailResponse(final ScrapbookEntity entity) {
        // entity is overwritten even with null, but the views are only updated for a non-null
        // result.
        this.entity =entity;
        if(this.entity !=null){

            // The view updates are posted to the UI thread, so this callback can be invoked from
            // another thread.
            runOnUiThread(()->{
                adapter.refresh(this.entity);
                banerImage.setScaleType( RESOURCE_RESIZE.CENTER_CROP);
                // The banner URL is set from the default photo only when that string is non-null
                // and non-empty.
                if(this.entity.getDefault_photo()!=null && this.entity.getDefault_photo().length()>0)
                    banerImage.setImageUrl(this.entity.getDefault_photo());
                if(this.entity.getDefault_photo()!=null && this.entity.getDefault_photo().isEmpty())
                    banerImage.setImageUrl(this.entity.getDefault_photo() );
                nameHeader.setText(this.entity.getName());
             });
        }

    }

}
