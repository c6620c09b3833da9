package app.random;

import j$.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import randomness.RandomSource;

public final class RandomProvider extends RandomSource {

	// Public methods

	@Override
	public final Random createRandom() {
		// This is the calling thread's own generator; do not hand it to other threads.
		return ThreadLocalRandom.current();
	}

}
