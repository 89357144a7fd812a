/*
 * Describes one category a provider offers, with an hourly price and a booking field for each of
 * three modes: instant, schedule and contract. All eleven fields are Strings set and read
 * directly, so prices are not parsed and the booking fields are not tied to their prices.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderCategories {
    
    /**
     * Each price field pairs with one booking field by name, but setting instant_booking neither
     * requires nor changes price_hour_instant, so callers must keep each pairing in step.
     */
    private String category_id, category_name, price_hour_instant, 
            price_hour_schedule, price_hour_contract, id, schedule_booking, 
            contract_booking, download_data, instant_booking, service_provider_id;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getContract_booking() {
        return contract_booking;
    }

    public String getDownload_data() {
        return download_data;
    }

    public String getId() {
        return id;
    }

    public String getInstant_booking() {
        return instant_booking;
    }

    public String getPrice_hour_contract() {
        return price_hour_contract;
    }

    /**
     * Returns the price as text; for example "250" needs Integer.parseInt or similar before
     * arithmetic, and a decimal such as "250.50" would make parseInt throw.
     */
    public String getPrice_hour_instant() {
        return price_hour_instant;
    }

    public String getPrice_hour_schedule() {
        return price_hour_schedule;
    }

    public String getSchedule_booking() {
        return schedule_booking;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setContract_booking(String contract_booking) {
        this.contract_booking = contract_booking;
    }

    /**
     * Stores the value unchanged; this class gives download_data no meaning and reads it nowhere.
     */
    public void setDownload_data(String download_data) {
        this.download_data = download_data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstant_booking(String instant_booking) {
        this.instant_booking = instant_booking;
    }

    public void setPrice_hour_contract(String price_hour_contract) {
        this.price_hour_contract = price_hour_contract;
    }

    public void setPrice_hour_instant(String price_hour_instant) {
        this.price_hour_instant = price_hour_instant;
    }

    public void setPrice_hour_schedule(String price_hour_schedule) {
        this.price_hour_schedule = price_hour_schedule;
    }

    public void setSchedule_booking(String schedule_booking) {
        this.schedule_booking = schedule_booking;
    }

    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }
}
