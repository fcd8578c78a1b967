// Stand-in for Firebase Remote Config's listener notification: tells one listener of an update.
package configstore;

import remoteconfig.ConfigListener;

public final class ListenerNotifier implements Runnable {
    private final ConfigListener listener;
    private final ConfigContainer config;

    public ListenerNotifier(ConfigListener listener, ConfigContainer config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.onUpdate(config);
    }
}
