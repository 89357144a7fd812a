/*
 * Keeps every backend endpoint as a public static String written against one fixed host, then
 * rewrites all of them to a configurable host as the class initializes. The field initializers run
 * first, in declaration order, then BASE_URL reads its system property, and last the static block
 * swaps the written host prefix in each public field for BASE_URL. Callers simply read the fields.
 * Class initialization finishes before another thread or class can see them, so callers never
 * observe an unrewritten value.
 */
package zenbenex.provider.endpoints;

import java.lang.reflect.Field;

/**
 * Every endpoint field must stay public, static, non-final and of type String, because the static
 * block finds fields through getFields, reads and writes them with a null target, and casts each
 * value to String. A private field would be skipped and keep the written host, a final one would
 * make set throw IllegalAccessException, and a non-String public field would fail the cast.
 */
public class ApiUrls {

    //region --- Authentication ---

    public static String checkNumberExistUrl = "http://backend.example/service_provider_api/" + "checkNumberExist";

    /**
     * Endpoints sit under one of two path prefixes, service_provider_api/ or api/, after the same
     * written host. Only that host part follows BASE_URL, and a new field is rewritten only if its
     * text contains exactly that http host prefix.
     */
    public static String sendOtpToMobileNumberUrl = "http://backend.example/api/sendOTPToMobileNumber";

    public static String loginServiceProviderUrl = "http://backend.example/service_provider_api/" + "loginServiceProvider";

    public static String updatePasswordByMobileNumberUrl = "http://backend.example/service_provider_api/" + "updatePasswordByMobileNumber";

    //endregion

    //region --- Profile ---

    public static String saveRegisterServiceProviderUrl = "http://backend.example/service_provider_api/" + "saveRegisterServiceProvider";

    public static String getServiceProviderByIdUrl = "http://backend.example/service_provider_api/" + "getServiceProviderById";

    public static String saveAndUpdateProfileImageUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateProfileImage";

    public static String uploadDocumentImageUrl = "http://backend.example/service_provider_api/" + "uploadDocumentImage";

    public static String updateDocumentDetailsUrl = "http://backend.example/service_provider_api/" + "updateDocumentDetails";

    public static String updateProfileUrl = "http://backend.example/service_provider_api/" + "updateProfile";

    public static String saveAndUpdateAddressDetailsUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateAddressDetails";

    public static String saveAndUpdateAccountDetailsUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateAccountDetails";

    public static String saveAndUpdateLanguagesUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateLanguages";

    public static String saveAndUpdateQualificationsUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateQualifications";

    public static String saveReferencesUrl = "http://backend.example/service_provider_api/" + "saveReferences";

    //endregion

    //region --- Ratings, Availability and Leads ---

    public static String getMyRatingsUrl = "http://backend.example/service_provider_api/" + "getMyRatings";

    public static String saveAndUpdateRatingUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateRating";

    public static String getAvailabilitiesUrl = "http://backend.example/service_provider_api/" + "getAvailabilities";

    public static String saveAvailabilityUrl = "http://backend.example/service_provider_api/" + "saveAvailability";

    public static String deleteAvailabilityUrl = "http://backend.example/service_provider_api/" + "deleteAvailability";

    public static String getNewLeadsByTypeUrl = "http://backend.example/service_provider_api/" + "getNewLeadsByType";

    public static String getOngoingLeadsUrl = "http://backend.example/service_provider_api/" + "getOngoingLeads";

    public static String getPastLeadsUrl = "http://backend.example/service_provider_api/" + "getPastLeads";

    public static String changeStatusOfBookingUrl = "http://backend.example/service_provider_api/" + "changeStatusOfBooking";

    //endregion

    //region --- Contract Booking Services ---

    public static String getContractBookingWorkingHistoryUrl = "http://backend.example/service_provider_api/" + "getContractBookingWorkingHistory";

    public static String startWorkingForTodayContractBookingUrl = "http://backend.example/service_provider_api/" + "startWorkingForTodayContractBooking";

    public static String workStartedTodayContractBookingUrl = "http://backend.example/service_provider_api/" + "workStartedTodayContractBooking";

    //endregion

    //region --- Instant and Schedule Booking Services ---

    public static String sendStartWorkingOtpForInstantOrScheduleBookingUrl = "http://backend.example/service_provider_api/" + "sendStartWorkingOTPForInstantorScheduleBooking";

    //endregion

    //region --- Booking Services ---

    public static String markCompletedContractBookingAfterDatePassUrl = "http://backend.example/service_provider_api/" + "markCompletedContractBookingAfterDatePass";

    //endregion

    //region --- Financials ---

    public static String getTransactionHistoryUrl = "http://backend.example/service_provider_api/" + "getTransctionHitory";

    public static String getTotalBalanceUrl = "http://backend.example/service_provider_api/" + "getTotalBalance";

    //endregion

    //region --- Business Categories ---

    public static String mainCategoriesWithoutLoginUrl = "http://backend.example/service_provider_api/" + "mainCategoriesWithoutLogin";

    public static String mainCategoriesWithAlreadySelectedUrl = "http://backend.example/service_provider_api/" + "mainCategoriesWithAlreadySelected";

    public static String saveAndUpdateBusinessCategoriesUrl = "http://backend.example/service_provider_api/" + "saveAndUpdateBusinessCategories";

    //endregion

    //region --- General Services ---

    public static String getStateByCountryUrl = "http://backend.example/api/getStateByCountry";

    public static String getCityByStateUrl = "http://backend.example/api/getCityByState";

    public static String getLandingPageContentUrl = "http://backend.example/api/getLandingPageContent";

    public static String getGrievanceMainCategoryUrl = "http://backend.example/api/getGrievanceMainCategory";

    public static String getGrievanceSubCategoryUrl = "http://backend.example/api/getGrievanceSubCategory";

    /**
     * Unlike the neighbouring general-service URLs, this one sits under service_provider_api/; its
     * path is set by the string, not by the region it is listed in.
     */
    public static String saveGrievanceServiceProviderUrl = "http://backend.example/service_provider_api/" + "saveGrievanceServiceProvider";

    public static String saveEmergencyQueryServiceProviderUrl = "http://backend.example/service_provider_api/" + "saveEmergencyQueryServiceProvider";

    //endregion


    //region --- Attendance ---

    public static String markSickOrNotComingUrl = "http://backend.example/service_provider_api/" + "markSickOrNotComing";

    //endregion

    //region --- Lookup Services ---

    public static String getBankNamesUrl = "http://backend.example/service_provider_api/" + "getBankNames";

    public static String getBankAccountTypesUrl = "http://backend.example/service_provider_api/" + "getBankAccountTypes";

    public static String getAllLanguagesUrl = "http://backend.example/service_provider_api/" + "getAllLanguages";

    public static String getQualificationYearsUrl = "http://backend.example/service_provider_api/" + "getQualificationYears";

    public static String getQualificationsUrl = "http://backend.example/service_provider_api/" + "getQualifications";

    /**
     * The request goes to the path segment in the string, which is spelled differently from the
     * field name. Renaming the field is harmless, but editing the string changes the endpoint.
     */
    public static String getPreferredPaymentSettlementUrl = "http://backend.example/service_provider_api/" + "getPrefferedPaymentSettlement";

    public static String getCustomerCareNumberUrl = "http://backend.example/api/getCustomerCareNumber";

    public static String getLatestAppVersionUrl = "http://backend.example/service_provider_api/" + "getLatestAppVersion";

    public static String getAllCancelReasonsUrl = "http://backend.example/service_provider_api/" + "getAllCancelReasons";

    //endregion

    /**
     * The API host: one setting, the system property "api.base.url", read once when the class
     * loads; without it every URL goes to the host written above, over HTTPS.
     */
    public static String BASE_URL = System.getProperty("api.base.url", "https://backend.example/");

    static {
        // Static initializers run in textual order, so this block must stay below the BASE_URL
        // declaration. Placed above it, BASE_URL would still be null and String.replace would
        // throw NullPointerException.
        try {
            for (Field field : ApiUrls.class.getFields()) {
                // This is a plain substring replace: for example, getMyRatingsUrl becomes BASE_URL
                // followed by "service_provider_api/getMyRatings". The written prefix ends with a
                // slash, so a BASE_URL without a trailing slash would glue host and path together.
                field.set(null, ((String) field.get(null)).replace("http://backend.example/", BASE_URL));
            }
        } catch (IllegalAccessException e) {
            // IllegalAccessException is checked, so it is rethrown unchecked. Escaping a static
            // initializer, it becomes ExceptionInInitializerError, and the class cannot be used
            // afterwards.
            throw new IllegalStateException(e);
        }
    }
}
