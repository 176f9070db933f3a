/*
 * Tests two actions of native_lib through execute by catching what each hands to success in a
 * shared field that the assertions read after the call.
 */
package com.veldetra.nativelib;

import static org.junit.Assert.*;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class native_libTest {
    Object result;
    /**
     * This callback stores the payload instead of printing it, so execute must call success before
     * it returns or the assertions see stale data.
     */
    CallbackContext callback = new CallbackContext() {
        public void success(Object message) { result = message; }
    };

    @Test
    public void greetsWithNativeString() throws Exception {
        assertTrue(new native_lib().execute("a", new JSONArray("[\"Ann\"]"), callback));
        assertEquals("Hello, Ann. JNI says: " + native_lib.stringFromJNI(), result);
        // An unknown action must return false, and result still holds the greeting.
        assertFalse(new native_lib().execute("x", new JSONArray(), callback));
    }

    @Test
    public void scoresPeaks() throws Exception {
        // Only the object passed to success is checked; the return value is ignored.
        new native_lib().execute("b", new JSONArray("[[{\"i\":40,\"a\":100},{\"i\":90,\"a\":300}],1,true,2]"), callback);
        JSONObject out = (JSONObject) result;
        assertEquals(90, out.getInt("level"));
        assertEquals(0.75, out.getDouble("q"), 1e-6);
        assertEquals(256, out.getJSONArray("sf").length());
    }
}
