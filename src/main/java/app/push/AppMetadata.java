/*
 * Wraps the application's manifest meta-data bundle and answers whether the
 * firebase_sessions_enabled flag is set. The context constructor reads the bundle through
 * PackageManager and substitutes an empty bundle when there is none. The no-argument constructor
 * starts empty, so every lookup reports the flag as absent.
 */
package app.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppMetadata {

    @NonNull
    public final Bundle metadata;

    public AppMetadata(@NonNull Context context) {
        Bundle localMetadata;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            localMetadata = applicationInfo.metaData;
        } catch (Throwable e) {
            // A lookup failure such as PackageManager.NameNotFoundException is rethrown unchanged
            // even though it is checked. The throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(e);
        }
        if (localMetadata == null) {
            localMetadata = Bundle.EMPTY;
        }
        metadata = localMetadata;
    }

    public AppMetadata() {
        metadata = new Bundle();
    }

    /**
     * Returns the value of the <code>firebase_sessions_enabled</code> metadata flag, or
     * <code>null</code> if the application does not set it.
     */
    @Nullable
    public Boolean isSessionsEnabled() {
        if (metadata.containsKey("firebase_sessions_enabled")) {
            return metadata.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    // Rethrows the original exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
