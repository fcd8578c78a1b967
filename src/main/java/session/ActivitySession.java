/*
 * A mutable pairing of an activity with an int state, with no behaviour.
 */
package session;

import android.app.Activity;

public final class ActivitySession {
    public int state;
    public Activity activity;
}
