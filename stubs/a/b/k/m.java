// Stand-in for AppCompat's AppCompatActivity (obfuscated a.b.k.m): the framework Activity, with no compat layer.
package a.b.k;

import android.app.Activity;

public class m extends Activity {
}
