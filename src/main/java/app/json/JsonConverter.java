package app.json;

/** The label AppComponent gives the phone number util binding (jsonProvider). */
public interface JsonConverter {
}
