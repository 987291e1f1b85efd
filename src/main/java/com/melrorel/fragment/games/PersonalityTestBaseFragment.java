/*
 * Holds the state of one personality test run, shared by the intro, question and result pages
 * through a single static TestGameEntity. newInstance replaces that entity for a new trivia and
 * returns the intro page. The pages then advance position with nextQuestion and record ticks in
 * selected, and the result page scores those ticks with calculateResult. Because the entity is
 * static, only one run exists at a time.
 */
package com.melrorel.fragment.games;

import android.util.SparseArray;

import com.melrorel.entities.PersonalityEntity;
import com.melrorel.entities.PersonalityRankEmtity;
import com.melrorel.entities.TriviaAnswerEntity;
import com.melrorel.entities.TriviaDetailEntity;
import com.melrorel.entities.TriviaQuestionEntity;
import com.melrorel.fragment.BaseFragment;

public abstract class PersonalityTestBaseFragment extends BaseFragment {

    /**
     * Static so that pages created later read the same run instead of receiving it as arguments.
     */
    protected static TestGameEntity test_entity;

    public static PersonalityTestBaseFragment newInstance(TriviaDetailEntity trivia) {
        test_entity = new TestGameEntity();
        test_entity.trivia = trivia;
        test_entity.init();
        // -1 means no question has been shown yet; the first nextQuestion moves it to 0.
        test_entity.position = -1;

        return new PersonalityTestIntroFragment();
    }

    protected static class TestGameEntity {
        /**
         * One row per question and one flag per answer; a question with null answers gets an empty
         * row, so row indices line up with getTrivias().
         */
        public boolean[][] selected;
        public int position;
        public TriviaDetailEntity trivia;
        public void init() {
            // With no trivia or question list, selected keeps its old value, which is null on a
            // fresh entity.
            if(trivia == null || trivia.getTrivias() == null)return;
            selected = new boolean[trivia.getTrivias().size()][];
            for (int i = 0; i < trivia.getTrivias().size(); i++) {
                if(trivia.getTrivias().get(i).getAnswers() != null)
                    selected[i] = new boolean[trivia.getTrivias().get(i).getAnswers().size()];
                else
                    selected[i] = new boolean[0];
            }
        }

        /**
         * Stops at the last index instead of running past it, so a call at the end returns the
         * same position again.
         */
        public int nextQuestion() {
            if (hasNextQuestion())
                ++position;

            return position;
        }

        public boolean hasNextQuestion() {
            if(trivia == null || trivia.getTrivias() == null)return false;

            // With 3 questions and position 1, 2 < 3, so another question exists; at position 2
            // this returns false.
            if ((position + 1) < trivia.getTrivias().size())
                return true;
            else
                return false;
        }

        public void resetQuestion() {
            position = -1;
        }

        /**
         * Adds up the ranks of every ticked answer for each personality id, then returns the
         * personality with the largest total, or null when nothing scored.
         */
        public PersonalityEntity calculateResult() {
            SparseArray<Integer> personalityGroups = new SparseArray<>();
            SparseArray<PersonalityEntity> personalities = new SparseArray<>();

            if (trivia != null && trivia.getTrivias() != null && trivia.getTrivias().size() > 0) {
                for (int iQuestion = 0; iQuestion < trivia.getTrivias().size(); iQuestion++) {
                    TriviaQuestionEntity questionEntity = trivia.getTrivias().get(iQuestion);
                    boolean[] selectedAnswers = selected[iQuestion];
                    if (questionEntity.getAnswers() != null) {

                        for (int i = 0; i < questionEntity.getAnswers().size(); i++)  {
                            if(selectedAnswers[i]) {
                                TriviaAnswerEntity answer = questionEntity.getAnswers().get(i);
                                if(answer.getPersonalities() != null && answer.getPersonalities().size() > 0) {
                                    for (int j=0; j < answer.getPersonalities().size(); j++) {
                                        PersonalityRankEmtity rank = answer.getPersonalities().get(j);
                                        int key = rank.getPersonality().getId();
                                        int value = rank.getRank();
                                        // Example: ticks giving id 2 rank 3, then id 5 rank 3,
                                        // then id 2 rank 1 leave totals of 4 for id 2 and 3 for id
                                        // 5.
                                        if(0 <= personalityGroups.indexOfKey(key)) {
                                            value = personalityGroups.get(key) + value;
                                        }

                                        personalityGroups.put(key, value);

                                        // The first PersonalityEntity seen for an id is kept;
                                        // later ranks for that id only change its total.
                                        if(personalities.indexOfKey(key) < 0)
                                            personalities.put(key, rank.getPersonality());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if(personalityGroups.size() > 0) {
                int id = -1;
                int maxValue = -1;
                for (int i=0; i<personalityGroups.size(); i++) {
                    int key = personalityGroups.keyAt(i);
                    int value = personalityGroups.get(key);
                    // SparseArray iterates keys in ascending order and the comparison is strict,
                    // so on a tie the lowest id wins; totals of -1 or less never beat the starting
                    // value and give null.
                    if(maxValue < value) {
                        maxValue = value;
                        id = key;
                    }
                }

                if(0 <= id && 0 <= personalities.indexOfKey(id)) {
                    return personalities.get(id);
                }
            }
            return null;
        }
    }
}
