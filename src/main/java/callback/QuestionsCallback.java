/*
 * Receives the fetch status, code, message and Question list.
 */
package callback;

import java.util.*;

public interface QuestionsCallback {
    void onResult(String status, String code, String message, ArrayList list);
}
