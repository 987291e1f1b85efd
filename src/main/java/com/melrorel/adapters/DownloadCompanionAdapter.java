/*
 * Drives the apps catalogue list. categories holds the tiles and allApps holds apps (TBAppEntity)
 * mixed with group-name headers (String). shown is the list actually displayed, and
 * getItemViewType picks its holder from each element's class. refreshCat shows the tiles and
 * refresh shows the apps. The filter searches allApps by name, or restores categories or allApps
 * on an empty query depending on categoryList. App rows work out their button state on each bind
 * from the third-party data, whether the code is stored in Realm, and the downloading flag, which
 * refreshSingleElement sets.
 */
package com.melrorel.adapters;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.TBAppEntity;
import com.melrorel.entities.TBAppsCategoryEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.nationalparks.databinding.CompanionItemDownloadBinding;
import com.melrorel.nationalparks.databinding.TbAppCatItemBinding;
import com.melrorel.nationalparks.databinding.TbAppsHeaderBinding;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps catalogue: either category tiles (their "click" view carries the category) or a list of
 * apps under group-name headers, each app with add / open, manage and store buttons that carry the
 * app as their tag. The search filter looks through the apps by name.
 */
public class DownloadCompanionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * View-type codes. Anything that is neither a category nor an app counts as a header.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_APP = 1;
    private static final int TYPE_CATEGORY = 2;

    private Activity activity;
    private View.OnClickListener onClickListener;
    /**
     * Chooses what an empty search restores: the category tiles when true, the app list when
     * false.
     */
    private boolean categoryList;
    /**
     * On the start page the tiles ignore category images and always show the placeholder.
     */
    private boolean initPage;
    private ArrayList<TBAppsCategoryEntity> categories = new ArrayList<>();
    private ArrayList<Object> allApps = new ArrayList<>();
    /**
     * shown is always a fresh list, so replacing it through the filter or a refresh never changes
     * categories or allApps.
     */
    private ArrayList<Object> shown = new ArrayList<>();

    public DownloadCompanionAdapter(Activity activity, View.OnClickListener onClickListener, boolean categoryList) {
        this(activity, onClickListener, categoryList, false);
    }

    public DownloadCompanionAdapter(Activity activity, View.OnClickListener onClickListener, boolean categoryList, boolean initPage) {
        this.activity = activity;
        this.onClickListener = onClickListener;
        this.categoryList = categoryList;
        this.initPage = initPage;
    }

    /**
     * Shows the category tiles; the apps, when given, are what a search looks through.
     */
    public void refreshCat(ArrayList<TBAppsCategoryEntity> categories, ArrayList<Object> apps) {
        this.categories = categories != null ? categories : new ArrayList<>();
        // A null apps argument keeps the previous allApps, so search still covers apps loaded
        // earlier.
        if (apps != null) {
            allApps = apps;
        }
        // Copied so later filtering works on shown alone.
        shown = new ArrayList<>(this.categories);
        notifyDataSetChanged();
    }

    /**
     * Shows a list of apps (TBAppEntity) with group-name headers (String).
     */
    public void refresh(ArrayList<Object> apps) {
        allApps = apps != null ? apps : new ArrayList<>();
        // Starts unfiltered, with headers and apps in the given order.
        shown = new ArrayList<>(allApps);
        notifyDataSetChanged();
    }

    /**
     * Marks the app with this code as downloading (or not) and redraws its row.
     */
    public void refreshSingleElement(String code, boolean downloading) {
        // Checks every row, so each app whose code matches ignoring case is updated. A null code
        // matches nothing. The entries are the same objects as in allApps, so the flag also holds
        // after a search.
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i) instanceof TBAppEntity && code != null && code.equalsIgnoreCase(((TBAppEntity) shown.get(i)).getCode())) {
                ((TBAppEntity) shown.get(i)).setDownloading(downloading);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object item = shown.get(position);
        // Class decides the row, so a mixed list needs no extra marker fields.
        return item instanceof TBAppsCategoryEntity ? TYPE_CATEGORY : item instanceof TBAppEntity ? TYPE_APP : TYPE_HEADER;
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_CATEGORY:
                return new CategoryHolder(TbAppCatItemBinding.inflate(inflater, parent, false));
            case TYPE_APP:
                return new AppHolder(CompanionItemDownloadBinding.inflate(inflater, parent, false));
            default:
                return new HeaderHolder(TbAppsHeaderBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = shown.get(position);
        // Holder class matches the item class through getItemViewType, so the casts line up.
        if (holder instanceof CategoryHolder) {
            ((CategoryHolder) holder).bind((TBAppsCategoryEntity) item);
        } else if (holder instanceof AppHolder) {
            ((AppHolder) holder).bind((TBAppEntity) item);
        } else {
            ((HeaderHolder) holder).binding.header.setText(String.valueOf(item));
        }
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        private TbAppsHeaderBinding binding;

        HeaderHolder(TbAppsHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Header rows here never offer show-all.
            binding.showAllBtn.setVisibility(View.GONE);
        }
    }

    private class CategoryHolder extends RecyclerView.ViewHolder {
        private TbAppCatItemBinding binding;

        CategoryHolder(TbAppCatItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the click view listens, and bind sets its tag to the category.
            binding.click.setOnClickListener(onClickListener);
        }

        void bind(TBAppsCategoryEntity category) {
            binding.catName.setText(category.getGroupName());
            // The suffix is singular only for exactly one app: 1 gives "1 App", 0 gives "0 Apps"
            // and 3 gives "3 Apps".
            binding.catCount.setText(category.getCount() + " App" + (category.getCount() == 1 ? "" : "s"));
            // The start page's tiles (all, nearby, my apps) have no image of their own.
            if (!initPage && category.getGroupaImageUrl() != null && category.getGroupaImageUrl().length() > 0) {
                Picasso.get().load(category.getGroupaImageUrl()).placeholder(R.drawable.noimage160).into(binding.image);
            } else {
                binding.image.setImageResource(R.drawable.noimage160);
            }
            binding.click.setTag(category);
        }
    }

    private class AppHolder extends RecyclerView.ViewHolder {
        private CompanionItemDownloadBinding binding;

        AppHolder(CompanionItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The three buttons take the colour FragmentHelper.getFirstColor returns. They share
            // one tinted background and one listener, and the handler tells them apart by the
            // clicked view.
            int color = FragmentHelper.getFirstColor(activity);
            Drawable bg = ContextCompat.getDrawable(activity, R.drawable.rounded_button_app);
            if (bg != null) {
                bg.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            }
            for (TextView button : new TextView[]{binding.add, binding.manage, binding.goToStore}) {
                button.setTextColor(color);
                button.setBackground(bg);
                button.setOnClickListener(onClickListener);
            }
        }

        void bind(TBAppEntity app) {
            binding.name.setText(app.getName());
            // An empty icon is passed as null, so Picasso makes no request and shows the
            // placeholder.
            Picasso.get().load(app.getIcon() != null && app.getIcon().length() > 0 ? app.getIcon() : null)
                    .placeholder(R.drawable.noimage160).into(binding.image);
            binding.offlineAlpha.setVisibility(View.GONE);
            binding.add.setTag(app);
            binding.manage.setTag(app);
            binding.goToStore.setTag(app);

            // A row counts as third-party only when the flag is set and both the package name and
            // the store URL are non-empty. Otherwise it falls through to the catalogue branches.
            boolean thirdApp = app.isThirdApp() && app.getThirdPartApp() != null
                    && app.getThirdPartApp().getThird_party_droid_scheme_name() != null && app.getThirdPartApp().getThird_party_droid_scheme_name().length() > 0
                    && app.getThirdPartApp().getDroid_store_url() != null && app.getThirdPartApp().getDroid_store_url().length() > 0;
            if (thirdApp) {
                // The app counts as installed when the package manager has a launch intent for
                // that package name, and the button text changes to match.
                boolean installed = activity.getPackageManager().getLaunchIntentForPackage(app.getThirdPartApp().getThird_party_droid_scheme_name()) != null;
                binding.goToStore.setText(installed ? R.string.go_to_app : R.string.go_to_store);
                binding.goToStore.setVisibility(View.VISIBLE);
                binding.add.setVisibility(View.GONE);
                binding.manage.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.GONE);
            } else if (RealmManager.getSingleObject("code", app.getCode(), CompanionDetailRealm.class) != null) {
                // The downloading flag is cleared here because the app is now stored.
                app.setDownloading(false);
                binding.add.fromProgress(false);
                binding.add.setText(R.string.open_app);
                binding.add.setVisibility(View.VISIBLE);
                binding.manage.setVisibility(View.VISIBLE);
                binding.goToStore.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.GONE);
            } else if (app.isDownloading()) {
                binding.add.setText(R.string.add);
                // A downloading app keeps the add button in progress mode and shows the
                // downloading view until the app appears in Realm.
                binding.add.toProgress();
                binding.add.setVisibility(View.VISIBLE);
                binding.downloading.setVisibility(View.VISIBLE);
                binding.manage.setVisibility(View.GONE);
                binding.goToStore.setVisibility(View.GONE);
            } else {
                // Every branch sets all four views' visibility, because a recycled holder may come
                // from any other state.
                binding.add.fromProgress(false);
                binding.add.setText(R.string.add);
                binding.add.setVisibility(View.VISIBLE);
                binding.manage.setVisibility(View.GONE);
                binding.goToStore.setVisibility(View.GONE);
                binding.downloading.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                List<Object> found = new ArrayList<>();
                // An empty query restores the full source, while any other query searches apps
                // only.
                if (query.length() == 0) {
                    found.addAll(categoryList ? categories : allApps);
                } else {
                    // Only TBAppEntity names are matched, so headers drop out of results. For
                    // example, "map" finds "Trail Map" and "Maps Pro" with no group headers.
                    for (Object item : allApps) {
                        if (item instanceof TBAppEntity && ((TBAppEntity) item).getName() != null
                                && ((TBAppEntity) item).getName().toLowerCase().contains(query)) {
                            found.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Copies the results so shown is never the filter's own list.
                shown = new ArrayList<>((List<Object>) results.values);
                notifyDataSetChanged();
            }
        };
    }
}
