/*
 * Shows the quiz result. It picks one string at random from the "hero" list carried by the
 * launching intent and maps it to a coin reward. It then adds that reward to the running total,
 * kept as a string under "totalQuizcoin" in prefStore, and saves and displays the new total. A
 * non-cancelable dialog reports the outcome, titled SORRY when the reward is "0" and
 * CONGRATULATION otherwise. The home, replay and next buttons and the dialog's button all use
 * QuizAnswerClickListener, told apart by the codes 0 to 3.
 */
package com.cynoria.casinozone;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.Random;

public class QuizAnswerActivity extends CoinBaseActivity {

    public ImageView homeButton, nextButton, playAgainButton;
    public TextView accountCoin;
    public String coinAmount;
    public String congratsText;
    public ArrayList<String> heroes = new ArrayList<>();
    public static final int ZERO_SCORE = 0;
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_answer);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        showNativeBannerAd(findViewById(R.id.home_toolbar));
        accountCoin = findViewById(R.id.home_acount_coin);
        homeButton = findViewById(R.id.home_button);
        playAgainButton = findViewById(R.id.replay_quiz);
        nextButton = findViewById(R.id.next_quiz);
        SharedPreferences preferences = prefStore.preferences;
        // The label first shows the stored total before this result is added. "00" is the default
        // when nothing is stored yet, and a missing preferences object leaves the label empty.
        accountCoin.setText(preferences != null ? preferences.getString("totalQuizcoin", "00") : "");
        Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            // getExtras() is read without a check, so the launching intent must carry extras with
            // the "hero" list.
            heroes = receivedIntent.getExtras().getStringArrayList("hero");
        }
        Collections.shuffle(heroes);
        Random random = new Random();

        // nextInt(size) yields 0 to size - 1, so the list must hold at least one entry or nextInt
        // throws.
        String selectedHero = heroes.get(random.nextInt(heroes.size()));

// Set congratulation message based on selected hero
        if (selectedHero.equals("You are in the 'Challenging' Level")) {
            // Only these four level strings and the empty string set a reward. Any other text
            // leaves coinAmount and congratsText as they were.
            congratsText = "Play Again"; // No coins
            coinAmount = "0";
            // The toast shows the reward string itself, which here is "0".
            Toast.makeText(this, coinAmount, Toast.LENGTH_SHORT).show();
        } else if (selectedHero.equals("You are in the 'World Class' Level")) {
            coinAmount = "100";
            congratsText = "You win " + coinAmount + " Coin";
        } else if (selectedHero.equals("You are in the 'Extreme' Level")) {
            coinAmount = "250";
            congratsText = "You win " + coinAmount + " Coin";
        } else if (selectedHero.equals("You are in the 'Insane' Level")) {
            coinAmount = "500";
            congratsText = "You win " + coinAmount + " Coin";
        } else if (selectedHero.equals("")) {
            congratsText = "Play Again";
            coinAmount = "0";
        }

// Fetch the account coin from preferences
       SharedPreferences coinPrefs = prefStore.preferences;
       String getCoinFromPrefs = coinPrefs != null ? coinPrefs.getString("totalQuizcoin", "00") : "";
       // Worked example: a stored "150" and the Extreme level give 250 + 150 = 400, saved below as
       // "400". The default "00" parses to 0.
       int currentCoinsInPrefs = Integer.parseInt(getCoinFromPrefs);
       String updateCoin = String.valueOf(Integer.parseInt(coinAmount) + currentCoinsInPrefs);

// Save the updated coin value and update UI
        SharedPreferences storePrefs = prefStore.preferences;
        if (storePrefs != null) {
            // A fresh editor is kept in prefStore.editor. apply() writes in the background, and
            // the label below is set from the local updateCoin rather than read back from
            // preferences.
            prefStore.editor = storePrefs.edit();
            if (!updateCoin.equals("")) {
                prefStore.editor.putString("totalQuizcoin", updateCoin);
            }
            prefStore.editor.apply();
        }
        accountCoin.setText(updateCoin);

// Show the result dialog
        if (coinAmount.equals("0")) {
            showResultDialog(" SORRY ",congratsText);
        }else {
            showResultDialog(" CONGRATULATION ",congratsText);
        }
        // Set onClick for each ImageView
        homeButton.setOnClickListener(new QuizAnswerClickListener(this, 0));
        playAgainButton.setOnClickListener(new QuizAnswerClickListener(this, 1));
        nextButton.setOnClickListener(new QuizAnswerClickListener(this, 2));


    }
    public final void showResultDialog(String title, String description) {

        // The dialog goes into the inherited dialog field and replaces whatever that field held
        // before.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.quiz_start_pop_up);

        // requireNonNull makes a missing window fail here with a NullPointerException. The
        // transparent background lets the layout's own shape show through.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogScaleAnimation; // Apply animation
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Back presses and touches outside the dialog do not dismiss it.
        dialog.setCancelable(false);

        TextView titleText = dialog.findViewById(R.id.pop_up_title);
        TextView pop_up_description = dialog.findViewById(R.id.pop_up_description);
        TextView startBtn = dialog.findViewById(R.id.start_button);

        titleText.setText(title);
        pop_up_description.setText(description);
        startBtn.setOnClickListener(new QuizAnswerClickListener(this, 3));

        dialog.show();
    }

}
