// Stand-in for the Cordova host's callback: prints what it would hand to the page.
package org.apache.cordova;

public class CallbackContext {
    public void success(Object message) {
        System.out.println(message);
    }
}
