/*
 * Plain data holder for one lead. Gson sets the private fields by reflection and, by default,
 * matches JSON keys to field names. There are no setters or constructor logic, so after parsing
 * the object is read only through its getters. Coordinates, amounts, durations and codes all
 * arrive as strings, so callers must parse or compare them as text.
 */
package com.zenbenex.professional.models.leads;

/**
 * One booking row of the new, ongoing and past lead lists, filled by Gson. Every field, the
 * lead_type and lead_status codes included, is a string, and any key missing from the reply reads
 * as null.
 */
public class Lead {

    /**
     * Renaming a field changes which JSON key Gson reads, and its getter would then return null. A
     * caller that parses a numeric-looking field such as customer_latitude must handle null, since
     * Double.parseDouble(null) throws.
     */
    private String id, customer_id, customer_name, customer_latitude, customer_longitude, address, business_category_text,
            lead_type, lead_type_text, lead_status, lead_status_text, booking_type_custom_text, created_at, otp,
            service_provider_actual_total, approx_distance, approx_duration, approx_time_to_reach, actual_amount,
            actual_duration, payment_status_text, payment_mode_text;

    public String getActual_amount() {
        return actual_amount;
    }

    public String getActual_duration() {
        return actual_duration;
    }

    public String getAddress() {
        return address;
    }

    public String getApprox_distance() {
        return approx_distance;
    }

    public String getApprox_duration() {
        return approx_duration;
    }

    public String getApprox_time_to_reach() {
        return approx_time_to_reach;
    }

    public String getBooking_type_custom_text() {
        return booking_type_custom_text;
    }

    public String getBusiness_category_text() {
        return business_category_text;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_latitude() {
        return customer_latitude;
    }

    public String getCustomer_longitude() {
        return customer_longitude;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getId() {
        return id;
    }

    public String getLead_status() {
        return lead_status;
    }

    public String getLead_status_text() {
        return lead_status_text;
    }

    public String getLead_type() {
        return lead_type;
    }

    public String getLead_type_text() {
        return lead_type_text;
    }

    public String getOtp() {
        return otp;
    }

    public String getPayment_mode_text() {
        return payment_mode_text;
    }

    public String getPayment_status_text() {
        return payment_status_text;
    }

    public String getService_provider_actual_total() {
        return service_provider_actual_total;
    }

}
