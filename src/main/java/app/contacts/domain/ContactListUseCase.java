/*
 * Builds a cached paging flow of a group's events for one account type. u0 takes a Params, wires a
 * ContactListSupplier into a Pager with a fixed page configuration, wraps the pager flow in
 * GroupEventsFlow, and caches the result in the coroutine scope the caller supplies. Params is a
 * value class: equals and hashCode cover all three fields.
 */
package app.contacts.domain;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import o.chappme.chapp.android.data.entity.accounts.AccountType;

import app.data.repository.ChatRepository;

import util.j_2;

public final class ContactListUseCase extends android.support.v4.media.a_2 {

    public static final Companion Companion = new Companion();
    /**
     * The supplier reads this repository directly, so it is handed to every paging source the
     * Pager creates.
     */
    public final ChatRepository eventsRepository;

    public ContactListUseCase(ChatRepository chatRepository) {
        j_2.f(chatRepository, "eventsRepository");
        this.eventsRepository = chatRepository;
    }

    @Override
    public final Flow u0(Object obj) {
        Params params = (Params) obj;
        j_2.f(params, "params");
        // Page size 15, prefetch distance 15 and no placeholders, so unloaded rows are not counted
        // in the list size.
        PagingConfig config = new PagingConfig(15, 15, false);
        ContactListSupplier supplier = new ContactListSupplier(params, this);
        // The null initial key makes the first load start wherever the paging source starts.
        Flow flow = new Pager<>(config, null, supplier).getFlow();
        // Caching in params.cachedScope lets several collectors share the loaded pages until that
        // scope is cancelled.
        return CachedPagingDataKt.cachedIn(new GroupEventsFlow(flow), params.cachedScope);
    }

    public static final class Companion {
    }

    /**
     * Inputs for u0. The scope is part of equality, so two requests for the same group with
     * different scopes are not equal.
     */
    public static final class Params {
        public final AccountType accountType;
        public final CoroutineScope cachedScope;
        public final long groupId;

        public Params(AccountType accountType, long groupId, CoroutineScope cachedScope) {
            j_2.f(accountType, "accountType");
            this.accountType = accountType;
            this.groupId = groupId;
            this.cachedScope = cachedScope;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            // Account types are compared by reference, which is enough for enum constants.
            if (this.accountType != params.accountType) {
                return false;
            }
            long groupId = this.groupId;
            if (groupId != params.groupId) {
                return false;
            }
            return j_2.a(this.cachedScope, params.cachedScope);
        }

        @Override
        public final int hashCode() {
            int accountTypeHash = this.accountType.hashCode() * 31;
            long groupId = this.groupId;
            // 31-based combination of the three fields. The long id is folded into an int by XOR
            // of its halves, so groupId 5 contributes 5.
            return this.cachedScope.hashCode() + ((accountTypeHash + ((int) (groupId ^ (groupId >>> 32)))) * 31);
        }

        @Override
        public final String toString() {
            AccountType accountType = this.accountType;
            long groupId = this.groupId;
            CoroutineScope cachedScope = this.cachedScope;
            StringBuilder sb = new StringBuilder("Params(accountType=");
            sb.append(accountType);
            sb.append(", groupId=");
            sb.append(groupId);
            sb.append(", cachedScope=");
            sb.append(cachedScope);
            sb.append(")");
            return sb.toString();
        }
    }
}
