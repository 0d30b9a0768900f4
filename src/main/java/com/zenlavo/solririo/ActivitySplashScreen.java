/*
 * Shows the splash layout, starts interstitial ads, loads Remote Config defaults from an XML
 * resource into the default-config cache, then starts a fetch whose completion is handled by
 * ConfigFetchListener. It copies the stored "ispopup" flag into the shared ResourceConfig before
 * loading and showing its popup, so MainActivity's back handling later starts from the saved
 * value. A delayed task then opens MainActivity, first showing an interstitial when splash ads are
 * enabled.
 */
package com.zenlavo.solririo;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import app.solririo.ui.ConfigFetchListener;
import app.solririo.ui.config.ResourceConfig;
import app.ads.InterstitialAdManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.VoidContinuation;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class ActivitySplashScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        InterstitialAdManager.getInstance().initAds(this);

        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // With developer mode off, the fetch interval computed below is 3600 seconds instead of 0,
        // unless the stored developer preference overrides it.
        settingsBuilder.developerModeEnabled = false;
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);

        mFirebaseRemoteConfig.metadataClient.setConfigSettings(configSettings);

        Context context=mFirebaseRemoteConfig.context;

        // Holds key-to-value strings collected from the XML; it stays empty if resources are
        // missing or parsing fails, and even an empty map is still written as the defaults below.
        Map hashMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                // tagName tracks the element whose text is being read; key and value hold the
                // current entry's pair until its closing "entry" tag.
                String tagName = null;
                String key = null;
                String value = null;
                // Event types: 1 end of document, 2 start tag, 3 end tag, 4 text
                for (int eventType = xml.getEventType(); eventType != 1; eventType = xml.next()) {
                    if (2 == eventType) {
                        tagName = xml.getName();
                    } else if (3 == eventType) {
                        // A pair is stored only if both parts were seen, and both are reset either
                        // way so a half-filled entry cannot leak into the next one; a repeated key
                        // overwrites the earlier value.
                        if (xml.getName().equals("entry")) {
                            if (!(key == null || value == null)) {
                                hashMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName on every end tag makes whitespace text between elements
                        // fall outside the text branch below.
                        tagName = null;
                    } else if (4 == eventType && tagName != null) {
                        int tagIndex = -1;
                        // The hash comparison only narrows the candidates and equals decides, so
                        // tagIndex ends as 0 for "key", 1 for "value" and -1 for any other tag,
                        // which is logged and skipped.
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                        } else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        if (tagIndex == 0) {
                            key = xml.getText();
                        } else if (tagIndex != 1) {
                            Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                        } else {
                            value = xml.getText();
                        }
                    }
                }
                xml.close();
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            // Wraps the map as JSON, sets it as the in-memory defaults and also hands it to put on
            // the defaults cache; a JSONException is only logged and leaves the defaults
            // unchanged.
            ConfigContainer.Builder newBuilder = ConfigContainer.newBuilder();
            newBuilder.configsJson = new JSONObject(hashMap);
            ConfigContainer build = newBuilder.build();
            ConfigCacheClient defaultConfigs = mFirebaseRemoteConfig.defaultConfigsCache;
            defaultConfigs.setContainerInMemory(build);
            defaultConfigs.put(build, false);
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
        }
        // Interval in seconds: 0 when the settings just applied enable developer mode, otherwise
        // 3600; the next line forces 0 if the stored is_developer_mode_enabled preference is true.
        // Example: both false gives 3600, so fetched configs younger than an hour are reused.
        long j = mFirebaseRemoteConfig.metadataClient.getInfo().configSettings.developerModeEnabled ? 0 : 3600;
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        long interval = fetchHandler.metadataClient.preferences.getBoolean("is_developer_mode_enabled", false) ? 0 : j;
        // Reads the fetched-config cache, then on the handler's executor fetches only if that
        // cache is older than interval, maps success to a void result, and delivers completion to
        // ConfigFetchListener; the activity-scoped listener is dropped if the activity stops
        // first.
        fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, task -> ConfigFetchHandler.fetchIfCacheExpired(fetchHandler, interval, task)).onSuccessTask(VoidContinuation.INSTANCE).addOnCompleteListener(this, new ConfigFetchListener(this,mFirebaseRemoteConfig));


        // The flag lives in private "popupview" preferences and defaults to false, so on a first
        // launch popupShown starts false.
        SharedPreferences preferences = getSharedPreferences("popupview", Context.MODE_PRIVATE);
        ResourceConfig.getInstance().popupShown =preferences.getBoolean("ispopup",false);



        // Both calls act on the shared ResourceConfig instance; neither delays the navigation
        // scheduled below.
        ResourceConfig.getInstance().loadPopup(this);

        ResourceConfig.getInstance().showPopup(ActivitySplashScreen.this);



        // Runs 3000 ms later whether or not the fetch or popup has finished, unless back has
        // finished the splash meanwhile. Both branches call finish(), so pressing back in
        // MainActivity does not return here.
        new Handler().postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            // In the ad branch, navigation and finish happen only inside the callback passed to
            // showInterstitial.
            if (InterstitialAdManager.getInstance().isSplashEnabled()) {
                InterstitialAdManager.getInstance().showInterstitial(this, () -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }, 3000);
    }


}
