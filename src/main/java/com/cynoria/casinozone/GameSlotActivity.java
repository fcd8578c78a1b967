/*
 * Runs a three-reel slot screen that spins on a vertical fling. onCreate binds the views and
 * creates the GestureDetector, so it must run before any touch arrives; onTouchEvent then feeds
 * touches to that detector, and onFling is its only callback with an effect. onFling turns fling
 * speed into a spin count and a time step, sets spinning and posts a SlotSpinRunnable picked by
 * direction. animateReels moves all three ViewFlippers by one child per call, each call with a
 * longer animation than the last, using the shared fields remainingSpins, animDuration and
 * durationStep.
 */
package com.cynoria.casinozone;

import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.listeners.ActionClickListener;
import androidx.core.view.ViewCompat;


public class GameSlotActivity extends CoinBaseActivity implements GestureDetector.OnGestureListener {

	public LinearLayout reelsLayout;

	/**
	 * Amount added to animDuration on each animateReels call; onFling sets it to 100 / spins ms.
	 */
	public int durationStep;
	/**
	 * Resource ids of the layout's 21 cell views, read once in onCreate.
	 */
	public int cell1Id;
	public int cell2Id;
	public int cell3Id;
	public int cell4Id;
	public int cell5Id;
	public int cell6Id;
	public int cell7Id;
	public int cell8Id;
	public int cell9Id;
	public int cell10Id;
	public int cell11Id;
	public int cell12Id;
	public int cell13Id;
	public int cell14Id;
	public int cell15Id;
	public int cell16Id;
	public int cell17Id;
	public int cell18Id;
	public int cell19Id;
	public int cell20Id;
	public int cell21Id;

	public ImageView winImage;

	public ImageView loseImage;
	/**
	 * Reel steps still to go; onFling sets it, and each animateReels call lowers it by one.
	 */
	public int remainingSpins;
	/**
	 * Current per-step animation time in ms. It starts at the fling's step and grows by
	 * durationStep on each call.
	 */
	public int animDuration;
	public String newTotal;
	/**
	 * Set to true on every fling, even one that is ignored because the reels are spinning.
	 */
	public Boolean flinged = false;
	public GestureDetector gestureDetector;
	/**
	 * While true, further flings are ignored, so a second fling cannot restart a spin in progress.
	 */
	public boolean spinning;

	/**
	 * The two posted tasks differ only by their code; onFling picks 0 or 1 by the sign of
	 * velocityY.
	 */
	public final SlotSpinRunnable spinLeftTask = new SlotSpinRunnable(this, 0);
	public final SlotSpinRunnable spinRightTask = new SlotSpinRunnable(this, 1);

	public static final int unusedFlag = 0;
	public RelativeLayout rewardLayout;
	public TextView winText;
	public RelativeLayout quizLinkLayout;
	public String lastValue;
	public TextView coinsText;
	public ViewFlipper reelFlipper1;
	public ViewFlipper reelFlipper2;
	public ViewFlipper reelFlipper3;

	public static void animateReels(GameSlotActivity gameSlotActivity) {
		gameSlotActivity.remainingSpins--;
		// Growing the duration on each call slows the reels. With a step of 20 ms, successive
		// calls animate over 40, 60, 80 ms and so on.
		gameSlotActivity.animDuration += gameSlotActivity.durationStep;
		// Values are relative to the parent. The out animation slides a child down one parent
		// height (0 to 1), and the in animation below brings the next child from -1 to 0.
		TranslateAnimation slideOutDown = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
		slideOutDown.setInterpolator(new AccelerateInterpolator());
		slideOutDown.setDuration(gameSlotActivity.animDuration);
		TranslateAnimation slideInFromAbove = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInFromAbove.setInterpolator(new AccelerateInterpolator());
		slideInFromAbove.setDuration(gameSlotActivity.animDuration);
		TranslateAnimation slideInFromBelow = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		slideInFromBelow.setInterpolator(new AccelerateInterpolator());
		slideInFromBelow.setDuration(gameSlotActivity.animDuration);
		TranslateAnimation slideOutUp = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f);
		slideOutUp.setInterpolator(new AccelerateInterpolator());
		slideOutUp.setDuration(gameSlotActivity.animDuration);
		// Reels 1 and 3 move downward and reel 2 moves upward, so the middle reel turns against
		// the outer ones. clearAnimation drops any animation left on the flipper view itself
		// before the new pair is set.
		gameSlotActivity.reelFlipper1.clearAnimation();
		gameSlotActivity.reelFlipper1.setInAnimation(slideInFromAbove);
		gameSlotActivity.reelFlipper1.setOutAnimation(slideOutDown);
		gameSlotActivity.reelFlipper2.clearAnimation();
		gameSlotActivity.reelFlipper2.setInAnimation(slideInFromBelow);
		gameSlotActivity.reelFlipper2.setOutAnimation(slideOutUp);
		gameSlotActivity.reelFlipper3.clearAnimation();
		gameSlotActivity.reelFlipper3.setInAnimation(slideInFromAbove);
		gameSlotActivity.reelFlipper3.setOutAnimation(slideOutDown);
		// All three reels are stepped together, so reel 1's index stands for all of them. At child
		// 0 every reel jumps to child 6, and that call takes no step back.
		if (gameSlotActivity.reelFlipper1.getDisplayedChild() == 0) {
			gameSlotActivity.reelFlipper1.setDisplayedChild(6);
			gameSlotActivity.reelFlipper2.setDisplayedChild(6);
			gameSlotActivity.reelFlipper3.setDisplayedChild(6);
			return;
		}
		// showPrevious moves each reel back one child and plays the in and out animations set
		// above.
		gameSlotActivity.reelFlipper1.showPrevious();
		gameSlotActivity.reelFlipper2.showPrevious();
		gameSlotActivity.reelFlipper3.showPrevious();
	}

	public void ivBack(View view) {
		super.onBackPressed();
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		androidx.activity.EdgeToEdge.enable(this);
		setContentView(R.layout.activity_game_slot);
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), new SystemBarsInsetsListener());
		showNativeBannerAd(findViewById(R.id.native_container));
		findViewById(R.id.screen_title).setSelected(true);
		this.rewardLayout = findViewById(R.id.reward_layout);
		this.loseImage = findViewById(R.id.close_image);
		this.winImage = findViewById(R.id.reward_image);
		this.winText = findViewById(R.id.win_text);
		this.reelsLayout = findViewById(R.id.slot_container);
		this.coinsText = findViewById(R.id.coins_text);
		this.quizLinkLayout = findViewById(R.id.quiz_link_left);
		// The quiz link is shown only when one is stored.
		if (!remoteConfig.getQuizLink().isEmpty()) {
			this.quizLinkLayout.setVisibility(View.VISIBLE);
		} else {
			this.quizLinkLayout.setVisibility(View.GONE);
		}
		// Code 11 tells ActionClickListener what to do when the quiz link is tapped.
		this.quizLinkLayout.setOnClickListener(new ActionClickListener(this, 11));
		this.coinsText.setText(CoinBaseActivity.prefStore.getSlotCoins());
		// If a cell is not a LinearLayout, the cast throws ClassCastException here; getId returns
		// the cell's resource id.
		this.cell1Id = ((LinearLayout) findViewById(R.id.cell1)).getId();
		this.cell2Id = ((LinearLayout) findViewById(R.id.cell2)).getId();
		this.cell3Id = ((LinearLayout) findViewById(R.id.cell3)).getId();
		this.cell4Id = ((LinearLayout) findViewById(R.id.cell4)).getId();
		this.cell5Id = ((LinearLayout) findViewById(R.id.cell5)).getId();
		this.cell6Id = ((LinearLayout) findViewById(R.id.cell6)).getId();
		this.cell7Id = ((LinearLayout) findViewById(R.id.cell7)).getId();
		this.cell8Id = ((LinearLayout) findViewById(R.id.cell8)).getId();
		this.cell9Id = ((LinearLayout) findViewById(R.id.cell9)).getId();
		this.cell10Id = ((LinearLayout) findViewById(R.id.cell10)).getId();
		this.cell11Id = ((LinearLayout) findViewById(R.id.cell11)).getId();
		this.cell12Id = ((LinearLayout) findViewById(R.id.cell12)).getId();
		this.cell13Id = ((LinearLayout) findViewById(R.id.cell13)).getId();
		this.cell14Id = ((LinearLayout) findViewById(R.id.cell14)).getId();
		this.cell15Id = ((LinearLayout) findViewById(R.id.cell15)).getId();
		this.cell16Id = ((LinearLayout) findViewById(R.id.cell16)).getId();
		this.cell17Id = ((LinearLayout) findViewById(R.id.cell17)).getId();
		this.cell18Id = ((LinearLayout) findViewById(R.id.cell18)).getId();
		this.cell19Id = ((LinearLayout) findViewById(R.id.cell19)).getId();
		this.cell20Id = ((LinearLayout) findViewById(R.id.cell20)).getId();
		this.cell21Id = ((LinearLayout) findViewById(R.id.cell21)).getId();
		this.reelFlipper1 = findViewById(R.id.reel1);
		this.reelFlipper2 = findViewById(R.id.reel2);
		this.reelFlipper3 = findViewById(R.id.reel3);
		// The activity is its own listener, so the detector calls onFling and the other callbacks
		// below.
		this.gestureDetector = new GestureDetector(this);
		// Starts idle, so the first fling is accepted.
		this.spinning = false;
		this.remainingSpins = 0;
		this.animDuration = 0;
	}

	@Override
	public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
		try {
			this.flinged = Boolean.TRUE;
			if (this.spinning) {
				return true;
			}
			// Faster flings give more spins with shorter steps
			int spins = (int) (Math.abs(velocityY) / 300);
			this.remainingSpins = spins;
			this.animDuration = 100 / spins;
			this.durationStep = 100 / spins;
			// Set only once the step is known: a fling too slow for one spin (spins 0) throws above and
			// leaves the reels free.
			this.spinning = true;
			// A positive velocityY is a downward fling and posts the code 1 task; an upward fling
			// posts code 0. The first step waits animDuration ms on a Handler bound to this
			// thread's looper.
			if (velocityY > 0.0f) {
				new Handler().postDelayed(this.spinRightTask, this.animDuration);
			} else {
				new Handler().postDelayed(this.spinLeftTask, this.animDuration);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Only flings matter. The other gesture callbacks do nothing, and those that return a value
	 * report the event as not handled.
	 */
	@Override
	public final boolean onDown(MotionEvent motionEvent) {
		return false;
	}

	@Override
	public final void onLongPress(MotionEvent motionEvent) {
	}

	@Override
	public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public final void onShowPress(MotionEvent motionEvent) {
	}

	@Override
	public final boolean onSingleTapUp(MotionEvent motionEvent) {
		return false;
	}

	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent) {
		// Hands the touch to the detector and returns its result as whether the touch was handled.
		return this.gestureDetector.onTouchEvent(motionEvent);
	}
}
