/*
 * Lets the player pick and check one multiple-choice trivia question. onCreate copies the
 * question's answers and sizes the selected flags to match. createContentView wires row taps to
 * select(), which keeps the check button disabled until something is picked. The first press of
 * that button runs checkAnswers, which freezes the choice, recolours the rows and posts the
 * result. The second press broadcasts to move on. The countdown line and the web-service callback
 * both update views later, so each checks that binding still exists.
 */
package com.melrorel.fragment.games;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.vr.cardboard.ThreadUtils;
import com.melrorel.bigisland.R;
import com.melrorel.entities.TriviaAnswerEntity;
import com.melrorel.nationalparks.databinding.FragmentTriviaTextQuestionBinding;
import com.melrorel.nationalparks.databinding.TriviaquestionTextAnswerRowBinding;
import com.melrorel.utils.RESOURCE_RESIZE;
import com.melrorel.utils.TBSession;
import com.melrorel.ws.WSTriviaSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Multiple-choice question: the player picks one answer (several for type 2) and checks it; the
 * picked answers turn green when right and red when wrong, the right ones are shown, and the
 * result is sent like the map question's. The next press moves on by broadcast.
 */
public class TriviaTextQuestion extends TriviaQuestionBase {

    private FragmentTriviaTextQuestionBinding binding;
    /**
     * Fixed at onCreate; positions in this list, in selected and in the adapter rows all match.
     */
    private final ArrayList<TriviaAnswerEntity> answers = new ArrayList<>();
    private boolean[] selected = new boolean[0];
    /**
     * Once true, taps on answers are ignored and the button's next press leaves the page instead
     * of checking.
     */
    private boolean checked = false;
    /**
     * Seconds reported by the countdown line, read when time runs out or when the player checks;
     * zero leaves it out of the result.
     */
    private int time_answer;
    private AnswersAdapter adapter;

    public static TriviaTextQuestion newInstance(Bundle data) {
        TriviaTextQuestion t = new TriviaTextQuestion();
        t.setArguments(data);
        return t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            parseArgs(getArguments());
        if (question != null && question.getAnswers() != null)
            answers.addAll(question.getAnswers());
        // Every answer starts unpicked; an array of length zero when the question has no answers.
        selected = new boolean[answers.size()];
    }

    private boolean multiChoice() {
        return question != null && question.getType() == 2;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTriviaTextQuestionBinding.inflate(inflater, container, false);
        binding.questionContainer.setText(question != null ? question.getQuestion() : "");
        binding.topImageContent.setVisibility(View.GONE);
        binding.playerContent.setVisibility(View.GONE);
        binding.questionAudioButton.setVisibility(View.GONE);
        String image = question != null ? question.getImage() : null;
        if (image != null && image.length() > 0)
            binding.questionImage.setDefaultImage(R.drawable.noimage320).setScaleType(RESOURCE_RESIZE.CENTER_CROP).setImageUrl(image);
        else
            binding.questionImageContent.setVisibility(View.GONE);
        adapter = new AnswersAdapter(inflater);
        binding.triviaTextAnswers.setAdapter(adapter);
        binding.triviaTextAnswers.setOnItemClickListener((parent, view, position, id) -> select(position));

        binding.nextTriviaQuestion.setText(R.string.check_answers);
        // Disabled and dimmed until select() finds at least one answer picked.
        binding.nextTriviaQuestion.setEnabled(false);
        binding.nextTriviaQuestion.setAlpha(0.7f);
        binding.nextTriviaQuestion.setOnClickListener(v -> {
            // A single button does two jobs, told apart by checked: the first press checks, the
            // later press broadcasts the next page.
            if (checked) {
                getActivity().sendBroadcast(new Intent("com.melrorel.Game.NextPage"));
            } else {
                // The label changes before checking, so the next press reads "next question" or
                // "finish" depending on has_next.
                binding.nextTriviaQuestion.setText(has_next ? R.string.next_question : R.string.finish);
                checkAnswers();
            }
        });

        if (question != null && question.getTimer_countdown() > 0) {
            // When the countdown ends, endTime only stops the line and records the time; the
            // answer is still checked by the button.
            binding.progressLine.decreasing(question.getTimer_countdown(), this::endTime);
            binding.progressLine.setVisibility(View.VISIBLE);
        } else {
            binding.progressLine.setVisibility(View.GONE);
        }
        binding.progressLine.setProgressLineListener((progress, seconds) -> {
            if (getActivity() != null)
                ThreadUtils.runOnUiThread(() -> {
                    if (binding == null)
                        return;
                    // While progress remains the time text is cleared; once it reaches zero the
                    // remaining seconds, if any, are shown.
                    if (progress > 0)
                        binding.timeContainer.setText("");
                    else if (seconds > 0)
                        binding.timeContainer.setText(String.format(Locale.getDefault(), "%s %d", getString(R.string.time_left), seconds));
                });
        });
        return binding.getRoot();
    }

    private void select(int position) {
        if (checked)
            return;
        // Single choice clears every flag and sets the tapped one; type 2 toggles the tapped flag,
        // so a second tap unpicks it.
        if (!multiChoice()) {
            for (int i = 0; i < selected.length; i++)
                selected[i] = false;
            selected[position] = true;
        } else {
            selected[position] = !selected[position];
        }
        boolean any = false;
        for (boolean b : selected)
            any |= b;
        binding.nextTriviaQuestion.setEnabled(any);
        binding.nextTriviaQuestion.setAlpha(any ? 1.0f : 0.7f);
        adapter.notifyDataSetChanged();
    }

    void endTime() {
        if (binding == null)
            return;
        binding.progressLine.setVisibility(View.GONE);
        time_answer = binding.progressLine.getTime();
    }

    /**
     * The answer is right when exactly the correct answers are picked.
     */
    private void checkAnswers() {
        // The time must be read before stop() so the elapsed value is kept for the result.
        time_answer = binding.progressLine.getTime();
        binding.progressLine.stop();
        binding.progressLine.setVisibility(View.GONE);
        checked = true;
        boolean correct = true;
        JSONArray picked = new JSONArray();
        try {
            for (int i = 0; i < answers.size(); i++) {
                // Any mismatch makes the whole answer wrong. With A and C correct and only A
                // picked, C's flag is false against true, so the result is incorrect.
                if (selected[i] != answers.get(i).isCorrect())
                    correct = false;
                if (selected[i]) {
                    JSONObject answer = new JSONObject();
                    answer.put("answer_id", answers.get(i).getId());
                    answer.put("correct", answers.get(i).isCorrect());
                    picked.put(answer);
                }
            }
            // Redrawing after checked is set lets getView colour correct rows green and wrong
            // picks red.
            adapter.notifyDataSetChanged();
            sendResult(picked);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.timeContainer.setText(correct ? R.string.you_got_it : R.string.incorrect_i);
    }

    /**
     * Sends {triviaset_id, all_answers: [{trivia_id, time_answer?, answers: [{answer_id,
     * correct}]}]} with one question per call.
     */
    private void sendResult(JSONArray picked) throws JSONException {
        JSONObject trivia = new JSONObject();
        trivia.put("trivia_id", question.getId());
        if (time_answer > 0)
            trivia.put("time_answer", time_answer);
        trivia.put("answers", picked);
        JSONArray all = new JSONArray();
        all.put(trivia);
        JSONObject data = new JSONObject();
        data.put("triviaset_id", triviaset_id);
        data.put("all_answers", all);
        // Results count only for logged-in players; the points come back from the server.
        if (TBSession.getInstance(getActivity()).isLoggedIn()) {
            new WSTriviaSet(getActivity(), data, (points, total) -> {
                setTotalPoints(total);
                // The callback may come off the main thread, and the view may be gone by then,
                // hence the UI-thread hop and the binding check.
                runOnUiThread(() -> {
                    if (binding != null)
                        binding.timeContainer.setText(String.format(Locale.getDefault(), "%s +%d", getString(R.string.points), points));
                });
            }).async();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so late timer or web-service callbacks see null and skip touching views.
        binding = null;
        super.onDestroyView();
    }

    private class AnswersAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        AnswersAdapter(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public int getCount() {
            return answers.size();
        }

        @Override
        public Object getItem(int position) {
            return answers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are rebound rather than inflated again.
            TriviaquestionTextAnswerRowBinding row = convertView == null
                    ? TriviaquestionTextAnswerRowBinding.inflate(inflater, parent, false) : TriviaquestionTextAnswerRowBinding.bind(convertView);
            TriviaAnswerEntity answer = answers.get(position);
            row.answerText.setText(answer.getText());
            row.answerImageContent.setVisibility(View.GONE);
            row.audioButton.setVisibility(View.GONE);
            row.button.setImageResource(selected[position] ? R.drawable.ic_circle_checked : R.drawable.ic_circle);
            int color = Color.TRANSPARENT;
            // After checking, every correct answer is tinted translucent green whether picked or
            // not; a picked wrong one is tinted translucent red; all others stay clear.
            if (checked && answer.isCorrect())
                color = 0x4000C853;
            else if (checked && selected[position])
                color = 0x40FF3B30;
            row.answerContent.setBackgroundColor(color);
            return row.getRoot();
        }
    }
}
