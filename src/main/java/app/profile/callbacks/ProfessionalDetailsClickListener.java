/*
 * Validates and submits one qualification entry from the professional details screen. Only the
 * institute name is required. The years and the qualification type come from spinner positions
 * looked up in the screen's year and qualification lists. When the screen holds a qualification
 * position, that entry's id is added to the parameters; otherwise no id is sent. The progress
 * dialog goes to ProfessionalSaveCallback, which handles the request outcome or the offline case.
 */
package app.profile.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.network.api.FallbackErrorListener;
import app.network.api.MapBodyRequest;
import app.network.api.QualificationSaveListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import app.utils.EditTextUtils;

import java.util.Map;

public class ProfessionalDetailsClickListener implements View.OnClickListener {
    public final ProfessionalDetailsActivity activity;

    @Override
    public void onClick(View view) {
        boolean valid = true;
        // An empty institute name is the only thing rejected; skills and the spinner choices are
        // not checked.
        if (EditTextUtils.getTextLength(activity.editTextInstituteName) == 0) {
            activity.editTextInstituteName.setError(activity.getString(R.string.validateMessageRequired));
            valid = false;
        }
        if (valid) {
            Dialog dialog = AppUtils.showProgressDialog(activity.activity);
            Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
            String id = SessionHelper.getServiceProvider(activity.context).getId();
            params.put("service_provider_id", id);
            // Spinner positions index straight into yearList, so each spinner must list its items
            // in the same order as that list. The years are sent by name.
            params.put("start_year", activity.yearList.get(activity.spinnerStartingYear.getSelectedItemPosition()).getName());
            params.put("end_year", activity.yearList.get(activity.spinnerEndingYear.getSelectedItemPosition()).getName());
            EditTextUtils.putText(activity.editTextInstituteName, params, "institution_name");
            // The qualification is sent by its id, unlike the years, which are sent by name.
            params.put("qualification_type", activity.qualificationList.get(activity.spinnerQualifications.getSelectedItemPosition()).getId());
            EditTextUtils.putText(activity.editTextSkills, params, "skills");
            // The null check is on qualificationPosition, but the id is read from qualification,
            // so both must be set together when an existing entry is edited.
            if (activity.qualificationPosition != null) {
                params.put("id", activity.qualification.getId());
            }
            Context context = activity.context;
            ProfessionalSaveCallback callback = new ProfessionalSaveCallback(activity, dialog);
            // When offline, the callback's error path runs at once with a fixed message and no
            // request is queued.
            if (AppUtils.isNetworkConnected(context)) {
                AppUtils.enqueueWithRetry(new MapBodyRequest(Request.Method.POST, ApiUrls.saveAndUpdateQualificationsUrl, new QualificationSaveListener(callback), new FallbackErrorListener(callback), params), context);
            } else {
                callback.onError("Internet not found!");
            }
        }
    }

    public ProfessionalDetailsClickListener(ProfessionalDetailsActivity professionalDetailsActivity) {
        this.activity = professionalDetailsActivity;
    }

}
