package ui.members.named

import android.content.Context
import android.graphics.drawable.Drawable
import app.chat.groupinfo.CloseItemAction
import app.chat.groupinfo.DeleteMemberDialogAction
import ui.members.SwipeBackgroundDecoration

// Kotlin callers name the arguments of this Java class's constructor; the function hands on to
// it.

fun SwipeBackgroundDecoration(
    foregroundDrawable: Drawable?,
    backgroundColor: Int,
    context: Context,
    getModelInsertAfter: DeleteMemberDialogAction,
    getModelInsertBefore: CloseItemAction
) = SwipeBackgroundDecoration(foregroundDrawable, backgroundColor, context, getModelInsertAfter, getModelInsertBefore)
