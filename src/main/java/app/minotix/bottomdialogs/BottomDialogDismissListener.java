package app.minotix.bottomdialogs;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.bottom_dialogs.BottomDialogHeadingTextActivity;

/**
 * The close icon of the bottom dialog closes it.
 */
public class BottomDialogDismissListener implements View.OnClickListener {

    public final BottomDialogHeadingTextActivity activity;

    public BottomDialogDismissListener(BottomDialogHeadingTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.hostActivity.finish();
    }
}
