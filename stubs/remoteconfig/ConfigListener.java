// Stand-in for Firebase Remote Config's update listener.
package remoteconfig;

import configstore.ConfigContainer;

public interface ConfigListener {
    void onUpdate(ConfigContainer config);
}
