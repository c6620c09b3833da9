package ri.named

import chat.attachment.AttachmentType
import o.chappme.chapp.android.data.entity.accounts.AccountType
import ri.AnalyticsTracker

// Kotlin callers name the arguments of this Java method; the function hands on to it.

fun AnalyticsTracker.sendGroupMedia(attachmentType: AttachmentType, accountType: AccountType, groupId: Long): Unit =
    sendGroupMedia(attachmentType, accountType, groupId)
