// Stand-in for the Facebook SDK's guarded state: the lock it is changed under.
package services;

public final class LockedState {
    public final Object lock = new Object();
}
