/*
 * Shows business categories as checkable rows with their booking prices, and keeps the row data in
 * step with edits posted over the default EventBus. The constructor stores the list and subscribes
 * the adapter. onBindViewHolder turns each category's booking flags and hourly prices into one
 * price line and a checkbox state. A sticky BusinessCategorySelectedEvent updates the matching
 * category in place, redraws the list and is then cleared.
 */
package com.zenbenex.professional.activities.auth.registration.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import app.model.holder.BusinessCategorySelectedEvent;
import app.registration.business.listeners.BusinessCategoryClickListener;
import com.zenbenex.professional.models.business_categories.BusinessCategory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessRecyclerViewAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Static, so every adapter instance reads the same list, and constructing a new adapter
     * replaces it for all of them.
     */
    public static ArrayList<BusinessCategory> categories;
    /**
     * Redraws every row, so code holding the adapter can request a full refresh after changing a
     * category.
     */
    public SelectionCallback callback = new SelectionCallback() {
        @Override
        public void onSelectionChanged() {
            notifyDataSetChanged();
        }
    };

    public interface SelectionCallback {
        void onSelectionChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mainHolder, int position) {
        final ViewHolder holder = (ViewHolder) mainHolder;

        final BusinessCategory businessCategory = categories.get(position);
        holder.textViewFieldItem.setText(businessCategory.getTitle());
        // Each enabled booking type adds one segment. For instant "1" at 200, schedule "1" at 300
        // and contract "0", the result is "Instant: 200 rs/hr Schedule: 300 rs/hr". With only
        // schedule enabled, the text starts with a space. The flag getters must not return null,
        // or equalsIgnoreCase throws.
        String price="";

        if(businessCategory.getInstant_booking().equalsIgnoreCase("1"))
        {
            price=new StringBuilder("Instant: ").append(businessCategory.getPrice_per_hour_instant()).append(" rs/hr").toString();
        }

        if(businessCategory.getSchedule_booking().equalsIgnoreCase("1"))
        {
            price=new StringBuilder(price).append(" Schedule: ").append(businessCategory.getPrice_per_hour_schedule()).append(" rs/hr").toString();
        }

        if(businessCategory.getContract_booking().equalsIgnoreCase("1"))
        {
            price=new StringBuilder(price).append(" Contract: ").append(businessCategory.getPrice_per_hour_contract()).append(" rs/hr").toString();
        }


        // Visibility is set on both branches because holders are reused and would otherwise keep a
        // previous row's state.
        if(!TextUtils.isEmpty(price))
        {
            holder.textViewFieldItem2.setText(price);
            holder.textViewFieldItem2.setVisibility(View.VISIBLE);
        }else {
            holder.textViewFieldItem2.setVisibility(View.GONE); 
        }

        // Any value other than 1 counts as unselected; both branches are set for the same reuse
        // reason.
        if(businessCategory.getSelected()==1)
        {
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // A new listener is set on every bind so the captured position and category match the row
        // now shown.
        holder.checkBox.setOnClickListener(new BusinessCategoryClickListener(this, holder, position, businessCategory));
    }

    /**
     * Sticky, so an edit posted before this adapter registered is still applied. adapterPosition is
     * parsed as a list position, so it must be a decimal index within categories, or parseInt or
     * get throws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBusinessCategorySelected(BusinessCategorySelectedEvent event)
    {
        categories.get(Integer.parseInt(event.adapterPosition)).setPrice_per_hour_instant(event.pricePerHourInstant);
        categories.get(Integer.parseInt(event.adapterPosition)).setPrice_per_hour_schedule(event.pricePerHourSchedule);
        categories.get(Integer.parseInt(event.adapterPosition)).setPrice_per_hour_contract(event.pricePerHourContract);

        categories.get(Integer.parseInt(event.adapterPosition)).setInstant_booking(event.instantBooking);
        categories.get(Integer.parseInt(event.adapterPosition)).setSchedule_booking(event.scheduleBooking);
        categories.get(Integer.parseInt(event.adapterPosition)).setContract_booking(event.contractBooking);

        categories.get(Integer.parseInt(event.adapterPosition)).setDownload_data("0");

        // Only "0", in any letter case, clears the selection. Any other string, including an empty
        // one, marks the row selected, and a null value throws.
        if(event.selected.equalsIgnoreCase("0"))
            categories.get(Integer.parseInt(event.adapterPosition)).setSelected(0);
        else
            categories.get(Integer.parseInt(event.adapterPosition)).setSelected(1);

        // The event is removed only after the update succeeds; if parsing or get throws first, the
        // sticky event stays and is delivered again when a subscriber next registers.
        notifyDataSetChanged();
        EventBus.getDefault().removeStickyEvent(event);
    }

    public BusinessRecyclerViewAdapter(ArrayList<BusinessCategory> businessCategories, Context context, Activity activity) {
        categories=businessCategories;
        this.activity = activity;
        // A pending sticky event can be delivered as soon as this line runs, which is why
        // categories is assigned first.
        EventBus.getDefault().register(this);
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.primary_business_layout,parent,false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewFieldItem)
        public TextView textViewFieldItem;
        @BindView(R.id.textViewFieldItem2)
        public TextView textViewFieldItem2;
        @BindView(R.id.checkBox)
        public CheckBox checkBox;

        public ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
