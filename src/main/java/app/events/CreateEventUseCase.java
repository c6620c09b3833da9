/*
 * Use case that passes an account type and the fields of a CreateEventData to the chat
 * repository's resendMessage and returns whatever that suspending call returns. doWork delegates
 * straight to work. CreateEventParams is a value holder whose equality and hash combine both of
 * its fields.
 */
package app.events;

import app.data.repository.ChatRepository;
import app.event.Event;
import app.usecase2.UseCase;
import createevent.CreateEventData;
import kotlin.coroutines.Continuation;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import kotlin.jvm.internal.Intrinsics;

public final class CreateEventUseCase extends UseCase<CreateEventUseCase.CreateEventParams, Event> {
    public final ChatRepository eventsRepository;

    public CreateEventUseCase(ChatRepository eventsRepository) {
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        this.eventsRepository = eventsRepository;
    }

    @Override
    public final Object work(CreateEventParams params, Continuation completion) {
        // The cast changes nothing, since params is already typed.
        CreateEventParams urlParams = (CreateEventParams) params;
        AccountType accountType = urlParams.accountType;
        CreateEventData createEventData = urlParams.createEventData;
        // The data's components are passed out of declaration order (2, 3, 4, 7, 8, 1, 5, 6, 9).
        // Any change to CreateEventData's component order or to resendMessage's parameter list
        // must keep this mapping in step.
        return this.eventsRepository.resendMessage(accountType, createEventData.component2(), createEventData.component3(), createEventData.component4(), createEventData.component7(), createEventData.component8(), createEventData.component1(), createEventData.component5(), createEventData.component6(), createEventData.component9(), completion);
    }

    @Override
    public final Object doWork(CreateEventParams params, Continuation completion) {
        return work(params, completion);
    }

    public static final class CreateEventParams {
        public final AccountType accountType;
        public final CreateEventData createEventData;

        public CreateEventParams(AccountType accountType, CreateEventData createEventData) {
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            Intrinsics.checkNotNullParameter(createEventData, "createEventData");
            this.accountType = accountType;
            this.createEventData = createEventData;
        }

        @Override
        public final boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof CreateEventParams)) {
                return false;
            } else {
                CreateEventParams otherParams = (CreateEventParams)other;
                // Account types are compared by reference, and the data with equals through
                // areEqual.
                if(this.accountType != otherParams.accountType) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.createEventData, otherParams.createEventData);
                }
            }
        }

        @Override
        public final int hashCode() {
            int result = this.accountType.hashCode();
            int dataHash = this.createEventData.hashCode();
            // Uses the usual multiplier of 31; for example, an account-type hash of 2 and a data
            // hash of 5 give 2 * 31 + 5 = 67.
            return result * 31 + dataHash;
        }

        @Override
        public final String toString() {
            return "Params(accountType=" + this.accountType + ", createEventData=" + this.createEventData + ')';
        }
    }
}
