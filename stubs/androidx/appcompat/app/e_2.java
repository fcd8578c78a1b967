// Stand-in for AppCompat's alert controller internals: three buttons with their messages, a handler and the dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class e_2 {
    /** Each button (g, j, m) is followed by the message it sends (i, l, o). */
    public View g;
    public Message i;
    public View j;
    public Message l;
    public View m;
    public Message o;
    /** Handler for the dialog {@code b}. */
    public Handler D;
    public DialogInterface b;
}
