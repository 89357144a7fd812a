// Stand-in for the app's API server (ApiUrls: service_provider_api/<method> and api/<method>).
// JDK HttpServer on 127.0.0.1 plus Gson; state in memory, customer/admin data from data.json.
// Every route is registered here; stub/* are stand-in admin endpoints only.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

public final class ApiServer {

    private interface Route {
        JsonObject handle(Http.Req r) throws IOException;
    }

    private static final String SP = "service_provider_api/";
    private static final String API = "api/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final DocumentHandlers documents;
    private final Map<String, Route> routes = new HashMap<>();

    private ApiServer(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
        this.documents = new DocumentHandlers(store);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        });
        register();
        server.createContext("/", this::handle);
        server.setExecutor(executor);
    }

    public static ApiServer start(int port, Path dataFile) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer api = new ApiServer(http, new Store(dataFile));
            http.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void register() {
        AuthHandlers auth = new AuthHandlers(store);
        LookupHandlers look = new LookupHandlers(store);
        ProfileHandlers prof = new ProfileHandlers(store);
        LeadHandlers leads = new LeadHandlers(store);
        WalletHandlers wallet = new WalletHandlers(store);
        AdminHandlers admin = new AdminHandlers(store);
        // authentication
        routes.put(SP + "checkNumberExist", auth::checkNumberExist);
        routes.put(API + "sendOTPToMobileNumber", auth::sendOtp);
        routes.put(SP + "loginServiceProvider", auth::login);
        routes.put(SP + "updatePasswordByMobileNumber", auth::updatePassword);
        routes.put(SP + "saveRegisterServiceProvider", auth::register);
        // registration and lookups
        routes.put(SP + "mainCategoriesWithoutLogin", r -> look.categories(r, false));
        routes.put(SP + "mainCategoriesWithAlreadySelected", r -> look.categories(r, true));
        routes.put(API + "getStateByCountry", look::states);
        routes.put(API + "getCityByState", look::cities);
        routes.put(API + "getLandingPageContent", look::landingPage);
        routes.put(API + "getGrievanceMainCategory", r -> look.list("grievance_types"));
        routes.put(API + "getGrievanceSubCategory", look::grievanceSubTypes);
        routes.put(API + "getCustomerCareNumber", look::customerCare);
        routes.put(SP + "getBankNames", r -> look.list("banks"));
        routes.put(SP + "getBankAccountTypes", r -> look.list("account_types"));
        routes.put(SP + "getAllLanguages", r -> look.list("languages"));
        routes.put(SP + "getQualificationYears", look::qualificationYears);
        routes.put(SP + "getQualifications", r -> look.list("qualifications"));
        routes.put(SP + "getPrefferedPaymentSettlement", r -> look.list("payment_settlements"));
        routes.put(SP + "getAllCancelReasons", r -> look.list("cancel_reasons"));
        routes.put(SP + "getLatestAppVersion", look::latestAppVersion);
        // documents and uploads
        routes.put(SP + "saveAndUpdateProfileImage", documents::saveProfileImage);
        routes.put(SP + "uploadDocumentImage", documents::uploadDocumentImage);
        routes.put(SP + "updateDocumentDetails", documents::updateDocumentDetails);
        // profile
        routes.put(SP + "getServiceProviderById", prof::getById);
        routes.put(SP + "updateProfile", prof::updateProfile);
        routes.put(SP + "saveAndUpdateBusinessCategories", prof::saveBusinessCategories);
        routes.put(SP + "saveAndUpdateAddressDetails", prof::saveAddress);
        routes.put(SP + "saveAndUpdateAccountDetails", prof::saveBankDetails);
        routes.put(SP + "saveAndUpdateLanguages", prof::saveLanguages);
        routes.put(SP + "saveAndUpdateQualifications", prof::saveQualification);
        routes.put(SP + "saveReferences", prof::saveReferences);
        routes.put(SP + "getAvailabilities", prof::getAvailabilities);
        routes.put(SP + "saveAvailability", prof::saveAvailability);
        routes.put(SP + "deleteAvailability", prof::deleteAvailability);
        // leads
        routes.put(SP + "getNewLeadsByType", leads::newLeads);
        routes.put(SP + "getOngoingLeads", leads::ongoingLeads);
        routes.put(SP + "getPastLeads", leads::pastLeads);
        routes.put(SP + "changeStatusOfBooking", leads::changeStatus);
        routes.put(SP + "sendStartWorkingOTPForInstantorScheduleBooking", leads::sendStartWorkingOtp);
        routes.put(SP + "getContractBookingWorkingHistory", leads::workingHistory);
        routes.put(SP + "startWorkingForTodayContractBooking", leads::startWorkingToday);
        routes.put(SP + "workStartedTodayContractBooking", leads::workStartedToday);
        routes.put(SP + "markCompletedContractBookingAfterDatePass", leads::markContractCompleted);
        routes.put(SP + "markSickOrNotComing", leads::markSickOrNotComing);
        // wallet and other
        routes.put(SP + "getTotalBalance", wallet::totalBalance);
        routes.put(SP + "getTransctionHitory", wallet::transactionHistory);
        routes.put(SP + "getMyRatings", wallet::myRatings);
        routes.put(SP + "saveAndUpdateRating", wallet::saveRating);
        routes.put(SP + "saveGrievanceServiceProvider", wallet::saveGrievance);
        routes.put(SP + "saveEmergencyQueryServiceProvider", wallet::saveEmergencyQuery);
        // stand-in admin endpoints (not part of the real API)
        routes.put("stub/approve", admin::approve);
        routes.put("stub/lead", admin::lead);
        routes.put("stub/otp", admin::otp);
        routes.put("stub/complete", admin::complete);
        routes.put("stub/wallet", admin::wallet);
        routes.put("stub/provider", admin::provider);
        routes.put("stub/app_version", admin::appVersion);
        routes.put("stub/rating", admin::rating);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.read(ex, "127.0.0.1:" + port());
            if (r.path.startsWith("uploads/")) {
                synchronized (store) {
                    documents.serve(ex, r.path.substring("uploads/".length()));
                }
                return;
            }
            Route route = routes.get(r.path);
            if (route == null) {
                Http.sendJson(ex, 404, Http.error("Unknown endpoint /" + r.path));
                return;
            }
            JsonObject reply;
            try {
                synchronized (store) {
                    reply = route.handle(r);
                }
            } catch (Http.Fail fail) {
                reply = Http.error(fail.getMessage());
            }
            Http.sendJson(ex, 200, reply);
        } catch (RuntimeException | IOException e) {
            Http.sendJson(ex, 500, Http.error("Server error: " + e));
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (Stream<Path> files = Files.walk(store.uploadDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Args: [port (default 8080)] [data file (default stubs/server/data.json)]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        ApiServer api = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(api::stop));
        System.out.println(api.baseUrl());
    }
}
