/*
 * Resume point for LocationsRepositoryImpl.getListOfPlacesIdByLocation: each completed suspension
 * stores its outcome in result and calls the method again with this object.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.LocationsRepositoryImpl",
   f = "LocationsRepositoryImpl.kt",
   l = 49,
   m = "getListOfPlacesIdByLocation"
)
public final class GetPlacesIdByLocationContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final LocationsRepositoryImpl repository;

   public GetPlacesIdByLocationContinuation(LocationsRepositoryImpl repository, Continuation<? super GetPlacesIdByLocationContinuation> continuation) {
      super((Continuation) continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets the top bit of label, the Kotlin flag for a resumed continuation,
      // while the low bits keep the step index.
      this.label |= -2147483648;
      return this.repository.getListOfPlacesIdByLocation(null, null, null, this);
   }
}
