package app.contacts.domain

import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity

/** The preview's event id, under the name the group-event pager keys its pages by. */
val EventPreviewNetworkEntity.id: Long get() = eventId
