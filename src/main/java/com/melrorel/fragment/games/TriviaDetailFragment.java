/*
 * Steps through the questions of one trivia, passed in as a serialized entity, inside a child
 * container. nextPage moves to the next unanswered question and shows it through showPage, or
 * shows the result page through showFinish when the trivia is completed or no questions remain.
 * Later steps come from a "com.melrorel.Game.NextPage" broadcast, which the receiver built in
 * onViewCreated handles only while it is registered between onResume and onPause.
 */
package com.melrorel.fragment.games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melrorel.bigisland.R;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.fragment.BaseFragment;
import com.melrorel.utils.LLog;

public class TriviaDetailFragment extends BaseFragment {

  private TriviaDetailEntity trivia_detail = null;
  /**
   * Index of the question on screen; -1 means none yet, so the first increment in nextPage lands
   * on index 0.
   */
  private int position = -1;
  private BroadcastReceiver mReceiver;

  public static TriviaDetailFragment newInstance(TriviaDetailEntity item) {
    TriviaDetailFragment fragment = new TriviaDetailFragment();
    Bundle args = new Bundle();
    args.putSerializable("entity", item);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getTitle(Resources resources) {
    return (trivia_detail != null) ? trivia_detail.getName() : getString(R.string.trivia);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null && getArguments().containsKey("entity")) {
      trivia_detail = (TriviaDetailEntity) getArguments().getSerializable("entity");
    }
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_trivia_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (intent.getAction().contentEquals("com.melrorel.Game.NextPage")) {
          nextPage();
        }
      }
    };

    // Only the first creation shows the first page; on a state restore the child fragment manager
    // brings back the existing child page, so nextPage is not called again.
    if (savedInstanceState == null) {
      nextPage();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    IntentFilter filter = new IntentFilter();
    filter.addAction("com.melrorel.Game.NextPage");

    getActivity().registerReceiver(mReceiver, filter);
  }

  @Override
  public void onPause() {
    super.onPause();
    getActivity().unregisterReceiver(mReceiver);
  }

  private void nextPage() {
    LLog.INSTANCE.i("nextPage", "position "+position);
    if (trivia_detail != null) {
      if (trivia_detail.isCompleted()) {
        showFinish();
      } else {
        if (trivia_detail != null && trivia_detail.getTrivias() != null) {
          int size = trivia_detail.getTrivias().size();
          // Example: position -1 with four questions, the first two answered. The increment gives
          // 0, the loop skips 0 and 1 and stops at 2, which is shown. If all four are answered,
          // position ends at 4 and the result page is shown.
          position++;

          // skip questions that were already answered
          while (position < size && position >= 0 && position < size && trivia_detail.getTrivias().get(position).isAnswered()) {
            position++;
          }

          if (position < size)
            showPage();
          else
            showFinish();
        }
      }
    }
  }

  private void showPage() {
    LLog.INSTANCE.i("showPage", "position "+position);
    // Falls back to the result page when the data is missing or the index is past the last
    // question.
    if(trivia_detail == null || trivia_detail.getTrivias() == null || position >= trivia_detail.getTrivias().size()){
      showFinish();
      return;
    }
    setChildPage(TriviaQuestionBase.getQuestionFragment(trivia_detail, position));
  }

  private void showFinish(){
    // Adds the result page on top of the current child rather than replacing it, passing the total
    // points that TriviaHistory looks up by trivia id.
    TriviaHistory triviaHistory = new TriviaHistory(getActivity());
    addChildPage(TriviaResultFragment.newInstance(
        String.valueOf(triviaHistory.getTotalPoints(trivia_detail.getId())), trivia_detail));
  }

  /**
   * commitAllowingStateLoss lets the swap run even when a broadcast arrives after state was saved,
   * at the cost that such a change may not survive a restore.
   */
  private void setChildPage(Fragment fragment){
    if(fragment != null)
      getChildFragmentManager()
          .beginTransaction()
          .replace(R.id.game_content, fragment)
          .commitAllowingStateLoss();
  }

  private void addChildPage(Fragment fragment){
    if(fragment != null)
      getChildFragmentManager()
          .beginTransaction()
          .add(R.id.game_content, fragment)
          .commitAllowingStateLoss();
  }
}
