package un;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stands for okhttp3.Interceptor. The app implements b(chain); OkHttp calls intercept(chain),
 * which hands on to b with the chain wrapped.
 */
public interface r_2 extends Interceptor {
    Response b(zn.f_2 chain);

    @Override
    default Response intercept(Interceptor.Chain chain) {
        return b(new zn.f_2(chain));
    }
}
