/*
 * Holds the saved state of a suspended insertChatIfNotExist call on ChatRepository.DefaultImpls.
 * L$0 keeps the repository, J$0 and J$1 keep two longs, label records the resume point, and result
 * holds the value delivered on resumption.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.db.dao.ChatDao$DefaultImpls", f = "ChatDao.kt", l = {302, 308}, m = "insertChatIfNotExist")
/* compiled from: ChatDao.kt */
public final class InsertChatIfNotExistContinuation extends ContinuationImpl {
	public ChatRepository L$0;
	public long J$0;
	public long J$1;
	public int label;
	public Object result;

	public InsertChatIfNotExistContinuation(Continuation<? super InsertChatIfNotExistContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit is set before re-entering with null and zero arguments, which marks the
		// call as a resumption, so the saved fields here supply the values instead.
		this.label |= Integer.MIN_VALUE;
		return ChatRepository.DefaultImpls.insertChatIfNotExist(null, 0L, 0L, this);
	}
}
