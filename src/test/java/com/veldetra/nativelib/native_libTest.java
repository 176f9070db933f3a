package com.veldetra.nativelib;

import static org.junit.Assert.*;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.junit.Test;

public class native_libTest {
    Object result;
    CallbackContext callback = new CallbackContext() {
        public void success(Object message) { result = message; }
    };

    @Test
    public void greetsWithNativeString() throws Exception {
        assertTrue(new native_lib().execute("a", new JSONArray("[\"Ann\"]"), callback));
        assertEquals("Hello, Ann. JNI says: " + native_lib.stringFromJNI(), result);
        assertFalse(new native_lib().execute("x", new JSONArray("[]"), callback));
    }
}
