package app.chat.dao;

import app.data.entity.MuteSettingsDbEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation-passing methods: each returns its result or Kotlin's suspension marker.
 */
public interface MuteSettingsDao
{
    /**
     * Returns mute settings for the given account type.
     */
    Object findByAccountType(int accountType, kotlin.coroutines.Continuation continuation);

    /**
     * Inserts new or overwrites current settings for account type
     */
    Object upsert(MuteSettingsDbEntity entity, ContinuationImpl continuation);
}
