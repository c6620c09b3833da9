/*
 * Persists a single phone record as JSON in one preference entry and reads it back. observeBlocked
 * encodes the Phone into that entry, replacing any earlier value. getBlockedIds decodes the entry
 * into a one-element set, so a Phone saved with number n and isMain true comes back as a set
 * holding one Phone with n and true.
 */
package app.repository;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import app.contact.Phone;
import app.data.repository.BlockRepository;
import app.resources.PreferenceStore;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.data.entity.PhoneNetworkEntity;

public final class PhoneNumberStore implements BlockRepository {
    public final PreferenceStore preferences;
    public final Json serializer;

    public PhoneNumberStore(PreferenceStore preferenceStore, Json jsonSerializer) {
        Intrinsics.checkNotNullParameter(preferenceStore, "sharedPreferencesManager");
        Intrinsics.checkNotNullParameter(jsonSerializer, "serializer");
        this.preferences = preferenceStore;
        this.serializer = jsonSerializer;
    }

    @Override
    public final Set getBlockedIds() {
        PhoneNetworkEntity phoneNetworkEntity;
        String preference = this.preferences.getPreference(R.string.phone_number);
        // A missing preference yields a default entity built from an empty string and false.
        // Malformed JSON is not caught here, so the decoding exception reaches the caller.
        if (preference == null || (phoneNetworkEntity = this.serializer.decodeFromString(PhoneNetworkEntity.Companion.serializer(), preference)) == null) {
            phoneNetworkEntity = new PhoneNetworkEntity("", false);
        }
        Set singleton = Collections.singleton(new Phone(phoneNetworkEntity.phone, phoneNetworkEntity.isMain));
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(element)");
        return singleton;
    }

    @Override
    public final Unit observeBlocked(Phone phone) {
        this.preferences.setPreference(R.string.phone_number, this.serializer.encodeToString(PhoneNetworkEntity.Companion.serializer(), new PhoneNetworkEntity(phone.number, phone.isMain)));
        return Unit.INSTANCE;
    }
}
