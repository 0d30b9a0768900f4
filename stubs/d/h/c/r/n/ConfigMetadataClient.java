// Stand-in for Firebase Remote Config's metadata client (name chosen here): the settings, kept in SharedPreferences.
package d.h.c.r.n;

import android.content.SharedPreferences;

import d.h.c.r.i_2;

public class ConfigMetadataClient {
    public static final String DEVELOPER_MODE_KEY = "is_developer_mode_enabled";

    /** The metadata preferences. */
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** setConfigSettings. */
    public void a(i_2 settings) {
        a.edit().putBoolean(DEVELOPER_MODE_KEY, settings.a).commit();
    }

    /** getInfo: the settings as stored. */
    public n b() {
        i_2.b_2 builder = new i_2.b_2();
        builder.a = a.getBoolean(DEVELOPER_MODE_KEY, false);
        return new n(new i_2(builder, null));
    }
}
