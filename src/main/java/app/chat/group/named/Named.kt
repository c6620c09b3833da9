package app.chat.group.named

// Kotlin callers copy this Java class with named arguments; the function hands on to the
// constructor.

fun app.chat.group.MemberGroupEntity.copy(
    isMine: Boolean = this.isMine,
    isCurrentUser: Boolean = isMine,
    selected: Boolean = this.selected
) = app.chat.group.MemberGroupEntity(
    this.id, this.contact, this.profile, isCurrentUser, selected, this.role, this.status
)
