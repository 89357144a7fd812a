// Stand-in for the app's API server: leads offered to a provider (new / ongoing / past, paged),
// status changes, start-work OTPs and the contract working days.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Http.ok;
import static stubserver.Store.str;

final class LeadHandlers {

    private final Store store;

    LeadHandlers(Store store) {
        this.store = store;
    }

    private static boolean offered(Store.Lead l, Store.Provider p) {
        return l.status().equals("0") && !l.rejectedBy.contains(p.id()) && (l.offeredTo.isEmpty() || l.offeredTo.contains(p.mobile()));
    }

    private static boolean ongoing(Store.Lead l, Store.Provider p) {
        return l.providerId.equals(p.id()) && (l.status().equals("1") || l.status().equals("2"));
    }

    private static boolean past(Store.Lead l, Store.Provider p) {
        return l.rejectedBy.contains(p.id()) || l.providerId.equals(p.id()) && (l.status().equals("3") || l.status().equals("4"));
    }

    private JsonObject leads(Http.Req r, int which) {
        Store.Provider p = store.needProvider(r);
        List<JsonObject> out = new ArrayList<>();
        for (int i = store.leads.size() - 1; i >= 0; i--) {
            Store.Lead l = store.leads.get(i);
            boolean take = which == 0 ? offered(l, p) && (r.get("type").isEmpty() || l.type().equals(r.get("type")))
                    : which == 1 ? ongoing(l, p) : past(l, p);
            if (take) out.add(Store.view(l, p.id()));
        }
        JsonArray page = Store.page(out, r.get("page_number"));
        return ok(page.size() == 0 ? "No Data Found..." : "Leads", "data", page, "total_records", out.size(),
                "page_number", r.get("page_number"), "page_size", Store.PAGE_SIZE);
    }

    JsonObject newLeads(Http.Req r) {
        return leads(r, 0);
    }

    JsonObject ongoingLeads(Http.Req r) {
        return leads(r, 1);
    }

    JsonObject pastLeads(Http.Req r) {
        return leads(r, 2);
    }

    private Store.Lead mine(Http.Req r, Store.Provider p) {
        Store.Lead l = store.lead(r.need("service_id"));
        if (!l.providerId.equals(p.id())) throw new Http.Fail("This lead is not assigned to you");
        return l;
    }

    /** status 1 accept, 4 reject (new) or cancel (accepted), 2 work started, 3 completed. */
    JsonObject changeStatus(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        Store.Lead l = store.lead(r.need("service_id"));
        boolean assigned = l.providerId.equals(p.id());
        switch (r.need("status")) {
            case "1":
                if (!offered(l, p)) throw new Http.Fail("This lead is no longer available");
                l.providerId = p.id();
                l.data.addProperty("otp", store.otp());
                l.data.addProperty("accepted_at", Store.now());
                Store.setStatus(l, "1");
                return ok("Lead accepted");
            case "4":
                if (offered(l, p)) {
                    l.rejectedBy.add(p.id());
                    return ok("Lead rejected");
                }
                if (!assigned || !l.status().equals("1")) throw new Http.Fail("This lead can't be cancelled");
                l.data.addProperty("cancel_service_reason", r.get("cancel_service_reason"));
                l.data.addProperty("cancel_service_reason_text", store.nameOf("cancel_reasons", r.get("cancel_service_reason")));
                Store.setStatus(l, "4");
                return ok("Lead cancelled");
            case "2":
                if (!assigned || !l.status().equals("1")) throw new Http.Fail("Work can't be started on this lead");
                l.data.addProperty("work_started_at", Store.now());
                Store.setStatus(l, "2");
                return ok("Work started");
            case "3":
                if (!assigned || !l.status().equals("2")) throw new Http.Fail("Work on this lead has not started");
                complete(l, r);
                return ok("Lead completed");
            default:
                throw new Http.Fail("Unknown status " + r.get("status"));
        }
    }

    /** Marks a lead done, as the customer (or the contract's end) would. */
    static void complete(Store.Lead l, Http.Req r) {
        l.data.addProperty("actual_amount", r.get("actual_amount").isEmpty() ? str(l.data, "service_provider_actual_total") : r.get("actual_amount"));
        l.data.addProperty("actual_duration", r.get("actual_duration").isEmpty() ? str(l.data, "approx_duration") : r.get("actual_duration"));
        l.data.addProperty("payment_status_text", r.get("payment_status_text").isEmpty() ? "Paid" : r.get("payment_status_text"));
        l.data.addProperty("payment_mode_text", r.get("payment_mode_text").isEmpty() ? "Cash" : r.get("payment_mode_text"));
        l.data.addProperty("completed_at", Store.now());
        Store.setStatus(l, "3");
    }

    /** The customer gets the lead's start OTP again (the app checks it against the lead's "otp"). */
    JsonObject sendStartWorkingOtp(Http.Req r) {
        Store.Lead l = mine(r, store.needProvider(r));
        if (!l.status().equals("1") || l.type().equals("3")) throw new Http.Fail("Work can't be started on this lead");
        if (str(l.data, "otp").isEmpty()) l.data.addProperty("otp", store.otp());
        return ok("OTP sent to the customer");
    }

    private static boolean contractEnded(Store.Lead l) {
        try {
            return LocalDate.now().isAfter(LocalDate.parse(str(l.data, "contract_end_date")));
        } catch (RuntimeException e) {
            return false;
        }
    }

    private Store.Lead contract(Http.Req r) {
        Store.Lead l = mine(r, store.needProvider(r));
        if (!l.type().equals("3")) throw new Http.Fail("This lead is not a contract");
        return l;
    }

    private static JsonObject today(Store.Lead l) {
        for (JsonObject d : l.workDays) if (str(d, "working_date").equals(Store.today())) return d;
        return null;
    }

    /** data = working days (newest first) plus top-level work_status_today, contract_end_date, ... */
    JsonObject workingHistory(Http.Req r) {
        Store.Lead l = contract(r);
        JsonArray days = new JsonArray();
        for (int i = l.workDays.size() - 1; i >= 0; i--) days.add(l.workDays.get(i));
        JsonObject today = today(l);
        return ok("Working history", "data", days,
                "work_status_today", today == null || str(today, "work_status").equals("0") ? "0" : str(today, "work_status"),
                "contract_start_date", str(l.data, "contract_start_date"),
                "contract_end_date", str(l.data, "contract_end_date"),
                "is_contract_end_today", str(l.data, "contract_end_date").equals(Store.today()) ? "1" : "0",
                "contract_date_ended", contractEnded(l) ? "1" : "0", "lead_status", l.status());
    }

    /** A fresh OTP for today's work; data = the working day (id, otp, ...). */
    JsonObject startWorkingToday(Http.Req r) {
        Store.Lead l = contract(r);
        if (!l.status().equals("1")) throw new Http.Fail("This contract is not active");
        if (contractEnded(l)) throw new Http.Fail("Contract date has ended");
        JsonObject day = today(l);
        if (day != null && str(day, "work_status").equals("1")) throw new Http.Fail("Work already started for today");
        if (day == null) {
            day = Http.obj("id", store.next("work_day"), "service_id", l.id(), "service_provider_id", l.providerId,
                    "working_date", Store.today(), "start_time", "");
            l.workDays.add(day);
        }
        day.addProperty("otp", store.otp());
        day.addProperty("work_status", "0");
        day.addProperty("work_status_text", "OTP sent");
        return ok("OTP sent to the customer", "data", day);
    }

    JsonObject workStartedToday(Http.Req r) {
        Store.Lead l = contract(r);
        String id = r.need("contract_working_history_id");
        JsonObject day = null;
        for (JsonObject d : l.workDays) if (str(d, "id").equals(id)) day = d;
        if (day == null || !str(day, "working_date").equals(Store.today())) throw new Http.Fail("Working day not found");
        if (str(day, "work_status").equals("1")) throw new Http.Fail("Work already started for today");
        day.addProperty("work_status", "1");
        day.addProperty("work_status_text", "Started");
        day.addProperty("start_time", Store.now());
        return ok("Work started for today", "data", day);
    }

    JsonObject markContractCompleted(Http.Req r) {
        Store.Lead l = contract(r);
        if (!l.status().equals("1") && !l.status().equals("2")) throw new Http.Fail("This contract is not active");
        if (!contractEnded(l)) throw new Http.Fail("Contract end date has not passed yet");
        complete(l, r);
        return ok("Contract marked completed");
    }

    JsonObject markSickOrNotComing(Http.Req r) {
        Store.Lead l = contract(r);
        JsonObject mark = Http.obj("id", store.next("sick_mark"), "service_id", l.id(), "service_provider_id", l.providerId,
                "date", r.get("date").isEmpty() ? Store.today() : r.get("date"), "created_at", Store.now());
        for (String k : r.params.keySet()) {
            if (!mark.has(k) && !List.of("auth_key", "app_version", "device_unique_id").contains(k)) mark.addProperty(k, r.get(k));
        }
        store.sickMarks.add(mark);
        return ok("Your request has been sent", "data", mark);
    }
}
