package io.realm.internal;

/**
 * Stand-in for Realm Java's unchecked io.realm.internal.IOException, thrown when a copy of a
 * Realm cannot be written.
 */
public class IOException extends RuntimeException {
    public IOException(String message, Throwable cause) {
        super(message, cause);
    }
}
