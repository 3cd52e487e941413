/*
 * Reads and writes one private SharedPreferences file. It holds the language code, which defaults
 * to en when unset, and named boolean flags that read as true until saved otherwise. Writes use
 * apply, which updates memory at once and writes to disk in the background.
 */
package bn.gov.mincom.iflybrunei.api;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

  public static String getLanguage(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences("pref_iflybrunei", Context.MODE_PRIVATE);
    return preferences.getString("pref_language", "en");
  }

  public static void saveLanguage(Context context, String language) {
    SharedPreferences preferences =
        context.getSharedPreferences("pref_iflybrunei", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("pref_language", language);
    editor.apply();
  }

  public static void saveBoolean(Context context, String pref, boolean value) {
    SharedPreferences preferences =
        context.getSharedPreferences("pref_iflybrunei", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = preferences.edit();
    editor.putBoolean(pref, value);
    editor.apply();
  }

  public static boolean getBoolean(Context context, String name) {
    SharedPreferences preferences =
        context.getSharedPreferences("pref_iflybrunei", Context.MODE_PRIVATE);
    // Example: getBoolean on a name never saved returns true, and after saveBoolean(name, false)
    // it returns false.
    return preferences.getBoolean(name, true);
  }
}
