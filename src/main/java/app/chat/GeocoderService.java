package app.chat;

/** The label AppComponent gives the geocoder-backed location service binding (mediaProvider). */
public interface GeocoderService {
}
