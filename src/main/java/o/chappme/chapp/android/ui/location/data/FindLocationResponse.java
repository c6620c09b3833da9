/*
 * Wraps the list of locations returned by a location search, with its serialized form handled by
 * FindLocationResponseSerializer rather than a per-field serializer.
 */
package o.chappme.chapp.android.ui.location.data;

import java.util.List;

import app.concat.StringConcat;

import app.location.network.FindLocationNetworkEntity;
import app.location.network.FindLocationResponseSerializer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = FindLocationResponseSerializer.class)
public final class FindLocationResponse {
    public static final Companion Companion = new Companion();

    public final List<FindLocationNetworkEntity> listOfLocations;

    public static final class Companion {
        public final KSerializer<FindLocationResponse> serializer() {
            // Each call builds a new FindLocationResponseSerializer instance.
            return (KSerializer) new FindLocationResponseSerializer();
        }
    }

    public FindLocationResponse(List<FindLocationNetworkEntity> list) {
        this.listOfLocations = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FindLocationResponse)) {
            return false;
        }
        // Two responses are equal when their lists are equal, which for List means the same
        // elements in the same order under each element's equals.
        return Intrinsics.areEqual(this.listOfLocations, ((FindLocationResponse) obj).listOfLocations);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's hash, keeping hashCode consistent with equals.
        return this.listOfLocations.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concatWithList("FindLocationResponse(listOfLocations=", this.listOfLocations, ")");
    }
}
