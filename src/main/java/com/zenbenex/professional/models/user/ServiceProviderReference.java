/*
 * A plain holder for one reference contact of a service provider. It keeps its own id, the
 * provider's id, a name and a contact number as strings.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderReference {

    private String id;
    /**
     * All four fields start as null and stay null until their setters run. Nothing checks or trims
     * the values.
     */
    private String service_provider_id;
    private String contact_number;
    private String name;

    public String getContact_number() {
        return contact_number;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }

}
