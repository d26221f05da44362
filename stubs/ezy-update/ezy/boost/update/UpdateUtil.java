// Stand-in for the ezy update library's ezy.boost.update.UpdateUtil (library not served). This
// build has no update checker: nothing is ever downloaded, so there is no update file to clean.
package ezy.boost.update;

import android.content.Context;

public class UpdateUtil {
    /** Removes downloaded update packages; the stand-in never downloads one, so there is none. */
    public static void clean(Context context) {
    }
}
