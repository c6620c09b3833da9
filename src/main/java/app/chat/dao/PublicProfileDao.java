package app.chat.dao;

import dbentity.ProfileDbEntity;

/**
 * findProfile and getContact return the entity directly. The other methods answer through a
 * continuation or an ig.r0_2.
 */
public interface PublicProfileDao {
    ig.r0_2 observeProfile(long profileId);

    Object upsertProfile(long profileId, ProfileUpsertContinuation continuation);

    ProfileDbEntity findProfile(long profileId);

    ig.r0_2 observeContact(long profileId);

    Object updateProfile(ProfileDbEntity profileDbEntity, of.c_2 continuationImpl);

    ProfileDbEntity getContact(long profileId);
}
