// Stand-in for androidx.appcompat's AppCompatActivity: hands on to the framework's Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // A new wrapper on each call, never null, unlike AppCompat's.
        return new ActionBar(getActionBar());
    }
}
