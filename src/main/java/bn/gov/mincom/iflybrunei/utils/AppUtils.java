/*
 * Static helpers for converting dp to pixels, loading the bundled font, reformatting timestamp
 * strings, checking the API level, and reading or applying the app's locale.
 */
package bn.gov.mincom.iflybrunei.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;

import bn.gov.mincom.iflybrunei.api.PreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppUtils {

    public static int dpToPx(Context c, int dp) {
        Resources r = c.getResources();
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5.
        int px = (int) (dp * r.getDisplayMetrics().density + 0.5f);
        return px;
    }

    public static Typeface getOpenSansTypeface(Context context) {
        // A new Typeface is created from the asset on every call.
        return Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
    }

    private static String getDaySuffix(final int n) {
        // The values 11 to 13 are checked before the last-digit switch, so 11 gives 11th rather
        // than 11st, while 21 gives 21st.
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    public static String formatDayMonthYear(String year) {
        try {
            // The input must match yyyy-MM-dd HH:mm:ss. On a ParseException, the stack trace is
            // printed and the input string is returned unchanged.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dt = simpleDateFormat.parse(year);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            // The leading space separates the month from the day prefix. For example, day 2
            // produces 2nd followed by the month name and year in the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat(" MMMM yyyy");
            year = sdf.format(dt);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            year = day + getDaySuffix(day) + year;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return year;
    }

    public static String formatDateWithPattern(String date, String pattern) {
        try {
            // The input format and the unchanged-return-on-failure behaviour match
            // formatDayMonthYear. An invalid pattern throws IllegalArgumentException, which is not
            // caught here.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date dt = simpleDateFormat.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dt);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            date = sdf.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isMalayLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // Only an exact ms locale string matches, so a locale that also carries a country code
        // yields false.
        return config.locale.toString().equals("ms");
    }

    public static void applyLocale(Context context) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The language comes from the stored preference. Strings resolved from these resources
        // afterwards use the new locale.
        conf.locale = new Locale(PreferenceUtils.getLanguage(context));
        res.updateConfiguration(conf, dm);
    }
}
