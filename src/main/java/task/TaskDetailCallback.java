/*
 * Callback contract that hands a TaskDetailFragment instance to the implementer.
 */
package task;

public interface TaskDetailCallback {
    void onTaskFragment(TaskDetailFragment fragment);
}
