// Stand-in for Firebase Remote Config's settings step: applies the minimum fetch interval to the client.
package remoteconfig;

import com.google.android.gms.internal.ads.J;

public final class ConfigSettingsTask implements Runnable {
    private final RemoteConfigClient client;
    private final J settings;

    public ConfigSettingsTask(RemoteConfigClient client, J settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public void run() {
        client.minimumFetchInterval = settings.a;
    }
}
