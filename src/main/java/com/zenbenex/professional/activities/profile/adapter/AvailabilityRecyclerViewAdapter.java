/*
 * Lists a provider's availability slots in a RecyclerView, one row per ServiceProviderAvailability
 * in the given list. The adapter keeps the caller's list by reference, so adding or removing
 * entries there changes what getItemCount and onBindViewHolder see once the adapter is notified.
 * Each row's delete view gets an AvailabilityDeleteClickListener holding this adapter and that
 * slot.
 */
package com.zenbenex.professional.activities.profile.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.user.ServiceProviderAvailability;

import app.profile.listeners.availability.AvailabilityDeleteClickListener;

import java.util.ArrayList;

public class AvailabilityRecyclerViewAdapter extends RecyclerView.Adapter {
    public ArrayList<ServiceProviderAvailability> availabilities;
    public Activity activity;
    /**
     * The context argument is not stored; the activity is kept to read string resources when
     * binding.
     */
    public AvailabilityRecyclerViewAdapter(Context context, ArrayList<ServiceProviderAvailability> availabilities,Activity activity){
        this.availabilities=availabilities;
        this.activity=activity;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textStartTime)
        public TextView textStartTime;
        @BindView(R.id.textEndTime)
        public TextView textEndTime;
        @BindView(R.id.textViewDelete)
        public TextView textViewDelete;

    public MyViewHolder(View view){
        super(view);
        ButterKnife.bind(this, view);
    }
}
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_availability_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder=(MyViewHolder)holder;
        ServiceProviderAvailability availability=availabilities.get(position);
        // The start view shows the start time followed by the localized "to" string, and the end
        // time has its own view, so the row reads as a range.
        viewHolder.textStartTime.setText(availability.getStart_time()+activity.getString(R.string.AvailabilityRecyclerViewAdapter_to));
        viewHolder.textEndTime.setText(availability.getEnd_time());
        // The listener is replaced on every bind and receives the slot object rather than its
        // position, which changes as rows are recycled.
        viewHolder.textViewDelete.setOnClickListener(new AvailabilityDeleteClickListener(this,availability));
    }

    @Override
    public int getItemCount() {
        return availabilities.size();
    }

}
