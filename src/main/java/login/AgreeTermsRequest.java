/*
 * Builds a request to the AgreeTC path under ServerConfig's base URL, sending the given JSON body
 * and adding the caller's access token as a bearer header.
 */
package login;

import app.support.ServerConfig;

import j4.p;

import java.util.HashMap;
import java.util.Map;

import k4.i_2;

import org.json.JSONObject;

public final class AgreeTermsRequest extends i_2{
    final   String accessToken;
     AgreeTermsRequest(JSONObject body, String accessToken, p.b_2 listener, p.a_2 errorListener) {
        super(1,
                ServerConfig.getBaseUrl() + "api/fmstasking/v0/Auth/AgreeTC",
                body, listener, errorListener);
        this.accessToken = accessToken;


    }

    @Override
    public Map s() {
        // A new map on each call, holding only the Authorization header; a null token gives the
        // value "Bearer null".
        Map headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + this.accessToken);
        return headers;

    }
}
