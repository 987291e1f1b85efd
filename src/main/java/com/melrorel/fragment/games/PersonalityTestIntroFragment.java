/*
 * Shows the test's title and HTML intro text, and starts the test when the button is pressed.
 */
package com.melrorel.fragment.games;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.melrorel.bigisland.R;
import com.melrorel.component.TypefacedTextView;

public class PersonalityTestIntroFragment extends PersonalityTestBaseFragment {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personality_test_intro, container, false);
        TextView title = view.findViewById(R.id.title);
        title.setTextColor(getFirstColor());
        title.setText(test_entity.trivia.getName());

        view.findViewById(R.id.take_a_test).setOnClickListener(v -> takeATest());

        TypefacedTextView description = view.findViewById(R.id.description);
        description.setText(HtmlCompat.fromHtml(test_entity.trivia.getIntro_text(), HtmlCompat.FROM_HTML_MODE_LEGACY));

        return view;
    }

    @Override
    public void refresh() {
        super.refresh();

        // Rebuilds the answer flags and rewinds to before the first question, so showing the intro
        // again clears the previous run.
        test_entity.init();
        test_entity.resetQuestion();
    }

    /**
     * A test with no questions goes straight to the result page, which then finds nothing ticked.
     */
    void takeATest() {
        if(test_entity.hasNextQuestion()) {
            // Advances before the page is added, because the question page reads position while
            // building its view.
            test_entity.nextQuestion();
            addPage(new PersonalityTestQuestionFragment());
        } else {
            addPage(new PersonalityTestResultFragment());
        }
    }
}
