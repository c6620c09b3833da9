package to;

import java.io.IOException;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Stands for org.jsoup.Jsoup: a(url) is Jsoup.connect(url), and the instance it returns wraps that
 * Connection, whose get() is b().
 */
public final class d_2 {
    public final Connection connection;

    private d_2(Connection connection) {
        this.connection = connection;
    }

    public static d_2 a(String url) {
        return new d_2(Jsoup.connect(url));
    }

    public wo.f_2 b() throws IOException {
        return new wo.f_2(connection.get());
    }
}
