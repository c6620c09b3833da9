/*
 * Backs Kotlin's Random API with ThreadLocalRandom, fetched for the calling thread on each getImpl
 * call.
 */
package app.random;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class RandomProvider extends AbstractPlatformRandom {

	// Public methods

	@Override
	public final Random getImpl() {
		return ThreadLocalRandom.current();
	}

}
