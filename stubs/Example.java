// Stand-in for the Cordova host: runs one action of native_lib.
public class Example {
    public static void main(String[] args) throws Exception {
        if (!new com.veldetra.nativelib.native_lib().execute(args[0], new org.json.JSONArray(args[1]),
                new org.apache.cordova.CallbackContext()))
            System.out.println("Invalid action");
    }
}
