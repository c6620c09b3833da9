package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Stand-in for the Places SDK's session token (see Places): a random id. */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }
}
