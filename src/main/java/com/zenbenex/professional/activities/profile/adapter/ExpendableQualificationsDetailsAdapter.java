/*
 * Feeds a ListView one row per ServiceProviderQualifications entry, showing the qualification type
 * text above the institution and end year, and opens ProfessionalDetailsActivity for the tapped
 * row. Rows are recycled through the view's tag as in the business category adapter, and the
 * shared currentHolder is only valid during one getView call.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.activities.profile.ProfessionalDetailsActivity;
import com.zenbenex.professional.models.user.ServiceProviderQualifications;

import java.util.ArrayList;

public class ExpendableQualificationsDetailsAdapter extends ArrayAdapter<ServiceProviderQualifications> {

    public ArrayList<ServiceProviderQualifications> qualifications;
    public LayoutInflater inflater;
    public ViewHolder currentHolder = null;
    /**
     * An Activity context is used to start the details screen; starting an activity from a plain
     * application context would require FLAG_ACTIVITY_NEW_TASK.
     */
    public Activity activity;

    public ExpendableQualificationsDetailsAdapter(Context context, int textViewResourceId,
                                          ArrayList<ServiceProviderQualifications> objects, Activity activity) {
        super(context, textViewResourceId, objects);
        qualifications = objects;
        this.activity = activity;
        inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder {
        @BindView(R.id.textViewQualifications)
        public TextView textViewQualifications;
        @BindView(R.id.textViewQualificationsType)
        public TextView textViewQualificationsType;
        @BindView(R.id.linearLayoutOuter)
        public LinearLayout linearLayoutOuter;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(
                    R.layout.recycler_view_qualifications_list_item, parent, false);
            currentHolder = new ViewHolder(view);
            view.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) view.getTag();
        }

        ServiceProviderQualifications qualification=qualifications.get(position);
        currentHolder.textViewQualifications.setText(qualification.getQualification_type_text());
        // The second line shows the institution name, a space and the end year in parentheses.
        currentHolder.textViewQualificationsType.setText(qualification.getInstitution_name()
        +" ("+qualification.getEnd_year()+")");
        // The listener is set on every bind so that a recycled row opens its current position, not
        // the one it was first built for.
        currentHolder.linearLayoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProfessionalDetailsActivity.class);
                // The position is sent as a String extra under "qualification_position", not an
                // int, so the receiving screen has to parse it back into an index.
                intent.putExtra("qualification_position", Integer.toString(position));
                activity.startActivity(intent);
            }
        });
        return view;
    }
}
