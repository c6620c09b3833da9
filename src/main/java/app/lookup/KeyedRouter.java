/*
 * Pairs a key builder with a StoreRouter built from the given loader, the reader and a new
 * EventRouter, so each instance gets its own pair of caches.
 */
package app.lookup;

import app.resources2.ResourceLoader;
import resources.ResourceReader;
import store.StoreRouter;

public final class KeyedRouter implements EventHandler
{
	public final KeyBuilder keyBuilder;
	public final StoreRouter storeRouter;

	public KeyedRouter(
			PrefixedKeyBuilder keyBuilder,
			ResourceLoader loader,
			ResourceReader reader
	)
	{
		this.storeRouter = new StoreRouter(loader, reader, new EventRouter());
		this.keyBuilder = keyBuilder;
	}
}
