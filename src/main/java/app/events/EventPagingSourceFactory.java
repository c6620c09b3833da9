/*
 * Builds, for given paging parameters, a flow over the status of one event in one group. u0 asks
 * the chat repository to observe that event and group, then wraps the result in EventMappingFlow
 * together with this factory and the parameters. EventPagingParams is a value holder compared on
 * account type, event id and group id.
 */
package app.events;

import android.support.v4.media.a_2;

import app.data.repository.AccountSession;
import app.data.repository.ChatRepository;
import kotlinx.coroutines.flow.Flow;
import app.repository.EventWithParticipantsFlow;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import kotlin.jvm.internal.Intrinsics;

public final class EventPagingSourceFactory extends a_2 {
    public final ChatRepository eventsRepository;
    /**
     * u0 does not read this directly; the factory itself is handed to EventMappingFlow.
     */
    public final AccountSession authRepository;

    public EventPagingSourceFactory(
            ChatRepository eventsRepository,
            AccountSession authRepository
    ) {
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        this.eventsRepository = eventsRepository;
        this.authRepository = authRepository;
    }

    @Override
    public final Flow u0(Object params) {
        // The parameter is untyped, so any value that is not an EventPagingParams fails this cast
        // before the null check runs.
        EventPagingParams eventPagingParams = (EventPagingParams) params;
        Intrinsics.checkNotNullParameter(eventPagingParams, "params");
        // Only the two ids go to the repository; the account type reaches EventMappingFlow inside
        // the params.
        EventWithParticipantsFlow statusFlow = this.eventsRepository.observeStatus(eventPagingParams.eventId, eventPagingParams.groupId);
        return new EventMappingFlow(statusFlow, this, eventPagingParams);
    }

    public static final class EventPagingParams {
        public final AccountType accountType;
        public final long eventId;
        public final long groupId;

        public EventPagingParams(AccountType accountType, long eventId, long groupId) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            this.accountType = accountType;
            this.eventId = eventId;
            this.groupId = groupId;
        }

        @Override
        public final String toString() {
            return "Params(accountType=" + this.accountType + ", eventId=" + this.eventId + ", groupId=" + this.groupId + ')';
        }

        @Override
        public final int hashCode() {
            int result = this.accountType.hashCode() * 31;
            long eventId = this.eventId;
            long groupId = this.groupId;
            // Each long is folded to an int by XORing its high and low halves, then combined using
            // the multiplier 31. For example, an account-type hash h, event 1 and group 2 give
            // (31h + 1) * 31 + 2.
            return (result + (int) (eventId ^ eventId >>> 32)) * 31 + (int) (groupId ^ groupId >>> 32);
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof EventPagingParams)) {
                return false;
            } else {
                EventPagingParams otherParams = (EventPagingParams)other;
                // Account types are compared by reference, and both ids by value.
                if(this.accountType != otherParams.accountType) {
                    return false;
                } else if(this.eventId != otherParams.eventId) {
                    return false;
                } else {
                    return this.groupId == otherParams.groupId;
                }
            }
        }
    }
}
