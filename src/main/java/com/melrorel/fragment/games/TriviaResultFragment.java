/*
 * Shows the final result text of a trivia set and, when the set has one, a leaderboard button. A
 * tap anywhere else goes back. The result and the set are passed as fragment arguments, read in
 * onCreate and used while the view is built.
 */
package com.melrorel.fragment.games;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.fragment.BaseFragment;

public class TriviaResultFragment extends BaseFragment {

    private String result;
    private TriviaDetailEntity item;

    public static TriviaResultFragment newInstance(String result, TriviaDetailEntity item){
        TriviaResultFragment t = new TriviaResultFragment();
        Bundle data = new Bundle();
        data.putString("result", result);
        data.putSerializable("item", item);
        t.setArguments(data);
        return t;
    }

    @Override
    public String getTitle(Resources resources) {
        // Without a set, the generic trivia string is used as the title.
        return item != null ? item.getName() : getString(R.string.trivia);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each key is read only when present. A missing key leaves its field null.
        if (getArguments() != null){
            if (getArguments().containsKey("result"))
                result = getArguments().getString("result", "");
            if (getArguments().containsKey("item"))
                item = (TriviaDetailEntity) getArguments().getSerializable("item");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trivia_result, container, false);
        ((TypefacedTextView)v.findViewById(R.id.points)).setText(result);

        // With no set, the leaderboard view keeps the visibility it has in the layout.
        if (item != null){
            if (item.hasLeaderboard()){
                v.findViewById(R.id.leaderboard).setVisibility(View.VISIBLE);
                v.findViewById(R.id.leaderboard).setOnClickListener(view -> leaderboard());
            }
            else
                v.findViewById(R.id.leaderboard).setVisibility(View.GONE);
        }

        // A tap on the root goes back. The leaderboard button's own listener handles taps on the
        // button itself.
        v.setOnClickListener(view -> goBack());

        return v;
    }

    /**
     * Opens the leaderboard for the same set.
     */
    void leaderboard(){
        addPage(TriviaLeaderboardFragment.newInstance(item));
    }

    @Override
    public boolean showMenuButton() {
        return false;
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
