// Stand-in for the app's API server: wallet (balance, paged transactions from data.json), ratings,
// grievances and emergency (SOS) queries.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static stubserver.Http.ok;
import static stubserver.Store.str;

/**
 * Handles wallet, rating, grievance and emergency-query requests for the requesting provider
 * against the shared Store. Each wallet call rebuilds the provider's entries from the "wallet"
 * list, oldest first, adding a running balance in which unparseable amounts count as zero. The
 * total is the last entry's balance, and the history reverses the entries before paging them.
 * Ratings given are kept per lead, so a resend replaces the earlier rating but keeps its id, while
 * grievances and emergency queries are appended to Store lists.
 */
final class WalletHandlers {

    private final Store store;

    WalletHandlers(Store store) {
        this.store = store;
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** The provider's wallet entries oldest first, each with the running "balance" after it. */
    private List<JsonObject> entries(Store.Provider p) {
        List<JsonObject> out = new ArrayList<>();
        double balance = 0;
        for (JsonObject w : ProfileHandlers.each(store.list("wallet"))) {
            if (!str(w, "mobile_number").equals(p.mobile())) continue;
            JsonObject e = w.deepCopy();
            e.remove("mobile_number");
            balance += amount(str(e, "total"));
            e.addProperty("balance", money(balance));
            out.add(e);
        }
        return out;
    }

    JsonObject totalBalance(Http.Req r) {
        List<JsonObject> all = entries(store.needProvider(r));
        String total = all.isEmpty() ? money(0) : str(all.get(all.size() - 1), "balance");
        return ok("Total balance", "data", Http.obj("total_balance", total, "total_balance_string", "Rs. " + total),
                "total_balance", total);
    }

    /** Newest first, paged by page_number. */
    JsonObject transactionHistory(Http.Req r) {
        List<JsonObject> all = entries(store.needProvider(r));
        Collections.reverse(all);
        JsonArray page = Store.page(all, r.get("page_number"));
        return ok(page.size() == 0 ? "No Data Found..." : "Transactions", "data", page, "total_records", all.size());
    }

    /** Ratings customers gave this provider (data.json "ratings" by mobile_number); avg_rating on top. */
    JsonObject myRatings(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonArray out = new JsonArray();
        double sum = 0;
        for (JsonObject o : ProfileHandlers.each(store.list("ratings"))) {
            if (!str(o, "mobile_number").equals(p.mobile())) continue;
            JsonObject review = o.deepCopy();
            review.remove("mobile_number");
            sum += amount(str(review, "rating_value"));
            out.add(review);
        }
        return ok(out.size() == 0 ? "No Data Found..." : "Ratings", "data", out,
                "avg_rating", String.format(java.util.Locale.ROOT, "%.1f", out.size() == 0 ? 0 : sum / out.size()));
    }

    /** The provider rates the customer of a completed lead (one rating per lead, updated on resend). */
    JsonObject saveRating(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        Store.Lead l = store.lead(r.need("service_id"));
        if (!l.providerId.equals(p.id()) || !l.status().equals("3")) throw new Http.Fail("You can rate only your completed leads");
        double rating = amount(r.need("rating_for_customer"));
        if (rating < 0 || rating > 5) throw new Http.Fail("Rating must be between 0 and 5");
        JsonObject old = p.ratingsGiven.get(l.id());
        p.ratingsGiven.put(l.id(), Http.obj("id", old == null ? store.next("rating") : str(old, "id"), "service_id", l.id(),
                "customer_id", r.get("customer_id").isEmpty() ? str(l.data, "customer_id") : r.get("customer_id"),
                "service_provider_id", p.id(), "rating_for_customer", r.get("rating_for_customer"),
                "service_provider_comments_for_user", r.get("service_provider_comments_for_user"), "created_at", Store.now()));
        return ok(old == null ? "Rating saved successfully" : "Rating updated successfully");
    }

    JsonObject saveGrievance(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        String type = r.need("grievance_main_category_type");
        if (store.byId("grievance_types", type) == null) throw new Http.Fail("Unknown grievance type");
        store.grievances.add(Http.obj("id", store.next("grievance"), "service_provider_id", p.id(), "customer_id", r.get("customer_id"),
                "service_id", r.get("service_id"), "grievance_main_category_type", type,
                "grievance_category_id", r.get("grievance_category_id"), "query_text", r.need("query_text"), "created_at", Store.now()));
        return ok("Your grievance has been submitted");
    }

    /** The app sends the provider's own id as customer_id (service_id / service_provider_id are optional). */
    JsonObject saveEmergencyQuery(Http.Req r) {
        Store.Provider p = store.provider(r);
        String from = p != null ? p.id() : r.need("customer_id");
        store.emergencyQueries.add(Http.obj("id", store.next("emergency"), "service_provider_id", from, "customer_id", r.get("customer_id"),
                "service_id", r.get("service_id"), "query_text", r.need("query_text"), "created_at", Store.now()));
        return ok("Your query has been sent. We will contact you soon");
    }
}
