package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 74,
   m = "searchSharingChatList"
)
public final class SearchSharingChatListContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;

   public SearchSharingChatListContinuation(ChatsRepositoryImpl repository, mf.d_2<? super SearchSharingChatListContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE in label marks this as a resumption.
      this.label |= -2147483648;
      return this.repository.searchSharingChatList(null, null, this);
   }
}
