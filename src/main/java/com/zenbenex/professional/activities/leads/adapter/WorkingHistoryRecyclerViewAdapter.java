/*
 * Feeds a list of ContractWorkingHistory entries to a RecyclerView. onCreateViewHolder inflates
 * working_history_recycler_item and ButterKnife binds its three TextViews. onBindViewHolder then
 * fills them from the entry at that position, taking the label texts from the activity's string
 * resources.
 */
package com.zenbenex.professional.activities.leads.adapter;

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
import com.zenbenex.professional.models.leads.ContractWorkingHistory;

import java.util.ArrayList;

/**
 * Shows one row per working day of a contract lead: the date, and when work started and ended.
 * The list is kept by reference, so appended days show once the adapter is notified.
 */
public class WorkingHistoryRecyclerViewAdapter extends RecyclerView.Adapter<WorkingHistoryRecyclerViewAdapter.ViewHolder> {

    public ArrayList<ContractWorkingHistory> items;
    /**
     * Used only to read the started and ended labels; the context argument is not stored.
     */
    public Activity activity;

    public WorkingHistoryRecyclerViewAdapter(Context context, ArrayList<ContractWorkingHistory> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.working_history_recycler_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is below getItemCount(), so it is a valid index into items.
        ContractWorkingHistory item = items.get(position);

        holder.textViewWorkingDate.setText(item.getWorking_date());
        // Label and value are joined with no separator, so any spacing must come from the string
        // resource.
        holder.textViewStartTime.setText(activity.getString(R.string.WorkingHistoryRecyclerViewAdapter_started) + item.getStart_time());
        // A day still in progress has a null end time and shows only the label, e.g. the label
        // followed by nothing.
        holder.textViewEndTime.setText(activity.getString(R.string.WorkingHistoryRecyclerViewAdapter_ended) + (item.getEnd_time() == null ? "" : item.getEnd_time()));
    }

    @Override
    public int getItemCount() {
        // items must not be null, or this throws.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewWorkingDate) public TextView textViewWorkingDate;
        @BindView(R.id.textViewStartTime) public TextView textViewStartTime;
        @BindView(R.id.textViewEndTime) public TextView textViewEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each annotated id must exist in the inflated row, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
