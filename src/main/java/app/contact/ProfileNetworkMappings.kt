package app.contact

import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

/** The public profile the server sent, as the domain model (EntityMappers.profileFromNetwork). */
fun PublicProfileNetworkEntity.profileFromNetwork(): PublicProfile = EntityMappers.profileFromNetwork(this)
