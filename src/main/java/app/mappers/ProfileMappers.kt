package app.mappers

import app.contact.EntityMappers
import app.contact.PublicProfile
import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

/** The profile of a notification's initializer, as the UI shows it. */
fun PublicProfileNetworkEntity.mapUserIntoUI(): PublicProfile = EntityMappers.profileFromNetwork(this)
