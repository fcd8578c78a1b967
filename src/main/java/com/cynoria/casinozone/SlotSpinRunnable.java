/*
 * Runs one step of a slot-machine spin for GameSlotActivity and scores the result once the spin is
 * over. Each run calls animateReels. While remainingSpins is at least 1, the step re-posts the
 * activity's spin task after animDuration. Once remainingSpins falls below 1, it reads the symbol
 * each of the three ViewFlippers shows and pays 500 for three equal symbols, 100 for exactly two
 * and nothing otherwise. It then saves the new total in prefStore and schedules the result
 * display. Mode 0 and the default differ only in which follow-up classes they post and which spin
 * task they re-post.
 */
package com.cynoria.casinozone;

public final class SlotSpinRunnable implements Runnable {
    /**
     * The slot screen whose reels, cell ids, counters and spin state each run reads and writes.
     */
    public final GameSlotActivity activity;
    /**
     * Mode 0 selects SlotDelayedUpdateRunnable, SlotResultTextRunnable and spinLeftTask. Any other
     * value selects SlotCoinUpdateRunnable, SlotCoinTextRunnable and spinRightTask.
     */
    public final int mode;

    public SlotSpinRunnable(GameSlotActivity slotActivity, int mode) {
        this.mode = mode;
        this.activity = slotActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                GameSlotActivity slotActivity = this.activity;
                // animateReels is called on every step, including the last, before remainingSpins
                // is checked. This class never changes remainingSpins itself.
                GameSlotActivity.animateReels(slotActivity);
                if (slotActivity.remainingSpins < 1) {
                    // spinning is cleared as soon as the last step runs, ahead of the 500 ms
                    // result display.
                    slotActivity.spinning = false;
                    // Each symbol starts at 1 and stays 1 when its flipper shows the first listed
                    // cell or a view that matches none of the listed ids.
                    int reelCell1 = 1;
                    int reelCell2 = 1;
                    int reelCell3 = 1;
                    // The first flipper's symbol goes into reelCell2, with cell1 to cell7 mapping
                    // to 1 to 7 in order. The numbers are compared across reels, not the ids, so
                    // these tables decide which cells count as the same symbol.
                    if (slotActivity.reelFlipper1.getCurrentView().getId() != slotActivity.cell1Id) {
                        if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell2Id) {
                            reelCell2 = 2;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell3Id) {
                            reelCell2 = 3;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell4Id) {
                            reelCell2 = 4;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell5Id) {
                            reelCell2 = 5;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell6Id) {
                            reelCell2 = 6;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell7Id) {
                            reelCell2 = 7;
                        }
                    }
                    // The second flipper, stored in reelCell3, uses a different order: cell14, 13,
                    // 10, 12, 11, 9 and 8 map to 1 to 7. Reordering this chain changes which
                    // combinations pay.
                    if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell14Id) {
                        reelCell3 = 1;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell13Id) {
                        reelCell3 = 2;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell10Id) {
                        reelCell3 = 3;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell12Id) {
                        reelCell3 = 4;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell11Id) {
                        reelCell3 = 5;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell9Id) {
                        reelCell3 = 6;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell8Id) {
                        reelCell3 = 7;
                    }
                    // The third flipper fills reelCell1, with cell18, 20, 17, 19, 16, 15 and 21
                    // mapping to 1 to 7. For example, cell3, cell10 and cell17 on the three
                    // flippers all become 3, which is a three-way match.
                    if (slotActivity.reelFlipper3.getCurrentView().getId() != slotActivity.cell18Id) {
                        if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell20Id) {
                            reelCell1 = 2;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell17Id) {
                            reelCell1 = 3;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell19Id) {
                            reelCell1 = 4;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell16Id) {
                            reelCell1 = 5;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell15Id) {
                            reelCell1 = 6;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell21Id) {
                            reelCell1 = 7;
                        }
                    }
                    // Comparing the String.valueOf forms is the same as comparing the ints. Two
                    // equalities are enough to cover all three reels.
                    if (String.valueOf(reelCell2).equals(String.valueOf(reelCell3)) && String.valueOf(reelCell3).equals(String.valueOf(reelCell1))) {
                        slotActivity.lastValue = "500";
                        // Adds the payout to the stored total. For example, a stored 1200 plus 500
                        // gives "1700", which is kept in newTotal and written back through setSlotCoins.
                        int coinTotal = Integer.parseInt(CoinBaseActivity.prefStore.getSlotCoins());
                        String newTotal = String.valueOf(coinTotal + Integer.parseInt(slotActivity.lastValue));
                        slotActivity.newTotal = newTotal;
                        CoinBaseActivity.prefStore.setSlotCoins(newTotal);
                        // A handler on the main looper runs the display steps on the UI thread.
                        // The panel appears at 500 ms and the counter text at 2400 ms, by which
                        // time the total is already saved.
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        handler.postDelayed(new SlotDelayedUpdateRunnable(this, handler, 0), delay);
                        handler.postDelayed(new SlotResultTextRunnable(this, 0), delay + 1900L);
                    } else if (!String.valueOf(reelCell2).equals(String.valueOf(reelCell3)) && !String.valueOf(reelCell3).equals(String.valueOf(reelCell1)) && !String.valueOf(reelCell2).equals(String.valueOf(reelCell1))) {
                        // On no match the counter is set at once from the unchanged stored total,
                        // and no counter-text runnable is posted.
                        slotActivity.coinsText.setText(CoinBaseActivity.prefStore.getSlotCoins());
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        handler.postDelayed(new SlotDelayedUpdateRunnable(this, handler, 2), delay);
                    } else {
                        // Exactly two reels match here, so a stored 1200 becomes "1300", which is
                        // saved before any display step is posted.
                        slotActivity.lastValue = "100";
                        // getSlotCoins must return a decimal integer string for parseInt, and the
                        // parse happens before anything is saved.
                        int coinTotal = Integer.parseInt(CoinBaseActivity.prefStore.getSlotCoins());
                        String newTotal = String.valueOf(coinTotal + Integer.parseInt(slotActivity.lastValue));
                        slotActivity.newTotal = newTotal;
                        CoinBaseActivity.prefStore.setSlotCoins(newTotal);
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        handler.postDelayed(new SlotDelayedUpdateRunnable(this, handler, 1), delay);
                        handler.postDelayed(new SlotResultTextRunnable(this, 1), delay + 1900L);
                    }
                } else {
                    // Handler() binds to the calling thread's looper, so the next spin step runs
                    // on this thread after animDuration. The loop continues until remainingSpins
                    // is below 1.
                    new android.os.Handler().postDelayed(slotActivity.spinLeftTask, slotActivity.animDuration);
                }
                break;
            }
            default: {
                // Scores exactly as mode 0 does; only the posted classes and the re-posted
                // spinRightTask differ. Any change to the cell tables or the payouts must be made
                // in both blocks.
                GameSlotActivity slotActivity = this.activity;
                GameSlotActivity.animateReels(slotActivity);
                if (slotActivity.remainingSpins < 1) {
                    slotActivity.spinning = false;
                    int reelCell1 = 1;
                    int reelCell2 = 1;
                    int reelCell3 = 1;
                    if (slotActivity.reelFlipper1.getCurrentView().getId() != slotActivity.cell1Id) {
                        if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell2Id) {
                            reelCell2 = 2;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell3Id) {
                            reelCell2 = 3;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell4Id) {
                            reelCell2 = 4;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell5Id) {
                            reelCell2 = 5;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell6Id) {
                            reelCell2 = 6;
                        } else if (slotActivity.reelFlipper1.getCurrentView().getId() == slotActivity.cell7Id) {
                            reelCell2 = 7;
                        }
                    }
                    if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell14Id) {
                        reelCell3 = 1;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell13Id) {
                        reelCell3 = 2;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell10Id) {
                        reelCell3 = 3;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell12Id) {
                        reelCell3 = 4;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell11Id) {
                        reelCell3 = 5;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell9Id) {
                        reelCell3 = 6;
                    } else if (slotActivity.reelFlipper2.getCurrentView().getId() == slotActivity.cell8Id) {
                        reelCell3 = 7;
                    }
                    if (slotActivity.reelFlipper3.getCurrentView().getId() != slotActivity.cell18Id) {
                        if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell20Id) {
                            reelCell1 = 2;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell17Id) {
                            reelCell1 = 3;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell19Id) {
                            reelCell1 = 4;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell16Id) {
                            reelCell1 = 5;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell15Id) {
                            reelCell1 = 6;
                        } else if (slotActivity.reelFlipper3.getCurrentView().getId() == slotActivity.cell21Id) {
                            reelCell1 = 7;
                        }
                    }
                    if (String.valueOf(reelCell2).equals(String.valueOf(reelCell3)) && String.valueOf(reelCell3).equals(String.valueOf(reelCell1))) {
                        slotActivity.lastValue = "500";
                        int coinTotal = Integer.parseInt(CoinBaseActivity.prefStore.getSlotCoins());
                        String newTotal = String.valueOf(coinTotal + Integer.parseInt(slotActivity.lastValue));
                        slotActivity.newTotal = newTotal;
                        CoinBaseActivity.prefStore.setSlotCoins(newTotal);
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        // SlotCoinUpdateRunnable mode 0 shows the three-match panel at 500 ms, and
                        // SlotCoinTextRunnable updates the counter at 2400 ms.
                        handler.postDelayed(new SlotCoinUpdateRunnable(this, handler, 0), delay);
                        handler.postDelayed(new SlotCoinTextRunnable(this, 0), delay + 1900L);
                    } else if (!String.valueOf(reelCell2).equals(String.valueOf(reelCell3)) && !String.valueOf(reelCell3).equals(String.valueOf(reelCell1)) && !String.valueOf(reelCell2).equals(String.valueOf(reelCell1))) {
                        slotActivity.coinsText.setText(CoinBaseActivity.prefStore.getSlotCoins());
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        // SlotCoinUpdateRunnable mode 2 shows the lose image.
                        handler.postDelayed(new SlotCoinUpdateRunnable(this, handler, 2), delay);
                    } else {
                        slotActivity.lastValue = "100";
                        int coinTotal = Integer.parseInt(CoinBaseActivity.prefStore.getSlotCoins());
                        String newTotal = String.valueOf(coinTotal + Integer.parseInt(slotActivity.lastValue));
                        slotActivity.newTotal = newTotal;
                        CoinBaseActivity.prefStore.setSlotCoins(newTotal);
                        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
                        long delay = 500L;
                        // Mode 1 goes with the 100-coin payout.
                        handler.postDelayed(new SlotCoinUpdateRunnable(this, handler, 1), delay);
                        handler.postDelayed(new SlotCoinTextRunnable(this, 1), delay + 1900L);
                    }
                } else {
                    // Re-posts spinRightTask rather than spinLeftTask.
                    new android.os.Handler().postDelayed(slotActivity.spinRightTask, slotActivity.animDuration);
                }
                break;
            }
        }
    }
}
