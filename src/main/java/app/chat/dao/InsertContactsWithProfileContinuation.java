package app.chat.dao;

import java.util.Iterator;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

/**
 * Suspended state of insertContactsWithProfile: repository, account type and an iterator kept
 * between resumptions, so iteration continues at the element it had reached.
 */
@of.e_2(c = "o.chappme.chapp.android.data.db.dao.ContactsDao$DefaultImpls", f = "ContactsDao.kt", l = {28}, m = "insertContactsWithProfile")
/* compiled from: ContactsDao.kt */
public final class InsertContactsWithProfileContinuation extends of.c_2 {
	public ContactRepository L$0;
	public AccountType L$1;
	public Iterator L$2;
	public int label;
	public Object result;

	public InsertContactsWithProfileContinuation(mf.d_2<? super InsertContactsWithProfileContinuation> continuation) {
		super((mf.d_2) continuation);
	}

	// Stores the result, sets the sign bit of label to mark a resume, and re-enters
	// insertContactsWithProfile with this object.
	@Override
	public final Object t(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return ContactRepository.DefaultImpls.insertContactsWithProfile((ContactRepository) null, null, null, this);
	}
}
