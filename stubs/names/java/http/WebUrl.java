package http;

import java.util.List;

import okhttp3.HttpUrl;

/** Stands for okhttp3.HttpUrl (final, so wrapped); Builder stands for HttpUrl.Builder. */
public final class WebUrl {
    public final HttpUrl real;
    public final List<String> pathSegments;

    public WebUrl(HttpUrl real) {
        this.real = real;
        this.pathSegments = real.pathSegments();
    }

    @Override
    public String toString() {
        return real.toString();
    }

    public static final class Builder {
        public final HttpUrl.Builder real = new HttpUrl.Builder();

        /** parse(base, input): reads input, relative to base when base is not null. */
        public Builder parse(WebUrl base, String input) {
            real.parse$okhttp(base == null ? null : base.real, input);
            return this;
        }

        public WebUrl build() {
            return new WebUrl(real.build());
        }
    }
}
