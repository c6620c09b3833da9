/*
 * Opens a classpath resource through this class, so names without a leading '/' resolve relative
 * to its package.
 */
package app.resources2;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import resource.ResourceOpener;

public final class ResourceLoader implements ResourceOpener {

	// Public constants

	public static final Logger LOG = Logger.getLogger(ResourceLoader.class.getName());

	// Public methods

	@Override
	public final InputStream openResource(String name) {
		InputStream resource = ResourceLoader.class.getResourceAsStream(name);
		if (resource == null) {
			LOG.log(Level.WARNING, String.format("File %s not found", name));
		}
		// A missing resource is logged and returned as null, so callers must check for null.
		return resource;
	}

}
