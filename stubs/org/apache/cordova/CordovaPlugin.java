// Stand-in for the Cordova host's plugin base class.
package org.apache.cordova;

public abstract class CordovaPlugin {
    /**
     * Abstract here, unlike Cordova, whose execute returns false by default.
     */
    public abstract boolean execute(String action, org.json.JSONArray args, CallbackContext callbackContext) throws org.json.JSONException;
}
