package com.zenbenex.professional.models.leads;

/**
 * One working day of a contract lead, filled by Gson. All fields are strings and read as null
 * when the reply leaves them out.
 */
public class ContractWorkingHistory {

    private String id, otp, working_date, start_time, end_time;

    public String getId() {
        return id;
    }

    public String getOtp() {
        return otp;
    }

    public String getWorking_date() {
        return working_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

}
