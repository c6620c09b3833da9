package mapper

import app.contact.PublicProfile
import dbentity.PersonName
import dbentity.ProfileDbEntity

/**
 * Maps a contact's public profile between its Room row and its domain model, field for field.
 */
object ContactConverter {

    @JvmStatic
    fun toPublicProfile(entity: ProfileDbEntity): PublicProfile = PublicProfile(
        entity.remoteId,
        entity.localId,
        entity.name?.firstName,
        entity.name?.lastName,
        entity.avatar,
        entity.company,
        entity.email,
        entity.publicKey,
        entity.deviceId,
        entity.timezone,
        entity.title,
        entity.accountType,
        entity.isVerified,
        entity.deleted,
    )

    @JvmStatic
    fun toDbEntity(profile: PublicProfile): ProfileDbEntity = ProfileDbEntity(
        profile.remoteId,
        profile.deviceId,
        profile.localId,
        PersonName(profile.firstName, profile.lastName),
        profile.avatar,
        profile.company,
        profile.email,
        profile.publicKey,
        profile.timezone,
        profile.title,
        profile.accountType,
        profile.isVerified,
        profile.deleted,
    )
}
