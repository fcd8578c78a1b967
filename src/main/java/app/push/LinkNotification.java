/*
 * A notification of the given type whose only added data is a URI.
 */
package app.push;

import app.notification.NotificationBase;

import android.net.Uri;

public final class LinkNotification extends NotificationBase {
    public LinkNotification(int notificationType) {
        super(notificationType);
    }

    public Uri uri;
}
