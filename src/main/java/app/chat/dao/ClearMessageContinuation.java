/*
 * Holds the suspended state of the clearMessage coroutine. The label field tracks where execution
 * resumes, and the saved fields carry the owner, message, chat id, iterator and last result
 * between suspensions. On resumption it stores the result and re-enters runChatSync with itself as
 * the continuation.
 */
package app.chat.dao;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import chat.db.entity.QuoteDbEntity;

/**
 * Continuation class for clearMessage coroutine
 */
@DebugMetadata(
	c = "o.chappme.chapp.android.data.db.dao.MessageDao$DefaultImpls",
	f = "MessageDao.kt",
	l = {246, 247, 248, 250, 251, 252, 254},
	m = "clearMessage"
)
public final class ClearMessageContinuation extends ContinuationImpl
{
	public ClearMessageContinuation(Continuation<? super ClearMessageContinuation> $completion)
	{
		super((Continuation) $completion);
	}

	public ChatSyncStore owner;
	public int label;

	// saved variables
	public QuoteDbEntity message;
	public String chatId;
	public Object result;
	public Iterator iterator;

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// OR-ing in 1 << 31 sets the sign bit of label and keeps its lower bits. For example,
		// label 3 becomes Integer.MIN_VALUE + 3.
		this.label |= 1 << 31;

		return ChatSyncStore.DefaultImpls.runChatSync(null, null, this);
	}
}
