package app.events.group

import androidx.lifecycle.viewModelScope
import app.contacts.domain.ContactListUseCase

internal suspend fun getListEvent(self: GroupEventListViewModel) {
    // Suspends for as long as the returned flow keeps emitting.
    self.getGroupEventsUseCase.execute(
        ContactListUseCase.Params(
            self.accountType,
            self.group,
            self.viewModelScope
        )
    ).collect(GetListEventCollector(self))
}

/** The group's id under the name getListEvent reads it by. */
private val GroupEventListViewModel.group: Long get() = groupId
