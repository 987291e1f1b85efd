/*
 * onCreate builds the ordered list of companion codes: the main companion first, then its
 * sub-companions from Realm. The pager repeats this list over a large even number of pages so that
 * page % size names the companion. It opens on a page in the middle round. Every page change goes
 * through select(), which updates the shared homePosition and, when the companion differs from
 * Config.wsCompanion, switches it and rebuilds the activity's menu. movePagerToCompanion lets
 * other views jump within the current round.
 */
package com.melrorel.fragment.homescreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melrorel.activity.BaseActivity;
import com.melrorel.activity.MainActivity;
import com.melrorel.component.CompanionSwitchView;
import com.melrorel.config.Config;
import com.melrorel.entities.CompanionDetailRealm;
import com.melrorel.entities.realm.RealmStrObject;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.nationalparks.databinding.HomeSwipeFragmentBinding;
import com.melrorel.utils.RealmManager;

import java.util.ArrayList;

/**
 * The home screens of the main companion and its sub-companions side by side: swiping left or
 * right moves round them endlessly and makes the shown one the current companion. It opens on
 * the companion it was created for.
 */
public class HomeSwipeFragment extends BaseFragment implements CompanionSwitchView.ChangeHomePage {

    private static final String KEY_COMPANION = "companion";

    /**
     * Index 0 is always the main companion; middle() depends on that.
     */
    private final ArrayList<String> codes = new ArrayList<>();
    private HomeSwipeFragmentBinding binding;

    public static HomeSwipeFragment newInstance(String companion) {
        Bundle args = new Bundle();
        args.putString(KEY_COMPANION, companion);
        HomeSwipeFragment fragment = new HomeSwipeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codes.add(BaseActivity.mainCompanion);
        CompanionDetailRealm main = RealmManager.getSingleObject("code", BaseActivity.mainCompanion, CompanionDetailRealm.class);
        if (main != null && main.getSubcompanionIdArray() != null) {
            for (RealmStrObject sub : main.getSubcompanionIdArray())
                codes.add(sub.getObStr());
        }
    }

    @Override
    public String getTitle(Resources resources) {
        return "";
    }

    @Override
    public boolean setExtraSpace() {
        return true;
    }

    @Override
    protected int getTopPaddingFragment() {
        return 0;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeSwipeFragmentBinding.inflate(inflater, container, false);
        binding.viewpager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The modulo maps the repeated pages back onto the companion list, so page 7 of
                // three codes shows codes[1].
                return HomeScreen.newInstance(codes.get(position % codes.size()), HomeSwipeFragment.this);
            }

            @Override
            public int getCount() {
                // With one companion there is a single page and no wrapping; otherwise twice the
                // middle, which leaves an equal run of pages before and after it.
                return codes.size() > 1 ? 2 * middle() : 1;
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        String start = getArguments() != null ? getArguments().getString(KEY_COMPANION) : null;
        // An unknown or missing code falls back to Config.wsCompanion, and if that is not in the
        // list positionOf lands on the main companion.
        int startPosition = positionOf(start != null ? start : Config.wsCompanion, middle());
        binding.viewpager.setCurrentItem(startPosition, false);
        // Called directly because setCurrentItem does not report the page it opens on as a change.
        select(startPosition);
        return binding.getRoot();
    }

    /**
     * The page in the middle of the pager that shows the main companion, so there is room to
     * swipe both ways.
     */
    private int middle() {
        // The largest multiple of the list size not above 16383, so the page is index 0. For
        // example, four codes give 4095 × 4 = 16380.
        return codes.size() > 1 ? 16383 / codes.size() * codes.size() : 0;
    }

    private int positionOf(String code, int near) {
        int index = Math.max(0, codes.indexOf(code));
        // Rounds near down to the start of its round and adds the code's index. With four codes,
        // near 16385 and index 2, the result is 16384 + 2 = 16386. A missing code counts as index
        // 0.
        return near - near % Math.max(1, codes.size()) + index;
    }

    private void select(int position) {
        String code = codes.get(position % codes.size());
        // The main companion is stored as -1; any other companion stores its page number.
        BaseActivity.homePosition = code.equals(BaseActivity.mainCompanion) ? -1 : position;
        // Skips the menu rebuild when the page shows the companion already current, as on a
        // rotation or a swipe back to the same one.
        if (code.equals(Config.wsCompanion))
            return;
        Config.wsCompanion = code;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).reinitMenu(code);
            ((MainActivity) getActivity()).reinitProgreesGraphic();
        }
    }

    /**
     * Shows the given companion's home, within the current round of pages.
     */
    public void movePagerToCompanion(String companion) {
        // Unknown codes are ignored, so the pager never jumps to the main companion by accident
        // here.
        if (binding == null || !codes.contains(companion))
            return;
        int position = positionOf(companion, binding.viewpager.getCurrentItem());
        binding.viewpager.setCurrentItem(position, true);
    }

    @Override
    public void setHomePage(String code) {
        movePagerToCompanion(code);
    }

    @Override
    public void onDestroyView() {
        // Cleared so a later movePagerToCompanion call returns early.
        binding = null;
        super.onDestroyView();
    }
}
