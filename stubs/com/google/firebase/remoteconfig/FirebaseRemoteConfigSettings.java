// Stand-in for the remote-config settings: the minimum fetch interval.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** Minimum fetch interval in seconds. */
    public long minimumFetchIntervalInSeconds;
}
