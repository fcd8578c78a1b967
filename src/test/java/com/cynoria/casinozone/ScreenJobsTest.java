/*
 * Robolectric tests that open the app's screens, press their buttons by visible text, by view id
 * or with a real touch, and check which activity each press starts next, which dialogs and toasts
 * appear, and how flags in the "new_rbx" preferences change what the menus show. Every test calls
 * Host.start before it opens its first screen. The helpers find a view by its text, tap it through
 * the window's touch dispatch, and read the next started activity as a class name or an action.
 */
package com.cynoria.casinozone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cynoria.casinozone.calculator.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    /**
     * The "new_rbx" file that tests seed with flags before opening a screen and read back
     * afterwards; mode 0 is MODE_PRIVATE.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("new_rbx", 0);

    /** The visible view showing this text (for buttons that the layouts bind by android:onClick). */
    static View byText(View view, String text) {
        // A TextView matches when its whole text equals the string; contentEquals also accepts
        // styled text. The view is checked before its children, so the first match in depth-first
        // child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof test in the loop condition ends the loop at once for a plain view, and a
        // null result from one child moves the search on to the next child.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Callers use the result directly, so a label that no view shows makes the test fail with
        // a NullPointerException.
        return null;
    }

    /** A finger tap at the centre of the word {@code text}, dispatched through the activity's laid-out
     * window; the image button under the word must have the word's size. */
    static void tap(Activity activity, String text) {
        View word = byText(activity.getWindow().getDecorView(), text);
        int[] at = new int[2];
        // Window coordinates are what the decor view's dispatchTouchEvent expects, so the tap goes
        // through normal hit-testing instead of calling performClick.
        word.getLocationInWindow(at);
        // The image button is taken to be the first child of the word's parent.
        View image = ((ViewGroup) word.getParent()).getChildAt(0);
        // Compared as "WxH" strings, so a failure shows both sizes at once; equal sizes keep a tap
        // centred on the word inside the button under it.
        assertEquals(word.getWidth() + "x" + word.getHeight(), image.getWidth() + "x" + image.getHeight());
        // For example, a 200x80 word whose top-left corner is at (40,100) is tapped at (140,140).
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down time 0, event time 10, no meta state; a DOWN followed by an UP at the same
            // point forms a click.
            MotionEvent event = MotionEvent.obtain(0, 10, action, x, y, 0);
            activity.getWindow().getDecorView().dispatchTouchEvent(event);
            event.recycle();
        }
        // View posts its click to the main looper on ACTION_UP, so the looper must idle before the
        // click handler has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent gives the target class name, an implicit one gives its action, and no
        // start gives null. Robolectric removes the intent it returns, so repeated calls step
        // through the started activities one at a time.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() creates, starts, resumes and shows the activity, so its views are laid out,
        // which tap() needs for its coordinates.
        return Robolectric.buildActivity(type).setup().get();
    }

    @Test
    public void introScreensLeadToMainOnce() {
        Host.start(false);
        Activity screen = open(PreScreen1Activity.class);
        String[] buttons = {"Start", "Next", "Next", "Allow"};
        Class<?>[] screens = {PreScreen2Activity.class, PreScreen3Activity.class, PreScreen4Activity.class, MainActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // "FirstTime" stays false through every screen before the last press.
            assertFalse(prefs.getBoolean("FirstTime", false));
            byText(screen.getWindow().getDecorView(), buttons[i]).performClick();
            // Each intro screen finishes itself once it moves on.
            assertTrue(screen.isFinishing());
            // The screen in hand is replaced by what Host.follow returns, and the next line checks
            // that it is the expected activity.
            screen = Host.follow(screen);
            assertEquals(screens[i], screen.getClass());
        }
        // Only after "Allow" on the fourth screen is the first-run flag stored.
        assertTrue(prefs.getBoolean("FirstTime", false));
    }

    @Test
    public void mainMenuShowsFlaggedButtonsAndOpensTheirScreens() {
        // The flags are written before Host.start and before the screen opens, so MainActivity
        // reads them when it is created.
        prefs.edit().putBoolean("isQuiz", true).putBoolean("isSpinwheel", true).commit();
        Host.start(false);
        MainActivity main = open(MainActivity.class);
        // With isSlot and isStatic unset, these three views are hidden.
        int[] gone = {R.id.menu_slot, R.id.quiz_link_left, R.id.quiz_link_right};
        for (int id : gone) {
            assertEquals(View.GONE, main.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, main.findViewById(R.id.menu_quiz).getVisibility());
        int[] buttons = {R.id.menu_robux_dollar, R.id.menu_dollar_calc, R.id.menu_spin_wheel, R.id.menu_days_calc,
                R.id.menu_prices, R.id.menu_slot};
        Class<?>[] screens = {Rbx_Dollar_CalcActivity.class, Dollar_CalcActivity.class, GameLuckyWheelActivity.class,
                Days_CalcMenuActivity.class, PricesActivity.class, LuckyEnoughtActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // performClick ignores visibility, so the hidden menu_slot button is still pressed and
            // still starts its screen.
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(main));
        }
        main.findViewById(R.id.menu_quiz).performClick();
        // The pattern accepts any of QuizView1, 2 or 3, so the test does not depend on which one
        // is chosen.
        assertTrue(next(main).matches(".*QuizView[123]Activity"));

        // Second phase: quiz off, slot on and an isStatic value set; only a fresh MainActivity
        // reads the new values.
        prefs.edit().putBoolean("isQuiz", false).putBoolean("isSlot", true).putString("isStatic", "q.com").commit();
        main = open(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.menu_quiz).getVisibility());
        for (int id : gone) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void backOnMainAsksBeforeLeaving() {
        Host.start(false);
        MainActivity main = open(MainActivity.class);
        // The first back press shows a confirmation dialog instead of leaving.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "Stay" only closes the dialog; the activity keeps running.
        dialog.findViewById(R.id.txt_stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // A second back press shows a new dialog, which getLatestDialog now returns.
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_exit).performClick();
        // The raw intent is read here because its category matters too; next() would return only
        // the action.
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }

    @Test
    public void calculatorsRefuseEmptyOrNonNumericInputThenShowTheirResult() {
        Host.start(false);
        // Each row holds the screen, the popup title, the popup message for input "2", and the
        // text left in the input afterwards: "" where the screen clears it, "2" where it keeps it.
        Object[][] cases = {
            {BC_CalcActivity.class, "DAILY FREE Robux CALC", "If you are a new Fortnite player you will get: 0.025 Robux", ""},
            {Dollar_CalcActivity.class, "Daily Robux Calc", "This amount will get You: 30.0 Robux", "2"},
            {OBC_CalcActivity.class, "Daily Advanced Robux Calc", "If you are a a Pro member you will get: 120.0 Robux and 3 Skins", ""},
            {Rbx_Dollar_CalcActivity.class, "Daily Free Robux and Gears", "This Amount will Get you: 160.0 Robux", "2"},
            {TCB_CalcActivity.class, "Daily Free Robux calc", "If you are a Turbo Club member you will get: 70.0 Robux", ""}};
        for (Object[] c : cases) {
            Activity calc = open(((Class<?>) c[0]).asSubclass(Activity.class));
            EditText input = calc.findViewById(R.id.et_bcInput);
            // The number of dialogs before the refused inputs, so the check below can prove that
            // no popup opened.
            int dialogs = ShadowDialog.getShownDialogs().size();
            // An empty field and a lone "." are each refused with exactly one toast and no dialog.
            for (String refused : new String[] {"", "."}) {
                int toasts = ShadowToast.shownToastCount();
                input.setText(refused);
                // tap() rather than performClick, because these buttons are bound from the layout
                // and the touch must land on them.
                tap(calc, "Calculate");
                assertEquals(toasts + 1, ShadowToast.shownToastCount());
                assertEquals("Please Enter Value", ShadowToast.getTextOfLatestToast());
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
            }
            input.setText("2");
            tap(calc, "Calculate");
            Dialog result = ShadowDialog.getLatestDialog();
            assertTrue(result.isShowing());
            assertEquals(c[1], ((TextView) result.findViewById(R.id.txt_popup_title)).getText().toString());
            assertEquals(c[2], ((TextView) result.findViewById(R.id.txt_popup_msg)).getText().toString());
            assertEquals(c[3], input.getText().toString());
            // OK closes the result popup before the next calculator is opened.
            result.findViewById(R.id.btn_popup_ok).performClick();
            assertFalse(result.isShowing());
        }
    }

    @Test
    public void robuxMenuWelcomesOnFirstRunAndMenusOpenCalculators() {
        Host.start(false);
        // A separate "prefs" file, cleared before each round so that every fresh menu counts as a
        // first run and shows the welcome dialog.
        SharedPreferences first = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0);
        int[] buttons = {DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE};
        for (int button : buttons) {
            first.edit().clear().commit();
            RobuxCalcActivity menu = open(RobuxCalcActivity.class);
            AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
            welcome.getButton(button).performClick();
            // Host.idle lets the button's posted work run before the checks.
            Host.idle(1);
            assertFalse(welcome.isShowing());
            Intent page = shadowOf(menu).getNextStartedActivity();
            // Neutral and negative open the policy URL as the intent's data; positive starts
            // nothing.
            assertEquals(button == DialogInterface.BUTTON_POSITIVE ? null : menu.getString(R.string.policy_url),
                    page == null ? null : page.getDataString());
        }
        RobuxCalcActivity menu = open(RobuxCalcActivity.class);
        // "prefs" is not cleared this time, so no new welcome appears and the latest dialog is the
        // one the loop already dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The labels are pressed in second, third, first order, matching the screens below.
        int[] labels = {R.id.txt_calcSec, R.id.txt_calcThird, R.id.txt_calcFirst};
        Class<?>[] screens = {Rbx_Dollar_CalcActivity.class, Dollar_CalcActivity.class, Days_CalcMenuActivity.class};
        for (int i = 0; i < labels.length; i++) {
            menu.findViewById(labels[i]).performClick();
            assertEquals(screens[i].getName(), next(menu));
        }
        Days_CalcMenuActivity days = open(Days_CalcMenuActivity.class);
        // cardView4 stays hidden with the preferences as set in this test.
        assertEquals(View.GONE, days.findViewById(R.id.cardView4).getVisibility());
        int[] cards = {R.id.cardView1, R.id.cardView2, R.id.cardView3};
        Class<?>[] calculators = {BC_CalcActivity.class, TCB_CalcActivity.class, OBC_CalcActivity.class};
        for (int i = 0; i < cards.length; i++) {
            days.findViewById(cards[i]).performClick();
            assertEquals(calculators[i].getName(), next(days));
        }
        // Once a "g_banner" value is stored, a reopened menu shows cardView5.
        prefs.edit().putString("g_banner", "banner").commit();
        days = open(Days_CalcMenuActivity.class);
        assertEquals(View.VISIBLE, days.findViewById(R.id.cardView5).getVisibility());
    }
}
