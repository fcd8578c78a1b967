// Stand-in for Firebase Remote Config's component: holds the one RemoteConfigClient.
package com.google.firebase.remoteconfig;

import android.content.Context;

import remoteconfig.RemoteConfigClient;

public final class RemoteConfigComponent {
    private final RemoteConfigClient client;

    public RemoteConfigComponent(Context context) {
        this.client = new RemoteConfigClient(context);
    }

    public RemoteConfigClient getDefault() {
        return client;
    }
}
