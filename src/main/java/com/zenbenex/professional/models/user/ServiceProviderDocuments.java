/*
 * Collects a provider's identity documents: for each of four kinds, pancard, aadhaar card,
 * passport and police verification, it keeps an uploaded flag, front and back URLs, a number and
 * an expiry date, plus a record id and a provider id. All twenty-two fields are Strings with plain
 * getters and setters, and the class checks no link between them, so an uploaded flag can disagree
 * with whether URLs are set.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderDocuments {

    /**
     * Expiry dates are Strings in no format this class fixes, so comparing one with today needs
     * parsing first; null means never set.
     */
    private String is_pancard_uploaded, is_aadhaar_card_uploaded, is_passport_uploaded, is_police_verification_uploaded, pancard_front_url, pancard_back_url, aadhaar_card_front_url,
            aadhaar_card_back_url, passport_front_url, passport_back_url, police_verification_front_url, police_verification_back_url, pancard_number, aadhar_card_number,
            passport_number, police_verification_number, pancard_expiry_date, adhar_card_expiry_date, passport_expiry_date, police_verification_expiry_date, id, service_provider_id;

    public String getAadhaar_card_back_url() {
        return aadhaar_card_back_url;
    }

    public String getAadhaar_card_front_url() {
        return aadhaar_card_front_url;
    }

    /**
     * Returns the stored number unchanged; no format or length check is applied when it is set.
     */
    public String getAadhar_card_number() {
        return aadhar_card_number;
    }

    public String getAdhar_card_expiry_date() {
        return adhar_card_expiry_date;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the flag as text; callers decide which strings count as uploaded, and must handle
     * null, since nothing sets a default.
     */
    public String getIs_aadhaar_card_uploaded() {
        return is_aadhaar_card_uploaded;
    }

    public String getIs_pancard_uploaded() {
        return is_pancard_uploaded;
    }

    public String getIs_passport_uploaded() {
        return is_passport_uploaded;
    }

    public String getIs_police_verification_uploaded() {
        return is_police_verification_uploaded;
    }

    public String getPancard_back_url() {
        return pancard_back_url;
    }

    /**
     * The expiry date is plain text, so ordering needs parsing first; String comparison of "9/1"
     * and "10/1" puts "10/1" first because '1' sorts before '9'.
     */
    public String getPancard_expiry_date() {
        return pancard_expiry_date;
    }

    /**
     * Front and back URLs are set separately, so a document can have one without the other here.
     */
    public String getPancard_front_url() {
        return pancard_front_url;
    }

    public String getPancard_number() {
        return pancard_number;
    }

    public String getPassport_back_url() {
        return passport_back_url;
    }

    public String getPassport_expiry_date() {
        return passport_expiry_date;
    }

    public String getPassport_front_url() {
        return passport_front_url;
    }

    public String getPassport_number() {
        return passport_number;
    }

    public String getPolice_verification_back_url() {
        return police_verification_back_url;
    }

    public String getPolice_verification_expiry_date() {
        return police_verification_expiry_date;
    }

    public String getPolice_verification_front_url() {
        return police_verification_front_url;
    }

    public String getPolice_verification_number() {
        return police_verification_number;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    /**
     * Stores the back image URL as given; it is not checked for form or reachability.
     */
    public void setAadhaar_card_back_url(String aadhaar_card_back_url) {
        this.aadhaar_card_back_url = aadhaar_card_back_url;
    }

    public void setAadhaar_card_front_url(String aadhaar_card_front_url) {
        this.aadhaar_card_front_url = aadhaar_card_front_url;
    }

    public void setAadhar_card_number(String aadhar_card_number) {
        this.aadhar_card_number = aadhar_card_number;
    }

    public void setAdhar_card_expiry_date(String adhar_card_expiry_date) {
        this.adhar_card_expiry_date = adhar_card_expiry_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Setting the flag does not set or clear the matching URLs, and the URL setters do not touch
     * the flag, so callers must keep them consistent.
     */
    public void setIs_aadhaar_card_uploaded(String is_aadhaar_card_uploaded) {
        this.is_aadhaar_card_uploaded = is_aadhaar_card_uploaded;
    }

    public void setIs_pancard_uploaded(String is_pancard_uploaded) {
        this.is_pancard_uploaded = is_pancard_uploaded;
    }

    public void setIs_passport_uploaded(String is_passport_uploaded) {
        this.is_passport_uploaded = is_passport_uploaded;
    }

    public void setIs_police_verification_uploaded(String is_police_verification_uploaded) {
        this.is_police_verification_uploaded = is_police_verification_uploaded;
    }

    public void setPancard_back_url(String pancard_back_url) {
        this.pancard_back_url = pancard_back_url;
    }

    public void setPancard_expiry_date(String pancard_expiry_date) {
        this.pancard_expiry_date = pancard_expiry_date;
    }

    public void setPancard_front_url(String pancard_front_url) {
        this.pancard_front_url = pancard_front_url;
    }

    public void setPancard_number(String pancard_number) {
        this.pancard_number = pancard_number;
    }

    public void setPassport_back_url(String passport_back_url) {
        this.passport_back_url = passport_back_url;
    }

    public void setPassport_expiry_date(String passport_expiry_date) {
        this.passport_expiry_date = passport_expiry_date;
    }

    public void setPassport_front_url(String passport_front_url) {
        this.passport_front_url = passport_front_url;
    }

    public void setPassport_number(String passport_number) {
        this.passport_number = passport_number;
    }

    public void setPolice_verification_back_url(String police_verification_back_url) {
        this.police_verification_back_url = police_verification_back_url;
    }

    public void setPolice_verification_expiry_date(String police_verification_expiry_date) {
        this.police_verification_expiry_date = police_verification_expiry_date;
    }

    public void setPolice_verification_front_url(String police_verification_front_url) {
        this.police_verification_front_url = police_verification_front_url;
    }

    public void setPolice_verification_number(String police_verification_number) {
        this.police_verification_number = police_verification_number;
    }

    /**
     * Stores the provider id apart from any ServiceProvider object holding this one; the two are
     * not linked here.
     */
    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }
}
