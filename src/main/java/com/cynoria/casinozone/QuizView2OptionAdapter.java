/*
 * Lists the answer options of the owning fragment's question, reading their texts from
 * QuizData.questions at fragment.questionIndex, and gives each row's text view a click listener
 * bound to the row position. getItem and getItemId both return the position, not the option text.
 */
package com.cynoria.casinozone;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;


public final class QuizView2OptionAdapter extends BaseAdapter {
    public final QuizView2Activity.QuizView2Fragment fragment;

    public QuizView2OptionAdapter(QuizView2Activity.QuizView2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getCount() {
        return ((ItemListState) QuizData.questions.get(this.fragment.questionIndex)).items.size();
    }

    @Override
    public final Object getItem(int i) {
        return i;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        QuizView2Activity.QuizView2Fragment fragment = this.fragment;
        if (view == null) {
            // A recycled row is reused as is; only its text and listener are replaced, so a row
            // never keeps another option's position.
            view = fragment.getActivity().getLayoutInflater().inflate(R.layout.quiz_option_item, viewGroup, false);
        }
        TextView textView = view.findViewById(R.id.tvOption);
        textView.setText((CharSequence) ((ItemListState) QuizData.questions.get(fragment.questionIndex)).items.get(i));
        textView.setOnClickListener(new QuizView2OptionClickListener(this, i));
        return view;
    }
}
