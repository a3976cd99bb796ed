/*
 * Shows every question of the category named by the "cid" extra with its correct option, in one
 * scrolling text view, replacing a loading message once the fetch ends.
 */
package com.examendemanejo.sv.Activity;

import android.app.*;
import android.os.*;
import android.widget.*;
import com.examendemanejo.sv.*;
import app.sv.ui.*;
import callback.*;
import model.*;

public class BaloDetails extends Activity {
    public TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scroll = new ScrollView(this);
        text = new TextView(this);
        scroll.addView(text);
        setContentView(scroll);
        new CompatDelegate(this);
        setTitle(getIntent().getStringExtra("name"));
        QuestionsLoader.load(getIntent().getStringExtra("cid"), () -> text.setText(R.string.loading), (status, code, message, list) -> {
            // Only status "1" counts as success; otherwise the message, including the loader's
            // exception text on failure, is shown.
            if (!status.equals("1")) {
                text.setText(message);
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (Object item : list) {
                Question question = (Question) item;
                // answer indexes options; e.g. answer 2 shows the third option after the check
                // mark.
                builder.append(question.question).append("\n✔ ").append(question.options[question.answer]).append("\n\n");
            }
            text.setText(builder);
        });
    }
}
