package com.zenbenex.professional.models.leads;

import java.util.ArrayList;

/**
 * Built by hand from one working history reply: the day list plus four top-level flags, all kept
 * as strings. Nothing is set by default, so every field is null until its setter runs.
 */
public class ContractWorkingHistoryComplete {

    private String work_status_today, contract_end_date, is_contract_end_today, contract_date_ended;

    private ArrayList<ContractWorkingHistory> contractWorkingHistoryArrayList;

    public ArrayList<ContractWorkingHistory> getContractWorkingHistoryArrayList() {
        return contractWorkingHistoryArrayList;
    }

    public String getContract_date_ended() {
        return contract_date_ended;
    }

    public String getWork_status_today() {
        return work_status_today;
    }

    public void setContractWorkingHistoryArrayList(ArrayList<ContractWorkingHistory> contractWorkingHistoryArrayList) {
        this.contractWorkingHistoryArrayList = contractWorkingHistoryArrayList;
    }

    public void setContract_date_ended(String contract_date_ended) {
        this.contract_date_ended = contract_date_ended;
    }

    public void setContract_end_date(String contract_end_date) {
        this.contract_end_date = contract_end_date;
    }

    public void setIs_contract_end_today(String is_contract_end_today) {
        this.is_contract_end_today = is_contract_end_today;
    }

    public void setWork_status_today(String work_status_today) {
        this.work_status_today = work_status_today;
    }

}
