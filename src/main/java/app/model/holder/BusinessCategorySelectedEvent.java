/*
 * Holds one category's choices as strings in public final fields, all fixed at construction.
 */
package app.model.holder;

/**
 * Prices and booking flags chosen for the category at adapterPosition. selected
 * is "1" when the category stays ticked and "0" when it is unticked.
 */
public class BusinessCategorySelectedEvent {

    /**
     * The three prices pair with the booking flags below, in the same order: instant, schedule,
     * contract.
     */
    public final String pricePerHourInstant;
    public final String pricePerHourSchedule;
    public final String pricePerHourContract;
    public final String instantBooking;
    public final String scheduleBooking;
    public final String contractBooking;
    /**
     * This is a string and is not parsed here, so the receiver must turn it into an index.
     */
    public final String adapterPosition;
    public final String selected;

    public BusinessCategorySelectedEvent(String pricePerHourInstant, String pricePerHourSchedule, String pricePerHourContract,
                                         String instantBooking, String scheduleBooking, String contractBooking,
                                         String downloadData, String adapterPosition, String selected) {
        this.pricePerHourInstant = pricePerHourInstant;
        this.pricePerHourSchedule = pricePerHourSchedule;
        this.pricePerHourContract = pricePerHourContract;
        this.instantBooking = instantBooking;
        this.scheduleBooking = scheduleBooking;
        this.contractBooking = contractBooking;
        this.adapterPosition = adapterPosition;
        this.selected = selected;
    }

}
