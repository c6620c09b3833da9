package reports;

import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

/** Stand-in for com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender: wraps the real sender; callers use no member. */
public final class ReportSender {
    public final DataTransportCrashlyticsReportSender real;

    public ReportSender(DataTransportCrashlyticsReportSender real) {
        this.real = real;
    }
}
