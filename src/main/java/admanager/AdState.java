/*
 * Two static switches shared by the whole process; nothing in this class sets or resets them.
 */
package admanager;

/**
 * App-open ad switches: skipNextAd suppresses one showing; keepSkip keeps it from being reset.
 */
public final class AdState {
    public static boolean skipNextAd;
    public static boolean keepSkip;
}
