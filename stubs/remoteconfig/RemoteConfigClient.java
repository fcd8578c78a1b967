// Stand-in for Firebase Remote Config: defaults, and a fetch-and-activate from the JSON file named by the
// system property "remoteconfig.file" (one object: parameter name to string value).
package remoteconfig;

import android.content.Context;

import configstore.ConfigContainer;
import configstore.ParameterHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.ResultTask;

public final class RemoteConfigClient {
    public final Context context;
    /** Runs work inline on the calling thread, so the flow is deterministic. */
    public final Executor executor = Runnable::run;
    public final ParameterHandler parameterHandler = new ParameterHandler(executor);
    /** Minimum fetch interval in seconds, set by ConfigSettingsTask. */
    public long minimumFetchInterval;

    public RemoteConfigClient(Context context) {
        this.context = context;
    }

    /** Sets defaults: merges the values into the defaults container. */
    public void setDefaults(Map<String, String> defaults) {
        ParameterHandler.Cache cache = parameterHandler.defaultsCache;
        if (cache.getCached() == null) {
            cache.put(new ConfigContainer(new JSONObject()));
        }
        // Merges into earlier defaults, unlike Firebase, where setting defaults replaces the whole
        // default set.
        try {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                cache.getCached().configs.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Fetches the server values (none without the property) and activates them. The returned task has
     * already completed; it failed if the file is unreadable or not one JSON object.
     */
    public ResultTask fetchAndActivate() {
        try {
            // Reads a local file instead of the Firebase server, and ignores minimumFetchInterval,
            // which Firebase uses to throttle fetches.
            String path = System.getProperty("remoteconfig.file");
            JSONObject fetched = path == null ? new JSONObject()
                    : new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            parameterHandler.activatedCache.put(new ConfigContainer(fetched));
            return new ResultTask(null);
        } catch (IOException | JSONException e) {
            return new ResultTask(e);
        }
    }

    /** The containers live in memory here, so there is nothing to load first. */
    public void prepare() {
    }
}
