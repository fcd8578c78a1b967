package app.callback;

/**
 * Ad callback marker; it has no members.
 */
public interface AdCallback {
}
