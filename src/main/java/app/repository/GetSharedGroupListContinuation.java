package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 106,
   m = "getSharedGroupList"
)
public final class GetSharedGroupListContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public GetSharedGroupListContinuation(GroupRepositoryImpl repository, mf.d_2<? super GetSharedGroupListContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Setting Integer.MIN_VALUE in label flags the call as a resumption.
      this.label |= -2147483648;
      return this.repository.getSharedGroupList(0L, this, null);
   }
}
