package u4;

import com.facebook.datasource.DataSources;

/**
 * Stand-in for com.facebook.datasource.DataSources' failed-data-source supplier (used when there
 * is no image request): each get() is a real data source failed with that cause.
 */
public final class f_2 implements k4.h_2<e_2<Object>> {
    @Override
    public e_2<Object> get() {
        return new e_2<>(DataSources.<Object>immediateFailedDataSource(new NullPointerException("no image request")));
    }
}
