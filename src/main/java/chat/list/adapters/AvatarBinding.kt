package chat.list.adapters

import o.chappme.chapp.android.ui.widgets.PersonAvatarImageView

/** The named form of PersonAvatarImageView.bind that the preview delegates call. */
internal fun PersonAvatarImageView.bind(imageUrl: String?, initialsText: String?, chatId: Long?, eraseClick: Boolean) =
    bind(imageUrl, initialsText, chatId, eraseClick)
