// Stand-in for the Cordova host's plugin base class.
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class CordovaPlugin {
    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException;
}
