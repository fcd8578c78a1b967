// Stand-in for a measurement SDK host: makes its config on ensureInitialized() and checks it.
package measurement;

public final class MeasurementHost {
    public Config config;

    public void ensureInitialized() {
        if (config == null) {
            config = new Config();
        }
    }

    /** Throws if the config was never made. */
    public static void checkRegistered(Config config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Config {
        public Object owner;

        /** Throws until an owner is set. */
        public void checkInitialized() {
            if (owner == null) {
                throw new IllegalStateException("Not initialized");
            }
        }
    }
}
