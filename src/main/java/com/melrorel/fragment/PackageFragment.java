/*
 * Shows one package record (DreamPackageRealmModel) in a collapsing-toolbar layout. onCreate looks
 * the record up through RealmManager by the id in the arguments. createContentView then either
 * fills the views at once through initView, or, when no record was found, asks WSPackages for it.
 * The service answers through responsePackageDetail or responseError, and both switch to the UI
 * thread before touching views. initView hides each section whose field is empty and wires the
 * moredetail button. onClick turns that button into a ticket link, a ticket list page or the
 * package link, and GalleryAdapter pages through the record's photo URLs.
 */
package com.melrorel.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.component.ZoomOutPageTransformer;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.realm.DreamPackageRealmModel;
import com.melrorel.utils.ColorGraphicHelper;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.RealmManager;
import com.melrorel.ws.WSPackages;

public class PackageFragment extends BaseFragment implements WSPackages.WSPackagesDetailResponse {


    /**
     * Null until found in Realm or delivered by the web service; initView, GalleryAdapter and
     * onClick all read it, so it must be set before any of them runs.
     */
    private DreamPackageRealmModel packageEntity;
    private View view;
    private Toolbar toolbar;

    /**
     * The id goes under "package_entity_id", the same key that onCreate and createContentView read
     * back, so the two must stay in step.
     */
    public static PackageFragment newInstance(int packageEntityId) {
        Bundle args = new Bundle();
        args.putInt("package_entity_id", packageEntityId);
        PackageFragment newFragment = new PackageFragment();
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the lookup yields null, createContentView falls back to fetching the record
            // from the web service.
            packageEntity = RealmManager.getSingleObject(getArguments().getInt("package_entity_id"), DreamPackageRealmModel.class);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.package_fragment, container, false);

        CollapsingToolbarLayout collapsingToolbarLayout =
                (CollapsingToolbarLayout) this.view.findViewById(R.id.collapsing_toolbar_layout);
        // Guarded because the inflated layout may not contain a collapsing toolbar; without one
        // the scrim color is simply not applied.
        if (collapsingToolbarLayout != null) {
            collapsingToolbarLayout.setContentScrimColor(ColorGraphicHelper.getMainColor(getActivity()));
        }


        if (packageEntity != null) {
            initView();
        } else {
            // The default of -1 makes callWS skip the request, so a fragment built without an id
            // keeps the layout's own placeholder content.
            callWS(getArguments().getInt("package_entity_id", -1));
        }




        // applyWindowInsets returns early while this is still null, so insets are only applied
        // once the view has been inflated.
        toolbar = this.view.findViewById(R.id.toolbar);

        return this.view;
    }

    @Override
    protected void applyWindowInsets(int margin, int marginRight) {
        if (this.toolbar == null) {
            return;
        }
        ViewGroup.LayoutParams params = this.toolbar.getLayoutParams();
        // Only a FrameLayout parent gets the top margin; with any other parent layout the toolbar
        // is left as it is.
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.topMargin = margin; // top padding for the toolbar
        }
    }

    /**
     * Every section follows the same rule: a non-empty field is written to its view, and an empty
     * one hides the surrounding layout. The moredetail and buttons_container handling depends on
     * the order of the URL and ticket checks below.
     */
    private void initView() {

        if (packageEntity != null) {
            if (packageEntity.getDuration() != null && packageEntity.getDuration().length() > 0) {
                TypefacedTextView durationTextView = view.findViewById(R.id.duration);
                durationTextView.setText(packageEntity.getDuration());
            } else {
                view.findViewById(R.id.duration_layout).setVisibility(View.GONE);
            }

            if (packageEntity.getPrice() != null && packageEntity.getPrice().length() > 0) {
                TypefacedTextView priceTextView = view.findViewById(R.id.price);
                priceTextView.setText(packageEntity.getPrice());
            } else {
                view.findViewById(R.id.price_layout).setVisibility(View.GONE);
            }


            if (packageEntity.getPackage_url() != null && packageEntity.getPackage_url().length() > 0) {
                view.findViewById(R.id.moredetail).setOnClickListener(this);
            } else {
                view.findViewById(R.id.moredetail).setVisibility(View.GONE);
            }


            // Tickets override the URL check above: a non-empty list shows the button again with
            // the buy-ticket label. For example, with no URL and two tickets, the button is
            // visible and reads buy ticket. With a URL and no tickets, it keeps its layout text.
            // With neither, the whole buttons_container is hidden.
            if (packageEntity.getTickets() != null && packageEntity.getTickets().size() > 0) {
                view.findViewById(R.id.buttons_container).setVisibility(View.VISIBLE);
                view.findViewById(R.id.moredetail).setVisibility(View.VISIBLE);
                view.findViewById(R.id.moredetail).setOnClickListener(this);
                TextView moreDetailView=view.findViewById(R.id.moredetail);
                moreDetailView.setText(getString(R.string.menu_buy_ticket));
            }else if(view.findViewById(R.id.moredetail).getVisibility()==View.GONE){
                view.findViewById(R.id.buttons_container).setVisibility(View.GONE);
            }


            // Description has no else branch, so an empty value leaves the layout's default text;
            // name is only null-checked, so an empty name is written as-is.
            if (packageEntity.getDescription() != null && packageEntity.getDescription().length() > 0) {
                TextView descTextView = view.findViewById(R.id.description);
                descTextView.setText(packageEntity.getDescription());
            }

            if (packageEntity.getName() != null) {
                TypefacedTextView nameTextView = view.findViewById(R.id.name);
                nameTextView.setText(packageEntity.getName());
            }


            // The adapter is attached only when photos exist, because GalleryAdapter.getCount
            // dereferences getPhotos() without a null check.
            if (packageEntity.getPhotos() != null && packageEntity.getPhotos().size() > 0) {
                ViewPager imgViewPager = view.findViewById(R.id.image);
                imgViewPager.setPageTransformer(false, new ZoomOutPageTransformer());
                imgViewPager.setAdapter(new GalleryAdapter());
            } else {
                view.findViewById(R.id.image).setVisibility(View.GONE);
            }

            if (packageEntity.getDestination() != null && packageEntity.getDestination().length() > 0) {
                TextView destinationTextView = view.findViewById(R.id.destination);
                destinationTextView.setText(packageEntity.getDestination());
            } else {
                view.findViewById(R.id.destination_layout).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    /**
     * Ids of zero or below send no request. The answer arrives later on responsePackageDetail or
     * responseError, while a progress indicator from FragmentHelper is shown.
     */
    private void callWS(int packageId) {
        if (packageId > 0) {
            WSPackages wsListDreams = new WSPackages(getActivity(), packageId, this);
            wsListDreams.async(FragmentHelper.getNewProgress(this));
        }
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }


    /**
     * Builds one page per photo URL, each a FrameLayout holding a ResourceImageView that fills it.
     * The FrameLayout itself is returned as the page key, which is why isViewFromObject compares
     * by identity and destroyItem removes that same view.
     */
    public class GalleryAdapter extends PagerAdapter {


        @Override
        public int getCount() {

            return packageEntity.getPhotos().size();

        }


        @Override
        public Object instantiateItem(ViewGroup container,
                                      int position) {
            Context context = PackageFragment.this.getActivity();
            String photoUrl = packageEntity.getPhotos().get(position);
            float density = getResources().getDisplayMetrics().density;

            FrameLayout frameLayout = new FrameLayout(context);
            ResourceImageView imageView = null;
            imageView = new ResourceImageView(context);
            // Until the URL image loads, or if it fails, the bundled noimage320 drawable is the
            // fallback picture.
            imageView.setDefaultImage(R.drawable.noimage320);
            imageView.setScaleType(RESOURCE_RESIZE.CENTER_CROP);
            imageView.setImageUrl(photoUrl);
            frameLayout.addView(imageView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);


            ((ViewPager) container).addView(frameLayout);

            return frameLayout;
        }


        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            ((ViewPager) container).removeView((View) object);

        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }

    @Override
    public void onClick(View v) {
        // Tickets take priority. Exactly one ticket that is non-null with a URL opens in the
        // browser through ACTION_VIEW. Any other non-empty list, including a single ticket without
        // a URL, opens TicketsListFragment. With no tickets, the package URL opens when it is
        // non-null.
        if (v.getId() == R.id.moredetail) {


            if(packageEntity.getTickets()!=null && packageEntity.getTickets().size()>0){
                if(packageEntity.getTickets().size()==1 && packageEntity.getTickets().get(0)!=null && packageEntity.getTickets().get(0).getUrl()!=null){
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(packageEntity.getTickets().get(0).getUrl()));
                    getActivity().startActivity(i);
                }else{
                    addPage(TicketsListFragment.newInstance(packageEntity.getTickets()));
                }
            }else if(packageEntity.getPackage_url() != null) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(packageEntity.getPackage_url()));
                getActivity().startActivity(i);
            }
        }
    }

    @Override
    public void responsePackageDetail(final DreamPackageRealmModel packageRealmModel) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Assigned before initView because initView reads only this field.
                    packageEntity=packageRealmModel;
                    initView();
                }
            });
        }
    }

    @Override
    public void responseError(final String msg) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    MelrorelAlertDialog dialog = new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.ERROR_TYPE);
                    // A null or empty message from the service is replaced by the generic apology
                    // text.
                    dialog.setContentText(msg != null && msg.length() > 0 ? msg : "Sorry... Something went wrong... Please try again later...")
                            .setTitleText("")
                            .show();
                }
            });
        }

    }
}
