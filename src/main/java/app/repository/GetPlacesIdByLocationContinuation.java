package app.repository;

@of.e_2(c = "o.chappme.chapp.android.data.repository.impl.LocationsRepositoryImpl",
   f = "LocationsRepositoryImpl.kt",
   l = 49,
   m = "getListOfPlacesIdByLocation"
)
public final class GetPlacesIdByLocationContinuation extends of.c_2 {
   public int label;
   public Object result;
   public final LocationsRepositoryImpl repository;

   public GetPlacesIdByLocationContinuation(LocationsRepositoryImpl repository, mf.d_2<? super GetPlacesIdByLocationContinuation> continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // The high bit, Integer.MIN_VALUE, marks this call as a resumption.
      this.label |= -2147483648;
      return this.repository.getListOfPlacesIdByLocation(null, null, null, this);
   }
}
