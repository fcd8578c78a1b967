// Stand-in for Firebase Remote Config's component: holds the one RemoteConfigClient.
package s4;

import android.content.Context;

import remoteconfig.RemoteConfigClient;

public final class i {
    private final RemoteConfigClient client;

    public i(Context context) {
        this.client = new RemoteConfigClient(context);
    }

    public RemoteConfigClient a() {
        return client;
    }
}
