// Stand-in for Firebase Remote Config's settings step: applies the minimum fetch interval to the client.
package I0;

import com.google.android.gms.internal.ads.J;

import remoteconfig.RemoteConfigClient;

public final class D_2 implements Runnable {
    private final RemoteConfigClient client;
    private final J settings;

    /** The int is the caller's mode tag; there is one kind of step here. */
    public D_2(RemoteConfigClient client, int mode, J settings) {
        this.client = client;
        this.settings = settings;
    }

    @Override
    public void run() {
        client.minimumFetchInterval = settings.a;
    }
}
