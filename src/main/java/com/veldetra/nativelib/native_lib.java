package com.veldetra.nativelib;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class native_lib extends CordovaPlugin {

    // Loads the 'cordova' native library when the class is initialized.
    static {
        System.loadLibrary("cordova");
    }

    public class peak_struct {
        public int   index;
        public float amplitude;
    }

    /*
     * Action "a" returns a greeting built from the first argument and the native string.
     * Action "b" takes a peak list, sensor type, optional debug flag and optional peak
     * count (at most 12), and returns the computed level and q, plus the filtered
     * score when debug is set.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        boolean ret = false;

        if (action.equals("a")) {
            callbackContext.success("Hello, " + args.getString(0) + ". JNI says: " + stringFromJNI());
            ret = true;
        }
        else if (action.equals("b")) {
            boolean debug = false;
            peak_struct[] peak_list;
            int peak_count=8;
            JSONArray in_peaks = args.getJSONArray(0);
            int sensor_type=args.getInt(1);
            if(args.length()>=3) debug = args.getBoolean(2);
            // The cap keeps every index inside the 12-slot peak_list.
            if(args.length()>=4) { peak_count=args.getInt(3); if(peak_count>12) peak_count=12; }

            // Always 12 slots; only the first peak_count are filled and the rest stay null.
            peak_list=new peak_struct[12];
            for(int i=0; i<peak_count; i++) {
                // Throws JSONException when in_peaks holds fewer than peak_count entries.
                JSONObject peak=in_peaks.getJSONObject(i);
                peak_list[i]=new peak_struct();
                // Scales the raw amplitude by 1.2421875/512, so a = 512 gives 1.2421875 and a =
                // 256 gives 0.62109375.
                peak_list[i].amplitude=(float)(peak.getDouble("a") / 512.0 * 1.2421875);
                peak_list[i].index=peak.getInt("i");
            }

            // loadImage fills this buffer and getQ then reads it, so the two calls must stay in
            // this order.
            float[] score_filtered=new float[256];
            float i_level=loadImage(sensor_type, peak_list, score_filtered, peak_count);
            float i_q=getQ(sensor_type, score_filtered);

            JSONObject out_params=new JSONObject();
            out_params.put("level", i_level);
            if(debug)
                out_params.put("sf", new JSONArray(score_filtered));
            out_params.put("q", i_q);
            callbackContext.success(out_params);
            ret = true;
        }
        // Unmatched actions return false.
        return ret;
    }

    /**
     * A native method that is implemented by the 'cordova' native library.
     */
    public static native String stringFromJNI();

    public static native float loadImage(int sensor_type, peak_struct[] peak_list, float[] score_filtered, int max_peak_count);

    public static native float getQ(int sensor_type, float[] score_filtered);
}
