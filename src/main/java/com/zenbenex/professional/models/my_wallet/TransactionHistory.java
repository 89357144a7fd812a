/*
 * Carries one wallet transaction entry as a mutable bean: ten String fields and an array of Charge
 * objects, each read and written through its own getter and setter. No method computes anything,
 * so total and balance are whatever was set, unparsed and unchecked, and every field is null until
 * set.
 */
package com.zenbenex.professional.models.my_wallet;

public class TransactionHistory {

    /**
     * Amounts such as balance, total and total_service_charge are Strings, so any arithmetic needs
     * parsing by the caller, which must handle null or non-numeric text.
     */
    private String balance, comment, date, id, payment_mode, service_id, text, total, total_service_charge, type;

    private Charge[] charges;

    public String getBalance() {
        return balance;
    }

    /**
     * Returns the stored array itself, not a copy, so changing its elements changes what this
     * object holds; returns null if never set.
     */
    public Charge[] getCharges() {
        return charges;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public String getService_id() {
        return service_id;
    }

    public String getText() {
        return text;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_service_charge() {
        return total_service_charge;
    }

    public String getType() {
        return type;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * Keeps the caller's array by reference, so later edits to that array show through getCharges.
     */
    public void setCharges(Charge[] charges) {
        this.charges = charges;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_service_charge(String total_service_charge) {
        this.total_service_charge = total_service_charge;
    }

    public void setType(String type) {
        this.type = type;
    }
    
}
