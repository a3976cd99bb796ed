/*
 * Opens the chosen category's quiz or answer list, passing its name and id as the "name" and "cid"
 * extras those activities read, then dismisses the dialog.
 */
package listener;

import android.app.*;
import android.content.*;
import android.view.*;
import com.examendemanejo.sv.Activity.*;
import model.*;

public class ChooseModeClickListener implements View.OnClickListener {
    final MainActivity activity;
    final int position;
    final Dialog dialog;
    final int mode;

    public ChooseModeClickListener(MainActivity activity, int position, Dialog dialog, int mode) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // position indexes MainActivity.categories, built in the list's display order.
        Category category = (Category) activity.categories.get(position);
        // Mode 0 opens QuizDetails; any other mode opens BaloDetails.
        Intent intent = new Intent(activity, mode == 0 ? QuizDetails.class : BaloDetails.class);
        intent.putExtra("name", category.name);
        intent.putExtra("cid", category.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
