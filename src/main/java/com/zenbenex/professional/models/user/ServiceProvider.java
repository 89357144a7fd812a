/*
 * Models one service provider profile: twenty String fields for identity, contact, status and
 * location, plus nested address, document and banking objects and arrays of categories,
 * qualifications, languages and references. Every member is a plain getter or setter, so the class
 * only stores what it is given, and nothing is derived, validated or kept in step between fields.
 * Nested objects and arrays are shared by reference, so whoever set them can still change them.
 */
package com.zenbenex.professional.models.user;

public class ServiceProvider {

    /**
     * Flags such as is_document_submitted, is_online_offline, is_mobility_allowed and
     * is_user_image_uploaded are Strings rather than booleans, so a caller must compare text and
     * decide how to treat null; latitude and longitude are also Strings that need parsing before
     * any distance math.
     */
    private String email, first_name, last_name, image_url, mobile_number, is_user_image_uploaded, gender_text, gender, id, auth_key, document_approval_status, experience_years,
            about_me, dob, is_document_submitted, is_online_offline, is_mobility_allowed, last_latitude, last_longitude, prefer_payment_settlement;


    /**
     * The array fields are null until their setters run, while an empty array is kept as an empty
     * array, so callers must check for both before iterating.
     */
    private ServiceProviderCategories[] user_business_categories;
    private ServiceProviderQualifications[] user_qualifications;
    private ServiceProviderLanguages[] user_languages;
    /**
     * The single nested objects hold one value each and are also null until set; for example,
     * getUser_address().getId() throws NullPointerException if no address was set.
     */
    private ServiceProviderAddress user_address;
    private ServiceProviderDocuments user_documents;
    private ServiceProviderBankingDetails user_bank_details;
    private ServiceProviderReference[] references;

    public String getAbout_me() {
        return about_me;
    }

    /**
     * Returns the stored value unchanged; only setAuth_key writes this field.
     */
    public String getAuth_key() {
        return auth_key;
    }

    public String getDob() {
        return dob;
    }

    public String getDocument_approval_status() {
        return document_approval_status;
    }

    public String getEmail() {
        return email;
    }

    public String getExperience_years() {
        return experience_years;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getGender() {
        return gender;
    }

    public String getGender_text() {
        return gender_text;
    }

    public String getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_document_submitted() {
        return is_document_submitted;
    }

    public String getIs_mobility_allowed() {
        return is_mobility_allowed;
    }

    public String getIs_online_offline() {
        return is_online_offline;
    }

    public String getIs_user_image_uploaded() {
        return is_user_image_uploaded;
    }

    /**
     * Returns the latitude as text; for example "12.97" must be parsed with Double.parseDouble by
     * the caller, which throws for null or non-numeric values.
     */
    public String getLast_latitude() {
        return last_latitude;
    }

    public String getLast_longitude() {
        return last_longitude;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public String getPrefer_payment_settlement() {
        return prefer_payment_settlement;
    }

    /**
     * Returns the stored array itself, so edits to its elements are seen by every holder of this
     * object.
     */
    public ServiceProviderReference[] getReferences() {
        return references;
    }

    public ServiceProviderAddress getUser_address() {
        return user_address;
    }

    public ServiceProviderBankingDetails getUser_bank_details() {
        return user_bank_details;
    }

    public ServiceProviderCategories[] getUser_business_categories() {
        return user_business_categories;
    }

    public ServiceProviderDocuments getUser_documents() {
        return user_documents;
    }

    public ServiceProviderLanguages[] getUser_languages() {
        return user_languages;
    }

    public ServiceProviderQualifications[] getUser_qualifications() {
        return user_qualifications;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setAuth_key(String auth_key) {
        this.auth_key = auth_key;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDocument_approval_status(String document_approval_status) {
        this.document_approval_status = document_approval_status;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience_years(String experience_years) {
        this.experience_years = experience_years;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGender_text(String gender_text) {
        this.gender_text = gender_text;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_document_submitted(String is_document_submitted) {
        this.is_document_submitted = is_document_submitted;
    }

    public void setIs_mobility_allowed(String is_mobility_allowed) {
        this.is_mobility_allowed = is_mobility_allowed;
    }

    public void setIs_online_offline(String is_online_offline) {
        this.is_online_offline = is_online_offline;
    }

    public void setIs_user_image_uploaded(String is_user_image_uploaded) {
        this.is_user_image_uploaded = is_user_image_uploaded;
    }

    public void setLast_latitude(String last_latitude) {
        this.last_latitude = last_latitude;
    }

    public void setLast_longitude(String last_longitude) {
        this.last_longitude = last_longitude;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public void setPrefer_payment_settlement(String prefer_payment_settlement) {
        this.prefer_payment_settlement = prefer_payment_settlement;
    }

    /**
     * Stores the given array by reference without copying; passing null clears the references.
     */
    public void setReferences(ServiceProviderReference[] references) {
        this.references = references;
    }

    /**
     * Replaces the whole address object with no merge, so no field of the previous address stays
     * reachable through this provider.
     */
    public void setUser_address(ServiceProviderAddress user_address) {
        this.user_address = user_address;
    }

    public void setUser_bank_details(ServiceProviderBankingDetails user_bank_details) {
        this.user_bank_details = user_bank_details;
    }

    /**
     * Stores the categories array by reference; adding or removing a category means building a new
     * array and setting it again, because arrays cannot grow.
     */
    public void setUser_business_categories(ServiceProviderCategories[] user_business_categories) {
        this.user_business_categories = user_business_categories;
    }

    public void setUser_documents(ServiceProviderDocuments user_documents) {
        this.user_documents = user_documents;
    }

    public void setUser_languages(ServiceProviderLanguages[] user_languages) {
        this.user_languages = user_languages;
    }

    public void setUser_qualifications(ServiceProviderQualifications[] user_qualifications) {
        this.user_qualifications = user_qualifications;
    }
}
