// Stand-in for the app's API server: the in-memory state (providers, OTPs, leads, uploads, ...)
// and the data.json content (what customers and admins would have given the real server).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final int PAGE_SIZE = 10;
    static final Map<String, String> LEAD_TYPES = Map.of("1", "Instant", "2", "Schedule", "3", "Contract");
    static final Map<String, String> LEAD_STATUSES = Map.of("0", "New", "1", "Accepted", "2", "Work in progress",
            "3", "Completed", "4", "Cancelled");

    final JsonObject data;
    final Path uploadDir;
    final SecureRandom random = new SecureRandom();
    final Map<String, Provider> providers = new LinkedHashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();
    final List<Lead> leads = new ArrayList<>();
    final Set<String> approvedMobiles = new HashSet<>();
    final List<JsonObject> grievances = new ArrayList<>();
    final List<JsonObject> emergencyQueries = new ArrayList<>();
    final List<JsonObject> sickMarks = new ArrayList<>();
    private final Map<String, Integer> counters = new HashMap<>();

    static final class Provider {
        /** The ServiceProvider JSON the app receives. */
        final JsonObject data = new JsonObject();
        /** Registration fields the app never reads back. */
        final JsonObject extra = new JsonObject();
        String password = "";
        String firebaseId = "";
        final List<JsonObject> availability = new ArrayList<>();
        final Map<String, JsonObject> ratingsGiven = new LinkedHashMap<>();

        String id() {
            return str(data, "id");
        }

        String mobile() {
            return str(data, "mobile_number");
        }
    }

    static final class Lead {
        final JsonObject data;
        String providerId = "";
        /** Mobile numbers it is offered to; empty means every provider. */
        final Set<String> offeredTo = new HashSet<>();
        final Set<String> rejectedBy = new HashSet<>();
        final List<JsonObject> workDays = new ArrayList<>();

        Lead(JsonObject data) {
            this.data = data;
        }

        String id() {
            return str(data, "id");
        }

        String status() {
            return str(data, "lead_status");
        }

        String type() {
            return str(data, "lead_type");
        }
    }

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        uploadDir = Files.createTempDirectory("stubserver-uploads");
        for (JsonElement m : list("approved_mobiles")) approvedMobiles.add(m.getAsString());
        for (JsonElement e : list("leads")) addLead(e.getAsJsonObject().deepCopy());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    String next(String kind) {
        int n = counters.getOrDefault(kind, 0) + 1;
        counters.put(kind, n);
        return Integer.toString(n);
    }

    private void bump(String kind, String id) {
        try {
            counters.put(kind, Math.max(counters.getOrDefault(kind, 0), Integer.parseInt(id)));
        } catch (NumberFormatException ignored) {
        }
    }

    String otp() {
        return String.format("%04d", random.nextInt(10000));
    }

    JsonArray list(String key) {
        JsonElement e = data.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject byId(String key, String id) {
        for (JsonElement e : list(key)) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    String nameOf(String key, String id) {
        return str(byId(key, id), "name");
    }

    Provider byMobile(String mobile) {
        for (Provider p : providers.values()) if (p.mobile().equals(mobile)) return p;
        return null;
    }

    /** The provider a request is about: service_provider_id, else user_id, else auth_key. */
    Provider provider(Http.Req r) {
        String id = r.get("service_provider_id").isEmpty() ? r.get("user_id") : r.get("service_provider_id");
        Provider p = providers.get(id);
        if (p == null && !r.get("auth_key").isEmpty()) {
            for (Provider q : providers.values()) if (str(q.data, "auth_key").equals(r.get("auth_key"))) return q;
        }
        return p;
    }

    Provider needProvider(Http.Req r) {
        Provider p = provider(r);
        if (p == null) throw new Http.Fail("Service provider not found");
        return p;
    }

    Lead lead(String id) {
        for (Lead l : leads) if (l.id().equals(id)) return l;
        throw new Http.Fail("Lead not found");
    }

    /** Registers a lead (from data.json or the admin endpoint); "mobile_number" names who it is offered to. */
    Lead addLead(JsonObject src) {
        Lead l = new Lead(src);
        JsonElement to = src.remove("mobile_number");
        if (to != null && to.isJsonArray()) for (JsonElement m : to.getAsJsonArray()) l.offeredTo.add(m.getAsString());
        else if (to != null) for (String m : to.getAsString().split(",")) if (!m.isBlank()) l.offeredTo.add(m.trim());
        String id = str(src, "id");
        if (id.isEmpty()) src.addProperty("id", id = next("lead"));
        else bump("lead", id);
        String type = str(src, "lead_type").isEmpty() ? "1" : str(src, "lead_type");
        src.addProperty("lead_type", type);
        src.addProperty("lead_type_text", LEAD_TYPES.getOrDefault(type, ""));
        for (String k : new String[]{"customer_id", "customer_name", "customer_latitude", "customer_longitude", "address",
                "business_category_text", "service_provider_actual_total", "approx_distance", "approx_duration",
                "approx_time_to_reach", "otp", "actual_amount", "actual_duration", "payment_status_text", "payment_mode_text"}) {
            if (!src.has(k)) src.addProperty(k, "");
        }
        if (!src.has("created_at")) src.addProperty("created_at", now());
        if (!src.has("booking_type_custom_text")) {
            String text = "<b>Instant booking</b>";
            if (type.equals("2")) text = "<b>Scheduled:</b> " + str(src, "schedule_date") + " " + str(src, "schedule_time");
            if (type.equals("3")) text = "<b>Contract:</b> " + str(src, "contract_start_date") + " to " + str(src, "contract_end_date");
            src.addProperty("booking_type_custom_text", text.trim());
        }
        setStatus(l, "0");
        leads.add(l);
        return l;
    }

    static void setStatus(Lead l, String status) {
        l.data.addProperty("lead_status", status);
        l.data.addProperty("lead_status_text", LEAD_STATUSES.getOrDefault(status, ""));
    }

    /** The lead as one provider sees it (a lead that provider rejected shows as status 4). */
    static JsonObject view(Lead l, String providerId) {
        JsonObject o = l.data.deepCopy();
        if (l.rejectedBy.contains(providerId)) {
            o.addProperty("lead_status", "4");
            o.addProperty("lead_status_text", "Rejected");
        }
        return o;
    }

    /** One page (page_number from 0) of PAGE_SIZE items. */
    static JsonArray page(List<JsonObject> items, String pageNumber) {
        int page;
        try {
            page = Math.max(0, Integer.parseInt(pageNumber.trim()));
        } catch (NumberFormatException e) {
            page = 0;
        }
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) out.add(items.get(i));
        return out;
    }
}
