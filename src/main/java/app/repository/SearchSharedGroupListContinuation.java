package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.GroupRepositoryImpl",
   f = "GroupRepositoryImpl.kt",
   l = 114,
   m = "searchSharedGroupList"
)
public final class SearchSharedGroupListContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final GroupRepositoryImpl repository;

   public SearchSharedGroupListContinuation(GroupRepositoryImpl repository, mf.d_2<? super SearchSharedGroupListContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The high bit, Integer.MIN_VALUE, flags the call as resuming.
      this.label |= -2147483648;
      return this.repository.searchSharedGroupList(null, 0L, null, this);
   }
}
