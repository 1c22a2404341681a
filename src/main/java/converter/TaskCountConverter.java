package converter;

/**
 * Turns the optional task count of a job response into a plain count.
 */
public final class TaskCountConverter {
    private TaskCountConverter() {
    }

    /**
     * A missing count (null) counts as 0.
     */
    public static int toInt(Integer taskCount) {
        return taskCount != null ? taskCount : 0;
    }
}
