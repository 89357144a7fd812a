// Stand-in for the app's API server: the provider's profile (basic fields, online flag, location,
// business categories, qualifications, languages, bank, addresses, references, availability).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Http.ok;
import static stubserver.Store.str;

final class ProfileHandlers {

    private static final String[] PROFILE_KEYS = {"first_name", "last_name", "email", "dob", "about_me", "experience_years",
            "is_online_offline", "is_mobility_allowed", "prefer_payment_settlement", "last_latitude", "last_longitude"};

    private final Store store;

    ProfileHandlers(Store store) {
        this.store = store;
    }

    static List<JsonObject> each(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    static void setGender(JsonObject d, String gender) {
        d.addProperty("gender", gender);
        d.addProperty("gender_text", gender.equals("1") ? "Male" : gender.equals("2") ? "Female" : gender.equals("3") ? "Other" : "");
    }

    static void fillAddress(Store store, JsonObject a, String prefix, String country, String state, String city) {
        a.addProperty(prefix + "country_id", country);
        a.addProperty(prefix + "country_name", store.nameOf("countries", country));
        a.addProperty(prefix + "state_id", state);
        a.addProperty(prefix + "state_name", store.nameOf("states", state));
        a.addProperty(prefix + "city_id", city);
        a.addProperty(prefix + "city_name", store.nameOf("cities", city));
    }

    /** The app posts its selected BusinessCategory list as JSON; it becomes user_business_categories. */
    static JsonArray categoriesFrom(Store store, String json) {
        JsonArray out = new JsonArray();
        if (json.isBlank()) return out;
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(json);
        } catch (RuntimeException e) {
            throw new Http.Fail("main_category_id is not valid JSON");
        }
        if (!parsed.isJsonArray()) throw new Http.Fail("main_category_id must be a list");
        for (JsonObject item : each(parsed.getAsJsonArray())) {
            if (item.has("selected") && str(item, "selected").equals("0")) continue;
            String id = str(item, "id");
            if (id.isEmpty()) id = str(item, "category_id");
            if (id.isEmpty()) id = str(item, "main_category_id");
            JsonObject cat = store.byId("business_categories", id);
            if (cat == null) {
                for (JsonObject c : each(store.list("business_categories"))) if (str(c, "title").equalsIgnoreCase(str(item, "title"))) cat = c;
            }
            if (cat == null) throw new Http.Fail("Unknown business category " + (id.isEmpty() ? str(item, "title") : id));
            JsonObject c = Http.obj("id", store.next("provider_category"), "category_id", str(cat, "id"), "category_name", str(cat, "title"));
            for (String mode : new String[]{"instant", "schedule", "contract"}) {
                c.addProperty("price_hour_" + mode, str(item, "price_per_hour_" + mode));
                c.addProperty(mode + "_booking", str(item, mode + "_booking").isEmpty() ? "0" : str(item, mode + "_booking"));
            }
            c.addProperty("download_data", str(item, "download_data"));
            out.add(c);
        }
        return out;
    }

    JsonObject getById(Http.Req r) {
        return ok("Service provider details", "data", store.needProvider(r).data);
    }

    /** Any of the profile fields present is saved; is_document_submitted=1 submits the documents for approval. */
    JsonObject updateProfile(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        for (String k : PROFILE_KEYS) if (r.has(k)) p.data.addProperty(k, r.get(k));
        if (r.has("gender")) setGender(p.data, r.get("gender"));
        if (r.has("firebase_id") && !r.get("firebase_id").isEmpty()) p.firebaseId = r.get("firebase_id");
        if (r.get("is_document_submitted").equals("1")) {
            p.data.addProperty("is_document_submitted", "1");
            p.data.addProperty("document_approval_status", store.approvedMobiles.contains(p.mobile()) ? "1" : "0");
        }
        return ok("Profile updated successfully", "data", p.data);
    }

    JsonObject saveBusinessCategories(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonArray categories = categoriesFrom(store, r.get("main_category_id"));
        for (JsonObject c : each(categories)) c.addProperty("service_provider_id", p.id());
        p.data.add("user_business_categories", categories);
        return ok("Business categories updated successfully");
    }

    JsonObject saveAddress(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonObject a = p.data.getAsJsonObject("user_address");
        if (a == null) p.data.add("user_address", a = Http.obj("id", store.next("address"), "service_provider_id", p.id()));
        fillAddress(store, a, "present_", r.get("present_country_id"), r.get("present_state_id"), r.get("present_city_id"));
        fillAddress(store, a, "permanent_", r.get("permanent_country_id"), r.get("permanent_state_id"), r.get("permanent_city_id"));
        for (String k : new String[]{"address_line_1", "address_line_2", "pincode"}) {
            a.addProperty("present_" + k, r.get("present_" + k));
            a.addProperty("permanent_" + k, r.get("permanent_" + k));
        }
        return ok("Address details saved successfully");
    }

    JsonObject saveBankDetails(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        if (store.byId("banks", r.need("bank_type_id")) == null) throw new Http.Fail("Unknown bank");
        if (store.byId("account_types", r.need("account_type")) == null) throw new Http.Fail("Unknown account type");
        JsonObject old = p.data.has("user_bank_details") ? p.data.getAsJsonObject("user_bank_details") : null;
        p.data.add("user_bank_details", Http.obj("id", old == null ? store.next("bank") : str(old, "id"), "service_provider_id", p.id(),
                "account_holder_name", r.need("account_holder_name"), "account_number", r.need("account_number"),
                "ifsc_code", r.need("ifsc_code"), "bank_id", r.get("bank_type_id"), "account_type_id", r.get("account_type")));
        return ok("Bank details saved successfully");
    }

    JsonObject saveLanguages(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonArray languages = new JsonArray();
        for (String id : r.get("languages").split(",")) {
            if (id.isBlank()) continue;
            if (store.byId("languages", id.trim()) == null) throw new Http.Fail("Unknown language " + id.trim());
            languages.add(Http.obj("id", id.trim(), "name", store.nameOf("languages", id.trim())));
        }
        p.data.add("user_languages", languages);
        return ok("Languages updated successfully");
    }

    JsonObject saveQualification(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        String type = r.need("qualification_type");
        if (store.byId("qualifications", type) == null) throw new Http.Fail("Unknown qualification");
        JsonArray list = p.data.getAsJsonArray("user_qualifications");
        JsonObject q = null;
        for (JsonObject o : each(list)) if (!r.get("id").isEmpty() && str(o, "id").equals(r.get("id"))) q = o;
        if (q == null) {
            if (!r.get("id").isEmpty()) throw new Http.Fail("Qualification not found");
            list.add(q = Http.obj("id", store.next("qualification"), "service_provider_id", p.id()));
        }
        q.addProperty("institution_name", r.need("institution_name"));
        q.addProperty("start_year", r.get("start_year"));
        q.addProperty("end_year", r.get("end_year"));
        q.addProperty("qualification_type", type);
        q.addProperty("qualification_type_text", store.nameOf("qualifications", type));
        q.addProperty("skills", r.get("skills"));
        return ok("Qualification saved successfully");
    }

    JsonObject saveReferences(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonArray refs = new JsonArray();
        for (String n : new String[]{"1", "2"}) {
            if (r.get("name" + n).isBlank() && r.get("contact_number" + n).isBlank()) continue;
            refs.add(Http.obj("id", store.next("reference"), "service_provider_id", p.id(), "name", r.get("name" + n),
                    "contact_number", r.get("contact_number" + n)));
        }
        p.data.add("references", refs);
        return ok("References saved successfully");
    }

    JsonObject getAvailabilities(Http.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : store.needProvider(r).availability) out.add(a);
        return ok(out.size() == 0 ? "No Data Found..." : "Availabilities", "data", out);
    }

    JsonObject saveAvailability(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        p.availability.add(Http.obj("id", store.next("availability"), "service_provider_id", p.id(),
                "start_time", r.need("start_time"), "end_time", r.need("end_time")));
        return ok("Availability saved successfully");
    }

    JsonObject deleteAvailability(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        String id = r.need("id");
        if (!p.availability.removeIf(a -> str(a, "id").equals(id))) throw new Http.Fail("Availability not found");
        return ok("Availability deleted successfully");
    }
}
