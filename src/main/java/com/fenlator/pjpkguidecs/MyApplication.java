/*
 * Holds the app-wide ad configuration in the one Application instance that every activity reaches
 * through getApplicationContext. init_ads fetches a JSON document with Volley and copies the ad
 * unit ids and the network choice from the first entry of its ADS_STATION array into the fields.
 * Only after that does it start Home and finish the calling activity. Until the fetch succeeds
 * every getter returns null, and the activities then take the AdMob branch because they only
 * compare the choice with face.
 */
package com.fenlator.pjpkguidecs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    private String face_ad_native_banner,admob_native_ads;

    private String check_ADMOB_FACE;

    /**
     * The activity that started the fetch. It is used for the error toast and for starting Home,
     * and it is cleared after Home starts so the application no longer holds the finished
     * activity.
     */
    Activity ctx;
    /**
     * Created on the first init_ads call and reused by later calls.
     */
    private RequestQueue requestQueue;
    public MyApplication() {
    }

    public MyApplication(Activity activity) {
        ctx=activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public String getAdmob_native_ads() {
        return admob_native_ads;
    }

    public void setAdmob_native_ads(String admob_native_ads) {
        this.admob_native_ads = admob_native_ads;
    }

    private String name_button;

    public String getName_button() {
        return name_button;
    }

    public void setName_button(String name_button) {
        this.name_button = name_button;
    }

    public String getFace_ad_native() {
        return face_ad_native;
    }

    public void setFace_ad_native(String face_ad_native) {
        this.face_ad_native = face_ad_native;
    }

    private String face_ad_native;

    public String getFace_ad_banner() {
        return face_ad_banner;
    }

    public void setFace_ad_banner(String face_ad_banner) {
        this.face_ad_banner = face_ad_banner;
    }

    private String face_ad_banner;


    public String getFace_ad_interstital() {
        return face_ad_interstital;
    }

    public void setFace_ad_interstital(String face_ad_interstital) {
        this.face_ad_interstital = face_ad_interstital;
    }

    private String face_ad_interstital;

    public String getAdmob_ad_banner() {
        return admob_ad_banner;
    }

    public void setAdmob_ad_banner(String admob_ad_banner) {
        this.admob_ad_banner = admob_ad_banner;
    }

    private String admob_ad_banner;

    public String getAdmob_ad_interstital() {
        return admob_ad_interstital;
    }

    public void setAdmob_ad_interstital(String admob_ad_interstital) {
        this.admob_ad_interstital = admob_ad_interstital;
    }

    private String admob_ad_interstital;

    public String getCheck_ADMOB_FACE() {
        return check_ADMOB_FACE;
    }

    public void setCheck_ADMOB_FACE(String check_ADMOB_FACE) {
        this.check_ADMOB_FACE = check_ADMOB_FACE;
    }

    /**
     * Starts an asynchronous GET; nothing here blocks. The caller learns of success only because
     * Home opens and the caller is finished.
     */
    public void init_ads(Activity activity){
        ctx =activity;
        // A one-element array lets the anonymous error listener store the message, since captured
        // locals must be effectively final.
        final String[] message = new String[1];
        // The start command and the tests point this setting at the config stand-in in stubs/.
        String url = System.getProperty("ads.config.url", "https://config-host.example/host/ACC2/PJMASK.json");
        StringRequest ads_station = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Only the first entry of ADS_STATION is read. An empty array, or any missing
                    // key below, throws JSONException, which is only printed. In that case Home
                    // never opens and the calling screen stays up.
                    JSONArray jsonArray = new JSONObject(response).getJSONArray("ADS_STATION");
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    setFace_ad_native(jsonObject.getString("face_native"));
                    setFace_ad_banner(jsonObject.getString("face_banner"));
                    setFace_ad_interstital(jsonObject.getString("face_interstital"));
                    setAdmob_ad_banner(jsonObject.getString("admob_banner"));
                    setAdmob_native_ads(jsonObject.getString("admob_nativeads"));
                    setAdmob_ad_interstital(jsonObject.getString("admob_interstital"));
                    // The network choice is stored last. Home starts only after all seven values
                    // are set, because Home reads them in its onCreate.
                    setCheck_ADMOB_FACE(jsonObject.getString("admob_or_face"));
                    Log.d("check", "onResponse: "+getCheck_ADMOB_FACE() );
                    Intent intent = new Intent(ctx,Home.class);
                    ctx.startActivity(intent);
                    ctx.finish();
                    // Cleared only on this success path, so the error listener still has the
                    // activity for its toast.
                    ctx = null;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(ctx, "please check the internet", Toast.LENGTH_SHORT).show();

                // The detailed message is only logged; the user sees the generic toast above. An
                // error type not listed here leaves message[0] null, and the log shows null.
                if (error instanceof NetworkError) {
                    message[0] = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ServerError) {
                    message[0] = "The server could not be found. Please try again after some time!!";
                } else if (error instanceof AuthFailureError) {
                    message[0] = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof ParseError) {
                    message[0] = "Parsing error! Please try again after some time!!";
                } else if (error instanceof NoConnectionError) {
                    message[0] = "Cannot connect to Internet...Please check your connection!";
                } else if (error instanceof TimeoutError) {
                    message[0] = "Connection TimeOut! Please check your internet connection.";
                }
                Log.d("message", "onErrorResponse: "+message[0]);
            }
        });
        // One queue is shared by every call. A request still pending from an earlier splash, such
        // as one recreated on rotation, is cancelled, so only this one opens Home.
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(ctx);
        // Tagging with the application object gives every init_ads request the same tag, which is
        // what cancelAll matches on.
        ads_station.setTag(this);
        requestQueue.cancelAll(this);
        requestQueue.add(ads_station);
    }
}
