/*
 * Handles a tap on the male option. It clears all gender selections first and then checks only the
 * male radio button.
 */
package app.ui.registration.listeners;

import android.view.View;

import com.zenbenex.professional.activities.auth.registration.CreateAccountActivity;

public class MaleRadioListener implements View.OnClickListener {

    public final CreateAccountActivity activity;

    public MaleRadioListener(CreateAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The order matters: clearing after setChecked would remove the new choice.
        CreateAccountActivity.clearGenderSelection(activity);
        activity.radioButtonMale.setChecked(true);
    }
}
