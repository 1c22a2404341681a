/*
 * Sends the sign-in and terms-agreement requests through VolleySingleton's queue and holds the
 * result holders that the login screens read. requestSignIn posts the country code and number and
 * puts sign-in replies into termsAccepted. agreeTerms reads the stored access token from private
 * preferences and sends an empty body whose reply is discarded. Failures on either path are only
 * logged.
 */
package login;

import app.support.ServerConfig;
import app.support.VolleySingleton;

import F8.t_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.B_2;

import j4.p;
import j4.u_2;

import k4.i_2;

import org.json.JSONObject;

public final class AuthRepository {
    /**
     * Holders are created once per repository; the getters return these same instances, so every
     * reader shares them.
     */
    private final B_2 termsAccepted = new B_2();
    private final B_2 termsFailed = new B_2();
    private final B_2 signInResult = new B_2();
    private final B_2 signInFailed = new B_2();


    private final Context appContext;
    /**
     * Only accessTokenKey is read by the code here, from this preference file in private mode.
     */
    private final String prefName = "LOGIN_SHARED_PREF";
    private final String accessTokenKey = "AUTH_ACCESS_TOKEN";
    private final String refreshTokenKey = "AUTH_REFRESH_TOKEN";

    private final B_2 otpResult = new B_2();
    private final B_2 otpFailed = new B_2();
    private final B_2 otpSent = new B_2();
private final B_2 otpRequest= new B_2();
    private final B_2 profileResult = new B_2();
    private final B_2 profileFailed = new B_2();
    private final B_2 otpVerified = new B_2();

    public AuthRepository(Context application) {
        t_2.f(application, "application");



        // Only the context is kept; no request is sent until a method is called.
        appContext = application;




    }
    private static final void ignoreResponse(JSONObject response) {
    }

    private static final void logError(u_2 error) {
        Log.d("Error", error.toString());
    }
    /**
     * Sign-in replies land in termsAccepted; any exception from o is printed and swallowed, so the
     * reply handler does not throw.
     */
    private static final void postResponse( AuthRepository repository, JSONObject data) {


        try {
            repository.termsAccepted.o(data);
        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    private static final void logSignInError(u_2 error) {
        Log.d("Error", error.toString());
    }

    public final void agreeTerms(  ) {
        SharedPreferences sharedPrefs = appContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
         // With no stored token the default is null, and AgreeTermsRequest then sends the header
         // "Bearer null".
         String accessToken = sharedPrefs.getString(accessTokenKey, (String)null);
        JSONObject jsonObject = new JSONObject();
        // The reply is dropped, so getTermsAccepted does not change on this path.
        final p.b_2 listener = response -> ignoreResponse((JSONObject) response);
        final p.a_2 errorListener = error -> logError((u_2) error);

        AgreeTermsRequest request = new AgreeTermsRequest(jsonObject, accessToken, listener, errorListener);



        VolleySingleton.Companion.getInstance(appContext).addToRequestQueue(request);




    }

    public final B_2 getTermsAccepted() {
        return this.termsAccepted;
    }

    public final B_2 getOtpVerified() {
        return otpVerified;
    }

    public final B_2 getProfileResult() {
        return profileResult;
    }

    public final B_2 getOtpSent() {
        return this.otpSent;
    }
    public final B_2 getProfileFailed() {
        return this.profileFailed;
    }
    public final B_2 getOtpRequest() {
        return otpRequest;
    }

    public final void requestSignIn(String countryCode, String phoneNumber) {
        // JSONObject.put declares the checked JSONException; catching Throwable and passing it to
        // rethrow lets this method skip a throws clause.
        try {
            t_2.f(countryCode, "countryCode");
            t_2.f(phoneNumber, "phoneNumber");
            String url = ServerConfig.getBaseUrl() + "api/fmstasking/v0/Auth/SignIn";
            JSONObject json = new JSONObject();
            // Example body for "+1" and "5550100": {"countryCode":"+1","mobileNumber":"5550100"}.
            json.put("countryCode", countryCode);
            json.put("mobileNumber", phoneNumber);

            // 1 is Volley's POST method
            i_2 request = new i_2(1, url, json,
                    response -> postResponse(AuthRepository.this, (JSONObject) response),
                    error -> logSignInError((u_2) error));
            VolleySingleton.Companion.getInstance(appContext).addToRequestQueue(request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // Rethrows any exception, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw;
        // the method never returns, and the caller's outer throw only satisfies flow analysis.
        throw (T) thrown;
    }







}
