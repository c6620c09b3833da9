/*
 * Wraps one of two suspend calls as a function whose only argument is the continuation, with the
 * stored receiver and arguments cast according to label. Label 0 calls insertContactsWithProfile
 * on a contact DAO with a list and an account type. Every other label calls renameChatSuspend on a
 * message DAO with two strings.
 */
package app.chat.dao;

import java.util.List;

import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class DaoCallFunction implements Function1 {
	public final int label;
	public final Object receiver;
	public final Object argument;
	public final Object extra;

	public DaoCallFunction(Object receiver, Object argument, Object extra, int label) {
		this.label = label;
		this.receiver = receiver;
		this.argument = argument;
		this.extra = extra;
	}

	@Override
	public final Object invoke(Object obj) {
		// Only 0 picks the contact branch, so labels 1, 7 or -1 all take the rename path; stored
		// objects of the wrong types for that branch throw ClassCastException at the casts.
		switch (this.label) {
			case 0: {
				ContactDaoImpl contactDao = (ContactDaoImpl) this.receiver;
				List list = (List) this.argument;
				AccountType accountType = (AccountType) this.extra;
				Continuation continuation = (Continuation) obj;
				// getClass() throws NullPointerException on a null receiver before any call is
				// made.
				contactDao.getClass();
				return ContactRepository.DefaultImpls.insertContactsWithProfile(contactDao, list, accountType, continuation);
			}
			default: {
				MessageDaoImpl messageDao = (MessageDaoImpl) this.receiver;
				String first = (String) this.argument;
				String second = (String) this.extra;
				Continuation continuation = (Continuation) obj;
				messageDao.getClass();
				return ChatSyncStoreKt.renameChatSuspend(messageDao, first, second, continuation);
			}
		}
	}
}
