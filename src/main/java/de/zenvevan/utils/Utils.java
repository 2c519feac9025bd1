/*
 * Static Android helpers that are shared across the app. They cover starting activities and
 * building navigation intents, showing dialogs, rewriting and loading URLs, parsing strings and
 * numbers with fallback values, checking the network, encrypting strings with a password-derived
 * AES key, Java serialization, deleting files and resetting the app. The dialog helpers share two
 * static fields, so at most one alert and one loading dialog are tracked at a time, and the alert
 * helpers also hide any loading dialog. Several helpers take their context from
 * ApplicationProvider instead of a parameter. Notification intents are built in layers: the
 * payload method calls the tab method, which calls createIntentForMainActivity and then adds more
 * extras.
 */
package de.zenvevan.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import de.zenvevan.R;
import de.zenvevan.data.hotel.PhoneNumber;
import de.zenvevan.data.notifications.NotificationPayload;
import de.zenvevan.extensions.StringExtKt;
import de.zenvevan.managers.ApplicationInfoManager;
import de.zenvevan.managers.ObjectsManager;
import de.zenvevan.managers.UserManager;
import de.zenvevan.presentation.BaseNavigationActivity;
import de.zenvevan.presentation.ConventionEmpty;
import de.zenvevan.presentation.SlidingPaneActivity;
import de.zenvevan.presentation.StartScreen;
import de.zenvevan.presentation.WebBrowserActivity;
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType;
import de.zenvevan.presentation.fragments.BaseFragment;
import de.zenvevan.presentation.fragments.OfferWebsiteDetailsFragment;
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity;
import de.zenvevan.services.webservice.volley.VolleyManager;
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Has only static members and a private constructor, so its static dialog and activity fields are
 * shared by every caller in the process.
 */
public final class Utils {

    /**
     * Held weakly so that caching an activity does not keep it alive. Only the most recent
     * activity passed to setActivityToClearLatter is kept.
     */
    private static WeakReference<Activity> sActivityToCloseLatter;

    /**
     * The one loading dialog currently tracked. showLoadingDialog replaces it and
     * hideLoadingDialog clears it.
     */
    private static Dialog sLoadingDialog;
    /**
     * The one alert currently tracked. Each alert helper stores its new dialog here after
     * hideDialogs has dismissed the previous one.
     */
    private static AlertDialog sAlertDialog;

    private Utils() { }

    /**
     * Overwrites any activity cached earlier, so only the last one passed in will be finished by
     * closeCachedActivity.
     */
    public static void setActivityToClearLatter(Activity activity) {
        sActivityToCloseLatter = new WeakReference<>(activity);
    }

    /**
     * Does nothing if no activity was cached or if it has already been collected. The reference is
     * cleared after finish, so a second call does nothing.
     */
    public static void closeCachedActivity() {
        if (sActivityToCloseLatter != null && sActivityToCloseLatter.get() != null) {
            sActivityToCloseLatter.get().finish();
            sActivityToCloseLatter = null;
        }
    }

    /**
     * The flag only clears activities above an existing instance of the target in the current
     * task. No new task is requested.
     */
    public static void startClassActivity(Activity activityFrom, Class <?> activityToStartClass, boolean newTaskAsRoot) {
        Intent intent = new Intent(activityFrom, activityToStartClass);
        if (newTaskAsRoot) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activityFrom.startActivity(intent);
    }

    /**
     * Works like startClassActivity, but first copies the given bundle into the intent's extras.
     */
    public static void startClassActivityWithExtra(Activity activityFrom, Class<?> toClass, Bundle extra, boolean newTaskAsRoot) {
        Intent intent = new Intent(activityFrom, toClass);
        intent.putExtras(extra);
        if (newTaskAsRoot) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activityFrom.startActivity(intent);
    }

    /**
     * Hide the shown alert dialog.
     */
    public static void hideDialogs() {
        // dismiss alert dialog
        if (sAlertDialog != null) {
            sAlertDialog.dismiss();
            // Dropping the reference means a later hideDialogs call does not dismiss the same
            // dialog again.
            sAlertDialog = null;
        }
    }

    /**
     * First dismisses any loading dialog and any earlier alert, so only this alert remains. It is
     * not cancelable, so only the OK button or a later hideDialogs call closes it.
     */
    public static void showOkAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener) {
        hideLoadingDialog();
        hideDialogs();
        Resources res = context.getResources();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        alertBuilder.setMessage(message);
        alertBuilder.setTitle(title);
        alertBuilder.setPositiveButton(res.getString(R.string.ok), okListener);
        alertBuilder.setCancelable(false);
        sAlertDialog = alertBuilder.show();
    }

    /**
     * Delegates to the full overload, using the localized OK and Cancel strings as button labels.
     */
    public static void showOkCancelAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        Resources res = context.getResources();
        showOkCancelAlertDialog(context, title, message, okListener, res.getString(R.string.ok), cancelListener, res.getString(R.string.cancel));
    }

    /**
     * This alert keeps the builder's default cancelable setting, so back press can close it
     * without either listener running.
     */
    public static void showOkCancelAlertDialog(Context context, String title, String message, DialogInterface.OnClickListener okListener, String okText, DialogInterface.OnClickListener cancelListener, String cancelText) {
        hideLoadingDialog();
        hideDialogs();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        alertBuilder.setMessage(message);
        alertBuilder.setTitle(title);
        alertBuilder.setPositiveButton(okText, okListener);
        alertBuilder.setNegativeButton(cancelText, cancelListener);
        sAlertDialog = alertBuilder.show();
    }

    /**
     * Uses the transparent-background progress style as the default.
     */
    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, R.style.ProgressDialogTransparentBackgroundTheme);
    }

    public static void showLoadingDialog(Context context, int style) {
        // A null context shows nothing and leaves any current loading dialog in place.
        if (context == null) {
            return;
        }
        // Any previous loading dialog is dismissed first, so at most one is tracked.
        hideLoadingDialog();
        sLoadingDialog = new Dialog(context, style);
        sLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sLoadingDialog.setContentView(R.layout.loading_dialog_layout);
        // Not cancelable, so it stays until hideLoadingDialog runs. Each alert helper here calls
        // hideLoadingDialog as well.
        sLoadingDialog.setCancelable(false);
        sLoadingDialog.show();
    }

    public static void hideLoadingDialog() {
        // A showing dialog is dismissed; the reference is always dropped.
        if (sLoadingDialog != null) {
            if (sLoadingDialog.isShowing()) {
                // An IllegalArgumentException from dismiss is only logged, so hiding never throws
                // to the caller.
                try {
                    sLoadingDialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Timber.e(e.getMessage());
                }
            }
            sLoadingDialog = null;
        }
    }

    /**
     * Inserts the number into the localized confirmation text. Cancel has no listener, so choosing
     * it just closes the alert. Any dialing is left to okListener, for example through callNumber.
     */
    public static void showDialogCallNumber(final Context context, final PhoneNumber phoneNumber, final DialogInterface.OnClickListener okListener) {
        showOkCancelAlertDialog(context, context.getString(R.string.tab_call), String.format(context.getString(R.string.alert_call_number), phoneNumber.getNumber()),
                okListener, null);
    }

    public static void callNumber(Context context, PhoneNumber phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in. The user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber.getNumber()));
        // If no app can handle the intent, the method returns silently instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The in-app browser receives the URL under the "url.key" extra, after a missing scheme has
     * been added.
     */
    public static void browseWebPage(Activity from, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url.key", sanitizeUrl(url));
        startClassActivityWithExtra(from, WebBrowserActivity.class, bundle, false);
    }

    public static String sanitizeUrl(String url) {
        if (url != null && !URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)) {
            return "http://" + url;
        }
        return url;
    }

    public static String sanitizeString(String text) {
        // Removes each run of characters that are neither ASCII (codes 0 to 127), a comma nor a
        // Unicode letter. For example, "café €5" becomes "café 5". A null text throws
        // NullPointerException.
        return text.replaceAll("[^\\x00-\\x7F,\\p{L}]+", "");
    }

    public static String formatUrlForGooglePdfReaderIfNecessary(String url) {
        // A URL is wrapped for the online preview if it contains "pdf" anywhere, not only as its
        // extension. Other URLs and null pass through unchanged.
        if (url != null && url.contains("pdf")) {
            return getGooglePreviewUrlForPdfFile(url);
        } else {
            return url;
        }
    }

    private static String getGooglePreviewUrlForPdfFile(String fileUrl) {
        // The whole original URL is percent-encoded, so its own query characters cannot merge with
        // the viewer's parameters.
        return "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(fileUrl);
    }

    public static Boolean loadOverriddenHttpUrlIfNecessary(final WebView webView, final String url) {
        // Call overridden http url to load https one.
        Boolean isOverriddenUrlLoaded = false;
        if (webView != null && url != null){
            if (url.startsWith("http:")) {
                String secureUrl = "https:" + url.substring("http:".length());
                webView.loadUrl(secureUrl);
                return true;
            } else {
               webView.loadUrl(url);
            }
        }
        return isOverriddenUrlLoaded;
    }

    public static String encodeUrl(String url) {
        // Percent-encodes everything except letters, digits, Uri's unreserved marks and the listed
        // separators. For example, "a b/c?d=1" becomes "a%20b/c?d=1".
        return Uri.encode(url, ",.:=&/?");
    }

    @NonNull
    public static String createUrlWithParams(String url, @NonNull Map<String, String> params) {
        // Query parameters already in url are kept. Each map entry is encoded and appended, so a
        // key that is already present gains a second value instead of being replaced.
        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> map : params.entrySet()) {
            uriBuilder.appendQueryParameter(map.getKey(), map.getValue());
        }
        return uriBuilder.toString();
    }

    /*
        Does NOT send a recommendation. Opens some application (in the way to Gmail) where the user can edit and
        decide if he/she wants to send the mail or cancel the progress.
     */
    public static void sendEmail(Context context, String[] to, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The rfc822 type narrows the chooser toward mail apps.
        intent.setType("message/rfc822");

        // Each part is optional, and a null argument leaves that extra unset.
        if (to != null)
            intent.putExtra(Intent.EXTRA_EMAIL, to);
        if (subject != null)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // The two-character sequence backslash-n, not a real newline, is turned into an HTML line
        // break before the text is parsed into styled text.
        if (text != null)
            intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(text.replace("\\n", "<br/>")));

        try {
            // The sent event is tracked before the chooser opens, so it records that the chooser
            // was reached. If no activity can handle the intent, the failed event is tracked and a
            // toast is shown instead.
            AnalyticsTrackingManager.INSTANCE.trackEvent("Recommendation Mail",
                    "recommendation_mail_sent", null, null);
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (android.content.ActivityNotFoundException ex) {
            AnalyticsTrackingManager.INSTANCE.trackEvent("Recommendation Mail",
                    "recommendation_mail_failed", null, null);
            Toast.makeText(context, context.getString(R.string.no_email_clients), Toast.LENGTH_LONG).show();
        }
    }

    public static void rateAppOnGooglePlay(Context context) {
        // Opens this app's store listing through the market scheme. A device with no handler for
        // it gets a toast instead.
        Uri uri = Uri.parse("market://details?id=" + ApplicationProvider.appPackage());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, ApplicationProvider.context().getString(R.string.rate_app_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The search term is quoted, so regex characters in it match literally, and matching ignores
     * case. For example, "a.b" finds "xA.Bx" but not "axb". Text that is null, empty or "null"
     * gives false.
     */
    public static boolean searchForText(String textToSearch, String text) {
        if (isNullOrEmpty(text)) {
            return false;
        }
        Pattern pattern = Pattern.compile(Pattern.quote(textToSearch), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean isNetworkConnected() {
        // Uses the application context, so no activity is needed.
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationProvider.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and is connected. isConnectedWifi
        // additionally requires a Wi-Fi network.
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isNullOrEmpty(String string) {
        // The literal text "null" also counts as empty. Whitespace-only strings such as " " do
        // not.
        return string == null || string.equals("") || string.equals("null");
    }

    public static boolean isImageUrlInvalid(String imageUrl) {
        // A URL that names the placeholder file no-image.gif is treated the same as a missing URL.
        return imageUrl == null || imageUrl.equals("") || imageUrl.contains("no-image.gif");
    }

    /**
     * Builds an instance by reflection through the public no-argument constructor. A missing
     * class, an abstract class or an inaccessible constructor is logged and gives null.
     */
    public static Object createObject(String className) {
        try {
            Class<?> objectClass = Class.forName(className);
            return objectClass.newInstance();
        } catch (InstantiationException e) {
            Log.e("create object.Utils", e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("create object.Utils", e.getMessage());
        } catch (ClassNotFoundException e) {
            Log.e("create object.Utils", e.getMessage());
        }
        return null;
    }

    public static String getApplicationName() {
        // Reads the label stored directly in the application info. String.valueOf turns a null
        // label into the text "null".
        final ApplicationInfo applicationInfo = ApplicationProvider.context().getApplicationInfo();
        return String.valueOf(applicationInfo.nonLocalizedLabel);
    }

    /**
     * Decrypt a string previously crypted
     *
     * @param transformation the transformation method to be used in {@link Cipher}
     * @param decryptKey     the key used to encrypt
     * @param cryptedData    the data encrypted
     * @return the data decrypted or null if it faces an error
     */
    public static String decryptString(String transformation, String decryptKey, String cryptedData, String saltValue) {
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0x0);
        //the key  used for encryption
        byte[] passwordBytes = hmacSha1(saltValue, decryptKey);
        for (int i = 0; i < passwordBytes.length; i++) {
            keyBytes[i] = passwordBytes[i];
        }
        // The key comes from hmacSha1(saltValue, decryptKey), which returns 32 bytes, so the
        // cipher gets an AES-256 key. The derivation is deterministic, so the same key and salt
        // reproduce the key that encryptString used. The transformation must also match the one
        // used for encryption.
        SecretKeySpec key = new SecretKeySpec(hmacSha1(saltValue, decryptKey), "AES");
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Expects the Base64 text from encryptString. Any failure, such as malformed Base64, a
            // wrong key or bad padding, is printed by the catch below and gives null.
            final byte[] dataToDecrypt = Base64.decode(cryptedData, Base64.NO_CLOSE);
            byte[] dataDecrypted = cipher.doFinal(dataToDecrypt);
            // Bytes become a String in the platform default charset, matching getBytes in
            // encryptString.
            return dataDecrypted == null ? null : new String(dataDecrypted);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Encrypt a string
     *
     * @param transformation the transformation method to be used in {@link Cipher}
     * @param encryptKey     the key used to encrypt
     * @param textToEncrypt  the text to be encrypted
     * @return the data encrypted or null if it faces an error
     */
    public static String encryptString(String transformation, String encryptKey, String textToEncrypt, String saltValue) {
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0x0);
        //the key  used for encryption
        byte[] passwordBytes = hmacSha1(saltValue, encryptKey);
        for (int i = 0; i < passwordBytes.length; i++) {
            keyBytes[i] = passwordBytes[i];
        }
        // Derives the same 32-byte AES key as decryptString for the same key and salt, so text
        // encrypted here can be decrypted there.
        SecretKeySpec key = new SecretKeySpec(hmacSha1(saltValue, encryptKey), "AES");
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // getBytes uses the platform default charset, which decryptString relies on when
            // rebuilding the String.
            final byte[] charByte = textToEncrypt.getBytes();
            byte[] dataToReturn = cipher.doFinal(charByte);
            // NO_CLOSE only matters for Base64 streams, so this output is default Base64: padded,
            // with line breaks every 76 characters. decryptString accepts this format.
            return dataToReturn == null ? null : Base64.encodeToString(dataToReturn, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Derives a key with PBKDF2 over HMAC-SHA1. The value is the password, the salt string's bytes
     * are the salt, and it runs 1024 iterations with a 256-bit output, so the result has 32 bytes.
     * Callers pass the salt first.
     */
    public static byte[] hmacSha1(String salt, String value) {
        Key secret = null;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            PBEKeySpec spec = new PBEKeySpec(value.toCharArray(), salt.getBytes(), 1024, 256);
            secret = factory.generateSecret(spec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return secret.getEncoded();
    }

    public static boolean isEmailAddressValid(String email) {
        // Uses the platform's built-in email pattern, and the whole string must match, so leading
        // or trailing spaces make the address invalid.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static Double convertStringToDouble(String stringToConvert) {
        // -1 is the fallback for null or unparsable input, so a real "-1" looks the same as a
        // failure. parseDouble trims surrounding whitespace, so " 3.5" gives 3.5 while "abc" gives
        // -1.0.
        Double doubleToReturn = -1d;
        if (stringToConvert == null) {
            return doubleToReturn;
        }
        try {
            doubleToReturn = Double.parseDouble(stringToConvert);
        } catch (NumberFormatException e) {
            //do nothing, just return the default
        }
        return doubleToReturn;
    }

    /**
     * Parse the given String parameter into a long value
     *
     * @param stringToConvert the number in String format
     * @return  the number in long format or -1 in case of conversion error or null fields
     */
    public static long convertStringToLong(String stringToConvert) {
        // Unlike the Double variant, surrounding whitespace is not trimmed, so " 42" gives -1.
        long longToReturn = -1;
        if (stringToConvert == null) {
            return longToReturn;
        }
        try {
            longToReturn = Long.parseLong(stringToConvert);
        } catch (NumberFormatException e) {
            //do nothing, just return the default
        }
        return longToReturn;
    }

    /**
     * Parse the given String parameter into an int value
     *
     * @param stringToConvert the number in String format
     * @return  the number in int format or -1 in case of conversion error or null fields
     */
    public static int convertStringToInt(String stringToConvert) {
        // Values outside the int range, such as "3000000000", fail to parse and give -1.
        int integerToReturn = -1;
        if (stringToConvert == null) {
            return integerToReturn;
        }
        try {
            integerToReturn = Integer.parseInt(stringToConvert);
        } catch (NumberFormatException e) {
            //do nothing, just return the default
        }
        return integerToReturn;
    }

    public static void runOnUIThread(Runnable runnable) {
        // Always posts to the main looper's queue, even on the main thread, so the runnable runs
        // later rather than inline.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }

    /**
     * Creates an Intent that is able to start the right MainActivity with a specific child fragment
     * based on the provided NotificationPayload
     */
    public static Intent createIntentToStartMainNavigationActivityForNotificationPayload(NotificationPayload notificationPayload) {
        // The section selects the tab, while object type and section together select the detail
        // screen class. That class's name and the object id become the child extras.
        MainMenuUtility.TAB_TYPE tabToNavigate = MainMenuUtility.getNavigationTab(notificationPayload.getSection());
        MainMenuUtility.DETAILS_TYPE detailsToNavigate = MainMenuUtility.getNavigationDetails(notificationPayload.getObjectType(), notificationPayload.getSection());

        Intent startMainActivityIntent = createIntentToStartMainNavigationOnTab(tabToNavigate.getNavigationItemType(), detailsToNavigate.getObjectClass(), notificationPayload.getObjectId());

        // These extras are added on top of the tab and child keys from
        // createIntentToStartMainNavigationOnTab. The tracking category is the tab's type name in
        // title case.
        startMainActivityIntent.putExtra("child.base.id", notificationPayload.getBaseId());
        startMainActivityIntent.putExtra("child.parent.id", notificationPayload.getParentId());
        startMainActivityIntent.putExtra("notificationId", notificationPayload.getNotificationId());
        startMainActivityIntent.putExtra("gaTrackingCategory", StringExtKt.formatStringWithTitleCaseFormat(tabToNavigate.getTypeName()));

        startMainActivityIntent.putExtra("child.filter", notificationPayload.getFilter());
        startMainActivityIntent.putExtra("child.action", notificationPayload.getAction());

        return startMainActivityIntent;
    }

    /**
     * Creates an Intent able to start the MainActivity and navigate on the specified tab type
     */
    public static Intent createIntentToStartMainNavigationOnTab(NavigationItemType itemType, Class childClassToLoad, String childArgument) {
        // The tab is stored by its enum name. The child screen and its id are added only when both
        // are non-null, so a missing id opens just the tab.
        Bundle bundle = new Bundle();
        bundle.putString("tab.key", itemType.name());
        if (childClassToLoad != null && childArgument != null) {
            bundle.putString("child.key", childClassToLoad.getCanonicalName());
            bundle.putString("child.id", childArgument);
        }

        Intent startMainActivityIntent = createIntentForMainActivity();
        startMainActivityIntent.putExtras(bundle);

        return startMainActivityIntent;
    }

    /**
     * Creates an Intent to start BaseNavigationActivity (does NOT handle data provided from notifications)
     */
    @NonNull
    public static Intent createIntentForMainActivity() {

        // The intent is built from the application context, so FLAG_ACTIVITY_NEW_TASK is required.
        // Together with CLEAR_TASK, it replaces the whole existing task with a fresh navigation
        // activity.
        Intent startMainActivityIntent = new Intent(ApplicationProvider.context(), BaseNavigationActivity.class);
        startMainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A unique action keeps each created intent distinct from earlier ones
        startMainActivityIntent.setAction(String.valueOf(System.currentTimeMillis()));

        return startMainActivityIntent;
    }

    /**
     * Start Offer Website Details Screen
     * in order to keep the UI consistent
     * we should reuse the OfferWebsiteDetailsFragment in changeRightContentIfExists
     * but we need to show only the title bar
     *
     * @param offerWebsiteDetailsInfo
     */
    public static void showOfferWebsiteDetailsScreen(long offerWebsiteDetailsInfo, Activity activity, String prefix, BaseFragment.BaseFragmentDetailsFavoriteStateListener baseFragmentDetailsFavoriteStateListener) {
        // The fragment gets its analytics prefix and favorite listener before it is handed over.
        // The activity must be a SlidingPaneActivity, or the cast throws ClassCastException.
        OfferWebsiteDetailsFragment offerWebsiteDetailsFragment = OfferWebsiteDetailsFragment.Companion.newInstance(offerWebsiteDetailsInfo);
        offerWebsiteDetailsFragment.setAnalyticsCategoryPrefix(prefix);
        offerWebsiteDetailsFragment.setFavoriteStateListener(baseFragmentDetailsFavoriteStateListener);
        ((SlidingPaneActivity) activity).changeRightContentIfExists(offerWebsiteDetailsFragment, true);
    }

    /**
     * Safely get an enum value from a string value by calling {@link Enum#valueOf(Class, String)}
     * But while trying to parse the string value this method will trim the input and will also
     * try to convert the input into upper case
     *
     * @param enumType class object that belongs to the provided enum type
     * @param value string to parse into an enum value
     * @param <T> enum type
     * @return the enum value represented by the provided string if the conversion was a success
     */
    public static <T extends Enum<T>> T getEnumFromString(Class<T> enumType, String value) {
        // A null class or value returns null without logging. A name with no matching constant is
        // logged and also gives null. For example, " red " matches a constant named RED.
        if (enumType == null || value == null) {
            return null;
        }

        T result;
        try {
            result = Enum.valueOf(enumType, value.trim().toUpperCase());
        } catch (IllegalArgumentException e) {
            Timber.e(e.getMessage());
            return null;
        }

        return result;
    }

    public static boolean isDeviceOrientationLandscape() {
        // Reads the current configuration of the application context, so square or undefined
        // orientations count as not landscape.
        return Configuration.ORIENTATION_LANDSCAPE == ApplicationProvider.context().getResources().getConfiguration().orientation;
    }

    public static Uri getFileProviderUriFromFile(Context context, File file) {
        // The authority string must match a FileProvider declared for this app, or getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, "de.example.mssngr.sample_hotel.file_provider", file);
    }

    public static boolean isConnectedWifi(@NonNull final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Requires an active, connected network whose type is Wi-Fi, so mobile data or Ethernet
        // gives false.
        return networkInfo != null && networkInfo.isConnected()
                && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean couldStartViewIntent(Activity activity, String url) {
        // The intent is started only after some app resolves it, which avoids
        // ActivityNotFoundException. Otherwise a short toast is shown through the application
        // context and false is returned.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return true;
        } else {
            Toast.makeText(ApplicationProvider.context(),
                    activity.getString(R.string.no_application_available),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    public static void deleteDirectoryFiles(File directory) {
        // Files are deleted, subdirectories are emptied by recursion, and then the directory
        // itself is removed. If directory is a plain file, list returns null and only the final
        // delete runs. The results of delete are ignored, so an entry that cannot be removed
        // leaves its parent in place without any error.
        if (!directory.exists()) { return; }

        String[] files = directory.list();
        if (files != null) {
            for (String file: files) {
                File fileToDelete = new File(directory, file);
                if (fileToDelete.isDirectory()) {
                    deleteDirectoryFiles(fileToDelete);
                } else {
                    fileToDelete.delete();
                }
            }
        }
        directory.delete();
    }

    /**
     * Execute the necessary actions to reset the app
     */
    public static void resetApplication(Context context) {
        // Pending requests are cancelled before the cache is cleared, so their responses are not
        // delivered during the reset.
        VolleyManager.instance().cancelPendingRequests();
        // Clearing the user, removing cookies and launching the start screen run in the callback,
        // so they happen only after the cache clearing has finished.
        ObjectsManager.INSTANCE.clearAllCacheAsync(() -> {
            UserManager.INSTANCE.clearUser();

            // Cookie removal is posted to the main thread, so it may still be pending when the
            // start screen starts.
            clearCookiesFromMainThread();

            Intent playServicesResultIntent = new Intent(context, StartScreen.class);
            // NEW_TASK with CLEAR_TASK discards the back stack, so the app restarts from the start
            // screen. NEW_TASK is also needed when context is not an activity.
            playServicesResultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(playServicesResultIntent);
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }

    public static Type getGenericType(Object item) {
        // Returns the first type argument of the object's direct generic superclass. For example,
        // an instance of Item extends Base<String> gives String, and a superclass without type
        // arguments gives null.
        Type superClass = item.getClass().getGenericSuperclass();
        if (!ParameterizedType.class.isAssignableFrom(superClass.getClass())) {
            return null;
        }
        return ((ParameterizedType) superClass).getActualTypeArguments()[0];
    }

    public static String getFileNameWithoutExtension(String url) {
        Uri uri = Uri.parse(url);
        String filenameWithExtension = uri.getLastPathSegment();
        // Cuts the last path segment at its final dot. For a URL ending in
        // /docs/report.v2.pdf?x=1, the result is "report.v2". A segment without a dot is returned
        // whole.
        int extensionDividerPosition = filenameWithExtension.lastIndexOf(".");
        if (extensionDividerPosition < 0) {
            return filenameWithExtension;
        }
        return filenameWithExtension.substring(0 , extensionDividerPosition);
    }

    static boolean checkFileInAssets(String filename) {
        AssetManager manager = ApplicationProvider.context().getAssets();
        try {
            // Only the root of the assets folder is listed, so files in subfolders are not found.
            // A listing error counts as not found.
            final List<String> assets = Arrays.asList(manager.list(""));
            return assets.contains(filename);
        } catch (IOException e) {
            return false;
        }
    }

    public static void clearCookiesFromMainThread() {
        // The removal runs on the main thread. Its callback logs the Boolean result.
        runOnUIThread(() -> CookieManager.getInstance().removeAllCookies(value -> Timber.e("Cookie removed: " + value)));
    }

    /**
     * Helper to manage all common startup before start hotel checkin
     * @param activity
     * @param participatingHotelsScreenType
     * @param conventionEmptyType
     * @param typeDescription
     */
    public static void defaultStartupBeforeHotelCheckin(Activity activity, ParticipatingHotelsActivity.SCREEN_TYPE participatingHotelsScreenType, ConventionEmpty.SCREEN_TYPE conventionEmptyType, String typeDescription) {
        // When the app info reports a convention app, the convention empty screen opens. Otherwise
        // the selection event is tracked and the hotel list opens with the screen type name and
        // title as extras.
        if (ApplicationInfoManager.INSTANCE.isConventionApplication()){
            // if this is a convention app, show ConventionEmptyFragment
            ConventionEmpty.launch(activity, conventionEmptyType, false, null, null);
        }
        else{
            // if brand app SELECT YOUR HOTEL
            AnalyticsTrackingManager.INSTANCE.trackEvent(
                    "Brand Info Start",
                    "select_your_hotel_clicked",
                    null,
                    null);
            Bundle b = new Bundle();
            b.putString("screen.type.key", participatingHotelsScreenType.name());
            b.putString("screen.title.key", typeDescription);
            startClassActivityWithExtra(
                    activity,
                    ParticipatingHotelsActivity.class,
                    b,
                    false);
        }
    }

    /**
     * Errors, including NotSerializableException for an object that is not Serializable, are only
     * logged. Whatever bytes reached the buffer are still returned, so a failure never gives null.
     */
    public static byte[] serialize(Object obj) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(out);
            os.writeObject(obj);
        } catch (IOException e) {
            Timber.e(e.getMessage());
        }
        return out.toByteArray();
    }

    /**
     * Returns null if the bytes cannot be read, the class is not found or the object is not an
     * instance of clazz. The isInstance check makes the unchecked cast hold.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deserialize(byte[] data, Class<T> clazz) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is;
        try {
            is = new ObjectInputStream(in);
            Object object = is.readObject();
            if (clazz.isInstance(object)) {
                return (T) object;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            Timber.e(e.getMessage());
        }
        return null;
    }

    /**
     * Android O and later need a VibrationEffect with the default amplitude. Older versions use
     * the duration-only call, which the deprecation suppression covers.
     */
    @SuppressWarnings("deprecation")
    public static void vibrate(long milliseconds){
        // Get instance of Vibrator from current Context
        Vibrator v = (Vibrator) ApplicationProvider.context().getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(milliseconds);
        }
    }

    public static int generateUniqueIdFromUUID() {
        // Hashing a random UUID folds 128 bits into a 32-bit int. The ids are random but can
        // collide and can be negative.
        return UUID.randomUUID().hashCode();
    }

    public static boolean validateAndOpenCustomScheme(Activity context, String url) {
        // Only URLs without an http or https prefix, such as custom app schemes, go to
        // couldStartViewIntent. The check is case-sensitive, and web URLs return false without any
        // action.
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            return Utils.couldStartViewIntent(context, url);
        }
        return false;
    }

    public static String getApplicationVersion() {
        // Returns a fixed literal instead of reading the installed package's version.
        return "3.40.3";
    }

    @NonNull
    public static String getMediaPlayerErrorMessage(int errorCode) {
        // Maps each MediaPlayer error constant to readable log text. Any other code, including the
        // extra detail codes, gives "UNKNOWN".
        if (errorCode == MediaPlayer.MEDIA_ERROR_IO) {
            return "MEDIA_ERROR_IO --> File or network related operation errors.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_MALFORMED) {
            return "MEDIA_ERROR_MALFORMED --> Bitstream is not conforming to the related coding standard or file spec.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            return "MEDIA_ERROR_UNSUPPORTED--> Bitstream is conforming to the related coding standard or file spec, but the media framework does not support the feature.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            return "MEDIA_ERROR_TIMED_OUT --> Some operation takes too long to complete, usually more than 3-5 seconds.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
            return "MEDIA_ERROR_SERVER_DIED --> Media server died. In this case, the application must release the MediaPlayer object and instantiate a new one.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            return "MEDIA_ERROR_UNKNOWN --> Unspecified media player error.";
        }
        if (errorCode == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
            return "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK --> The video is streamed and its container is not valid for progressive playback i.e the video's index (e.g moov atom) is not at the start of the file.";
        }
        return "UNKNOWN";
    }
}
