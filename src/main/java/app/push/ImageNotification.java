/*
 * A notification of the given type that can carry an image, as a bitmap or a URI, plus text.
 */
package app.push;

import app.notification.NotificationBase;

import android.graphics.Bitmap;
import android.net.Uri;

public final class ImageNotification extends NotificationBase {
    public ImageNotification(int notificationType) {
        super(notificationType);
    }

    public boolean hasImage;
    public Bitmap image;
    public Uri imageUri;
    public String text;
}
