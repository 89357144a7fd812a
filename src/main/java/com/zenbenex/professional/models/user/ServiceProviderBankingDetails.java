/*
 * Holds one bank account record for a provider as seven Strings with getters and setters, and
 * applies no masking, formatting or validation to any of them.
 */
package com.zenbenex.professional.models.user;

public class ServiceProviderBankingDetails {

    /**
     * account_number and ifsc_code are Strings, so leading zeros and letters are kept as given;
     * account_type_id and bank_id are ids only, with no name fields here to resolve them.
     */
    private String account_holder_name, account_number, account_type_id, bank_id, ifsc_code, id, service_provider_id;

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getAccount_type_id() {
        return account_type_id;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getId() {
        return id;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public String getService_provider_id() {
        return service_provider_id;
    }

    public void setAccount_holder_name(String account_holder_name) {
        this.account_holder_name = account_holder_name;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public void setAccount_type_id(String account_type_id) {
        this.account_type_id = account_type_id;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    /**
     * service_provider_id is set apart from the ServiceProvider that holds this object, so this
     * class does not keep the two equal.
     */
    public void setService_provider_id(String service_provider_id) {
        this.service_provider_id = service_provider_id;
    }
}
