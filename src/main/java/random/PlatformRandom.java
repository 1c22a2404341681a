/*
 * Supplies randomness from the calling thread's ThreadLocalRandom. g returns the current instance
 * after a non-null check, and e returns an int from origin inclusive to bound exclusive.
 */
package random;

import F8.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class PlatformRandom extends J8.a_2 {
    @Override // J8.a_2
    public Random g () {
        ThreadLocalRandom threadLocalRandomCurrent = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandomCurrent, "current(...)");
        return threadLocalRandomCurrent;
    }

    @Override // J8.a_2
    public int e(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }
}
