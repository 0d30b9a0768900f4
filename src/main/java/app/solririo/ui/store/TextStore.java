/*
 * Stores the entered texts as one JSON array string under a fixed preferences key. saveText reads
 * the array, appends to it and writes it back, and loadTexts parses it into SavedText objects in
 * array order.
 */
package app.solririo.ui.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.solririo.ui.model.SavedText;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps the user's texts as a JSON array of strings in SharedPreferences.
 */
public class TextStore {
    public static final String PREFS_NAME = "saved_texts";
    public static final String KEY_TEXTS = "texts";

    /** Appends the text to the stored list. */
    public void saveText(Context context, SavedText savedText) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        JSONArray texts;
        try {
            // A missing key parses as an empty array, so the first save starts a list of one.
            texts = new JSONArray(prefs.getString(KEY_TEXTS, "[]"));
        } catch (JSONException e) {
            Log.w("TextStore", "Stored texts were unreadable; starting a new list", e);
            // An unparsable value is not appended to: the whole stored value is overwritten by a
            // list holding only the new text.
            texts = new JSONArray();
        }
        texts.put(savedText.text);
        prefs.edit().putString(KEY_TEXTS, texts.toString()).apply();
    }

    /** Returns the stored texts in saving order, or null when nothing was ever saved. */
    public ArrayList<SavedText> loadTexts(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(KEY_TEXTS, null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray texts = new JSONArray(json);
            ArrayList<SavedText> result = new ArrayList<>();
            for (int i = 0; i < texts.length(); i++) {
                SavedText savedText = new SavedText();
                // isNull is checked first because getString would otherwise turn a JSON null into
                // the text "null".
                savedText.text = texts.isNull(i) ? null : texts.getString(i);
                result.add(savedText);
            }
            return result;
        } catch (JSONException e) {
            Log.w("TextStore", "Stored texts were unreadable", e);
            // A corrupt value gives null, the same as a store that was never written, not an empty
            // list.
            return null;
        }
    }
}
