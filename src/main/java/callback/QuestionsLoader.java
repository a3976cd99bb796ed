/*
 * Fetches a category's questions off the main thread and posts the result to the main thread;
 * start runs synchronously first.
 */
package callback;

import android.net.*;
import android.os.*;
import model.*;
import settings.*;
import org.json.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

public final class QuestionsLoader {
    /**
     * The response must hold a data array of objects with question, an options string array and an
     * int answer, plus string status, code and message.
     */
    public static void load(String cid, LoadCallback start, QuestionsCallback callback) {
        start.onStart();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList list = new ArrayList();
            String[] result;
            // cid is URL-encoded before being appended as the query value.
            try (InputStream in = new URL(AppConfig.apiUrl + "questions?cid=" + Uri.encode(cid)).openStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                JSONArray data = json.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    JSONArray options = item.getJSONArray("options");
                    Question question = new Question();
                    question.question = item.getString("question");
                    question.options = new String[options.length()];
                    for (int j = 0; j < options.length(); j++) {
                        question.options[j] = options.getString(j);
                    }
                    question.answer = item.getInt("answer");
                    list.add(question);
                }
                result = new String[]{json.getString("status"), json.getString("code"), json.getString("message")};
            } catch (IOException | JSONException e) {
                list.clear();
                result = new String[]{"0", "-1", e.toString()};
            }
            // The posted lambda needs an effectively final copy of result.
            String[] answer = result;
            main.post(() -> callback.onResult(answer[0], answer[1], answer[2], list));
        }).start();
    }
}
