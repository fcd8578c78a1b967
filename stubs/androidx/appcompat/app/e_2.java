// Stand-in for AppCompat's alert controller internals: three buttons with their messages, a handler and the dialog.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public final class e_2 {
    /** Each button is followed by the message it sends. */
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    /** Handler for the dialog. */
    public Handler handler;
    public DialogInterface dialog;
}
