/*
 * Keeps one wrapped composable lambda per singleton body, built once in the static block by
 * ComposableLambdaKt.composableLambdaInstance with tracking off. Each lambda uses the same key
 * that its body passes to traceEventStart. Instance getters and generic static accessors return
 * these shared objects, and SnackbarContent reads getTaskDetailContent back through instance.
 */
package task;

import E8.Function2;
import E8.Function3;
import Y0.ComposableLambdaKt;

/**
 * Singleton holding the composable lambdas of the task detail screen.
 */
public final class TaskDetailComposables {
    public static final TaskDetailComposables instance = new TaskDetailComposables();
    /**
     * Non-final fields filled by the static block below; instance is created first, but its
     * getters read the fields at call time, so they return the wrapped lambdas once class
     * initialization has finished.
     */
    private static Function2 placeholderContent;
    private static Function3 saveButtonContent;
    private static Function2 takePhotoIconContent;
    private static Function3 taskDetailContent;
    private static Function2 snackbarContent;

    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    public final Function3 getSaveButtonContent() {
        return saveButtonContent;
    }

    public final Function2 getTakePhotoIconContent() {
        return takePhotoIconContent;
    }

    public final Function3 getTaskDetailContent() {
        return taskDetailContent;
    }

    static {
        placeholderContent = ComposableLambdaKt.composableLambdaInstance(-493278829, false, PlaceholderContent.instance);
        saveButtonContent = ComposableLambdaKt.composableLambdaInstance(1687292577, false, SaveButtonContent.instance);
        takePhotoIconContent = ComposableLambdaKt.composableLambdaInstance(-718833031, false, TakePhotoIconContent.instance);
        taskDetailContent = ComposableLambdaKt.composableLambdaInstance(-991391812, false, TaskDetailContent.instance);
        snackbarContent = ComposableLambdaKt.composableLambdaInstance(-1954213333, false, SnackbarContent.instance);
    }

    /*
     * The same lambdas for the Kotlin screen, which takes them as composable function types.
     */
    @SuppressWarnings("unchecked")
    public static <T> T placeholderContent() {
        // The cast is unchecked, so a wrong T fails with ClassCastException only where the caller
        // uses the result.
        return (T) placeholderContent;
    }

    @SuppressWarnings("unchecked")
    public static <T> T saveButtonContent() {
        return (T) saveButtonContent;
    }

    @SuppressWarnings("unchecked")
    public static <T> T takePhotoIconContent() {
        return (T) takePhotoIconContent;
    }
}
