/*
 * Shows the list of trivia sets from a web service and opens the set the player taps.
 * onViewCreated starts the list request, and triviaListResponse passes the result to the adapter
 * on the UI thread. A tap on a row calls getDetail. getDetail checks login, then a stored player
 * name, then an optional password, and only then requests that set's detail. triviaDetailResponse
 * opens either the personality-test page or the detail page, and records the set's total points
 * before opening the detail page. The adapter is created in createContentView, and the list
 * response needs it to exist.
 */
package com.melrorel.fragment.games;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.ResourceImageView;
import com.melrorel.component.TypefacedTextView;
import com.melrorel.dialog.GamePassword;
import com.melrorel.dialog.LoginRequiredDialog;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.fragment.jointoapp.JoinNowFragment;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTriviaSet;

import java.util.ArrayList;

public class TriviaListFragment extends BaseFragment implements WSTriviaSet.WSTriviaListListener, WSTriviaSet.WSTriviaSetListener, ScavengerHuntName.DialogResult {
    TriviaSetsAdapter adapter;

    @Override
    public String getTitle(Resources resources) {
        return resources.getString(R.string.trivia);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trivia_list, container, false);

        RecyclerView list = (RecyclerView) v.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned here, before onViewCreated starts the list request, so
        // triviaListResponse finds it non-null when the result arrives.
        list.setAdapter(adapter = new TriviaSetsAdapter());

        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list request runs only once the view exists, with this fragment as the listener that
        // receives the list.
        new WSTriviaSet(getActivity(), this).async(FragmentHelper.getNewProgress(this));
    }

    /**
     * Checks run in this order: login, then player name, then password, and only after all three
     * is the set's detail requested. A failed check opens the dialog that belongs to it.
     */
    void getDetail(TriviaDetailEntity entity) {
        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
            // A null or empty name sends the player to the name dialog instead of loading the set.
            if (ScavengerHuntHelper.getUserName(getContext()) != null && ScavengerHuntHelper.getUserName(getContext()).length() != 0) {
                if (entity.getPassword() != null && entity.getPassword().length() > 0){
                    String password = ScavengerHuntHelper.getTriviaPassword(entity.getId());
                    // If the password stored for this set id matches the set's password, the
                    // prompt is skipped and the detail loads at once.
                    if (password != null && entity.getPassword().contentEquals(password)){
                        new WSTriviaSet(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(this));
                    }
                    else{
                        // When the callback's first flag is true, the entered password is saved
                        // under the set id, so later taps on the same set pass the check above.
                        new GamePassword(getActivity(), entity.getPassword(), ((cancel, pass) -> {
                            if (cancel) {
                                ScavengerHuntHelper.setTriviaPassword(entity.getId(), pass);
                                new WSTriviaSet(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(TriviaListFragment.this));
                            }
                        })).show();
                    }
                }
                else {
                    new WSTriviaSet(getActivity(), entity.getId(), this).async(FragmentHelper.getNewProgress(TriviaListFragment.this));
                }
            } else {
                // The entered name is not used here. getDetail simply runs again, so every check
                // repeats, and an empty name brings the dialog back.
                new ScavengerHuntName(getActivity(), new ScavengerHuntName.DialogResult() {
                    @Override
                    public void dialogResult(String name) {
                        getDetail(entity);
                    }
                }).show();
            }
        }
        else {
            // When the dialog's flag is true, the join page opens instead of the set.
            new LoginRequiredDialog(getActivity(), ((cancel) -> {
                if (cancel){
                    addPage(JoinNowFragment.newInstance());
                }
            })).show();
        }
    }

    @Override
    public void triviaDetailResponse(TriviaDetailEntity triviaDetailEntity) {
        if (getActivity() != null) {
            // The response is moved onto the UI thread before adding a page. It is dropped if the
            // fragment has no activity any more.
            getActivity().runOnUiThread(() -> {
                switch (triviaDetailEntity.getType()) {
                    case "personality-test":
                        addPage(PersonalityTestBaseFragment.newInstance(triviaDetailEntity));
                        break;
                    // Every type other than "personality-test" stores its total points in
                    // TriviaHistory under the set id and then opens the question flow.
                    default:
                        new TriviaHistory(getActivity()).setTotalPoints(triviaDetailEntity.getId(), triviaDetailEntity.getTotal_points());
                        addPage(TriviaDetailFragment.newInstance(triviaDetailEntity));
                        break;
                }
            });
        }
    }

    @Override
    public void triviaListResponse(final ArrayList<TriviaDetailEntity> list) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                adapter.refresh(list);
            });
        }
    }

    /**
     * The name dialog in getDetail uses its own anonymous listener, so this implementation
     * receives nothing from that dialog.
     */
    @Override
    public void dialogResult(String name) {

    }

    /**
     * Holds a reference to the last list given to refresh. Each refresh replaces the whole list
     * and redraws every row.
     */
    class TriviaSetsAdapter extends RecyclerView.Adapter<TriviaSetsAdapter.ViewHolder> {
        private ArrayList<TriviaDetailEntity> tab;

        public void refresh(ArrayList<TriviaDetailEntity> tab){
            this.tab = tab;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Before the first refresh the list is null, so no rows are shown.
            return tab != null ? tab.size() : 0;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trivia_row, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(tab.get(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            private TypefacedTextView title;
            private ResourceImageView bgImage;

            ViewHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.title);
                bgImage = (ResourceImageView) itemView.findViewById(R.id.bg_image);
                // The listener is set once per holder and reads the entity from the row's tag. A
                // recycled row therefore opens whichever set was bound to it last.
                itemView.setOnClickListener((view) -> {
                    if (view.getTag() != null && view.getTag() instanceof TriviaDetailEntity)
                        getDetail((TriviaDetailEntity) view.getTag());
                });
            }

            void bind(TriviaDetailEntity trivia){
                title.setText(trivia.getName());
                if (trivia.getIntroImage() != null) {
                    bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bgImage.setImageUrl(trivia.getIntroImage());
                }
                else{
                    // Without an intro image the row shows a transparent drawable, which clears
                    // the image left over from a recycled row.
                    bgImage.setImageResource(R.drawable.transparent);
                }
                itemView.setTag(trivia);
            }
        }
    }
}
