// Stand-in for the Facebook SDK's user settings store: two settings, an initialized flag, and store/initialize.
package com.facebook;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserSettingsManager {
    public static final UserSetting autoInitEnabled = new UserSetting();
    public static final UserSetting autoLogAppEventsEnabled = new UserSetting();
    public static final AtomicBoolean isInitialized = new AtomicBoolean();
    public static final UserSettingsManager INSTANCE = new UserSettingsManager();
    /** Settings stored so far. */
    public static final Set<UserSetting> stored = new LinkedHashSet<>();

    /** Stores a setting. */
    public synchronized void writeSettingToCache(UserSetting setting) {
        // Kept in memory only; the real manager writes it to SharedPreferences.
        stored.add(setting);
    }

    /** Initializes the settings, so later changes are stored directly. */
    public void initializeIfNotInitialized() {
        isInitialized.set(true);
    }
}
