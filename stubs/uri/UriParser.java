// Stand-in for an ads SDK URI parser: reads a URI's query parameters.
package uri;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

public final class UriParser {
    /** The query parameters, name to first value, in order. */
    public static Map<String, String> parse(Uri uri) {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            parameters.put(name, uri.getQueryParameter(name));
        }
        return parameters;
    }
}
