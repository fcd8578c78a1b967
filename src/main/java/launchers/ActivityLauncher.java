/*
 * A callable that, when run, starts one screen class from the activity held by a main-menu
 * listener.
 */
package launchers;

import android.content.Intent;

import com.cynoria.casinozone.MainMenuClickListener;

import java.util.concurrent.Callable;

/**
 * Starts the given quiz screen from the main menu.
 */
public final class ActivityLauncher implements Callable<Object> {
    public final MainMenuClickListener listener;
    public final Class<?> screen;

    /** The mode is the caller's; no behaviour depends on it. */
    public ActivityLauncher(MainMenuClickListener listener, int mode, Class<?> screen) {
        this.listener = listener;
        this.screen = screen;
    }

    @Override
    public final Object call() {
        // The listener's activity is both the intent's context and the caller of startActivity.
        // The call always returns null.
        this.listener.activity.startActivity(new Intent(this.listener.activity, this.screen));
        return null;
    }
}
