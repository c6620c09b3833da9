package app.data.repository;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.Continuation: the completion that ContactSyncRepository's country
 * lookup (clearContacts, a suspend function) takes under this name.
 */
public interface CountryRequest<T> extends Continuation<T> {
}
