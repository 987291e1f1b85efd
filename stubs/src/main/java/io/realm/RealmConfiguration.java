package io.realm;

/**
 * Stand-in for Realm Java's RealmConfiguration: its name picks the in-memory store.
 */
public class RealmConfiguration {
    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            // A null or empty name is kept here; Realm Java's builder throws
            // IllegalArgumentException.
            this.name = name;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
