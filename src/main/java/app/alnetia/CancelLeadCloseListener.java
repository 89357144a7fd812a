/*
 * Closes the cancel screen on a tap by finishing the held activity, so no reason is sent and no
 * request is made.
 */
package app.alnetia;

import android.view.View;

import com.zenbenex.professional.activities.cancel_lead.AlneTiaActivity;

/**
 * Closes the cancel screen without sending any reason.
 */
public class CancelLeadCloseListener implements View.OnClickListener
{
    public final AlneTiaActivity activity;


    public CancelLeadCloseListener(AlneTiaActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
