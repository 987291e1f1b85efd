/*
 * Shows a friend search screen. A SearchView placed in the sub-toolbar sends each submitted query
 * to WSSearchFriends, and its results arrive in responseWSSearchFriends and fill a vertical
 * RecyclerView through a new SearchFriendAdapter. A click on a view tagged with a UserEntity opens
 * AddFriendConfirmDialog; confirming there sends WSAddFriend, whose callback re-runs the current
 * search and shows an invite-sent alert. A click on the send_invitation_btn without a UserEntity
 * tag opens InvitationDialog instead. createContentView sets up the list and onViewCreated sets up
 * the search field, so both must have run before any callback reads recyclerView or search.
 */
package com.melrorel.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.adapters.friends.SearchFriendAdapter;
import com.melrorel.bigisland.R;
import com.melrorel.dialog.AddFriendConfirmDialog;
import com.melrorel.dialog.InvitationDialog;
import com.melrorel.dialog.MelrorelAlertDialog;
import com.melrorel.entities.UserEntity;
import com.melrorel.ws.WSAddFriend;
import com.melrorel.ws.WSSearchFriends;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class AddFriendFragment extends BaseFragment implements WSSearchFriends.WSSearchFriendsResponse, WSAddFriend.WSAddFriendResponse{

    private RecyclerView recyclerView;

    private SearchFriendAdapter adapter;

    private SearchView search;

    public static AddFriendFragment newInstance() {
        return new AddFriendFragment();
    }

    @Override
    public String getTitle(Resources res) {
        return getString(R.string.add_friend);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_friend_fragment, container, false);

        recyclerView = view.findViewById(R.id.rv_friend_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // The search view is inflated without a parent and handed to addSubToolbarView, which
        // places it outside this fragment's content layout.
        View viewSearch = inflater.inflate(R.layout.view_search, null);
        addSubToolbarView(viewSearch);
        search = viewSearch.findViewById(R.id.search);

        search.setQueryHint("Search friends");
        // It is iconified by default, but setIconified(false) expands it at once, so the field is
        // open and focused when the screen appears.
        search.setIconifiedByDefault(true);
        search.setFocusable(true);
        search.setIconified(false);
        search.requestFocusFromTouch();

        // Tapping the collapsed icon expands the field again.
        search.setOnClickListener(view15 -> search.setIconified(false));

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                FragmentHelper.hideKeyBoard(AddFriendFragment.this);
                // The keyboard is hidden first, then the request runs with a progress indicator
                // from FragmentHelper, and the result comes back through responseWSSearchFriends.
                new WSSearchFriends(getContext(), query, AddFriendFragment.this).async(FragmentHelper.getNewProgress(AddFriendFragment.this));

                // Returning false leaves SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does nothing; a search runs only when the query is submitted.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A result row is recognised by the UserEntity stored as its view tag; any other click is
        // checked against the invitation button.
        if (v.getTag() instanceof UserEntity){
            UserEntity user = (UserEntity)v.getTag();
            new AddFriendConfirmDialog(getContext(), view -> {
                if (view.getId() == R.id.send_invitation_btn) {
                    //Send request to add friend
                    new WSAddFriend(getActivity(), (int)user.getId(), search.getQuery().toString(), this).async(FragmentHelper.getNewProgress(this));
                }
            }, user).show();
        }else  if (v.getId() == R.id.send_invitation_btn) {
            //Show invitation dialog
            new InvitationDialog(getContext(), this).show();
        }
    }

    //Response

    @Override
    public void responseWSSearchFriends(ArrayList<UserEntity> response) {
        // A response can arrive after the fragment is detached, when getActivity() is null, so it
        // is dropped. Otherwise the work is posted to the UI thread because the view changes must
        // run there.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // A new adapter is built and attached for each response instead of reusing the
                // previous one.
                adapter = new SearchFriendAdapter(getContext(), AddFriendFragment.this);
                recyclerView.setAdapter(adapter);
                // The adapter receives the query text along with the results.
                adapter.refresh(response, search.getQuery().toString());
            });
        }
    }

    @Override
    public void responseError(String message) {}

    @Override
    public void responseWSAddFriend(boolean success, String userName) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            // After an invitation, the same search is repeated with the current query, so the list
            // is reloaded from the server.
            new WSSearchFriends(getContext(), search.getQuery().toString(), AddFriendFragment.this).async(FragmentHelper.getNewProgress(AddFriendFragment.this));
            new MelrorelAlertDialog(getActivity(), MelrorelAlertDialog.SUCCESS_TYPE)
                    .setTitleText(getString(R.string.invite_sent))
                    .setContentText(getString(R.string.Invite_friends_text, userName))
                    .show();
        });
    }
}
