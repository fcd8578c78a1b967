// Stand-in for Firebase Remote Config's settings step: applies the minimum fetch interval to the client.
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class ConfigSettingsTask implements Runnable {
    private final RemoteConfigClient client;
    private final FirebaseRemoteConfigSettings settings;

    public ConfigSettingsTask(RemoteConfigClient client, FirebaseRemoteConfigSettings settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public void run() {
        client.minimumFetchInterval = settings.minimumFetchIntervalInSeconds;
    }
}
