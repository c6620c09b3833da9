package app.push;

/** The global router as HostActivityComponent labels it; CommandQueue is one. */
public interface PushRepository {
}
