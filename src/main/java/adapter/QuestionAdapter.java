/*
 * Shows each question as a numbered grid cell colored by its state and forwards taps to
 * clickListener with the position.
 */
package adapter;

import android.graphics.*;
import android.view.*;
import android.widget.*;
import com.examendemanejo.sv.Activity.*;
import model.*;
import recycler.*;
import java.util.*;

public class QuestionAdapter extends ArrayAdapter<Question> {
    public ItemClickListener clickListener;

    public QuestionAdapter(QuizDetails activity, ArrayList questions) {
        super(activity, android.R.layout.simple_list_item_1, questions);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) super.getView(position, convertView, parent);
        int state = getItem(position).state;
        // Numbers are 1-based: position 0 shows "1".
        cell.setText(String.valueOf(position + 1));
        // State 4 and state 0 each get their own color; every other state, such as 1, shares the
        // third.
        cell.setBackgroundColor(state == 4 ? 0xFF1565C0 : state == 0 ? 0xFFE0E0E0 : 0xFF2E7D32);
        cell.setTextColor(state == 0 ? Color.BLACK : Color.WHITE);
        // clickListener must be assigned before any cell is tapped.
        cell.setOnClickListener(view -> clickListener.onItemClick(position));
        return cell;
    }
}
