/*
 * Walks the sign-in paths from the launcher screen: mobile entry, then an OTP for unknown numbers
 * or a password for registered ones, plus the forgot-password reset. loginScreen starts from the
 * splash screen, and submitMobile and whenStarted wait for the server's reply to start the next
 * screen before following it. register, sentOtp and the admin updates set up server state, such as
 * a provider with a known password or with its documents submitted and approved, and that state
 * decides where a correct password leads. login counts toasts before it submits, so it returns the
 * reply to that submit and not an earlier toast.
 */
package com.zenbenex.professional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.zenbenex.professional.activities.auth.MatchOtpActivity;
import com.zenbenex.professional.activities.auth.login.EnterPasswordActivity;
import com.zenbenex.professional.activities.auth.login.ForgotPasswordActivity;
import com.zenbenex.professional.activities.auth.login.LoginActivity;
import com.zenbenex.professional.activities.auth.registration.PrimaryBusinessActivity;
import com.zenbenex.professional.activities.auth.registration.upload_documents.UploadDocumentActivity;
import com.zenbenex.professional.activities.home.MainActivity;
import com.zenbenex.professional.activities.other.SplashScreenActivity;
import com.zenbenex.professional.extra_classes.ApplicationClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.session.SessionHelper;

public class SignInTest extends AppTest {

    /** The login screen, opened by the launcher's Login button. */
    private static LoginActivity loginScreen() {
        // Runtime permission requests from the splash screen are answered, then the Login button
        // is awaited rather than assumed visible.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        answerPermissions(splash);
        waitUntil(() -> splash.buttonLogin.getVisibility() == View.VISIBLE);
        splash.buttonLogin.performClick();
        return follow(splash, LoginActivity.class);
    }

    /**
     * Generic over the expected next screen, so the same call returns an OTP screen for unknown
     * numbers and a password screen for registered ones.
     */
    private static <T extends Activity> T submitMobile(LoginActivity login, String mobile, Class<T> next) {
        login.editTextMobile.setText(mobile);
        login.buttonSubmit.performClick();
        return whenStarted(login, next);
    }

    private static <T extends Activity> T whenStarted(Activity from, Class<T> next) {
        // peekNextStartedActivity leaves the intent queued, so follow can still read it.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, next);
    }

    /** Types the password and waits for the next toast. */
    private static String login(EnterPasswordActivity screen, String password) {
        // Every submit passed here must produce a toast; a submit that only set a field error
        // would leave the wait below unmet.
        int toasts = ShadowToast.shownToastCount();
        screen.editTextPassword.setText(password);
        screen.buttonSubmit.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String sentOtp(String mobile) {
        // Reads the OTP the server last issued for this number, so it can be compared with the one
        // the screen holds.
        return JsonParser.parseString(admin("stub/otp?mobile_number=" + mobile, null)).getAsJsonObject().get("otp").getAsString();
    }

    private static void typeOtp(MatchOtpActivity screen, String otp) {
        // Focus starts on the first box so that typing can move it along; one test checks that it
        // ends on the fourth box.
        screen.editTextOtpNumber1.requestFocus();
        screen.editTextOtpNumber1.setText(otp.substring(0, 1));
        screen.editTextOtpNumber2.setText(otp.substring(1, 2));
        screen.editTextOtpNumber3.setText(otp.substring(2, 3));
        // substring(3) takes the rest of the code, so any characters after the fourth all go into
        // the last box.
        screen.editTextOtpNumber4.setText(otp.substring(3));
    }

    /** A provider registered on the server with password "secret1"; returns its id. */
    private static String register(String mobile) {
        // The @ in the email is percent-encoded because the body is form-encoded.
        String reply = admin("service_provider_api/saveRegisterServiceProvider", "mobile_number=" + mobile
                + "&password=secret1&first_name=Ravi&email=ravi%40example.com");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    @Test
    public void mobileNumberMustHaveTenDigits() {
        LoginActivity login = loginScreen();
        // Both the empty string and a nine-digit number break the ten-digit rule and get the same
        // field error.
        for (String bad : new String[]{"", "910000000"}) {
            login.editTextMobile.setText(bad);
            login.buttonSubmit.performClick();
            assertEquals(login.getString(R.string.validateMessageMobile), login.editTextMobile.getError().toString());
        }
        waitUntil(() -> true);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void unknownNumberVerifiesItsOtpAndStartsRegistration() {
        String mobile = "9100000001";
        MatchOtpActivity otp = submitMobile(loginScreen(), mobile, MatchOtpActivity.class);
        // The screen holds the server's OTP and compares typed digits against it; the wrong-OTP
        // test gets its toast with no wait.
        assertEquals(sentOtp(mobile), otp.otp);
        assertEquals(mobile, ApplicationClass.mobileNumber);

        typeOtp(otp, otp.otp);
        assertTrue(otp.editTextOtpNumber4.isFocused());
        otp.buttonNext.performClick();
        follow(otp, PrimaryBusinessActivity.class);
        assertTrue(otp.isFinishing());
    }

    @Test
    public void otpScreenRefusesAWrongOtpLimitsResendsAndTimesOut() {
        String mobile = "9100000002";
        MatchOtpActivity otp = submitMobile(loginScreen(), mobile, MatchOtpActivity.class);
        // Picks a code that always differs from the real one, whatever that is.
        typeOtp(otp, otp.otp.equals("0000") ? "1111" : "0000");
        otp.buttonNext.performClick();
        assertEquals(otp.getString(R.string.MatchOtpActivity_otp_not_matched), ShadowToast.getTextOfLatestToast());

        // Three resends are allowed, and after each one the screen holds the server's latest OTP;
        // the fourth resend is refused with the limit toast.
        for (int i = 0; i < 3; i++) {
            int toasts = ShadowToast.shownToastCount();
            otp.textViewResend.performClick();
            waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(otp.getString(R.string.MatchOtpActivity_otp_resent), ShadowToast.getTextOfLatestToast());
            assertEquals(sentOtp(mobile), otp.otp);
        }
        otp.textViewResend.performClick();
        assertEquals(otp.getString(R.string.MatchOtpActivity_otp_limit_reached), ShadowToast.getTextOfLatestToast());

        // the last seconds of the countdown
        otp.secondsRemaining = 1;
        // With one second left, the countdown runs out and returns to the login screen, which
        // finishes the OTP screen.
        whenStarted(otp, LoginActivity.class);
        assertTrue(otp.isFinishing());
    }

    @Test
    public void leavingTheOtpScreenEndsItsCountdown() {
        LoginActivity login = loginScreen();
        login.editTextMobile.setText("9100000006");
        login.buttonSubmit.performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The OTP screen is built from the login screen's intent so that the test holds its
        // controller and can run the destroy callbacks.
        ActivityController<MatchOtpActivity> screen = Robolectric.buildActivity(MatchOtpActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // After destroy, even zero remaining seconds must not lead back to login; the 1.5 second
        // wall-clock wait gives any pending tick time to fire.
        screen.get().secondsRemaining = 0;
        long later = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > later);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void knownNumberLogsInWithItsPassword() {
        String mobile = "9100000003";
        String id = register(mobile);
        // A provider needs documents both submitted and approved to reach home; the other tests
        // stop before one or both steps to get the pending or upload replies.
        admin("service_provider_api/updateProfile", "service_provider_id=" + id + "&is_document_submitted=1");
        admin("stub/approve", "mobile_number=" + mobile);

        EnterPasswordActivity password = submitMobile(loginScreen(), mobile, EnterPasswordActivity.class);
        assertEquals(mobile, password.textViewMobileNumber.getText().toString());
        assertEquals(password.getString(R.string.enter_password_activity_log_in_success), login(password, "secret1"));
        follow(password, MainActivity.class);
        // The session now holds the logged-in provider, whose id matches the registered one.
        assertEquals(id, SessionHelper.getServiceProvider(password).getId());
    }

    @Test
    public void passwordLoginRefusesBadPasswordsAndPendingDocuments() {
        String mobile = "9100000004";
        String id = register(mobile);
        EnterPasswordActivity password = submitMobile(loginScreen(), mobile, EnterPasswordActivity.class);
        // A three-character password is refused by the field check, so no toast is awaited for it.
        password.editTextPassword.setText("abc");
        password.buttonSubmit.performClick();
        assertEquals(password.getString(R.string.validatePassword), password.editTextPassword.getError().toString());
        // A well-formed but wrong password reaches the server, and its message comes back as a
        // toast.
        assertEquals("Invalid mobile number or password", login(password, "wrong12"));

        admin("service_provider_api/updateProfile", "service_provider_id=" + id + "&is_document_submitted=1");
        // Documents that are submitted but not approved block login with the pending message and
        // start no screen.
        assertEquals(password.getString(R.string.document_pending_for_approval), login(password, "secret1"));
        assertNull(shadowOf(password).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordReplacesThePassword() {
        String mobile = "9100000005";
        String id = register(mobile);
        EnterPasswordActivity password = submitMobile(loginScreen(), mobile, EnterPasswordActivity.class);
        password.textViewForgotPassword.performClick();
        MatchOtpActivity otp = whenStarted(password, MatchOtpActivity.class);
        // The OTP is read from the server rather than from the screen.
        typeOtp(otp, sentOtp(mobile));
        otp.buttonNext.performClick();
        ForgotPasswordActivity forgot = follow(otp, ForgotPasswordActivity.class);
        assertEquals(mobile, forgot.textViewMobileNumber.getText().toString());

        forgot.editTextPassword.setText("newpass1");
        forgot.buttonSubmit.performClick();
        // A successful reset returns to the login screen.
        LoginActivity login = whenStarted(forgot, LoginActivity.class);
        password = submitMobile(login, mobile, EnterPasswordActivity.class);
        // The old password no longer works after the reset.
        assertEquals("Invalid mobile number or password", login(password, "secret1"));
        // documents not yet submitted
        assertEquals(password.getString(R.string.enter_password_activity_upload), login(password, "newpass1"));
        // The upload screen receives the provider id of the registered account.
        UploadDocumentActivity upload = follow(password, UploadDocumentActivity.class);
        assertEquals(id, upload.getIntent().getStringExtra("service_provider_id"));
    }
}
