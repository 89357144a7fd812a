package com.zenbenex.professional.models.user;

/**
 * One language the service provider speaks. The id is a numeric string, and both fields read as
 * null when missing.
 */
public class ServiceProviderLanguages {

    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
