/*
 * Shows two levels in one ListView by swapping adapters: the stored categories, or the questions
 * of openCategory. Row clicks are routed by the row view's tag. A category tag loads its questions
 * through WSFaqList, and a question tag opens the answer page. openCategory drives the title and
 * onBack. categories outlives the view, so a recreated view shows the cached categories without a
 * new request.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.melrorel.adapters.FaqAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.entities.realm.FaqItemRealmModel;
import com.melrorel.entities.realm.FaqRealmModel;
import com.melrorel.ws.WSFaqCategories;
import com.melrorel.ws.WSFaqList;

import java.util.ArrayList;

/**
 * FAQ categories; a tap lists the questions of that category on the same page (Back returns to
 * the categories) and a tap on a question opens its answer in FaqDetailsFragment.
 */
public class FaqCategoriesFragment extends BaseFragment implements WSFaqCategories.WSFaqCategoriesResponse, WSFaqList.WSFaqListResponse {

    private ListView list;
    private LayoutInflater inflater;
    private ArrayList<FaqRealmModel> categories;
    /**
     * Non-null while the questions of a category are shown; null means the category level.
     */
    private FaqRealmModel openCategory;

    @Override
    public String getTitle(Resources resources) {
        return openCategory != null && openCategory.getName() != null ? openCategory.getName() : resources.getString(R.string.more_faq);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        list = new ListView(inflater.getContext());
        FragmentHelper.analytic(this, "faq.categories.screen");
        list.setBackgroundColor(ContextCompat.getColor(inflater.getContext(), R.color.background));
        list.setDivider(new ColorDrawable(ContextCompat.getColor(inflater.getContext(), android.R.color.transparent)));
        list.setDividerHeight(0);
        // Rows carry their model as the view tag, which tells the two levels apart without knowing
        // which adapter is set.
        list.setOnItemClickListener((parent, view, position, id) -> onRowClick(view.getTag()));
        if (categories != null)
            showCategories();
        else
            new WSFaqCategories(getActivity(), this).async(FragmentHelper.getNewProgress(this));
        return list;
    }

    private void onRowClick(Object tag) {
        if (tag instanceof FaqRealmModel) {
            // Set before the request so the title switches at once and the question list is
            // accepted when it arrives.
            openCategory = (FaqRealmModel) tag;
            changeTitle();
            new WSFaqList(getActivity(), openCategory, this).async(FragmentHelper.getNewProgress(this));
        } else if (tag instanceof FaqItemRealmModel) {
            FragmentHelper.addPage(this, new FaqDetailsFragment(), "entity_id", ((FaqItemRealmModel) tag).getId());
        }
    }

    private void showCategories() {
        // Clearing the open category here also resets the title, so every route to the categories,
        // including a recreated view, starts at the top level.
        openCategory = null;
        changeTitle();
        list.setAdapter(new FaqAdapter<>(inflater, categories));
    }

    @Override
    public boolean onBack() {
        // Back is consumed only when there are loaded categories to return to; otherwise the
        // default handling runs.
        if (openCategory != null && categories != null) {
            showCategories();
            return true;
        }
        return super.onBack();
    }

    @Override
    public void responseWSFaqCategories(ArrayList<FaqRealmModel> dreamList) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // A null result becomes an empty list, so the cached state is set and later views
                // do not request again.
                categories = dreamList != null ? dreamList : new ArrayList<>();
                if (list != null)
                    showCategories();
            });
    }

    @Override
    public void responseWSFaqCategoriesError() {
    }

    @Override
    public void responseWSFaqList(ArrayList<FaqItemRealmModel> dreamList) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // A question list that arrives after the user went back to the categories is
                // dropped.
                if (list != null && openCategory != null)
                    list.setAdapter(new FaqAdapter<>(inflater, dreamList));
            });
    }

    @Override
    public void responseWSFaqListError() {
    }
}
