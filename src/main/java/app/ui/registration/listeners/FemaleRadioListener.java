/*
 * Handles a tap on the female option. It clears all gender selections first and then checks only
 * the female radio button.
 */
package app.ui.registration.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;

public class FemaleRadioListener implements View.OnClickListener {

    public final CreateAccountActivity activity;

    public FemaleRadioListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clearing runs first, so it cannot undo the check that follows.
        CreateAccountActivity.clearGenderSelection(activity);
        activity.radioButtonFemale.setChecked(true);
    }
}
