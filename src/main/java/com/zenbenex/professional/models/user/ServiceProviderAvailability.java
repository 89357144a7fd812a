/*
 * Stores one availability slot as start and end times, its own id and a provider id, all as
 * Strings; nothing checks that start_time comes before end_time, so ordering is left to callers.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderAvailability {

   private String end_time,id,service_provider_id,start_time;

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
