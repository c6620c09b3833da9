package app.repository;

import java.util.Iterator;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.ChatsRepositoryImpl",
   f = "ChatsRepositoryImpl.kt",
   l = 53,
   m = "insertChatList"
)
public final class InsertChatListContinuation extends of.c_2 {
   /**
    * The iterator is kept in the frame so insertion resumes at the next chat after a suspension.
    */
   public Iterator chatIterator;
   public int label;
   public Object result;
   public final ChatsRepositoryImpl repository;
   public ChatsRepositoryImpl repositoryState;

   public InsertChatListContinuation(ChatsRepositoryImpl repository, mf.d_2<? super InsertChatListContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The Integer.MIN_VALUE bit marks a resumed call rather than a fresh one.
      this.label |= -2147483648;
      return this.repository.insertChatList(null, this);
   }
}
