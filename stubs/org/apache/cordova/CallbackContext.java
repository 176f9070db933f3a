// Stand-in for the Cordova host's callback: prints what it hands to the page.
package org.apache.cordova;

public class CallbackContext {
    /**
     * Takes any Object, unlike Cordova's typed success overloads.
     */
    public void success(Object message) { System.out.println(message); }
}
