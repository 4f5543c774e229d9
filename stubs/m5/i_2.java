// Stand-in for the Play billing client: its log and the reading of a service response.
package m5;

import android.os.Bundle;
import android.util.Log;

public final class i_2 {
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int a(Bundle response, String tag) {
        return response.getInt("RESPONSE_CODE");
    }

    public static String d(Bundle response, String tag) {
        return response.getString("DEBUG_MESSAGE", "");
    }
}
