// Stand-in for the app's API server: STAND-IN ADMIN ENDPOINTS under stub/ (not part of the real
// API). They do what an admin, a customer or an SMS would do: approve documents, offer and close
// leads, tell the last OTP, book wallet entries, show a provider, publish app versions, rate a provider.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static stubserver.Http.ok;

final class AdminHandlers {

    private final Store store;

    AdminHandlers(Store store) {
        this.store = store;
    }

    /** POST stub/approve mobile_number: approves the provider's documents (now and on later submission). */
    JsonObject approve(Http.Req r) {
        String mobile = r.need("mobile_number");
        store.approvedMobiles.add(mobile);
        Store.Provider p = store.byMobile(mobile);
        if (p != null) p.data.addProperty("document_approval_status", "1");
        return ok("Documents approved for " + mobile, "data", p == null ? null : p.data);
    }

    /**
     * POST stub/lead: offers a new lead. mobile_number (comma list; empty = every provider) and any
     * Lead fields: lead_type (1 instant, 2 schedule, 3 contract), customer_id, customer_name,
     * business_category_text, address, service_provider_actual_total, contract_start_date, ...
     */
    JsonObject lead(Http.Req r) {
        JsonObject src = new JsonObject();
        for (String k : r.params.keySet()) if (!k.equals("id")) src.addProperty(k, r.get(k));
        return ok("Lead offered", "data", store.addLead(src).data);
    }

    /** GET stub/otp?mobile_number=: the last OTP sent to that number (what the SMS would carry). */
    JsonObject otp(Http.Req r) {
        String mobile = r.need("mobile_number");
        String otp = store.lastOtp.get(mobile);
        if (otp == null) throw new Http.Fail("No OTP sent to " + mobile);
        return ok("Last OTP", "mobile_number", mobile, "otp", otp);
    }

    /** POST stub/app_version latest_android_version, min_android_version (stand-in admin endpoint): the versions the admin publishes. */
    JsonObject appVersion(Http.Req r) {
        JsonObject v = Http.obj("latest_android_version", r.need("latest_android_version"), "min_android_version", r.need("min_android_version"));
        store.data.add("app_version", v);
        return ok("App version set", "data", v);
    }

    /** POST stub/complete service_id [actual_amount, actual_duration, payment_status_text, payment_mode_text]: the customer closes a started lead. */
    JsonObject complete(Http.Req r) {
        Store.Lead l = store.lead(r.need("service_id"));
        if (!l.status().equals("2") && !l.status().equals("1")) throw new Http.Fail("Only an accepted or started lead can be completed");
        LeadHandlers.complete(l, r);
        return ok("Lead completed", "data", l.data);
    }

    /**
     * POST stub/wallet mobile_number, total [text, comment, service_id, payment_mode,
     * total_service_charge, type, charges (JSON list of {name, value})]: the admin books a wallet
     * entry for the provider (what data.json "wallet" holds).
     */
    JsonObject wallet(Http.Req r) {
        r.need("mobile_number");
        r.need("total");
        JsonArray wallet = store.list("wallet");
        JsonObject e = Http.obj("id", Integer.toString(wallet.size() + 1), "date", Store.now());
        for (String k : r.params.keySet()) {
            if (k.equals("charges")) e.add(k, JsonParser.parseString(r.get(k)));
            else if (!k.equals("id")) e.addProperty(k, r.get(k));
        }
        wallet.add(e);
        if (!store.data.has("wallet")) store.data.add("wallet", wallet);
        return ok("Wallet entry booked", "data", e);
    }

    /** GET stub/provider?mobile_number=: what the admin sees of a provider (profile, push token, SOS queries). */
    JsonObject provider(Http.Req r) {
        Store.Provider p = store.byMobile(r.need("mobile_number"));
        if (p == null) throw new Http.Fail("Mobile number is not registered");
        JsonArray queries = new JsonArray();
        for (JsonObject q : store.emergencyQueries) if (Store.str(q, "service_provider_id").equals(p.id())) queries.add(q);
        return ok("Provider", "data", p.data, "firebase_id", p.firebaseId, "emergency_queries", queries);
    }

    /**
     * POST stub/rating mobile_number user_name rating_value [user_id, user_image_url, comment]: a
     * customer rates the provider, as the customers' app would; getMyRatings then lists it.
     */
    JsonObject rating(Http.Req r) {
        if (!store.data.has("ratings")) store.data.add("ratings", new JsonArray());
        JsonObject rating = Http.obj("mobile_number", r.need("mobile_number"), "id", store.next("customer_rating"),
                "user_id", r.get("user_id"), "user_name", r.need("user_name"), "user_image_url", r.get("user_image_url"),
                "rating_value", r.need("rating_value"), "comment_date", Store.today(), "comment", r.get("comment"));
        store.list("ratings").add(rating);
        return ok("Rating added", "data", rating);
    }
}
