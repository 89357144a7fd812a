/*
 * Pairs an average rating String with a list of Review objects; the list is stored and returned by
 * reference and stays null until setReviewArrayList runs.
 */
package com.zenbenex.professional.models.reviews;

import java.util.ArrayList;

public class ReviewMain {

    private String avg_rating;

    private ArrayList<Review> reviewArrayList;

    public String getAvg_rating() {
        return avg_rating;
    }

    public ArrayList<Review> getReviewArrayList() {
        return reviewArrayList;
    }

    public void setAvg_rating(String avg_rating) {
        this.avg_rating = avg_rating;
    }

    public void setReviewArrayList(ArrayList<Review> reviewArrayList) {
        this.reviewArrayList = reviewArrayList;
    }
}
