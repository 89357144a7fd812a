/*
 * Holds one review as seven String fields behind getters and setters, with no logic beyond storing
 * and returning each value.
 */
package com.zenbenex.professional.models.reviews;

public class Review {
    /**
     * rating_value and comment_date are plain Strings, so sorting, averaging or date handling must
     * parse them elsewhere; any field not set reads as null.
     */
    private String id, user_id, user_name, user_image_url, rating_value, comment_date, comment;

    public String getComment() {
        return comment;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the rating text as set; a value such as "4.5" is not turned into a number here.
     */
    public String getRating_value() {
        return rating_value;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_image_url() {
        return user_image_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setComment_date(String comment_date) {
        this.comment_date = comment_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRating_value(String rating_value) {
        this.rating_value = rating_value;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_image_url(String user_image_url) {
        this.user_image_url = user_image_url;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
