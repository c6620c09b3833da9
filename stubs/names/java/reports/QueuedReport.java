package reports;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

import java.io.File;

/** Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId: wraps the real report. */
public final class QueuedReport {
    public final CrashlyticsReportWithSessionId real;

    public QueuedReport(CrashlyticsReportWithSessionId real) {
        this.real = real;
    }

    public String getSessionId() {
        return real.getSessionId();
    }

    public File getReportFile() {
        return real.getReportFile();
    }
}
