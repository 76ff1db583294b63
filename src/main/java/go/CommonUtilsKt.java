/*
 * Static helpers shared across screens: age and day-boundary arithmetic, localized month and
 * weekday names, and the label, group, title, icon and model lookups for payment method codes.
 * They also cover version and phone-number formatting, JSON key lookup and a share chooser. No
 * method keeps state between calls, so they can be called in any order. Payment codes are plain
 * strings matched exactly with equals. Each lookup has its own fallback for null or unlisted
 * codes, so one code can get a label but no icon, or a group but an empty title.
 */
package go;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.cinema.list.Section;

import org.json.JSONObject;


import kotlin.collections.MapsKt;
import app.ui.text.ViewExtensionsKt;

public abstract class CommonUtilsKt {
    /**
     * Expects a one-based month (1 to 12), unlike Calendar.MONTH, which is why one is added to the
     * current month. The result is the year difference, lowered by one when this year's birthday
     * is still ahead. For example, if today is the 10th of month 3 and the birth day is the 11th
     * of month 3, the day test lowers the difference. Birth dates in the future give a negative
     * value and are clamped to 0. Today's date comes from the device's default time zone.
     */
    public static final int calculateAge(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.YEAR, Calendar.MONTH (zero-based) and Calendar.DAY_OF_MONTH
        int currentYear = calendar.get(1);
        int currentMonth = calendar.get(2) + 1;
        int currentDay = calendar.get(5);
        int age = currentYear - year;
        if (month > currentMonth || (month == currentMonth && day > currentDay)) {
            age--;
        }
        if (age >= 0) {
            return age;
        }
        return 0;
    }

    public static final Calendar startOfDayGmt7() {
        Calendar calendar = Calendar.getInstance();
        // The zone is set before shifting so the fields cleared below are read as UTC+7 wall time,
        // not in the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        // Shift back six hours, then clear hour, minute, second and millisecond.
        calendar.add(10, -6);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar;
    }

    /**
     * Takes a zero-based month as Calendar.MONTH gives it (0 is January, 11 is December). Any
     * other value, such as a one-based 12 or a negative number, falls back to January instead of
     * failing.
     */
    public static final String getMonthName(int month, Context context) {
        String string;
        switch (month) {
            case 0:
                string = context.getString(R.string.january);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 1:
                string = context.getString(R.string.february);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 2:
                string = context.getString(R.string.march);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 3:
                string = context.getString(R.string.april);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 4:
                string = context.getString(R.string.may);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 5:
                string = context.getString(R.string.june);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 6:
                string = context.getString(R.string.july);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 7:
                string = context.getString(R.string.august);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 8:
                string = context.getString(R.string.september);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 9:
                string = context.getString(R.string.october);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 10:
                string = context.getString(R.string.november);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 11:
                string = context.getString(R.string.december);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            default:
                string = context.getString(R.string.january);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
        }
        return string;
    }

    /**
     * Matches by declaration order, not by constant name, so reordering or inserting constants in
     * Section changes the labels returned. Ordinals 0 to 4 get a fixed English label and any later
     * constant gets null.
     */
    public static final String getSectionName(Section section) {
        String name;
        ViewExtensionsKt.checkParameter(section, "section");
        int ordinal = section.ordinal();
        if (ordinal == 0) {
            name = "Favourite Cinemas";
        } else if (ordinal == 1) {
            name = "Nearby";
        } else if (ordinal == 2) {
            name = "Recommended";
        } else if (ordinal == 3) {
            name = "Results";
        } else if (ordinal != 4) {
            return null;
        } else {
            name = "Deeplink";
        }
        return name;
    }

    /**
     * Takes a Calendar.DAY_OF_WEEK value, where 1 is Sunday and 7 is Saturday. Anything outside 1
     * to 7, for example 0, returns the localized word for today.
     */
    public static final String getWeekdayName(int day, Context context) {
        String string;
        switch (day) {
            case 1:
                string = context.getString(R.string.sunday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 2:
                string = context.getString(R.string.monday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 3:
                string = context.getString(R.string.tuesday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 4:
                string = context.getString(R.string.wednesday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 5:
                string = context.getString(R.string.thursday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 6:
                string = context.getString(R.string.friday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            case 7:
                string = context.getString(R.string.saturday);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
            default:
                string = context.getString(R.string.today);
                ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                break;
        }
        return string;
    }

    /**
     * From API 33 the flags are passed as PackageInfoFlags, because the int overload is deprecated
     * there and the flags class does not exist on older releases. Both branches ask for no extra
     * data and throw NameNotFoundException when the package is unknown to this app.
     */
    public static final PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            ViewExtensionsKt.checkNotNull(packageInfo);
        } else {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
            ViewExtensionsKt.checkNotNull(packageInfo);
        }
        return packageInfo;
    }

    /**
     * Builds a new map and new model objects on each call, so changes to the returned models do
     * not carry over to later calls. Iteration follows the listed order. The five top-level
     * entries are full models, each with a fresh empty list. The wallet and single-bank keys hold
     * provider models. MOBILE_BANKING_PAYPLUS and THAI_QR pass null where the other full models
     * pass R.color.select_payment_method.
     */
    public static final Map getPaymentMethods() {
        return MapsKt.mapOf(new Pair("CARD", new PaymentMethodModel(Integer.valueOf(R.drawable.ic_credit_card), R.string.payment_methods_text_credit_debit_card, Integer.valueOf(R.color.select_payment_method), R.drawable.background_item_selection_rectangle, "CARD", false, new ArrayList(), null, null)), new Pair("E_WALLET", new PaymentMethodModel(Integer.valueOf(R.drawable.ic_ewallet), R.string.payment_methods_text_e_wallet, Integer.valueOf(R.color.select_payment_method), R.drawable.background_item_selection_rectangle, "E_WALLET", false, new ArrayList(), null, null)), new Pair("LINE", new PaymentMethodModel.ProviderModel(2131231243, R.string.payment_methods_text_rabbit_line_pay, "LINE", false)), new Pair("SHOPEE_PAY", new PaymentMethodModel.ProviderModel(2131231261, R.string.payment_methods_text_shopee_pay, "SHOPEE_PAY", false)), new Pair("TRUE_WALLET", new PaymentMethodModel.ProviderModel(R.drawable.ic_true_money_wallet_new, R.string.payment_methods_text_true_money_wallet, "TRUE_WALLET", false)), new Pair("MOBILE_BANKING_PAYPLUS", new PaymentMethodModel(Integer.valueOf(2131231230), R.string.payment_methods_text_payplus, null, R.drawable.background_item_selection_rectangle, "MOBILE_BANKING_PAYPLUS", false, new ArrayList(), null, null)), new Pair("MOBILE_BANKING", new PaymentMethodModel(Integer.valueOf(R.drawable.ic_mobile_banking), R.string.payment_methods_text_mobile_banking, Integer.valueOf(R.color.select_payment_method), R.drawable.background_item_selection_rectangle, "MOBILE_BANKING", false, new ArrayList(), null, null)), new Pair("MOBILE_BANKING_KTB", new PaymentMethodModel.ProviderModel(2131231195, R.string.payment_methods_text_krungthai_bank, "MOBILE_BANKING_KTB", false)), new Pair("MOBILE_BANKING_BAY", new PaymentMethodModel.ProviderModel(2131231194, R.string.payment_methods_text_krungsri_bank, "MOBILE_BANKING_BAY", false)), new Pair("MOBILE_BANKING_SCB", new PaymentMethodModel.ProviderModel(2131231196, R.string.payment_methods_text_scb_bank, "MOBILE_BANKING_SCB", false)), new Pair("MOBILE_BANKING_BBL", new PaymentMethodModel.ProviderModel(2131231193, R.string.payment_methods_text_bbl_bank, "MOBILE_BANKING_BBL", false)), new Pair("THAI_QR", new PaymentMethodModel(Integer.valueOf(R.drawable.ic_thai_qr), R.string.qr_payment_thai_qr, null, R.drawable.background_item_selection_rectangle, "THAI_QR", false, new ArrayList(), null, null)));
    }

    /**
     * A null code becomes the text "null" through String.valueOf(Object), not a null reference. Of
     * the five single-bank codes, only one gets a non-empty label; the other four map to an empty
     * string. Any unlisted code, such as MOBILE_BANKING or THAI_QR, is returned unchanged.
     */
    public static final String getPaymentMethodLabel(String paymentMethod) {
        if (paymentMethod == null) {
            return String.valueOf(paymentMethod);
        }
        switch (paymentMethod) {
            case "MOBILE_BANKING_KBANK":
                return "Kasikorn Bank";
            case "MOBILE_BANKING_SCB":
            case "MOBILE_BANKING_BAY":
            case "MOBILE_BANKING_BBL":
            case "MOBILE_BANKING_KTB":
                return "";
            case "CARD":
                return "Credit/Debit card";
            case "TRUE_WALLET":
                return "True Money";
            case "LINE":
                return "Rabbit Line Pay";
            case "SHOPEE_PAY":
                return "Shopee Pay";
            default:
                return paymentMethod;
        }
    }

    /**
     * Sorts codes into four named groups, with PAYPLUS kept apart from the other bank codes. Null
     * and every unlisted code, such as THAI_QR, M_CASH or E_WALLET, give "Not Applied", so a new
     * code must be listed here to be grouped.
     */
    public static final String getPaymentMethodGroup(String paymentMethod) {
        if (paymentMethod == null) {
            return "Not Applied";
        }
        switch (paymentMethod) {
            case "MOBILE_BANKING_KBANK":
            case "MOBILE_BANKING_SCB":
            case "MOBILE_BANKING_BAY":
            case "MOBILE_BANKING_BBL":
            case "MOBILE_BANKING_KTB":
                return "Mobile Banking";
            case "MOBILE_BANKING_PAYPLUS":
                return "KPlus";
            case "CARD":
                return "Credit/Debit card";
            case "TRUE_WALLET":
            case "SHOPEE_PAY":
            case "LINE":
                return "eWallet";
            default:
                return "Not Applied";
        }
    }

    /**
     * Gives null both for a null code and for any unlisted code, including CARD, E_WALLET and
     * MOBILE_BANKING, so callers must handle a missing icon. The card-network codes appear only in
     * this lookup. KBANK and PAYPLUS return the same value.
     */
    public static final Integer getPaymentMethodIconRes(String paymentMethod) {
        if (paymentMethod == null) {
            return null;
        }
        switch (paymentMethod) {
            case "M_CASH":
                return R.drawable.ic_mcash_payment;
            case "MOBILE_BANKING_KBANK":
            case "MOBILE_BANKING_PAYPLUS":
                return 2131231230;
            case "MOBILE_BANKING_BAY":
                return 2131231194;
            case "MOBILE_BANKING_BBL":
                return 2131231193;
            case "MOBILE_BANKING_KTB":
                return 2131231195;
            case "MOBILE_BANKING_SCB":
                return 2131231196;
            case "TRUE_WALLET":
                return 2131231281;
            case "SHOPEE_PAY":
                return 2131231262;
            case "LINE":
                return 2131231243;
            case "UNION_PAY":
                return R.drawable.ic_union_pay;
            case "THAI_QR":
                return R.drawable.ic_thai_qr;
            case "MASTERCARD":
                return R.drawable.ic_mastercard;
            case "JCB":
                return R.drawable.ic_jcb;
            case "VISA":
                return R.drawable.ic_visa;
            default:
                return null;
        }
    }

    /**
     * A null code, or one with no case here such as E_WALLET or MOBILE_BANKING, yields an empty
     * string rather than null. CARD, CARD_CARD and CREDIT_DEBIT_CARD share one string, while
     * DEBIT_CARD and CREDIT_CARD get the saved-card strings.
     */
    public static final String getPaymentMethodTitle(Context context, String paymentMethod) {
        ViewExtensionsKt.checkParameter(context, "context");
        if (paymentMethod != null) {
            String text;
            switch (paymentMethod) {
                case "MOBILE_BANKING_PAYPLUS":
                    text = context.getString(R.string.payment_methods_text_payplus);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "M_CASH":
                    text = context.getString(R.string.m_cash);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "TRUE_WALLET":
                    text = context.getString(R.string.true_money_wallet_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "CARD_CARD":
                    text = context.getString(R.string.credit_card_text_credit_debit_card);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "MOBILE_BANKING_BAY":
                    text = context.getString(R.string.mobile_banking_krungsri_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "MOBILE_BANKING_BBL":
                    text = context.getString(R.string.mobile_banking_bbl_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "MOBILE_BANKING_KTB":
                    text = context.getString(R.string.mobile_banking_krungthai_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "MOBILE_BANKING_SCB":
                    text = context.getString(R.string.mobile_banking_scb_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "CREDIT_DEBIT_CARD":
                    text = context.getString(R.string.credit_card_text_credit_debit_card);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "THAI_QR":
                    text = context.getString(R.string.qr_payment_thai_qr);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "SHOPEE_PAY":
                    text = context.getString(R.string.shopee_pay_wallet_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "CARD":
                    text = context.getString(R.string.credit_card_text_credit_debit_card);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "LINE":
                    text = context.getString(R.string.line_pay_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "DEBIT_CARD":
                    text = context.getString(R.string.saved_card_debit);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "CREDIT_CARD":
                    text = context.getString(R.string.saved_card_credit);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                case "MOBILE_BANKING_KBANK":
                    text = context.getString(R.string.mobile_banking_kashikorn_title);
                    ViewExtensionsKt.checkExpressionValue(text, "getString(...)");
                    return text;
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Returns null only when the key is absent; a present key is read by JSONObject.getString. Any
     * exception, including its checked JSONException, is rethrown unchanged through sneakyThrow,
     * so callers can receive a checked exception this method does not declare.
     */
    public static final String optJsonString(String key, JSONObject json) {
        try {
            ViewExtensionsKt.checkParameter(json, "<this>");
            if (json.has(key)) {
                return json.getString(key);
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final double scaleForRatio(double ratio) {
        // Thresholds are tested from the highest down and include their boundary. For example, 2.6
        // gives 0.8, 2.3 gives 0.75, 2.0 gives 0.7 and 1.7 gives 0.65. Anything below 1.5,
        // including zero, negatives and NaN (every comparison is false), gives 0.6.
        return ratio >= 2.5 ? 0.8 : ratio >= 2.3 ? 0.75 : ratio >= 2.0 ? 0.7 : ratio >= 1.5 ? 0.65 : 0.6;
    }

    // Packs the numeric parts of the version into one number, three digits per part.
    public static final long versionToLong(String version) {
        ViewExtensionsKt.checkParameter(version, "version");
        // Only the text before the first dash is used. For "1.12.3-rc" the parts 1, 12 and 3 give
        // 1, then 1012, then 1012003. Empty or non-numeric parts count as 0, and a part of 1000 or
        // more spills into the next slot. Results only order correctly between versions with the
        // same number of parts: "1.2" gives 1002, but "1.0.0" gives 1000000. Seven or more parts
        // overflow the long.
        String first = (String) CollectionsKt.firstOrNull((List) StringsKt.split(version, new char[]{'-'}, false, 0));
        long result = 0L;
        if (first != null) {
            for (String part : (List<String>) StringsKt.split(first, new char[]{'.'}, false, 0)) {
                Integer number = StringsKt.toIntOrNull(part);
                result = result * 1000 + (number != null ? number.intValue() : 0);
            }
        }
        return result;
    }

    // Formats the number as XXX-XXX-XXXX.
    public static final String formatMobile(String mobile) {
        ViewExtensionsKt.checkParameter(mobile, "mobile");
        StringBuilder builder = new StringBuilder();
        // Dashes are removed and outer whitespace trimmed before regrouping, so " 081-2345678 "
        // becomes "0812345678" and then "081-234-5678". Inner spaces are kept and counted like
        // digits.
        String digits = StringsKt.trim((CharSequence) mobile.replace("-", "")).toString();
        int position = 0;
        int index = 0;
        while (position < digits.length()) {
            char character = digits.charAt(position);
            int nextIndex = index + 1;
            // Dashes go only before the fourth and seventh characters. Shorter input gets fewer
            // dashes ("08123" becomes "081-23"), and characters past the tenth are appended
            // without another dash.
            if (index == 3 || index == 6) {
                builder.append("-");
            }
            builder.append(character);
            position++;
            index = nextIndex;
        }
        String formatted = builder.toString();
        ViewExtensionsKt.checkExpressionValue(formatted, "toString(...)");
        return formatted;
    }

    public static final void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // When no activity can handle the intent, the method silently does nothing. The context
        // should be an Activity, because startActivity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK throws.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.movie_detail_text_share)));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original throwable
        // propagates as-is. The RuntimeException return type exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
