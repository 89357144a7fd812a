package com.zenbenex.professional.models.business_categories;

import java.io.Serializable;

/**
 * One main business category, filled by Gson and sent back as JSON with the provider's choices.
 * It travels between screens as a Serializable extra. All fields but selected are strings and
 * start null; selected is 1 for a chosen category and 0 otherwise.
 */
public class BusinessCategory implements Serializable {

    /** Not read in the app, but sent back in the JSON so the server knows the category. */
    private String id;

    private String title, price_per_hour_instant, price_per_hour_schedule, price_per_hour_contract, instant_booking,
            schedule_booking, contract_booking, download_data;

    private int selected;

    public String getContract_booking() {
        return contract_booking;
    }

    public String getInstant_booking() {
        return instant_booking;
    }

    public String getPrice_per_hour_contract() {
        return price_per_hour_contract;
    }

    public String getPrice_per_hour_instant() {
        return price_per_hour_instant;
    }

    public String getPrice_per_hour_schedule() {
        return price_per_hour_schedule;
    }

    public String getSchedule_booking() {
        return schedule_booking;
    }

    public int getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public void setContract_booking(String contract_booking) {
        this.contract_booking = contract_booking;
    }

    public void setDownload_data(String download_data) {
        this.download_data = download_data;
    }

    public void setInstant_booking(String instant_booking) {
        this.instant_booking = instant_booking;
    }

    public void setPrice_per_hour_contract(String price_per_hour_contract) {
        this.price_per_hour_contract = price_per_hour_contract;
    }

    public void setPrice_per_hour_instant(String price_per_hour_instant) {
        this.price_per_hour_instant = price_per_hour_instant;
    }

    public void setPrice_per_hour_schedule(String price_per_hour_schedule) {
        this.price_per_hour_schedule = price_per_hour_schedule;
    }

    public void setSchedule_booking(String schedule_booking) {
        this.schedule_booking = schedule_booking;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

}
