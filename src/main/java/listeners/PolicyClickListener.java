/*
 * A dialog button listener that opens the policy address, taken from string resources, in a
 * viewing app.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cynoria.casinozone.R;

/**
 * Opens the privacy policy page from a dialog button.
 */
public final class PolicyClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    /** The kind is the caller's; every kind opens the same page. */
    public PolicyClickListener(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // dialog and which are ignored, so any button wired to this listener opens the same page;
        // the dialog is not dismissed here.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.activity.getString(R.string.policy_url))));
    }
}
