package app.contact

import o.chappme.chapp.android.data.entity.accounts.AccountType

/**
 * Builds a [ProfileDetail] with the argument names ProfileDetailsFlow uses (Kotlin takes no named
 * arguments for a Java constructor): name is the full name, originalName the image, isMuted the
 * muted flag. accountType and chatStatus arrive with a non-null fallback of another type; a value
 * that is not an [AccountType] / [ChatStatus] is stored as null.
 */
fun ProfileDetail(
    id: Long,
    name: String,
    originalName: String,
    email: String?,
    timezone: String?,
    deleted: Boolean,
    company: String?,
    accountType: Any,
    title: String?,
    isMuted: Boolean?,
    chatId: Long?,
    chatStatus: Any,
    mutedTill: Long?,
): ProfileDetail = ProfileDetail(
    id, name, originalName, timezone, email, deleted, company, title,
    accountType as? AccountType, chatId, chatStatus as? ChatStatus, isMuted ?: false, mutedTill
)
