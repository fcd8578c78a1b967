package app.listener;

/**
 * Told of an app-open ad's dismissal; it has no members.
 */
public interface DismissListener {
}
