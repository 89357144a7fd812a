/*
 * Turns a list of id-name cancel reasons into tappable rows. onCreateViewHolder inflates each row
 * and wraps it in a ripple layout, and the holder binds its views inside that wrapper.
 * onBindViewHolder sets the row text and a click listener that receives this adapter, the bound
 * item and its position.
 */
package com.zenbenex.professional.activities.cancel_lead.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.generic.IdName;

import app.alnetia.dialog.CancelLeadSubmitClickListener;
import app.alnetia.host.CancelLeadHost;

import java.util.ArrayList;

public class CancelLeadRecyclerViewAdapter extends RecyclerView.Adapter<CancelLeadRecyclerViewAdapter.MyViewHolder>{

    /**
     * Kept as the caller's own list object; getItemCount and onBindViewHolder read it directly, so
     * it must not be null.
     */
    public ArrayList<IdName> items;
    public CancelLeadHost listener;

    @Override
    public void onBindViewHolder(CancelLeadRecyclerViewAdapter.MyViewHolder holder, int position) {

        IdName item = items.get(position);

        holder.textViewText.setText(item.getName());

        // A new listener is set on every bind, so a recycled holder drops the listener for its old
        // item and reports the current one.
        holder.linearLayoutOuter.setOnClickListener(new CancelLeadSubmitClickListener(this,item,position));
    }

    @Override
    public CancelLeadRecyclerViewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_cancel_reason_item, parent, false);
        // Wrap the inflated item view before handing it to the holder
        MaterialRippleLayout.RippleBuilder builder = MaterialRippleLayout.on(itemView);
        builder.rippleOverlay(true);
        builder.rippleAlpha(0.2f);
        // The colour is given as a packed ARGB int; the 0.2 alpha above makes the ripple faint,
        // and overlay draws it over the row content.
        builder.rippleColor(-10987432);
        builder.rippleHover(true);
        MaterialRippleLayout rippleLayout = builder.create();
        // The holder gets the wrapped view from builder.create(), not itemView. Binding then searches
        // inside that wrapper for textViewText and linearLayoutOuter.
        return new MyViewHolder(rippleLayout);
    }

    public CancelLeadRecyclerViewAdapter(Context context, ArrayList<IdName> items, Activity activity, CancelLeadHost listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewText)
        public TextView textViewText;
        @BindView(R.id.linearLayoutOuter)
        public LinearLayout linearLayoutOuter;

        public MyViewHolder(View v) {
            super(v);
            // v is the ripple wrapper, so the ids are found among its children.
            ButterKnife.bind(this,v);
        }
    }
}
