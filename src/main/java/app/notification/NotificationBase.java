/*
 * Base class carrying a notification type number fixed at construction.
 */
package app.notification;

public class NotificationBase {
    public final int notificationType;

    public NotificationBase(int notificationType) {
        this.notificationType = notificationType;
    }
}
