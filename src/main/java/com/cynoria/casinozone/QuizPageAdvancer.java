/*
 * Advances a quiz screen's pageLimit counter by one on each tick, and sets it back to 1 when it
 * reads 4. The variant given at construction picks the cast applied to the stored activity on
 * every tick. 0 means QuizView1Activity, 1 means QuizView2Activity and any other value means
 * QuizView3Activity, so the activity passed in must be of the matching type or onTick throws
 * ClassCastException.
 */
package com.cynoria.casinozone;

import ticker.TickListener;

public final class QuizPageAdvancer implements TickListener {

    public final int variant;
    public final CoinBaseActivity activity;

    public QuizPageAdvancer(CoinBaseActivity quizActivity, int i) {
        this.variant = i;
        this.activity = quizActivity;
    }

    @Override
    public final void onTick() {

        // Cycles the activity's counter through 1..4.
        switch (this.variant) {
            case 0:
                QuizView1Activity quizView1Activity = (QuizView1Activity) activity;
                int i = quizView1Activity.pageLimit;
                // Example: 4 becomes 1 and 2 becomes 3; only the exact value 4 wraps.
                if (i == 4) {
                    quizView1Activity.pageLimit = 1;
                    break;
                } else {
                    quizView1Activity.pageLimit = i + 1;
                    break;
                }

            case 1:
                QuizView2Activity quizView2Activity = (QuizView2Activity) activity;
                int i2 = quizView2Activity.pageLimit;
                if (i2 == 4) {
                    quizView2Activity.pageLimit = 1;
                    break;
                } else {
                    quizView2Activity.pageLimit = i2 + 1;
                    break;
                }

            default:
                QuizView3Activity quizView3Activity = (QuizView3Activity) activity;
                int i3 = quizView3Activity.pageLimit;
                if (i3 == 4) {
                    quizView3Activity.pageLimit = 1;
                    break;
                } else {
                    quizView3Activity.pageLimit = i3 + 1;
                    break;
                }
        }
    }
}
