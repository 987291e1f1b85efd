/*
 * Base class for the fragments that show one question of a trivia set. The static factory chooses
 * a fragment by question type and packs the question, together with the set's context, into a
 * Bundle. Subclasses call parseArgs in onCreate to read it back, and both sides use the same keys.
 * Points are stored through TriviaHistory under the set id.
 */
package com.melrorel.fragment.games;

import android.os.Bundle;

import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.entities.TriviaQuestionEntity;
import com.melrorel.fragment.BaseFragment;

public abstract class TriviaQuestionBase extends BaseFragment {

    protected TriviaQuestionEntity question;
    protected boolean answered_before, has_next;
    protected int triviaset_id, trivia_position, trivia_count;

    public static BaseFragment getQuestionFragment(TriviaDetailEntity item, int position){
        // Returns null when the set or its questions are missing, or when the position is past the
        // last question.
        if (item == null || item.getTrivias() == null || position >= item.getTrivias().size())
            return null;
        TriviaQuestionEntity entity = item.getTrivias().get(position);
        // For example, with 3 questions, position 2 gives 3 < 3, which is false, so the question
        // is the last one.
        boolean has_next = position + 1 < item.getTrivias().size();
        Bundle data = new Bundle();
        data.putSerializable("trivia_question_entity_bundle_key", entity);
        data.putBoolean("answered_before", item.isAnswered_before());
        data.putBoolean("has_next", has_next);
        data.putInt("triviaset_id", item.getId());
        data.putInt("trivia_position", position);
        data.putInt("trivia_count", item.getTrivias().size());

        if (entity != null) {
            // Type 5 opens the map question. Every other type, including unknown ones, opens the
            // text question.
            switch (entity.getType()) {
                case 1:
                case 3:
                    return TriviaTextQuestion.newInstance(data);
                case 2:
                    return TriviaTextQuestion.newInstance(data);
                case 4:
                    return TriviaTextQuestion.newInstance(data);
                case 5:
                    return TriviaLocationQuestion.newInstance(data);
                default:
                    return TriviaTextQuestion.newInstance(data);
            }
        }

        return null;
    }

    protected void parseArgs(Bundle data){
        question = (TriviaQuestionEntity) data.getSerializable("trivia_question_entity_bundle_key");
        answered_before = data.getBoolean("answered_before", false);
        has_next = data.getBoolean("has_next", false);
        triviaset_id = data.getInt("triviaset_id");
        trivia_position = data.getInt("trivia_position");
        trivia_count = data.getInt("trivia_count");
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

    /**
     * Stores the total under the set id, the same place TriviaListFragment writes the set's
     * initial total.
     */
    void setTotalPoints(int total){
        new TriviaHistory(getActivity()).setTotalPoints(triviaset_id, total);
    }
}
