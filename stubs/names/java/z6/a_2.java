package z6;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics: wraps the real metrics; a_3 is its Builder. */
public final class a_2 {
    public final ClientMetrics real;

    /** sourceMetrics holds z6.d_2 values. */
    public a_2(f_2 window, List<?> sourceMetrics, b_2 globalMetrics, String appNamespace) {
        ClientMetrics.Builder builder = ClientMetrics.newBuilder().setWindow(window.real).setGlobalMetrics(globalMetrics.real).setAppNamespace(appNamespace);
        for (Object metrics : sourceMetrics) {
            builder.addLogSourceMetrics(((d_2) metrics).real);
        }
        this.real = builder.build();
    }

    /** Stand-in for com.google.android.datatransport.runtime.firebase.transport.ClientMetrics.Builder, filled through its fields. */
    public static final class a_3 {
        public f_2 a;
        public final List<Object> b = new ArrayList<>();
        public b_2 c;
        public String d = "";
    }
}
