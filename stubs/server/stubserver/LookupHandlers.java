// Stand-in for the app's API server: registration and lookup lists read from data.json
// (business categories, states, cities, banks, languages, ..., app version, landing pages).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import static stubserver.Http.ok;
import static stubserver.Store.str;

final class LookupHandlers {

    private final Store store;

    LookupHandlers(Store store) {
        this.store = store;
    }

    /** data = the data.json list under key (objects with id and name). */
    JsonObject list(String key) {
        return ok("List", "data", store.list(key));
    }

    /** data = list items whose field equals the request parameter (all items when it is not sent). */
    private JsonObject filtered(Http.Req r, String key, String... fieldParam) {
        JsonArray out = new JsonArray();
        outer:
        for (JsonObject o : ProfileHandlers.each(store.list(key))) {
            for (int i = 0; i + 1 < fieldParam.length; i += 2) {
                if (r.has(fieldParam[i + 1]) && !str(o, fieldParam[i]).equals(r.get(fieldParam[i + 1]))) continue outer;
            }
            out.add(o);
        }
        return ok("List", "data", out);
    }

    JsonObject states(Http.Req r) {
        return filtered(r, "states", "country_id", "country_id");
    }

    JsonObject cities(Http.Req r) {
        return filtered(r, "cities", "state_id", "state_id");
    }

    JsonObject grievanceSubTypes(Http.Req r) {
        return filtered(r, "grievance_sub_types", "main_category_type", "main_category_type", "user_type", "user_type");
    }

    /** BusinessCategory items; with a provider, its own categories come marked selected with their prices. */
    JsonObject categories(Http.Req r, boolean withProvider) {
        Store.Provider p = withProvider ? store.needProvider(r) : null;
        String term = r.get("search_term").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject c : ProfileHandlers.each(store.list("business_categories"))) {
            if (!str(c, "title").toLowerCase().contains(term)) continue;
            JsonObject item = Http.obj("id", str(c, "id"), "title", str(c, "title"), "selected", 0, "download_data", "0");
            JsonObject mine = null;
            if (p != null) {
                for (JsonObject pc : ProfileHandlers.each(p.data.getAsJsonArray("user_business_categories"))) {
                    if (str(pc, "category_id").equals(str(c, "id"))) mine = pc;
                }
            }
            if (mine != null) item.addProperty("selected", 1);
            for (String mode : new String[]{"instant", "schedule", "contract"}) {
                item.addProperty(mode + "_booking", mine == null ? "0" : str(mine, mode + "_booking"));
                item.addProperty("price_per_hour_" + mode, mine == null ? "" : str(mine, "price_hour_" + mode));
            }
            out.add(item);
        }
        return ok("Business categories", "data", out);
    }

    JsonObject qualificationYears(Http.Req r) {
        JsonObject range = store.data.has("qualification_years") ? store.data.getAsJsonObject("qualification_years") : new JsonObject();
        int from = str(range, "from").isEmpty() ? 1980 : Integer.parseInt(str(range, "from"));
        int to = str(range, "to").isEmpty() ? LocalDate.now().getYear() : Integer.parseInt(str(range, "to"));
        JsonArray out = new JsonArray();
        for (int y = to; y >= from; y--) out.add(Http.obj("id", Integer.toString(y), "name", Integer.toString(y)));
        return ok("Years", "data", out);
    }

    JsonObject landingPage(Http.Req r) {
        JsonObject page = store.byId("landing_pages", r.need("page_id"));
        if (page == null) throw new Http.Fail("Page not found");
        return ok("Page", "data", page);
    }

    JsonObject customerCare(Http.Req r) {
        return ok("Customer care number", "customer_care_number", str(store.data, "customer_care_number"));
    }

    /** Top-level keys (the app parses the whole reply as AppVersions). */
    JsonObject latestAppVersion(Http.Req r) {
        JsonObject v = store.data.has("app_version") ? store.data.getAsJsonObject("app_version") : new JsonObject();
        String mine = r.get("android_app_version").isEmpty() ? r.get("app_version") : r.get("android_app_version");
        String latest = str(v, "latest_android_version");
        String min = str(v, "min_android_version");
        boolean older = compare(mine, latest) < 0;
        boolean forced = compare(mine, min) < 0;
        return ok(older ? "A new version is available" : "App is up to date", "latest_android_version", latest,
                "min_android_version", min, "android_requires_update", older ? "1" : "0",
                "is_update_dialog_close", forced ? "0" : "1");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(i < x.length ? x[i] : "0"), num(i < y.length ? y[i] : "0"));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
