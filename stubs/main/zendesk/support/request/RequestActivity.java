// Stand-in for Zendesk's support SDK (zendesk.support.request, not served by the registry here): the screen a
// support request is written on. No Zendesk service can be had here, so there is nowhere to send a request: the
// screen closes as it opens.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class RequestActivity extends Activity {

    /** The intent that opens the request screen. */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public static final class Builder {
        public Intent intent(Context context) {
            return new Intent(context, RequestActivity.class);
        }
    }
}
