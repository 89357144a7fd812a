/*
 * Holds a permanent and a present address side by side, each as id and name pairs for city, state
 * and country plus two address lines and a pincode, and one id for the record. Each of the
 * nineteen fields is a String with a plain getter and setter, so the two addresses are never
 * copied into each other or compared here.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderAddress {

    /**
     * Ids and names are stored apart, so setting permanent_city_id does not update
     * permanent_city_name; a caller that changes one must set the other to keep them matching.
     */
    private String permanent_city_id, permanent_city_name, permanent_country_id, permanent_country_name, permanent_state_id, permanent_state_name, permanent_address_line_1,
            permanent_address_line_2, permanent_pincode, present_city_id, present_city_name, present_country_id, present_country_name, present_state_id, present_state_name,
            present_address_line_1, present_address_line_2, present_pincode, id;

    /**
     * A single id covers the whole record; the present and permanent halves carry no ids of their
     * own.
     */
    public String getId() {
        return id;
    }

    public String getPermanent_address_line_1() {
        return permanent_address_line_1;
    }

    public String getPermanent_address_line_2() {
        return permanent_address_line_2;
    }

    public String getPermanent_city_id() {
        return permanent_city_id;
    }

    public String getPermanent_city_name() {
        return permanent_city_name;
    }

    public String getPermanent_country_id() {
        return permanent_country_id;
    }

    public String getPermanent_country_name() {
        return permanent_country_name;
    }

    /**
     * The pincode is a String, so leading zeros survive; parsing "012345" to an int would give
     * 12345 and lose the zero.
     */
    public String getPermanent_pincode() {
        return permanent_pincode;
    }

    public String getPermanent_state_id() {
        return permanent_state_id;
    }

    public String getPermanent_state_name() {
        return permanent_state_name;
    }

    /**
     * Present address lines are independent of the permanent ones; an unset present address does
     * not fall back to the permanent one here.
     */
    public String getPresent_address_line_1() {
        return present_address_line_1;
    }

    public String getPresent_address_line_2() {
        return present_address_line_2;
    }

    public String getPresent_city_id() {
        return present_city_id;
    }

    public String getPresent_city_name() {
        return present_city_name;
    }

    public String getPresent_country_id() {
        return present_country_id;
    }

    public String getPresent_country_name() {
        return present_country_name;
    }

    public String getPresent_pincode() {
        return present_pincode;
    }

    public String getPresent_state_id() {
        return present_state_id;
    }

    public String getPresent_state_name() {
        return present_state_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the value as given, with no trimming or length check.
     */
    public void setPermanent_address_line_1(String permanent_address_line_1) {
        this.permanent_address_line_1 = permanent_address_line_1;
    }

    public void setPermanent_address_line_2(String permanent_address_line_2) {
        this.permanent_address_line_2 = permanent_address_line_2;
    }

    public void setPermanent_city_id(String permanent_city_id) {
        this.permanent_city_id = permanent_city_id;
    }

    public void setPermanent_city_name(String permanent_city_name) {
        this.permanent_city_name = permanent_city_name;
    }

    public void setPermanent_country_id(String permanent_country_id) {
        this.permanent_country_id = permanent_country_id;
    }

    public void setPermanent_country_name(String permanent_country_name) {
        this.permanent_country_name = permanent_country_name;
    }

    public void setPermanent_pincode(String permanent_pincode) {
        this.permanent_pincode = permanent_pincode;
    }

    public void setPermanent_state_id(String permanent_state_id) {
        this.permanent_state_id = permanent_state_id;
    }

    public void setPermanent_state_name(String permanent_state_name) {
        this.permanent_state_name = permanent_state_name;
    }

    public void setPresent_address_line_1(String present_address_line_1) {
        this.present_address_line_1 = present_address_line_1;
    }

    public void setPresent_address_line_2(String present_address_line_2) {
        this.present_address_line_2 = present_address_line_2;
    }

    /**
     * Setting the present city id leaves present_city_name as it was, so both setters are needed
     * when the city changes.
     */
    public void setPresent_city_id(String present_city_id) {
        this.present_city_id = present_city_id;
    }

    public void setPresent_city_name(String present_city_name) {
        this.present_city_name = present_city_name;
    }

    public void setPresent_country_id(String present_country_id) {
        this.present_country_id = present_country_id;
    }

    public void setPresent_country_name(String present_country_name) {
        this.present_country_name = present_country_name;
    }

    /**
     * Stores the present pincode exactly as text; for example "560001" stays a six-character
     * String.
     */
    public void setPresent_pincode(String present_pincode) {
        this.present_pincode = present_pincode;
    }

    public void setPresent_state_id(String present_state_id) {
        this.present_state_id = present_state_id;
    }

    public void setPresent_state_name(String present_state_name) {
        this.present_state_name = present_state_name;
    }
}
