// Stand-in for an ads SDK request task: its source and the options it was made with.
package adservices;

import adrequest.RequestOptions;

public final class AdRequestTask {
    public final Object source;
    public final RequestOptions config;

    public AdRequestTask(Object source, RequestOptions config) {
        this.source = source;
        this.config = config;
    }
}
