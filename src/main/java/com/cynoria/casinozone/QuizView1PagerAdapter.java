package com.cynoria.casinozone;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;


/**
 * getCount() reports the size of QuizData.questions. getItem() builds a new fragment that gets its position under "num".
 */
public final class QuizView1PagerAdapter extends FragmentStatePagerAdapter {
    @Override
    public final int getCount() {

        return QuizData.questions.size();
    }

    public QuizView1PagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = new QuizView1Activity.QuizView1Fragment();
        Bundle args = new Bundle();
        args.putInt("num", position);
        fragment.setArguments(args);
        return fragment;
    }
}
