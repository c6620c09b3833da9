/*
 * Suspend state for ContactsRepository.searchSharingContactsWithoutChat. Besides label and result,
 * it has page, searchQuery and searchState fields that stay with this object between suspensions.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.ContactsRepositoryImpl",
   f = "ContactsRepositoryImpl.kt",
   l = {105, 114, 115},
   m = "searchSharingContactsWithoutChat"
)
public final class SearchSharingContactsContinuation extends ContinuationImpl {
   public int label;
   public int page;
   public Object result;
   public final ContactsRepository repository;
   public Object searchState;
   public String searchQuery;

   public SearchSharingContactsContinuation(ContactsRepository repository, Continuation<? super SearchSharingContactsContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit marking a resumption, then re-enters the search with null arguments and
      // this object.
      this.label |= -2147483648;
      return this.repository.searchSharingContactsWithoutChat(null, null, this);
   }
}
