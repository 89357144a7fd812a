package app.minotix.bottomdialogs;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.bottom_dialogs.BottomDialogHeadingTextActivity;

/**
 * A tap on the empty part above the bottom dialog closes it.
 */
public class BottomDialogCloseListener implements View.OnClickListener {

    public final BottomDialogHeadingTextActivity activity;

    public BottomDialogCloseListener(BottomDialogHeadingTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hostActivity.finish();
    }
}
