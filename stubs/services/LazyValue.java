// Stand-in for the Facebook SDK's lazy value: makes its LockedState on first get().
package services;

public final class LazyValue {
    private LockedState value;

    public synchronized Object get() {
        if (value == null) {
            value = new LockedState();
        }
        return value;
    }
}
