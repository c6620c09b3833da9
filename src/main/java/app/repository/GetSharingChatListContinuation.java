package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 66,
   m = "getSharingChatList"
)
public final class GetSharingChatListContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;

   public GetSharingChatListContinuation(ChatsRepositoryImpl repository, mf.d_2<? super GetSharingChatListContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Sets the high bit, Integer.MIN_VALUE, so the call is treated as a resumption.
      this.label |= -2147483648;
      return this.repository.getSharingChatList(null, this);
   }
}
