/*
 * First step of adding a dream: the user types a name and presses next, which either searches for
 * matching dreams or moves on to the basic info step. When the list is not yet shown and the name
 * is non-empty, a WSSearch tagged "create.dream.screen" runs behind a progress indicator. A
 * non-empty result fills the recycler with a "Things To Do" header plus one row per dream, and
 * switches the layout to the alternative constraint set. An empty or null result goes straight to
 * AddDreamBasicInfoFragment. Once the list has been shown, the next press skips the search and
 * goes to that page with the typed name. The listIsShown and isset flags carry this state between
 * calls.
 */
package com.melrorel.fragment.adddream;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.mapwithlistpackages.NewListRecyclerViewAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.component.DreamCoolView;
import com.melrorel.component.SquareAppCompatImageView;
import com.melrorel.entities.DreamEntity;
import com.melrorel.entities.ListConteinerEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.ws.WSSearch;

import java.util.ArrayList;

public class AddDreamSearchFragment extends BaseFragment implements View.OnClickListener , WSSearch.WSSearchRespones {

    private AppCompatTextView nextButton;
    private View mainView;
    private SquareAppCompatImageView backgroundImage;
    private AppCompatEditText dreamName;
    private AppCompatImageView logo;
    private AppCompatTextView labelText;
    private RecyclerView recyclerView;
    /**
     * False while the constraints from add_dream_search_fragment are on screen; each changeUI call
     * flips it.
     */
    private boolean isset = false;
    private NewListRecyclerViewAdapter adapter;
    /**
     * Rebuilt from scratch for each non-empty search result, with the header first and then one
     * entry per dream.
     */
    private ArrayList<ListConteinerEntity> listWantToDo = new ArrayList<>();
    /**
     * Set once results are displayed and never cleared in this class, so from then on a press with
     * a non-empty name advances without searching again.
     */
    private boolean listIsShown = false;

    public static AddDreamSearchFragment newInstance() {

        return new AddDreamSearchFragment();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.add_dream_search_fragment, null);

        dreamName = mainView.findViewById(R.id.dream_name);
        nextButton = mainView.findViewById(R.id.next_button);
        labelText = mainView.findViewById(R.id.name);
        backgroundImage = mainView.findViewById(R.id.image_bg);
        nextButton.setOnClickListener(this);
        Drawable background = dreamName.getBackground();
        // SRC_IN keeps the drawable's shape and alpha and replaces its colour, so the edit text's
        // underline turns white.
        background.setColorFilter(getContext().getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        recyclerView = mainView.findViewById(R.id.bottom_recycler);
        // Vertical, non-reversed list for the search results.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        adapter = new NewListRecyclerViewAdapter(getContext(),new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new DreamCoolView.DreamCoolViewListener() {
            @Override
            public void onCenterClicked(ListConteinerEntity item) {

            }

            @Override
            public void onSideItemClicked(DreamCoolView.SIDE_ITEM side, ListConteinerEntity item) {

            }
        },5);
        recyclerView.setAdapter(adapter);

        return mainView;
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the next-button logic only runs for
        // R.id.next_button.
        super.onClick(v);
        if(v.getId() ==  R.id.next_button){
            // The keyboard is hidden before either branch, so it is already closed when the next
            // page or the results appear.
            hideKeyboard();
            // Advances only when results were already shown and the name has at least one
            // character; for example, "Hike" after a shown list opens the basic info page.
            if(listIsShown &&  dreamName != null && dreamName.getText() != null && dreamName.getText().toString() != null && dreamName.getText().toString().length() > 0 ){
                addPage(AddDreamBasicInfoFragment.newInstance(dreamName.getText().toString()));

            }else{
                // Without a shown list, a search starts only for a non-empty name; an empty name
                // makes the press do nothing.
                if(dreamName != null && dreamName.getText() != null && dreamName.getText().toString() != null && dreamName.getText().toString().length() > 0 ){
                    WSSearch wsSearch = new WSSearch(getActivity(),dreamName.getText().toString(),this,"create.dream.screen");
                    wsSearch.async(FragmentHelper.getNewProgress(this));
                }
            }

        }

    }
    // toggles between the default and the alternative constraint layout
    private void changeUI(){
        // "start" is a snapshot of the constraints currently applied to the container; "end" is
        // loaded from the alternative layout resource.
        ConstraintLayout motionLayout = mainView.findViewById(R.id.motion_ayout_profil);
        ConstraintSet start = new ConstraintSet();
        start.clone(motionLayout);
        ConstraintSet end = new ConstraintSet();
        end.clone(getContext(), R.layout.add_dream_search_fragment_alt);

        TransitionManager mgr = new TransitionManager();
        // The delayed transition has to begin before applyTo so the constraint change animates
        // instead of jumping.
        mgr.beginDelayedTransition(motionLayout);

        (!isset ? end : start).applyTo(motionLayout);
        // Flipped after applying, so the next call picks the other set.
        isset = !isset;
    }

    @Override
    public boolean onBack() {
        return false;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    public void responseWSSearch(ArrayList<DreamEntity> dreamEntities) {
        // With no activity attached, the response is ignored.
        if(getActivity() != null) {
            getActivity().runOnUiThread(() ->{
                // Only a non-null, non-empty result builds the list; anything else skips to the
                // next page.
                if(dreamEntities != null && dreamEntities.size() > 0) {
                    listWantToDo = new ArrayList<>();

                    ListConteinerEntity listConteinerEntity1 = new ListConteinerEntity();
                    // The header row has "see all" turned off.
                    listConteinerEntity1.setHeader(true);
                    listConteinerEntity1.setShowSeeAll(false);
                    listConteinerEntity1.setName("Things To Do");
                    // Header and dream rows share type 1.
                    listConteinerEntity1.setType(1);
                    listWantToDo.add(listConteinerEntity1);

                    for (DreamEntity dream : dreamEntities) {
                        ListConteinerEntity listConteinerEntity = new ListConteinerEntity();
                        listConteinerEntity.setHeader(false);
                        listConteinerEntity.setType(1);
                        listConteinerEntity.setObject(dream);
                        // Each dream row shows its description.
                        listConteinerEntity.setShowDesc(true);
                        listWantToDo.add(listConteinerEntity);
                    }

                    // Set before the refresh and the layout change, so the next press on next
                    // advances instead of searching.
                    listIsShown = true;
                    adapter.refresh(listWantToDo);
                    changeUI();
                }else{
                    // Uses the name field's text at response time, which can differ from the text
                    // that was searched if it was edited meanwhile.
                    addPage(AddDreamBasicInfoFragment.newInstance(dreamName.getText().toString()));
                }
            });

        }

    }

    @Override
    public void responseWSSearchError() {

    }
}
