/*
 * Holds the saved state of a suspended searchAllChats call on ChatRepository.DefaultImpls: two
 * object slots, a long and an int kept across suspension, plus the resume label and the delivered
 * result.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.db.dao.ChatDao$DefaultImpls", f = "ChatDao.kt", l = {244, 245}, m = "searchAllChats")
/* compiled from: ChatDao.kt */
public final class SearchAllChatsContinuation extends ContinuationImpl {
	public Object L$0;
	public String L$1;
	public long J$0;
	public int I$0;
	public int label;
	public Object result;

	public SearchAllChatsContinuation(Continuation<? super SearchAllChatsContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks this as a resumption, so the function restores its values from these
		// fields instead of the null and zero arguments passed below.
		this.label |= Integer.MIN_VALUE;
		return ChatRepository.DefaultImpls.searchAllChats(null, 0, 0L, null, null, this);
	}
}
