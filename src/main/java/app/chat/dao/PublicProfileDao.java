package app.chat.dao;

import dbentity.ProfileDbEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * findProfile and getContact return the entity directly. The other methods answer through a
 * continuation or an kotlinx.coroutines.flow.Flow.
 */
public interface PublicProfileDao {
    kotlinx.coroutines.flow.Flow observeProfile(long profileId);

    Object upsertProfile(long profileId, kotlin.coroutines.Continuation continuation);

    ProfileDbEntity findProfile(long profileId);

    kotlinx.coroutines.flow.Flow observeContact(long profileId);

    Object updateProfile(ProfileDbEntity profileDbEntity, ContinuationImpl continuationImpl);

    ProfileDbEntity getContact(long profileId);
}
