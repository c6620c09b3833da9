package app.screen;

import com.github.terrakok.cicerone.Screen;
import app.pipeline.CommandQueue;

import chat.wrapper.ClientWrapper;
import chat.wrapper.ServerWrapper;

public final class DelegatingRouter extends CommandQueue {
	public final CommandQueue delegate;

	/** The wrapped router, as the flow screens read it. */
	public final CommandQueue parentRouter;

	public DelegatingRouter(CommandQueue delegate) {
		super();

		this.delegate = delegate;
		this.parentRouter = delegate;
	}

	/**
	 * Wraps the screen in ServerWrapper and queues it on this router.
	 */
	public void pushPrimaryScreen(final Screen screen) {
		execute(new ServerWrapper(screen));
	}

	/**
	 * Wraps the screen in ClientWrapper and queues it on this router.
	 */
	public void pushSecondaryScreen(final Screen screen) {
		execute(new ClientWrapper(screen));
	}

	// Hands the screen to the wrapped router instead of this one.
	public void delegateScreen(final Screen screen) {
		delegate.navigateTo(screen);
	}

	/** Opens the screen on top of the current one, which stays beneath it (an info popup). */
	public void enqueueLast(final Screen screen) {
		pushSecondaryScreen(screen);
	}
}
