package app.chat.dao;

/**
 * Suspended state of searchAllChats, keeping its object, String, long and int values across
 * resumptions.
 */
@of.e_2(c = "o.chappme.chapp.android.data.db.dao.ChatDao$DefaultImpls", f = "ChatDao.kt", l = {244, 245}, m = "searchAllChats")
/* compiled from: ChatDao.kt */
public final class SearchAllChatsContinuation extends of.c_2 {
	public Object L$0;
	public String L$1;
	public long J$0;
	public int I$0;
	public int label;
	public Object result;

	public SearchAllChatsContinuation(mf.d_2<? super SearchAllChatsContinuation> continuation) {
		super((mf.d_2) continuation);
	}

	// Stores the result, sets the sign bit of label to mark a resume, and re-enters searchAllChats
	// with this object.
	@Override
	public final Object t(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ChatRepository.DefaultImpls.searchAllChats(null, 0, 0L, null, null, this);
	}
}
