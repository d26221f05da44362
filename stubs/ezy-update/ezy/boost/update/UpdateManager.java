// Stand-in for the ezy update library's ezy.boost.update.UpdateManager (library not served). This
// build has no update checker: check() always finds no newer version. A manual check says so in a
// toast, as the library does; an automatic check stays silent. Only the members the app calls.
package ezy.boost.update;

import android.content.Context;
import android.widget.Toast;

public class UpdateManager {
    private final Context context;
    private String url;
    private String postData;
    private boolean manual;
    private boolean wifiOnly = true;

    private UpdateManager(Context context) {
        this.context = context;
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context);
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setPostData(String data) {
        this.postData = data;
        return this;
    }

    public UpdateManager setManual(boolean manual) {
        this.manual = manual;
        return this;
    }

    public UpdateManager setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public void check() {
        if (manual && context != null) {
            Toast.makeText(context, "已经是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
