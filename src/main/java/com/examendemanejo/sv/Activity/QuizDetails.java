/*
 * Runs a timed exam: questions for the "cid" extra load with a MultiTargetDelegate as both start
 * and result callback, then show one at a time; the timer running out or the last answer scores
 * it.
 */
package com.examendemanejo.sv.Activity;

import android.app.*;
import android.os.*;
import android.text.format.*;
import android.view.*;
import android.widget.*;
import com.examendemanejo.sv.*;
import adapter.*;
import app.sv.ui.*;
import callback.*;
import model.*;
import java.util.*;

public class QuizDetails extends Activity {
    static final long EXAM_TIME = 30 * 60 * 1000L;

    public ArrayList questions = new ArrayList();
    public View loadingView, actionButton, contentView;
    public GridView questionList;
    public Button answerButton;
    public QuestionAdapter questionAdapter;
    /**
     * One entry per question holding the chosen option index, or -1 when the answer button was
     * pressed with nothing checked.
     */
    public int[] selectedAnswers;
    public CountDownTimer countDownTimer;
    public ProgressBar progressBar;
    public int current;
    TextView questionText, timerText;
    RadioGroup options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        new CompatDelegate(this);
        setTitle(getIntent().getStringExtra("name"));
        loadingView = findViewById(R.id.loading);
        actionButton = findViewById(R.id.action_button);
        contentView = findViewById(R.id.content_view);
        questionList = findViewById(R.id.question_list);
        answerButton = findViewById(R.id.answer_button);
        progressBar = findViewById(R.id.progress);
        questionText = findViewById(R.id.question_text);
        timerText = findViewById(R.id.timer);
        options = findViewById(R.id.options);
        actionButton.setEnabled(false);
        actionButton.setOnClickListener(view -> finish());
        answerButton.setEnabled(false);
        answerButton.setOnClickListener(view -> answer());
        // Ticks once a second for 30 minutes, showing remaining time as mm:ss; reaching zero
        // scores the exam.
        countDownTimer = new CountDownTimer(EXAM_TIME, 1000) {
            @Override
            public void onTick(long millisLeft) {
                timerText.setText(DateUtils.formatElapsedTime(millisLeft / 1000));
            }

            @Override
            public void onFinish() {
                endQuiz();
            }
        };
        MultiTargetDelegate cb = new MultiTargetDelegate(15, this);
        QuestionsLoader.load(getIntent().getStringExtra("cid"), cb, cb);
    }

    /**
     * Rebuilds the radio buttons for the current question and refreshes the grid so state colors
     * redraw.
     */
    public void showQuestion() {
        Question question = (Question) questions.get(current);
        questionText.setText((current + 1) + ". " + question.question);
        options.removeAllViews();
        for (String option : question.options) {
            RadioButton button = new RadioButton(this);
            button.setText(option);
            options.addView(button);
        }
        questionAdapter.refresh();
    }

    void answer() {
        // With nothing checked the checked id is -1, findViewById returns null and indexOfChild
        // gives -1.
        selectedAnswers[current] = options.indexOfChild(options.findViewById(options.getCheckedRadioButtonId()));
        ((Question) questions.get(current)).state = 1;
        // The last question ends the exam instead of advancing; e.g. with 10 questions, current 9
        // ends it.
        if (current + 1 >= questions.size()) {
            endQuiz();
            return;
        }
        current++;
        ((Question) questions.get(current)).state = 4;
        // Progress is 1-based: moving to index 3 shows 4.
        progressBar.setProgress(current + 1);
        showQuestion();
    }

    void endQuiz() {
        // Cancelling keeps onFinish from scoring a second time after the last answer already ended
        // the exam.
        countDownTimer.cancel();
        answerButton.setEnabled(false);
        int right = 0;
        for (int i = 0; i < questions.size(); i++) {
            // A question counts as right when its stored index equals answer; e.g. answers 1, 0, 2
            // and choices 1, 2, 2 give 2 of 3.
            if (selectedAnswers[i] == ((Question) questions.get(i)).answer) {
                right++;
            }
        }
        new AlertDialog.Builder(this).setMessage(getString(R.string.result_score, right, questions.size()))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
