package routing;

import app.host.AppHost;

/** The global navigation as MiscProvider2 reads its router, through holder. */
public class RouterHolder extends AppHost {
    public final Object holder = navigator;
}
