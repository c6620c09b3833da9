package app.repository

import app.data.entity.GroupDbEntity

// The stored group's mute state, under the names GroupRepositoryImpl.loadGroup reads it by.

internal val GroupDbEntity.mute: Boolean? get() = isMuted

internal val GroupDbEntity.muteTill: Long? get() = mutedTill
