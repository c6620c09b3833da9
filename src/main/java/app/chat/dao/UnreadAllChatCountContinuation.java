/*
 * Holds the saved state of a suspended getUnreadAllChatCount call on ChatRepository.DefaultImpls.
 * The repository and an int are kept across suspension, together with the resume label and result.
 */
package app.chat.dao;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.db.dao.ChatDao$DefaultImpls", f = "ChatDao.kt", l = {288, 288}, m = "getUnreadAllChatCount")
/* compiled from: ChatDao.kt */
public final class UnreadAllChatCountContinuation extends ContinuationImpl {
	public ChatRepository L$0;
	public int I$0;
	public int label;
	public Object result;

	public UnreadAllChatCountContinuation(Continuation<? super UnreadAllChatCountContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit tells the re-entered function to resume from label and the saved
		// fields rather than from the null and 0 arguments.
		this.label |= Integer.MIN_VALUE;
		return ChatRepository.DefaultImpls.getUnreadAllChatCount(null, 0, this);
	}
}
