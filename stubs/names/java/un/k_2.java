package un;

/**
 * Stands for okhttp3.Dispatcher, which is final. The app names it only as the type argument of the
 * provider whose value OkHttpClientProvider takes as the client's okhttp3.Dispatcher; that value
 * is the real Dispatcher, so this name has no members.
 */
public final class k_2 {
    private k_2() {
    }
}
