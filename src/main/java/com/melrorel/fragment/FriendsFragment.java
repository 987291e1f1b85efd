/*
 * Splits a friend list taken from the arguments into pages for a ViewPager, each page shown by a
 * SingleFriendPage fragment. The first page starts with a placeholder "Add friend" user with id
 * -2, so pages hold up to six entries and the first holds at most five real friends.
 * setOptionListener must be called before the view is created, because FriendsPageAdapter copies
 * the listener into each page as it builds it.
 */
package com.melrorel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.melrorel.bigisland.R;
import com.melrorel.component.ExpandableFriendsView;
import com.melrorel.component.MyFragmentPagerAdapter;
import com.melrorel.entities.UserEntity;
import com.melrorel.utils.LLog;

import java.util.ArrayList;

public class FriendsFragment extends Fragment{

    private ArrayList<UserEntity> friendsArray;
    private ExpandableFriendsView.expandableOption optionListener;

    public void setOptionListener(ExpandableFriendsView.expandableOption optionListener) {
        this.optionListener = optionListener;
    }

    public FriendsFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            try {
                // A failed cast is logged and friendsArray stays null.
                friendsArray = (ArrayList<UserEntity>) getArguments().getSerializable("friend_list");
            }
            catch (Exception e){
                LLog.INSTANCE.e("exceptionFriendsFrag", e.toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.friends_fragment, null);
        try {
            // Read again here; with no arguments the NullPointerException is caught and ignored,
            // and friendsArray keeps its value from onCreate.
            friendsArray= (ArrayList<UserEntity>) getArguments().getSerializable("friend_list");
        }
        catch (Exception e){
            
        }

        ArrayList<ArrayList<UserEntity>> friendsToPages = new ArrayList<ArrayList<UserEntity>>();

        LLog.INSTANCE.e("FriendsFragment", "onCreateView: " + (optionListener!=null));
        ArrayList<UserEntity> tmp = new ArrayList<UserEntity>();
        // The id -2 marks this entry as the add-friend slot rather than a real user.
        UserEntity addFriendTempEnity = new UserEntity();
        addFriendTempEnity.setFirstName("Add friend");
        addFriendTempEnity.setId(-2);
        tmp.add(addFriendTempEnity);

        if (friendsArray != null)
            for (int i = 0; i < friendsArray.size(); i++) {
                tmp.add(friendsArray.get(i));
                // && binds tighter than ||, so a page closes at six entries or at the last friend.
                // With 12 friends this gives [add, f0 to f4], [f5 to f10], [f11].
                if (i > 0 && tmp.size() == 6 || i >= friendsArray.size()-1) {
                    friendsToPages.add(tmp);
                    tmp = new ArrayList<UserEntity>();
                }
            }

        // A null or empty friend list still yields one page, holding only the placeholder.
        if (friendsToPages.size() == 0)
            friendsToPages.add(tmp);

        ViewPager viewPage = (ViewPager) view.findViewById(R.id.friend_pager);
        FriendsPageAdapter adapter = new FriendsPageAdapter(getChildFragmentManager());
        viewPage.setAdapter(adapter);
        adapter.refresh(friendsToPages);
        // Keeps up to five pages on each side of the current one alive, so nearby pages are not
        // rebuilt while swiping.
        viewPage.setOffscreenPageLimit(5);
        return view;
    }

    private class FriendsPageAdapter extends MyFragmentPagerAdapter{
        ArrayList<ArrayList<UserEntity>> arr = null;

        public FriendsPageAdapter(FragmentManager fm) {
            super(fm);
            // Starts with an empty list, so arr is not null before the first real refresh.
            refresh(new ArrayList<ArrayList<UserEntity>>());
        }

        public void refresh(ArrayList<ArrayList<UserEntity>> arr) {
            // Copies the outer list only, so later changes to the caller's list don't change the
            // page count, while each page's inner user list is shared.
            this.arr = new ArrayList<>(arr);
            notifyDataSetChanged();
        }
        public void ereaseList(){
            arr.clear();
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int pos) {
            // Each call builds a fresh page from arr at pos and the listener held at that moment.
            Fragment tmp = new SingleFriendPage();
            Bundle b = new Bundle();
            b .putSerializable("entity",arr.get(pos));
            ((SingleFriendPage) tmp).setOptionListener(optionListener);
            tmp.setArguments(b);
            return tmp;
        }

        @Override
        public int getCount() {
            return (arr != null) ? arr.size() : 0;
        }

    }
}
