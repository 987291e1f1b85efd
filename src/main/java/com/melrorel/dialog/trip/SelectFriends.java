/*
 * A full-screen dialog for searching users by text, ticking any number of them, and handing the
 * ticked users to a caller-supplied callback when the select button is pressed. An editor action
 * in the search field hides the keyboard and starts a WSSearchFriends request. Its result arrives
 * in responseWSSearchFriends and is posted to the main thread to refill FriendsAdapter. The
 * adapter keeps the selection apart from the current result list, so ticks survive a new search.
 * Ticking a user who is neither a friend nor already invited opens a warning that either sends a
 * friend request through WSAddFriend or undoes the tick.
 */
package com.melrorel.dialog.trip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.UserEntity;
import com.melrorel.fragment.FragmentHelper;
import com.melrorel.utils.ProgressView;
import com.melrorel.ws.WSAddFriend;
import com.melrorel.ws.WSSearchFriends;

import java.util.ArrayList;
import java.util.HashSet;

public class SelectFriends extends DialogFragment implements WSSearchFriends.WSSearchFriendsResponse {
    /**
     * Set only by the two-argument constructor. After the fragment is recreated through the
     * no-argument constructor it stays null, and save then just closes the dialog.
     */
    private SelectFriendsResult listener;
    private int targetColor=0;


    /**
     * Receives the users in the order they were ticked, because getSelected walks selected_users
     * in insertion order.
     */
    public interface SelectFriendsResult {
        void selectFriendsResult(ArrayList<UserEntity> selected);
    }

    public SelectFriends() {
    }

    /**
     * Only the listener is stored; the context argument is not kept.
     */
    public SelectFriends(Context context,SelectFriendsResult listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle has to run here, before onCreateDialog builds the dialog, so the frameless
        // AddTripDialog theme takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AddTripDialog);
        targetColor=FragmentHelper.getFirstColor(getContext());
    }

    /* Responsible for creating dialog */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is given a see-through background colour and no title bar, and is
        // stretched to the full screen. requestWindowFeature must be called before any content is
        // set on the window.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setBackgroundDrawableResource(R.color.black_alpha);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dialog;
    }

    /* This is where you inflate and handle your layout */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.select_friends_dialog, container, false);
        // Back closes the dialog without calling the listener; only select goes through save and
        // delivers a result.
        v.findViewById(R.id.back_button).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.select_button).setOnClickListener(vv -> save());
        searchText=v.findViewById(R.id.search_text);
        resultList=v.findViewById(R.id.result_list);
        progressView = v.findViewById(R.id.progress_view);
        noItems = v.findViewById(R.id.no_items);
        searchText.setOnEditorActionListener(mOnEditorActionListener);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is kept in a field so that the search response and save can reach it later.
        resultList.setAdapter(adapter=new FriendsAdapter());
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Applies the full-screen size again when the dialog starts. getDialog returns null when
        // the fragment is not shown as a dialog, hence the check.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Returns true for every action id, so any editor action (search, done, Enter) consumes the
     * event and runs a search.
     */
    final private TextView.OnEditorActionListener mOnEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            search(view);
            return true;
        }
    };

    void search(View view) {
        // Hides the soft keyboard using the window token of the field that fired the action, if
        // both the view and the service are available.
        InputMethodManager in = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(view!=null && in!=null)
            in.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // Sends the raw field text as the query; progressView is handed to the request to show
        // progress while it runs.
        new WSSearchFriends(getContext(),searchText.getText().toString(),this).async(progressView);
    }



    /**
     * The view fields are bound in onCreateView and are null before it runs.
     */
    private ProgressView progressView;
    private EditText searchText;
    private RecyclerView resultList;
    private FriendsAdapter adapter;
    private View noItems;

    @Override
    public void responseWSSearchFriends(final ArrayList<UserEntity> list) {
        // Posts to the main looper so the adapter refresh and visibility change run on the UI
        // thread, whatever thread delivers the response.
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.refresh(list);
            // The "no items" view shows only for an empty result. For example, size 0 gives
            // VISIBLE, and size 3 gives GONE.
            noItems.setVisibility(list.size()>0?View.GONE:View.VISIBLE);
        });
    }

    @Override
    public void responseError(String error) {
        // The error text itself is not shown; the user sees a fixed retry message.
        new MelrorelAlertDialog(getActivity(),MelrorelAlertDialog.ERROR_TYPE)
        .setContentText("Something went wrong, please try again.").show();
    }

    /**
     * The selection is held twice: selected is a set of ids for quick membership checks, and
     * selected_users keeps the matching user objects in tick order. The two must be changed
     * together, which addSelected and removeSelected do.
     */
    class FriendsAdapter extends RecyclerView.Adapter<FriendsAdapter.FriendHolder>{
        /**
         * The current search results. Null until the first response, so getItemCount returns 0
         * until then.
         */
        ArrayList<UserEntity> tab;
        HashSet<Long> selected=new HashSet<>();
        ArrayList<UserEntity> selected_users=new ArrayList<>();

        public void refresh(ArrayList<UserEntity> tab) {
            this.tab=tab;
            notifyDataSetChanged();
        }

        /**
         * Keeps only users whose id is still in the id set, preserving tick order.
         */
        public ArrayList<UserEntity> getSelected() {
            ArrayList<UserEntity> result=new ArrayList<>();
            for(UserEntity Friendsuser:selected_users){
                if(selected.contains(Friendsuser.getId()))
                    result.add(Friendsuser);
            }
            return result;
        }

        public void addSelected(UserEntity user) {
            // A user whose id is already selected is ignored, so each id appears at most once in
            // selected_users.
            if(!selected.contains(user.getId())){
                selected.add(user.getId());
                selected_users.add(user);
            }
        }

        /**
         * Removes every list entry with the same id. Stepping i back after a removal keeps the
         * element that shifted into slot i from being skipped.
         */
        public void removeSelected(UserEntity user) {
            selected.remove(user.getId());
            for(int i=0;i<selected_users.size();++i){
                if(selected_users.get(i).getId()==user.getId()){
                    selected_users.remove(i);
                    i--;
                }
            }
        }

        @Override
        public int getItemCount() {
            return tab!=null?tab.size():0;
        }

        //onCreateViewHolder creates and returns ViewHolder object
        @NonNull
        @Override
        public FriendHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new FriendHolder(layoutInflater.inflate(R.layout.select_friends_row, viewGroup, false));
        }

        //onBindViewHolder change the data of layout cells
        @Override
        public void onBindViewHolder(@NonNull FriendHolder friendHolder, int i) {
            // tab is non-null whenever a row is bound, since getItemCount is 0 while it is null.
            friendHolder.bind(i, tab.get(i));
        }

        class FriendHolder extends RecyclerView.ViewHolder {
            TextView name;
            TextView email;
            ImageView image;
            ImageView check;

            public FriendHolder(@NonNull View itemView) {
                super(itemView);
                name=itemView.findViewById(R.id.name);
                email=itemView.findViewById(R.id.email);
                check=itemView.findViewById(R.id.check);
                image=itemView.findViewById(R.id.image);
                // The circle background is tinted once per holder; bind only swaps the foreground
                // check image.
                check.setBackground(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_circle));
            }

            void bind(int pos,UserEntity friendsUser){
                name.setText(friendsUser.getFirstName()+" "+friendsUser.getLastName());
                email.setText(friendsUser.getEmail());
                // Falls back to the placeholder avatar when the photo, its URL, or the URL text is
                // missing or empty.
                if(friendsUser.getPhoto()!=null && friendsUser.getPhoto().getUrl()!=null && !friendsUser.getPhoto().getUrl().isEmpty())
                    Picasso.get().load(friendsUser.getPhoto().getUrl()).into(image);
                else
                    image.setImageResource(R.drawable.np_noavatar);
                // The tick state is read from the id set rather than the row, so recycled holders
                // and rows from a new search show the right state.
                boolean isSelected=selected.contains(friendsUser.getId());
                if(isSelected) {
                    check.setImageDrawable(FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_checked_stop_icon));
                }
                else
                    check.setImageResource(R.drawable.transparent);
                // Tapping toggles the selection of this user.
                itemView.setOnClickListener(v -> {
                    if(selected.contains(friendsUser.getId()))
                        removeSelected(friendsUser);
                    else{
                        addSelected(friendsUser);
                        // Only users who are neither friends nor already invited trigger the
                        // warning. The user stays ticked while it is open.
                        if(!friendsUser.isFriend() && !friendsUser.isInvitationSent()){
                            // The full name is trimmed so blank names fall back to a generic
                            // label. For example, "Ann" plus an empty last name becomes "Ann", and
                            // two empty names become "" and use this_user.
                            String friend_name=(friendsUser.getFirstName()+" "+friendsUser.getLastName()).trim();
                            if(friend_name.length()<1)
                                friend_name=getString(R.string.this_user);
                            new MelrorelAlertDialog(getContext(),MelrorelAlertDialog.WARNING_TYPE)
                                    .setTitleText(getString(R.string.send_an_invitation))
                                    .setContentText(friend_name+" is not your friend yet. They have to accept your invitation before they can participate in your trip.")
                                    .setConfirmText(getString(R.string.yes).toUpperCase())
                                    .setConfirmClickListener(sDialog -> {
                                        // Confirming sends a friend request with no callback and
                                        // leaves the user ticked.
                                        new WSAddFriend(getActivity(),(int)friendsUser.getId(),friendsUser.getFirstName(),null).async(progressView);
                                        sDialog.dismissWithAnimation();
                                    })
                                    .setCancelText(getString(R.string.no).toUpperCase())
                                    .setCancelClickListener(sDialog -> {
                                        // Declining unticks the user and redraws the row so the
                                        // check mark disappears.
                                        removeSelected(friendsUser);
                                        sDialog.dismissWithAnimation();
                                        notifyItemChanged(pos);
                                    })
                                    .show();
                        }
                    }
                    // Redraws the tapped row immediately so the check reflects the toggle.
                    notifyItemChanged(pos);
                });
                // Adds a trailing icon to the name: a friend icon, a pending icon for a sent
                // invitation, or none. The else branch clears both icon and padding, because
                // recycled holders may still carry a previous row's icon.
                if(friendsUser.isFriend()) {
                    name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_friend_icon), null);
                    name.setCompoundDrawablePadding(12);
                }
                else if(friendsUser.isInvitationSent()){
                    name.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, FragmentHelper.getDrawableInFirstColor(getActivity(),R.drawable.ic_pending_icon), null);
                    name.setCompoundDrawablePadding(12);
                }
                else {
                    name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    name.setCompoundDrawablePadding(0);
                }
            }
        }
    }

    /**
     * Delivers the selection only when both listener and adapter exist; the dialog closes either
     * way.
     */
    void save(){
        if(listener!=null && adapter!=null)
            listener.selectFriendsResult(adapter.getSelected());
        dismiss();
    }
}
