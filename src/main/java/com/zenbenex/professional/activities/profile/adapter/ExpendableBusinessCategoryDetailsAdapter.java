/*
 * Feeds a ListView one row per ServiceProviderCategories entry, showing the category name and a
 * price line for each enabled booking type. getView reuses the row passed in when there is one,
 * keeping its ViewHolder in the view's tag so ids are bound once per inflated row.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.user.ServiceProviderCategories;

import app.utils.EditTextUtils;

import java.util.ArrayList;

public class ExpendableBusinessCategoryDetailsAdapter extends ArrayAdapter<ServiceProviderCategories> {

    public ArrayList<ServiceProviderCategories> categories;
    public LayoutInflater inflater;
    /**
     * Holds the holder of the row being filled by the latest getView call; it is meaningful only
     * during that call.
     */
    public ViewHolder currentHolder = null;

    public ExpendableBusinessCategoryDetailsAdapter(Context context, int textViewResourceId,
                                          ArrayList<ServiceProviderCategories> objects, Activity activity) {
        super(context, textViewResourceId, objects);
        categories = objects;
        inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public class ViewHolder {
        @BindView(R.id.textViewHeadingText)
        public TextView textViewHeadingText;
        @BindView(R.id.textViewSubHeadingText)
        public TextView textViewSubHeadingText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        // A null view means no recycled row exists, so a new one is inflated and tagged; otherwise
        // the holder stored in the tag earlier is read back.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.recycler_view_business_cat_show_list_item, parent, false);
            currentHolder = new ViewHolder(view);
            view.setTag(currentHolder);
        } else {
            currentHolder = (ViewHolder) view.getTag();
        }

        ServiceProviderCategories category=categories.get(position);
        // Stays empty if no booking flag equals "1" ignoring case. Each enabled type adds its
        // label, price and " rs/hr" in the order instant, schedule, contract. For example, with
        // instant "1", price 200 and the other flags "0", the line is built from "Instant: ",
        // "200" and " rs/hr".
        String subHeading="";
        if(category.getInstant_booking().equalsIgnoreCase("1")){
            subHeading= EditTextUtils.startText("Instant: ").append(category.getPrice_hour_instant()).append(" rs/hr").toString();
        }
        if (category.getSchedule_booking().equalsIgnoreCase("1")) {
            subHeading=EditTextUtils.appendText(subHeading," Schedule: ").append(category.getPrice_hour_schedule()).append(" rs/hr").toString();
        }
        if (category.getContract_booking().equalsIgnoreCase("1")) {
            subHeading=EditTextUtils.appendText(subHeading," Contract: ").append(category.getPrice_hour_contract()).append(" rs/hr").toString();
        }
        currentHolder.textViewHeadingText.setText(category.getCategory_name());
        currentHolder.textViewSubHeadingText.setText(subHeading);
        return view;
    }
}
