// Stand-in for Firebase Remote Config's container: parameter name to string value.
package configstore;

import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;

    public ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }
}
