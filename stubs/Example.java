// Stand-in for the Cordova host: runs one action of native_lib.
import com.veldetra.nativelib.native_lib;
import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class Example {
    public static void main(String[] args) throws Exception {
        if (!new native_lib().execute(args[0], new JSONArray(args[1]), new CallbackContext()))
            System.out.println("Invalid action");
    }
}
