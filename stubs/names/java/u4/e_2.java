package u4;

import com.facebook.datasource.DataSource;

/** Stand-in for com.facebook.datasource.DataSource: wraps the real data source. */
public final class e_2<T> {
    public final DataSource<T> real;

    public e_2(DataSource<T> real) {
        this.real = real;
    }
}
