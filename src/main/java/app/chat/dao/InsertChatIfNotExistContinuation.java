package app.chat.dao;

/**
 * Suspended state of insertChatIfNotExist: a ChatRepository and two long values kept across
 * resumptions.
 */
@of.e_2(c = "o.chappme.chapp.android.data.db.dao.ChatDao$DefaultImpls", f = "ChatDao.kt", l = {302, 308}, m = "insertChatIfNotExist")
/* compiled from: ChatDao.kt */
public final class InsertChatIfNotExistContinuation extends of.c_2 {
	public ChatRepository L$0;
	public long J$0;
	public long J$1;
	public int label;
	public Object result;

	public InsertChatIfNotExistContinuation(mf.d_2<? super InsertChatIfNotExistContinuation> continuation) {
		super((mf.d_2) continuation);
	}

	// Stores the result, sets the sign bit of label to mark a resume, and re-enters
	// insertChatIfNotExist with this object.
	@Override
	public final Object t(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ChatRepository.DefaultImpls.insertChatIfNotExist(null, 0L, 0L, this);
	}
}
