package com.melrorel.fragment.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melrorel.bigisland.R;
import com.melrorel.component.TintableImageView;
import com.melrorel.entities.TriviaAnswerEntity;
import com.melrorel.entities.TriviaQuestionEntity;

import java.util.ArrayList;

/**
 * Shows the question at the shared test position and lets the user tick any number of its answers
 * before moving on. The QuestionList adapter writes ticks straight into the test's selected row
 * for this question, so they survive after this page is replaced, and they are what the result
 * page scores. Confirming adds another question page while questions remain, otherwise the result
 * page. Back from this page leads to the intro.
 */
public class PersonalityTestQuestionFragment extends PersonalityTestBaseFragment {

    private QuestionList adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personality_test_question, container, false);

        TextView title = view.findViewById(R.id.title);
        title.setTextColor(getFirstColor());
        title.setText(test_entity.trivia.getName());

        TextView question = view.findViewById(R.id.question);
        RecyclerView list = view.findViewById(R.id.list);

        // position must already be a valid index here; the intro or the previous question page
        // advanced it before adding this page.
        TriviaQuestionEntity triviaQuestionEntity = test_entity.trivia.getTrivias().get(test_entity.position);
        question.setText(triviaQuestionEntity.getQuestion());


        if(triviaQuestionEntity.getAnswers() != null) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter receives the row array itself, so every toggle lands in test_entity.
            adapter = new QuestionList(inflater, triviaQuestionEntity.getAnswers(), test_entity.selected[test_entity.position]);
            list.setAdapter(adapter);
        }

        view.findViewById(R.id.choose_this_answer).setOnClickListener(v -> choseThisAnswer());

        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Back from a question returns to the intro page rather than to the previous question.
        setBackClass(PersonalityTestIntroFragment.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on resume so that the back target still holds after returning to this page.
        setBackClass(PersonalityTestIntroFragment.class);
    }

    void choseThisAnswer() {
        // adapter is only set when the question has answers.
        if(adapter != null && adapter.isSelected()) {
            // After the last question this leads to the result page instead of another question.
            if (test_entity.hasNextQuestion()) {
                test_entity.nextQuestion();
                addPage(new PersonalityTestQuestionFragment());
            } else {
                addPage(new PersonalityTestResultFragment());
            }
        }
    }

    /**
     * Lists the answers of one question and toggles their flags in the shared row; the adapter is
     * also the click listener of every row view.
     */
    class QuestionList extends RecyclerView.Adapter<QuestionList.ViewHolder> implements View.OnClickListener {
        private ArrayList<TriviaAnswerEntity> tab;
        private LayoutInflater inflater;
        private boolean[] selected_tab;


        public QuestionList(LayoutInflater inflater, ArrayList<TriviaAnswerEntity> tab, boolean[] selected_tab) {
            this.tab = tab;
            this.inflater = inflater;
            this.selected_tab = selected_tab;
        }

        /**
         * True when any flag in the row is set; an empty row gives false.
         */
        public boolean isSelected() {
            boolean isSelected = false;
            for (boolean selected: selected_tab) {
                isSelected = isSelected || selected;
            }
            return isSelected;
        }

        @Override
        public void onClick(View v) {
            // The tag is the adapter position written by bind, so a click maps to the answer shown
            // in that row.
            if(v.getTag() != null && v.getTag() instanceof Integer) {
                // Toggles rather than sets, so several answers can be ticked and a second click
                // unticks one.
                selected_tab[(Integer)v.getTag()] = !selected_tab[(Integer)v.getTag()];
                // Rebinds all rows so each icon matches its flag.
                notifyDataSetChanged();
            }

        }

        @Override
        public int getItemCount() {
            return tab != null ? tab.size() : 0;
        }

        @NonNull
        @Override
        public QuestionList.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new QuestionList.ViewHolder(inflater.inflate(R.layout.personal_test_answer, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull QuestionList.ViewHolder holder, int position) {
            holder.bind(position, tab.get(position));
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView name;
            TintableImageView icon;

            public ViewHolder(View view) {
                super(view);

                name = view.findViewById(R.id.name);
                icon = view.findViewById(R.id.icon);

                itemView.setOnClickListener(QuestionList.this);
            }

            void bind(int position, TriviaAnswerEntity entity) {
                if(selected_tab[position])
                    icon.setImageResource(R.drawable.ic_circle_full);
                else
                    icon.setImageResource(R.drawable.ic_circle_empty);

                name.setText(entity.getText());

                // Rewritten on every bind because recycled holders move between positions; a stale
                // tag would toggle the wrong answer.
                itemView.setTag(position);
            }
        }
    }
}
