package com.cynoria.casinozone;

import android.os.Bundle;

import androidx.fragment.app.M_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.u_2;

import com.facebook.appevents.m_2;

/**
 * c() reports the size of m_2.d. f() builds a new fragment that gets its position under "num".
 */
public final class QuizView3PagerAdapter extends S_2 {
    @Override
    public final int c() {

        return m_2.d.size();
    }

    public QuizView3PagerAdapter(M_2 fm) {
        super(fm);
    }

    @Override
    public final u_2 f(int position) {
        u_2 fragment = new QuizView3Activity.QuizView3Fragment();
        Bundle args = new Bundle();
        args.putInt("num", position);
        fragment.M(args);
        return fragment;
    }
}
