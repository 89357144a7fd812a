/*
 * Binds a list of reviews to RecyclerView rows. onCreateViewHolder inflates one row layout and
 * wraps it in a MyViewHolder, which looks up its four views once. onBindViewHolder then copies the
 * review at that position into those cached views. getItemCount and each bind read the list
 * directly, so any change to the list shows only after the adapter is notified.
 */
package com.zenbenex.professional.activities.reviews.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbenex.professional.R;
import com.zenbenex.professional.models.reviews.Review;

import java.util.ArrayList;

/**
 * One row per review: the customer's name, the stars given, the date and the comment. It keeps the
 * list passed in rather than a copy.
 */
public class ReviewRatingRecyclerViewAdapter extends RecyclerView.Adapter {
    public ArrayList<Review> reviews;
    public Context context;
    public Activity activity;

    public ReviewRatingRecyclerViewAdapter(ArrayList<Review> reviews, Context context, Activity activity) {
        this.reviews = reviews;
        this.context = context;
        this.activity = activity;
    }

    /**
     * The class is static, so holders keep no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewUserName;
        public RatingBar ratingBarReview;
        public TextView textViewDate;
        public TextView textViewComment;

        public MyViewHolder(View view) {
            super(view);
            textViewUserName = view.findViewById(R.id.textViewUserName);
            ratingBarReview = view.findViewById(R.id.ratingBarReview);
            textViewDate = view.findViewById(R.id.textViewDate);
            textViewComment = view.findViewById(R.id.textViewComment);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params, and
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_review_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because there is one view type and onCreateViewHolder returns only
        // MyViewHolder.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Review review = reviews.get(position);
        viewHolder.textViewUserName.setText(review.getUser_name());
        // rating_value must parse as a float, like the average on the screen.
        viewHolder.ratingBarReview.setRating(Float.parseFloat(review.getRating_value()));
        viewHolder.textViewDate.setText(review.getComment_date());
        viewHolder.textViewComment.setText(review.getComment());
    }

    @Override
    public int getItemCount() {
        // The size is read on each call, so it follows the list that the adapter shares with its
        // owner.
        return reviews.size();
    }
}
