package com.zenbenex.professional.models.states_data;

/**
 * One state of a country, filled by Gson. Both fields are strings and read as null when missing.
 */
public class States_data {

    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
