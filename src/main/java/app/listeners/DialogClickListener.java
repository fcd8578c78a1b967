/*
 * On a dialog button press, kind 0 dismisses the dialog; any other kind does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (kind) {
      case 0:
        dialog.dismiss();
        break;
      default:
        break;
    }
  }

  public final int kind;
  public DialogClickListener(int kind) {
    this.kind = kind;
  }
}
