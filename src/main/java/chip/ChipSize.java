/*
 * Status chip sizes; Small is a single shared instance.
 */
package chip;

public interface ChipSize {

    public static final class Small implements ChipSize {
        public static final Small instance = new Small();

        private Small() {
        }
    }
}
