/*
 * Jumps the quiz to a tapped grid cell: the old question drops to answered or not-yet by its
 * stored choice, the tapped one becomes current.
 */
package listener;

import com.examendemanejo.sv.Activity.*;
import model.*;
import recycler.*;

public class QuestionClickListener implements ItemClickListener {
    final QuizDetails activity;

    public QuestionClickListener(QuizDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        QuizDetails activity = this.activity;
        ((Question) activity.questions.get(activity.current)).state = activity.selectedAnswers[activity.current] >= 0 ? 1 : 0;
        activity.current = position;
        ((Question) activity.questions.get(position)).state = 4;
        // E.g. tapping position 4 sets progress to 5.
        activity.progressBar.setProgress(position + 1);
        activity.showQuestion();
    }
}
