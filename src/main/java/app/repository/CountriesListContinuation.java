/*
 * Carries the suspended state of CountriesRepositoryImpl.getCountriesList. When the coroutine
 * resumes, invokeSuspend records the delivered value and calls getCountriesList again with this
 * object, so the method can continue from its saved label.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "o.chappme.chapp.android.data.repository.impl.CountriesRepositoryImpl", f = "CountriesRepositoryImpl.kt", l = {10}, m = "getCountriesList")
public final class CountriesListContinuation extends ContinuationImpl {
    public Object result;
    // State index; once invokeSuspend sets the sign bit, a label of 0 reads -2147483648 and a
    // label of 1 reads -2147483647.
    public int label;
    public final CountriesRepositoryImpl repository;

    public CountriesListContinuation(CountriesRepositoryImpl countriesRepositoryImpl, Continuation<? super CountriesListContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = countriesRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this continuation as resuming so the suspend method reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCountriesList(this);
    }
}
