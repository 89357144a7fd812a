package com.zenbenex.professional.models.generic;

/**
 * Generic id and name lookup item (cities, banks, account types, qualifications, years, grievance
 * types, payment settlements), filled by Gson. Both are strings and read as null when missing.
 */
public class IdName {

    private String id, name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
