/*
 * Opens the date picker for the birthday field, tagging the request as "dob" and passing a dialog
 * title. The provider's stored birth date is passed as the preselected date only when it is
 * non-empty, so a provider with no date opens the picker without that extra. The picker is started
 * without expecting a result back.
 */
package app.profile.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.EditProfileActivity;
import com.zenbenex.professional.activities.util_activities.DatePickerActivity;

public class BirthdayPickerClick implements View.OnClickListener {

    public final EditProfileActivity activity;

    public BirthdayPickerClick(EditProfileActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent datePickerActivity = new Intent(activity.activity, DatePickerActivity.class);
        datePickerActivity.putExtra("usageFor", "dob");
        datePickerActivity.putExtra("dialog_title", activity.getString(R.string.EditProfileActivity_Set_Birthday));
        if(!TextUtils.isEmpty(activity.serviceProvider.getDob())) {
            datePickerActivity.putExtra("date_pre_selected", activity.serviceProvider.getDob());
        }
        activity.activity.startActivity(datePickerActivity);
    }
}
