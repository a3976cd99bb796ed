/*
 * Stores a result and marks the completion done in one call.
 */
package tasks;

public class TaskCompletion {
    Object result;
    public boolean complete;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
    }
}
