// Stand-in for the app's API server: mobile number check, OTP, login, password reset and
// registration of a service provider.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

import static stubserver.Http.ok;

final class AuthHandlers {

    private final Store store;

    AuthHandlers(Store store) {
        this.store = store;
    }

    JsonObject checkNumberExist(Http.Req r) {
        String mobile = r.need("mobile_number");
        return ok("Checked", "exist", store.byMobile(mobile) == null ? "0" : "1");
    }

    /** A fresh OTP each time; the app checks it on the device, so it is sent back (and kept for /stub/otp). */
    JsonObject sendOtp(Http.Req r) {
        String mobile = r.need("mobile_number");
        String otp = store.otp();
        store.lastOtp.put(mobile, otp);
        return ok("OTP sent to " + mobile, "otp", otp);
    }

    JsonObject login(Http.Req r) {
        Store.Provider p = store.byMobile(r.need("mobile_number"));
        if (p == null) throw new Http.Fail("Mobile number is not registered");
        if (!p.password.equals(r.get("password"))) throw new Http.Fail("Invalid mobile number or password");
        if (!r.get("firebase_id").isEmpty()) p.firebaseId = r.get("firebase_id");
        return ok("Login successfully", "data", p.data);
    }

    JsonObject updatePassword(Http.Req r) {
        Store.Provider p = store.byMobile(r.need("mobile_number"));
        if (p == null) throw new Http.Fail("Mobile number is not registered");
        p.password = r.need("password");
        if (!r.get("firebase_id").isEmpty()) p.firebaseId = r.get("firebase_id");
        return ok("Password updated successfully", "data", p.data);
    }

    JsonObject register(Http.Req r) {
        String mobile = r.need("mobile_number");
        if (store.byMobile(mobile) != null) throw new Http.Fail("Mobile number already registered");
        String password = r.need("password");
        r.need("first_name");
        JsonArray categories = ProfileHandlers.categoriesFrom(store, r.get("main_category_id"));
        Store.Provider p = new Store.Provider();
        String id = store.next("provider");
        JsonObject d = p.data;
        d.addProperty("id", id);
        d.addProperty("mobile_number", mobile);
        d.addProperty("auth_key", UUID.randomUUID().toString().replace("-", ""));
        for (String k : new String[]{"first_name", "last_name", "email", "dob", "about_me", "experience_years", "image_url",
                "last_latitude", "last_longitude", "prefer_payment_settlement"}) {
            d.addProperty(k, r.get(k));
        }
        ProfileHandlers.setGender(d, r.get("gender").isEmpty() ? "1" : r.get("gender"));
        for (String k : new String[]{"is_user_image_uploaded", "document_approval_status", "is_document_submitted",
                "is_online_offline", "is_mobility_allowed"}) {
            d.addProperty(k, "0");
        }
        for (JsonObject c : ProfileHandlers.each(categories)) c.addProperty("service_provider_id", id);
        d.add("user_business_categories", categories);
        d.add("user_qualifications", new JsonArray());
        d.add("user_languages", new JsonArray());
        d.add("references", new JsonArray());
        // An address only where the registration gives a state; otherwise none until one is saved.
        if (!r.get("state_id").isEmpty()) {
            JsonObject address = Http.obj("id", store.next("address"), "service_provider_id", id);
            d.add("user_address", address);
            ProfileHandlers.fillAddress(store, address, "present_", r.get("country_id"), r.get("state_id"), r.get("city_id"));
            ProfileHandlers.fillAddress(store, address, "permanent_", "", "", "");
            for (String k : new String[]{"address_line_1", "address_line_2", "pincode"}) {
                address.addProperty("present_" + k, "");
                address.addProperty("permanent_" + k, "");
            }
        }
        JsonObject docs = Http.obj("id", store.next("documents"), "service_provider_id", id);
        for (String doc : new String[]{"pancard", "aadhaar_card", "passport", "police_verification"}) {
            docs.addProperty("is_" + doc + "_uploaded", "0");
            docs.addProperty(doc + "_front_url", "");
            docs.addProperty(doc + "_back_url", "");
        }
        d.add("user_documents", docs);
        p.password = password;
        p.firebaseId = r.get("firebase_id");
        for (String k : new String[]{"emergency_person_name", "emergency_contact_number", "emegency_number_relationship",
                "covid_19", "std", "tubeculosis", "other_illness", "fit_to_work", "have_ppe_kit", "refferral_id", "from_device"}) {
            p.extra.addProperty(k, r.get(k));
        }
        store.providers.put(id, p);
        return ok("Registered successfully", "data", d);
    }
}
