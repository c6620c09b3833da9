package app.contact

import o.chappme.chapp.android.data.entity.accounts.PublicProfileNetworkEntity

/** A profile as the server sends it (GET accounts/{id}), as the app's model. */
fun PublicProfileNetworkEntity.toDomainProfile(): PublicProfile = EntityMappers.profileFromNetwork(this)
