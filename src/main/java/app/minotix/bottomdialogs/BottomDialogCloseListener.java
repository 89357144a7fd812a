package app.minotix.bottomdialogs;

import android.view.View;

import com.zenbenex.professional.activities.util_activities.bottom_dialogs.BottomDialogHeadingTextActivity;

/**
 * The close icon of the bottom dialog, or a tap on the empty part above it, closes it.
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
