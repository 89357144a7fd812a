/*
 * Submits the provider's rating of a customer from the rating screen, without any validation. A
 * click immediately shows a progress dialog and builds parameters from the device info, the
 * screen's customer and booking ids, the session provider id, the comment text and the rating bar
 * value. It then posts them, and SubmitRatingCallback closes the screen on success or reports the
 * error.
 */
package app.reviews.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zenbenex.professional.activities.reviews.GiveRatingToUserActivity;

import zenbenex.provider.endpoints.ApiUrls;
import com.android.volley.Request;
import app.reviews.MessageErrorListener;
import app.reviews.ReviewsRequest;
import app.reviews.MessageResponseListener;
import app.ui.AppUtils;
import app.session.SessionHelper;
import app.utils.EditTextUtils;

import java.util.Map;

public class SubmitRatingClickListener implements View.OnClickListener {
    public final GiveRatingToUserActivity activity;

    @Override
    public void onClick(View view) {
        Dialog progressDialog = AppUtils.showProgressDialog(activity.activity);
        String url = ApiUrls.saveAndUpdateRatingUrl;
        Map<String, String> params = AppUtils.getDeviceInfoParams(activity.context);
        // The booking id is sent under the key service_id.
        params.put("customer_id", activity.customerId);
        params.put("service_id", activity.bookingId);
        params.put("service_provider_id", SessionHelper.getServiceProvider(activity.context).getId());
        EditTextUtils.putText(activity.editTextMessage, params, "service_provider_comments_for_user");
        // Float.toString renders the bar value with a decimal point, so three stars are sent as
        // "3.0" and three and a half as "3.5".
        params.put("rating_for_customer", Float.toString(activity.ratingBar.getRating()));
        Context context = activity.context;
        SubmitRatingCallback userSubmitRatingCallback = new SubmitRatingCallback(activity, progressDialog);
        // When offline, no request is queued; the callback's error path dismisses the dialog and
        // shows the fixed message as a long toast.
        if (AppUtils.isNetworkConnected(context)) {
            AppUtils.enqueueWithRetry(new ReviewsRequest(Request.Method.POST, url, new MessageResponseListener(userSubmitRatingCallback), new MessageErrorListener(userSubmitRatingCallback), params), context);
        } else {
            userSubmitRatingCallback.onError("Internet not found!");
        }
    }

    public SubmitRatingClickListener(GiveRatingToUserActivity giveRatingToUserActivity) {
        this.activity = giveRatingToUserActivity;
    }
}
