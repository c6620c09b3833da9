package app.export;

/** The label AppComponent gives the locale binding (exportProvider, a LocaleResolver). */
public interface ExportRunner {
}
