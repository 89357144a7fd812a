package com.zenbenex.professional.models.my_wallet;

/**
 * One line of a wallet entry's charges breakdown. The value is shown as given and reads as null
 * when missing.
 */
public class Charge {

    private String value;

    public String getValue() {
        return value;
    }

}
