package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = {52, 53},
   m = "fetchGroup"
)
public final class FetchGroupContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;
   public GroupRepositoryImpl repositoryState;

   public FetchGroupContinuation(GroupRepositoryImpl repository, mf.d_2<? super FetchGroupContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // -2147483648 is Integer.MIN_VALUE; the set high bit marks this call as a resumption.
      this.label |= -2147483648;
      return this.repository.fetchGroup(0L, this, null);
   }
}
