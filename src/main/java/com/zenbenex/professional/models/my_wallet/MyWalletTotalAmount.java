/*
 * Holds two balance values as Strings with plain getters and setters; nothing converts, checks or
 * links them, so each stays null until its setter runs.
 */
package com.zenbenex.professional.models.my_wallet;

public class MyWalletTotalAmount {

    private String total_balance,total_balance_string;


    public String getTotal_balance() {
        return total_balance;
    }

    public String getTotal_balance_string() {
        return total_balance_string;
    }

    public void setTotal_balance(String total_balance) {
        this.total_balance = total_balance;
    }

    public void setTotal_balance_string(String total_balance_string) {
        this.total_balance_string = total_balance_string;
    }

}
