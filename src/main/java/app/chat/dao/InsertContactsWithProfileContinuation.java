/*
 * Holds the saved state of a suspended insertContactsWithProfile call on
 * ContactRepository.DefaultImpls. The repository, the account type and an Iterator are kept across
 * the suspension, along with the resume label and the result.
 */
package app.chat.dao;

import java.util.Iterator;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.db.dao.ContactsDao$DefaultImpls", f = "ContactsDao.kt", l = {28}, m = "insertContactsWithProfile")
/* compiled from: ContactsDao.kt */
public final class InsertContactsWithProfileContinuation extends ContinuationImpl {
	public ContactRepository L$0;
	public AccountType L$1;
	// The Iterator is saved so that a loop can continue from the element it had reached when it
	// suspended.
	public Iterator L$2;
	public int label;
	public Object result;

	public InsertContactsWithProfileContinuation(Continuation<? super InsertContactsWithProfileContinuation> continuation) {
		super((Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit on label marks a resumption, so the null arguments passed here are not used
		// as fresh inputs.
		this.label |= Integer.MIN_VALUE;
		return ContactRepository.DefaultImpls.insertContactsWithProfile((ContactRepository) null, null, null, this);
	}
}
