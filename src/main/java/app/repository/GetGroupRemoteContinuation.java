package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 39,
   m = "getGroupRemote"
)
public final class GetGroupRemoteContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public GetGroupRemoteContinuation(GroupRepositoryImpl repository, mf.d_2<? super GetGroupRemoteContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The high bit, Integer.MIN_VALUE, marks this as a resumed call.
      this.label |= -2147483648;
      return this.repository.getGroupRemote(0L, this, null);
   }
}
