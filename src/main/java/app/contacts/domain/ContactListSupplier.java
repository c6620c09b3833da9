/*
 * A no-argument Kotlin lambda given to the Pager as its paging-source factory. Each call builds a
 * GroupEventPagingSource from the params' account type and group id and the use case's repository.
 */
package app.contacts.domain;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ContactListSupplier extends Lambda implements Function0 {
    public final ContactListUseCase.Params params;
    public final ContactListUseCase useCase;

    @Override
    public final Object invoke() {
        ContactListUseCase.Params params = this.params;
        // A new source is built on every call because Paging asks the factory again after each
        // invalidation and cannot reuse a finished source.
        return new GroupEventPagingSource(params.accountType, params.groupId, this.useCase.eventsRepository);
    }

    public ContactListSupplier(ContactListUseCase.Params params, ContactListUseCase contactListUseCase) {
        super(0);
        this.params = params;
        this.useCase = contactListUseCase;
    }
}
