/*
 * Thin helpers over the platform trace API: a check that tracing is on, and a section name cut to
 * length.
 */
package app.tracing;

import android.os.Trace;

public final class TraceHelper {
    /** The longest name a trace section takes. */
    private static final int MAX_SECTION_NAME = 127;

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /** The name cut to the length a trace section allows. */
    public static String sectionName(String name) {
        // For example, a 200-character name becomes its first 127 characters.
        return name.length() <= MAX_SECTION_NAME ? name : name.substring(0, MAX_SECTION_NAME);
    }
}
