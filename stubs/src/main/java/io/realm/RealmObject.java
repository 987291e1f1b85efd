/*
 * Keeps each listener paired with a Handler for the adding thread's looper. Each call, when it
 * runs, checks that its pair is still registered, so a listener removed before its posted call
 * runs is skipped.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm Java's RealmObject (the served Realm needs Android native libraries). An
 * object read through a query is the stored instance itself; its change listeners are called,
 * on the looper that added them, after each commit that wrote the object.
 */
public abstract class RealmObject implements RealmModel {
    /** Transient so that Java and Gson serialization of the models leave it out. */
    private transient List<Object[]> listeners;

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addListener(listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addListener(listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmObjectChangeListener<E> listener) {
        removeListener(listener);
    }

    public final synchronized void removeAllChangeListeners() {
        listeners = null;
    }

    /**
     * Takes any listener, null included, on any instance, unlike Realm, which throws
     * IllegalArgumentException for a null listener or an unmanaged object.
     */
    private synchronized void addListener(Object listener) {
        if (listeners == null) listeners = new ArrayList<>();
        // A thread without a looper is accepted here, and its listener later runs at once inside
        // notifyChanged, unlike Realm, which throws IllegalStateException when a listener is added
        // on such a thread.
        Looper looper = Looper.myLooper();
        listeners.add(new Object[]{listener, looper != null ? new Handler(looper) : null});
    }

    private synchronized void removeListener(Object listener) {
        if (listeners != null) listeners.removeIf(l -> l[0] == listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void notifyChanged() {
        if (listeners == null) return;
        for (Object[] l : new ArrayList<>(listeners)) {
            Runnable call = () -> {
                synchronized (this) {
                    if (listeners == null || !listeners.contains(l)) return;
                }
                if (l[0] instanceof RealmObjectChangeListener) {
                    ((RealmObjectChangeListener) l[0]).onChange(this, new ObjectChangeSet() { });
                } else {
                    ((RealmChangeListener) l[0]).onChange(this);
                }
            };
            if (l[1] != null) ((Handler) l[1]).post(call); else call.run();
        }
    }
}
