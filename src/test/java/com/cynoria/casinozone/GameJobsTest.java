/*
 * Robolectric tests of the games and quizzes, driven through taps, flings and Host.idle steps.
 * Each quiz pages through five questions to the answer screen; the answer screen awards coins by
 * level; the wheel adds its prize to the spin total; and the slot, reached from the main menu,
 * scores a fling. Coin totals are kept as strings in the CoinMaster preferences, which the tests
 * fill first and read back afterwards.
 */
package com.cynoria.casinozone;

import static com.cynoria.casinozone.ScreenJobsTest.byText;
import static com.cynoria.casinozone.ScreenJobsTest.next;
import static com.cynoria.casinozone.ScreenJobsTest.tap;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    /**
     * CoinMaster holds every coin total as a string; tests set it before building a screen and
     * read it back to check what was saved.
     */
    private final SharedPreferences coins = RuntimeEnvironment.getApplication().getSharedPreferences("CoinMaster", 0);

    @After
    public void afterEach() {
        // The quiz activities keep selectedPage in static fields, which outlive a test, so each is
        // reset to -1 to give the next test the same start.
        QuizView1Activity.selectedPage = QuizView2Activity.selectedPage = QuizView3Activity.selectedPage = -1;
    }

    private static String text(Object screen, int id) {
        // Dialogs and activities share no lookup method, so the helper casts to whichever it was
        // given; the view found must be a TextView.
        View view = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void quizzesPageThroughEveryQuestionToTheAnswer() {
        Host.start(false);
        Class<?>[] quizzes = {QuizView1Activity.class, QuizView2Activity.class, QuizView3Activity.class};
        String[] firstPick = {"Marvel", "DC", "Marvel"};
        for (int i = 0; i < quizzes.length; i++) {
            Activity quiz = Robolectric.buildActivity(quizzes[i].asSubclass(Activity.class)).setup().get();
            ViewGroup pager = quiz.findViewById(R.id.view_pager);
            // Each quiz has five questions, and each pass must find the page showing its counter,
            // q + 1 of 5.
            for (int q = 0; q < 5; q++) {
                Host.idle(1);
                View page = null;
                // The pager also holds neighbouring pages as children, so the page is picked by
                // its counter text rather than by index.
                for (int c = 0; c < pager.getChildCount() && page == null; c++) {
                    page = byText(pager.getChildAt(c), (q + 1) + "/5") != null ? pager.getChildAt(c) : null;
                }
                assertNotNull(page);
                ListView answers = page.findViewById(R.id.answer_list_view_section);
                // The first question picks a team by its text; later questions take the first
                // option.
                View option = q == 0 ? byText(answers, firstPick[i]) : answers.getChildAt(0).findViewById(R.id.tvOption);
                option.performClick();
                if (q == 4) {
                    // The last question is clicked twice, and the assertion after it still expects
                    // no screen yet.
                    option.performClick();
                }
                // No screen may start before the final idle.
                assertNull(next(quiz));
            }
            Host.idle(1);
            // After the last answer, the quiz finishes itself and starts the answer screen with
            // four level lines in the hero extra.
            assertTrue(quiz.isFinishing());
            Intent answer = shadowOf(quiz).getNextStartedActivity();
            assertEquals(QuizAnswerActivity.class.getName(), answer.getComponent().getClassName());
            ArrayList<String> levels = answer.getStringArrayListExtra("hero");
            assertEquals(4, levels.size());
            assertTrue(levels.contains("You are in the 'Insane' Level"));
            assertNull(next(quiz));
        }
    }

    private QuizAnswerActivity answer(String level) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizAnswerActivity.class);
        // Passes a single-level list in the hero extra, which the answer screen reads.
        intent.putStringArrayListExtra("hero", new ArrayList<>(Arrays.asList(level)));
        return Robolectric.buildActivity(QuizAnswerActivity.class, intent).setup().get();
    }

    @Test
    public void quizAnswerAwardsItsLevelAndItsButtonsLead() {
        // Starts from 100 coins: the Extreme level adds 250, giving 350 both on screen and in
        // preferences.
        coins.edit().putString("totalQuizcoin", "100").commit();
        Host.start(false);
        QuizAnswerActivity won = answer("You are in the 'Extreme' Level");
        assertEquals("350", text(won, R.id.home_acount_coin));
        assertEquals("350", coins.getString("totalQuizcoin", null));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals(" CONGRATULATION ", text(result, R.id.pop_up_title));
        assertEquals("You win 250 Coin", text(result, R.id.pop_up_description));
        // The popup's start button must close it.
        result.findViewById(R.id.start_button).performClick();
        assertFalse(result.isShowing());
        tap(won, "Home");
        assertEquals(MainActivity.class.getName(), next(won));
        assertTrue(won.isFinishing());

        // Cleared coins read as 0, and a Challenging level adds nothing: a toast shows 0, the
        // total stays 0 and the popup title says sorry.
        coins.edit().clear().commit();
        QuizAnswerActivity lost = answer("You are in the 'Challenging' Level");
        assertEquals("0", ShadowToast.getTextOfLatestToast());
        assertEquals("0", text(lost, R.id.home_acount_coin));
        assertEquals(" SORRY ", text(ShadowDialog.getLatestDialog(), R.id.pop_up_title));
        // Each button's target is checked through the next started intent: a view action for
        // rating, and the calculator screen class for the calculator button.
        tap(lost, "Rate App");
        assertEquals(Intent.ACTION_VIEW, next(lost));
        tap(lost, "Robux Calculators");
        assertEquals("com.cynoria.casinozone.calculator.RobuxCalcActivity", next(lost));
    }

    @Test
    public void wheelSpinAddsItsPrizeToTheSpinCoins() {
        // Two spins starting from 50 coins; each compares the total shown on screen before the
        // spin with the total stored after it.
        coins.edit().putString("totalspincoin", "50").commit();
        Host.start(false);
        GameLuckyWheelActivity wheel = Robolectric.buildActivity(GameLuckyWheelActivity.class).setup().get();
        for (int spin = 0; spin < 2; spin++) {
            int before = Integer.parseInt(text(wheel, R.id.coins_text));
            tap(wheel, "Spin");
            // Idles up to ten times, stopping as soon as the reward layout shows.
            for (int t = 0; t < 10 && wheel.findViewById(R.id.reward_layout).getVisibility() != View.VISIBLE; t++) {
                Host.idle(1);
            }
            int after = Integer.parseInt(coins.getString("totalspincoin", null));
            assertEquals(View.VISIBLE, wheel.findViewById(R.id.reward_layout).getVisibility());
            // The win text shows the difference: with 50 before and 50 + p after, it must read p
            // COIN.
            assertEquals((after - before) + " COIN", text(wheel, R.id.win_text));
            // The difference must be one of the listed prizes, or zero when the stored total did
            // not change.
            assertTrue(Arrays.asList(GameLuckyWheelActivity.prizes).contains(String.valueOf(after - before)) || after == before);
            // Two more idles run the step that writes the new total to the screen and hides the
            // reward layout.
            Host.idle(2);
            assertEquals(String.valueOf(after), text(wheel, R.id.coins_text));
            assertEquals(View.GONE, wheel.findViewById(R.id.reward_layout).getVisibility());
        }
    }

    private static void fling(GameSlotActivity slot, float velocity) {
        // A downward swipe from y 100 to y 300 over 50 ms; between calls, only the vertical
        // velocity passed in changes.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0);
        MotionEvent up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 300, 0);
        slot.onFling(down, up, 0, velocity);
    }

    @Test
    public void slotFromTheMainMenuScoresAFling() {
        // Stores the slot switch as on before the main screen is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("new_rbx", 0).edit().putBoolean("isSlot", true).commit();
        coins.edit().putString("totalslotcoin", "1000").commit();
        Host.start(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_slot).performClick();
        // Follows each started screen in turn: the screen the slot button opens, then how-to-play,
        // then the slot itself.
        Activity lucky = Host.follow(main);
        tap(lucky, "How to Play");
        Activity howTo = Host.follow(lucky);
        tap(howTo, "Play Slot");
        GameSlotActivity slot = (GameSlotActivity) Host.follow(howTo);
        assertEquals("1000", text(slot, R.id.coins_text));
        // A slow fling of 200 changes nothing. A fling of 1500 wins 500, shown as 500 COIN; after
        // two more idles, 1000 + 500 = 1500 is on screen and stored, and the win text is hidden.
        fling(slot, 200);
        Host.idle(1);
        assertEquals("1000", text(slot, R.id.coins_text));
        fling(slot, 1500);
        Host.idle(1);
        assertEquals("500 COIN", text(slot, R.id.win_text));
        Host.idle(2);
        assertEquals("1500", text(slot, R.id.coins_text));
        assertEquals("1500", coins.getString("totalslotcoin", null));
        assertEquals(View.GONE, slot.findViewById(R.id.win_text).getVisibility());
    }
}
