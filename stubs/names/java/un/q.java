package un;

import okhttp3.HttpUrl;

/** Stands for okhttp3.HttpUrl (final, so wrapped): a request's URL as un.w_2 holds it. */
public final class q {
    public final HttpUrl real;

    public q(HttpUrl real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
