// Stand-in for AppCompat's AppCompatActivity: the framework Activity, with no compat layer.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
