/*
 * Answers a tap on an option by posting a QuizView3AnswerRunnable to the main looper, to run 500
 * ms later with this listener's adapter and row position.
 */
package com.cynoria.casinozone;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class QuizView3OptionClickListener implements View.OnClickListener {
    public final int position;
    public final QuizView3OptionAdapter adapter;

    public QuizView3OptionClickListener(QuizView3OptionAdapter adapter, int i) {
        this.position = i;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new QuizView3AnswerRunnable(this, view), 500L);
    }
}
