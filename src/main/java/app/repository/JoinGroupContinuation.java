package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 137,
   m = "joinGroup"
)
public final class JoinGroupContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public JoinGroupContinuation(GroupRepositoryImpl repository, mf.d_2<? super JoinGroupContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Integer.MIN_VALUE in label marks this call as a resumption.
      this.label |= -2147483648;
      return this.repository.joinGroup(0L, this, null);
   }
}
