/*
 * Called once, on the caller's thread, before QuestionsLoader starts fetching.
 */
package callback;

public interface LoadCallback {
    void onStart();
}
