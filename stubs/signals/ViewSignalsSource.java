// Stand-in for an ads SDK view-signals source.
package signals;

public interface ViewSignalsSource {
    String getViewSignals();
}
