/*
 * Carries out a tapped answer on the second quiz screen after the click listener's 500 ms delay.
 * The option text is looked up in QuizData.questions by the fragment's questionIndex and the
 * listener's position, and is recorded as a choice in the static QuizView2Activity.selectedPage.
 * On the last question it opens QuizAnswerActivity with a hero list chosen by that value and
 * finishes the quiz screen; on any other question it moves the static pager one page on.
 */
package com.cynoria.casinozone;

import android.content.Intent;
import android.view.View;


import java.util.ArrayList;

import quizonepager.QuizOnePageTransformer;

public final class QuizView2AnswerRunnable implements Runnable {

    public final View view;
    public final QuizView2OptionClickListener listener;

    public QuizView2AnswerRunnable(QuizView2OptionClickListener optionClickListener, View view) {
        this.view = view;
        this.listener = optionClickListener;
    }

    @Override
    public final void run() {
        QuizView2OptionClickListener optionClickListener = this.listener;
        QuizView2Activity.QuizView2Fragment fragment = optionClickListener.adapter.fragment;
        String selectedOption = (String) ((ItemListState) QuizData.questions.get(fragment.questionIndex)).items.get(optionClickListener.position);
        // Case is ignored; text matching neither keyword keeps selectedPage as an earlier answer
        // left it.
        if (selectedOption.equalsIgnoreCase("marvel")) {
            QuizView2Activity.selectedPage = 1;
        } else {
            // Reads the same option text again, so rereadOption always equals selectedOption.
            String rereadOption = (String) ((ItemListState) QuizData.questions.get(fragment.questionIndex)).items.get(optionClickListener.position);
            if (rereadOption.equalsIgnoreCase("dc")) {
                QuizView2Activity.selectedPage = 2;
            }
        }

        // Example: with 5 questions only index 4 ends the quiz; indexes 0 to 3 page forward.
        if (fragment.questionIndex == QuizData.questions.size() - 1) {
            // A second tap's runnable, or one that runs after the screen was left, finds no live
            // screen and does nothing, so the answer screen opens once.
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            Intent quizAnswerActivityIntent = new Intent(fragment.getActivity(), QuizAnswerActivity.class);
            ArrayList heroList = new ArrayList();
            int i = QuizView2Activity.selectedPage;
            // 1 takes QuizData.marvelHeroes only and 2 takes QuizData.dcHeroes only. Any other value takes both, QuizData.marvelHeroes first.
            if (i == 1) {
                heroList.addAll(QuizData.marvelHeroes);
            } else if (i == 2) {
                heroList.addAll(QuizData.dcHeroes);
            } else {
                heroList.addAll(QuizData.marvelHeroes);
                heroList.addAll(QuizData.dcHeroes);
            }
            quizAnswerActivityIntent.putExtra("hero", heroList);
            Intent intent2 = new Intent(quizAnswerActivityIntent);
            // The copy keeps the extra. SINGLE_TOP plus CLEAR_TOP brings an existing
            // QuizAnswerActivity in the task to the front and removes the activities above it,
            // rather than starting another.
            intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            optionClickListener.adapter.fragment.startActivity(intent2);
            optionClickListener.adapter.fragment.getActivity().finish();
        } else {
            QuizView2Activity.viewPager.setPageTransformer(new QuizOnePageTransformer());
            QuizView2Activity.viewPager.setCurrentItem(optionClickListener.adapter.fragment.questionIndex + 1);
            // Clears the pressed look left on the tapped view.
            this.view.setPressed(false);
        }
    }
}
