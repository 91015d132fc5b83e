/*
 * Routes several unrelated callbacks through one class: the int kind chosen at construction picks
 * which body runs inside each interface method, and target is cast to whatever type that body
 * needs. The database and cursor callbacks either clear dropped-event rows and stamp the metrics
 * upload time, or group cursor rows into per-id sets inside a caller-supplied map. The task
 * callbacks either log and delete an enqueued crash report file, copy one task's outcome into a
 * task source, or turn a registration response bundle into a token or an IOException. The
 * navigation callback drives the drawer menu of three screens. A kind and target that do not match
 * fail with ClassCastException at the first cast.
 */
package app.reporting;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityGrid;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;

import app.crashreports.CrashReport;
import app.crashreports.ReportUploader;
import app.crashreports.ReportExecutor;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import app.tokenrouting.TokenRouter;
import app.tokenrouting.TokenSink;
import app.tokens.TokenResult;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsEventSink;
import app.analytics.AnalyticsListener;
import databinding.ActivityGridBinding;
import databinding.BalanceBeamBinding;
import databinding.ActivityVaultMainBinding;
import app.deferred.DeferredAnalytics;
import app.deferred.DeferredAnalyticsResult;
import android.app.Dialog;
import app.nativecrash.NativeCrashComponent;
import app.nativecrash.NativeCrashHandler;
import app.refs.RatingState;
import app.registration.RegistrationClient;
import app.registry.ListenerRegistry;
import app.tasks.Task;
import app.tasks.TaskCompletionHandler;
import app.tasks.TaskFailureHandler;
import app.tasks.TaskSource;
import app.util.ReportLogger;

import app.listeners.VaultSubmitListener;
import app.listeners.StarRatingListener;
import app.listeners.BeamBarsVaultMainStarListener;
import app.listeners.BeamFloorGridBarsMainStarListener;
import app.listeners.ConfirmDialogListener;
import app.listeners.DismissDialogListener;
import app.listeners.FeedbackSendListener;
import app.listeners.FloorGridBarsVaultStarListener;
import app.listeners.FloorGridBarsStoreListener;
import app.listeners.FloorGridVaultStoreListener;
import app.listeners.RatingSubmitListener;

/**
 * Both fields are final and set only in the constructor, so one instance keeps the same behaviour
 * and target for its whole life.
 */
public final class CallbackAdapter implements EventLogStore.EventStoreCallback,
        AnalyticsListener, DeferredAnalytics.DeferredAnalyticsListener, TaskCompletionHandler,
        TaskFailureHandler, NavigationView.OnNavigationItemSelectedListener {
    // Selects which of the bundled callback bodies runs for this instance.
    public final int kind;
    /**
     * Object each callback body acts on; its required type depends on kind and on the method
     * called, for example an EventLogStore for apply with kind 0 or a Map for apply with any other
     * kind.
     */
    public final Object target;

    /**
     * No checks are made here; a kind and target that do not match only show up when a callback
     * casts target.
     */
    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 expects an EventLogStore target and an SQLiteDatabase arg; every other kind expects a
     * Map target and a Cursor arg. Both branches return null, so callers see the effect only in
     * the database or the map.
     */
    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                EventLogStore store = (EventLogStore) target;
                SQLiteDatabase db = (SQLiteDatabase) arg;
                // Throws NullPointerException before touching the database when target is null.
                store.getClass();
                // The DELETE has no WHERE clause, so every row of log_event_dropped is removed
                // before the upload time is stamped.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                // The clock reading is appended as digits, so a reading of 1234 gives SET
                // last_metrics_upload_ms=1234; the UPDATE also has no WHERE, so every row of the
                // state table receives it.
                db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms="
                                + store.clock.now()).execute();
                return null;
            default:
                // Groups the (id, key, value) rows of the cursor into one set per id.
                Map aggregated = (Map) target;
                Cursor cursor = (Cursor) arg;
                // Example: rows (7,a,x), (7,b,y), (9,a,z) leave the map as 7 mapped to
                // {(a,x),(b,y)} and 9 mapped to {(a,z)}.
                while (cursor.moveToNext()) {
                    // The key is autoboxed to Long both for the lookup and for the put, so later
                    // rows with the same id find the set created for the first one.
                    long key = cursor.getLong(0);
                    Set set = (Set) aggregated.get(key);
                    // The first row for an id creates its set; later rows only add to it.
                    if (set == null) {
                        set = new HashSet();
                        aggregated.put(key, set);
                    }
                    // Columns 1 and 2 become the record's two strings; the cursor is read to its
                    // end and not closed here, so the caller keeps ownership of it.
                    set.add(new EventLogStore.EventRecord(cursor.getString(1), cursor.getString(2)));
                }
                return null;
        }
    }

    /**
     * Target must be a NativeCrashComponent; the handler taken from result replaces whatever
     * handlerRef held, so later readers of handlerRef get the new handler.
     */
    @Override
    public final void onNativeComponentAvailable(DeferredAnalyticsResult result) {
        NativeCrashComponent component = (NativeCrashComponent) target;
        component.getClass();
        // The message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        component.handlerRef.set((NativeCrashHandler) result.get());
    }

    /**
     * Target must be a ListenerRegistry. Holding its monitor makes the instanceof test, the
     * pendingListeners add and the register call one step for any code that also synchronizes on
     * the registry, so sink cannot be swapped between them.
     */
    @Override
    public final void registerListener(AnalyticsEvent event) {
        ListenerRegistry registry = (ListenerRegistry) target;
        synchronized (registry) {
            // The event is kept in pendingListeners only while sink is an AnalyticsEventSink; it
            // is registered with the current sink in every case.
            if (registry.sink instanceof AnalyticsEventSink) {
                registry.pendingListeners.add(event);
            }
            registry.sink.register(event);
        }
    }

    @Override
    public final void forwardToken(Object result) {
        TokenRouter.TokenRouterCallback callback = (TokenRouter.TokenRouterCallback) target;
        String token = ((TokenResult) result).getToken();
        ((TokenSink) callback).accept(token);
    }

    /**
     * Kind 4 handles an enqueued crash report and returns a Boolean, kind 5 copies the task
     * outcome into a TaskSource and returns null, and any other kind parses a registration
     * response Bundle into a token string, throwing IOException when none can be found.
     */
    @Override
    public final Object onReportTaskComplete(Task task) throws Exception {
        switch (kind) {
            case 4:
                ((ReportUploader) target).getClass();
                boolean success;
                // On success the report id is logged and its file deleted; a failed delete is only
                // logged, and the result stays true because the enqueue itself succeeded.
                if (task.isSuccessful()) {
                    CrashReport report = (CrashReport) task.getResult();
                    ReportLogger logger = ReportLogger.INSTANCE;
                    logger.log("Crashlytics report successfully enqueued to DataTransport: " + report.getReportId());
                    File report2 = report.getFile();
                    if (report2.delete()) {
                        logger.log("Deleted report file: " + report2.getPath());
                    } else {
                        logger.logError("Crashlytics could not delete report file: " + report2.getPath(), null);
                    }
                    success = true;
                } else {
                    // The task's exception is passed to the warning so its stack trace is logged;
                    // false tells the caller that nothing was enqueued.
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    success = false;
                }
                return success;
            case 5:
                TaskSource source = (TaskSource) target;
                ExecutorService executor = ReportExecutor.executor;
                // Mirrors the task into source: its result on success, its exception otherwise.
                if (task.isSuccessful()) {
                    source.setResult(task.getResult());
                } else {
                    Exception exception = task.getException();
                    // A failed task must carry an exception; if it has none, NullPointerException
                    // is thrown here and source is left without a result or an exception.
                    Objects.requireNonNull(exception);
                    source.setException(exception);
                }
                return null;
            default:
                ((RegistrationClient) target).getClass();
                // A failed task surfaces as IOException through getResult(IOException.class); a
                // null bundle is treated like an unreachable service.
                Bundle response = (Bundle) task.getResult(IOException.class);
                if (response == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String token = response.getString("registration_id");
                // Lookup order is registration_id, then unregistered, then error. When
                // unregistered is present its value is what gets returned. A bundle holding only
                // error=RST throws INSTANCE_ID_RESET, error=BAD throws IOException("BAD"), and a
                // bundle with none of the three keys logs the whole bundle and throws
                // SERVICE_NOT_AVAILABLE.
                if (token == null && (token = response.getString("unregistered")) == null) {
                    String error = response.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // new Throwable() only attaches the current stack trace to the warning; it is
                    // not thrown.
                    Log.w("FirebaseMessaging", "Unexpected response: " + response, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return token;
        }
    }

    /**
     * Kind 8 serves ActivityBalanceBeam, kind 9 ActivityGrid and any other kind ActivityVaultMain.
     * The three branches offer the same menu items but differ in their star and submit listeners,
     * their language method and their drawer field. Returns true for every item, including ids
     * matched by no case, so each selection is reported as handled.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int kind = this.kind;
        Object target = this.target;
        // One dialog layout is shared by all three rating branches.
        int layout = R.layout.rateme;
        switch (kind) {
            case 8:
                ActivityBalanceBeam activity = (ActivityBalanceBeam) target;
                switch (item.getItemId()) {
                    // Navigation items start the chosen screen and finish this one, so the current
                    // screen does not stay on the back stack.
                    case R.id.nav_balance_beam:
                        activity.startActivity(new Intent(activity, ActivityBalanceBeam.class));
                        activity.finish();
                        break;
                    case R.id.nav_flore_exercise:
                        activity.startActivity(new Intent(activity, ActivityFloorExercise.class));
                        activity.finish();
                        break;
                    // Each language item passes a fixed code: en 1, de 2, fr 3, es 4, ru 5; all
                    // three branches use the same mapping.
                    case R.id.nav_lang_de:
                        activity.setLanguage(2);
                        break;
                    case R.id.nav_lang_en:
                        activity.setLanguage(1);
                        break;
                    case R.id.nav_lang_es:
                        activity.setLanguage(4);
                        break;
                    case R.id.nav_lang_fr:
                        activity.setLanguage(3);
                        break;
                    case R.id.nav_lang_ru:
                        activity.setLanguage(5);
                        break;
                    // The rating dialog cannot be dismissed by back or by an outside touch, so it
                    // closes only through its own listeners.
                    case R.id.nav_rate:
                        Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(false);
                        dialog.setContentView(layout);
                        ImageView star1 = (ImageView) dialog.findViewById(R.id.imageView);
                        ImageView star2 = (ImageView) dialog.findViewById(R.id.imageView2);
                        ImageView star3 = (ImageView) dialog.findViewById(R.id.imageView3);
                        ImageView star4 = (ImageView) dialog.findViewById(R.id.imageView4);
                        ImageView star5 = (ImageView) dialog.findViewById(R.id.imageView5);
                        EditText comment = (EditText) dialog.findViewById(R.id.et_comment);
                        TextView submit = (TextView) dialog.findViewById(R.id.btn_submit);
                        TextView thankYou = (TextView) dialog.findViewById(R.id.tv_thankyou);
                        // One mutable rating starting at 5 is passed to all three star listeners
                        // and to the submit listener, so they all work on the same value.
                        RatingState rating = new RatingState();
                        rating.value = 5;
                        // Stars 1 to 3 get listeners holding the comment box, submit, the first
                        // three stars and the rating; stars 4 and 5 get listeners holding the
                        // activity and the dialog instead. The trailing ints select variants
                        // inside those listener classes and differ between branches.
                        star1.setOnClickListener(new StarRatingListener(comment, submit, star1, star2, star3, rating, 0));
                        star2.setOnClickListener(new BeamBarsVaultMainStarListener(comment, submit, star1, star2, star3, rating, 0));
                        star3.setOnClickListener(new BeamFloorGridBarsMainStarListener(comment, submit, star1, star2, star3, rating, 0));
                        star4.setOnClickListener(new ConfirmDialogListener(activity, 0, dialog));
                        star5.setOnClickListener(new DismissDialogListener(activity, 0, dialog));
                        submit.setOnClickListener(new RatingSubmitListener(comment, rating, thankYou, submit, star1, star2, star3, star4, star5, dialog, 0));
                        dialog.show();
                        break;
                    case R.id.nav_share:
                        // The shared link is the activity's store URL prefix with the package name
                        // appended.
                        Uri webUrl = Uri.parse(activity.playStoreUrl + activity.getPackageName());
                        String shareText = activity.getString(R.string.app_name) + " \n Android: " + webUrl
                                + " \n Apple App Store: https://apps.apple.com/app/id0000000000";
                        Intent shareIntent = new Intent();
                        // A text/plain SEND intent wrapped in a chooser lets the user pick the
                        // receiving app; the app name serves as subject and as chooser title.
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                        shareIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)));
                        break;
                    case R.id.nav_uneven_bars:
                        activity.startActivity(new Intent(activity, ActivityUnevenBars.class));
                        activity.finish();
                        break;
                    case R.id.nav_vault:
                        activity.startActivity(new Intent(activity, ActivityVaultMain.class));
                        activity.finish();
                        break;
                }
                // The drawer is closed after every selection, including navigation that has just
                // finished the activity and ids that matched no case.
                BalanceBeamBinding binding = activity.binding;
                binding.drawer.close();
                break;
            case 9:
                // Same menu as kind 8, but on ActivityGrid, whose drawer is binding.drawerLayout
                // and whose store prefix field is storeUrl.
                ActivityGrid activity2 = (ActivityGrid) target;
                switch (item.getItemId()) {
                    case R.id.nav_balance_beam:
                        activity2.startActivity(new Intent(activity2, ActivityBalanceBeam.class));
                        activity2.finish();
                        break;
                    case R.id.nav_flore_exercise:
                        activity2.startActivity(new Intent(activity2, ActivityFloorExercise.class));
                        activity2.finish();
                        break;
                    case R.id.nav_lang_de:
                        activity2.setLanguage(2);
                        break;
                    case R.id.nav_lang_en:
                        activity2.setLanguage(1);
                        break;
                    case R.id.nav_lang_es:
                        activity2.setLanguage(4);
                        break;
                    case R.id.nav_lang_fr:
                        activity2.setLanguage(3);
                        break;
                    case R.id.nav_lang_ru:
                        activity2.setLanguage(5);
                        break;
                    case R.id.nav_rate:
                        Dialog dialog2 = new Dialog(activity2);
                        dialog2.setCancelable(false);
                        dialog2.setContentView(layout);
                        ImageView star1b = (ImageView) dialog2.findViewById(R.id.imageView);
                        ImageView star2b = (ImageView) dialog2.findViewById(R.id.imageView2);
                        ImageView star3b = (ImageView) dialog2.findViewById(R.id.imageView3);
                        ImageView star4b = (ImageView) dialog2.findViewById(R.id.imageView4);
                        ImageView star5b = (ImageView) dialog2.findViewById(R.id.imageView5);
                        EditText commentb = (EditText) dialog2.findViewById(R.id.et_comment);
                        TextView submitb = (TextView) dialog2.findViewById(R.id.btn_submit);
                        TextView thankYoub = (TextView) dialog2.findViewById(R.id.tv_thankyou);
                        RatingState ratingb = new RatingState();
                        ratingb.value = 5;
                        // Listener classes and variant ints differ from kind 8: star 1 here uses
                        // the class star 3 uses there, and stars 4 and 5 use store listeners with
                        // variant 1.
                        star1b.setOnClickListener(new BeamFloorGridBarsMainStarListener(commentb, submitb, star1b, star2b, star3b, ratingb, 2));
                        star2b.setOnClickListener(new FloorGridBarsVaultStarListener(commentb, submitb, star1b, star2b, star3b, ratingb, 1));
                        star3b.setOnClickListener(new StarRatingListener(commentb, submitb, star1b, star2b, star3b, ratingb, 2));
                        star4b.setOnClickListener(new FloorGridBarsStoreListener(activity2, 1, dialog2));
                        star5b.setOnClickListener(new FloorGridVaultStoreListener(activity2, 1, dialog2));
                        // Variant 1 of RatingSubmitListener; the kind 8 branch passes 0.
                        submitb.setOnClickListener(new RatingSubmitListener(commentb, ratingb, thankYoub, submitb, star1b, star2b, star3b, star4b, star5b, dialog2, 1));
                        dialog2.show();
                        break;
                    case R.id.nav_share:
                        Uri webUrl2 = Uri.parse(activity2.storeUrl + activity2.getPackageName());
                        String shareText2 = activity2.getString(R.string.app_name) + " \n Android: " + webUrl2
                                + " \n Apple App Store: https://apps.apple.com/app/id0000000000";
                        Intent shareIntent2 = new Intent();
                        shareIntent2.setAction("android.intent.action.SEND");
                        shareIntent2.setType("text/plain");
                        shareIntent2.putExtra("android.intent.extra.TEXT", shareText2);
                        shareIntent2.putExtra("android.intent.extra.SUBJECT", activity2.getString(R.string.app_name));
                        activity2.startActivity(Intent.createChooser(shareIntent2, activity2.getString(R.string.app_name)));
                        break;
                    case R.id.nav_uneven_bars:
                        activity2.startActivity(new Intent(activity2, ActivityUnevenBars.class));
                        activity2.finish();
                        break;
                    case R.id.nav_vault:
                        activity2.startActivity(new Intent(activity2, ActivityVaultMain.class));
                        activity2.finish();
                        break;
                }
                ActivityGridBinding gridBinding = activity2.binding;
                gridBinding.drawerLayout.close();
                break;
            default:
                // Fallback for every kind other than 8 and 9; target must be an ActivityVaultMain,
                // whose language method is changeLanguage rather than setLanguage.
                ActivityVaultMain activity3 = (ActivityVaultMain) target;
                switch (item.getItemId()) {
                    case R.id.nav_balance_beam:
                        activity3.startActivity(new Intent(activity3, ActivityBalanceBeam.class));
                        activity3.finish();
                        break;
                    case R.id.nav_flore_exercise:
                        activity3.startActivity(new Intent(activity3, ActivityFloorExercise.class));
                        activity3.finish();
                        break;
                    case R.id.nav_lang_de:
                        activity3.changeLanguage(2);
                        break;
                    case R.id.nav_lang_en:
                        activity3.changeLanguage(1);
                        break;
                    case R.id.nav_lang_es:
                        activity3.changeLanguage(4);
                        break;
                    case R.id.nav_lang_fr:
                        activity3.changeLanguage(3);
                        break;
                    case R.id.nav_lang_ru:
                        activity3.changeLanguage(5);
                        break;
                    case R.id.nav_rate:
                        Dialog dialog3 = new Dialog(activity3);
                        dialog3.setCancelable(false);
                        dialog3.setContentView(layout);
                        ImageView star1c = (ImageView) dialog3.findViewById(R.id.imageView);
                        ImageView star2c = (ImageView) dialog3.findViewById(R.id.imageView2);
                        ImageView star3c = (ImageView) dialog3.findViewById(R.id.imageView3);
                        ImageView star4c = (ImageView) dialog3.findViewById(R.id.imageView4);
                        ImageView star5c = (ImageView) dialog3.findViewById(R.id.imageView5);
                        EditText commentc = (EditText) dialog3.findViewById(R.id.et_comment);
                        TextView submitc = (TextView) dialog3.findViewById(R.id.btn_submit);
                        TextView thankYouc = (TextView) dialog3.findViewById(R.id.tv_thankyou);
                        RatingState ratingc = new RatingState();
                        ratingc.value = 5;
                        // Star listeners here use variants 3, 3 and 2, and stars 4 and 5 pass
                        // variants 2 and 1 with this activity and dialog.
                        star1c.setOnClickListener(new FloorGridBarsVaultStarListener(commentc, submitc, star1c, star2c, star3c, ratingc, 3));
                        star2c.setOnClickListener(new StarRatingListener(commentc, submitc, star1c, star2c, star3c, ratingc, 3));
                        star3c.setOnClickListener(new BeamBarsVaultMainStarListener(commentc, submitc, star1c, star2c, star3c, ratingc, 2));
                        star4c.setOnClickListener(new FloorGridVaultStoreListener(activity3, 2, dialog3));
                        star5c.setOnClickListener(new ConfirmDialogListener(activity3, 1, dialog3));
                        // Only this branch uses VaultSubmitListener, which takes no variant int.
                        submitc.setOnClickListener(new VaultSubmitListener(commentc, ratingc, thankYouc, submitc, star1c, star2c, star3c, star4c, star5c, dialog3));
                        dialog3.show();
                        break;
                    case R.id.nav_share:
                        Uri webUrl3 = Uri.parse(activity3.storeUrl + activity3.getPackageName());
                        String shareText3 = activity3.getString(R.string.app_name) + " \n Android: " + webUrl3
                                + " \n Apple App Store: https://apps.apple.com/app/id0000000000";
                        Intent shareIntent3 = new Intent();
                        shareIntent3.setAction("android.intent.action.SEND");
                        shareIntent3.setType("text/plain");
                        shareIntent3.putExtra("android.intent.extra.TEXT", shareText3);
                        shareIntent3.putExtra("android.intent.extra.SUBJECT", activity3.getString(R.string.app_name));
                        activity3.startActivity(Intent.createChooser(shareIntent3, activity3.getString(R.string.app_name)));
                        break;
                    case R.id.nav_uneven_bars:
                        activity3.startActivity(new Intent(activity3, ActivityUnevenBars.class));
                        activity3.finish();
                        break;
                    // Choosing vault from this screen starts a new ActivityVaultMain and finishes
                    // the current one, so the screen is recreated.
                    case R.id.nav_vault:
                        activity3.startActivity(new Intent(activity3, ActivityVaultMain.class));
                        activity3.finish();
                        break;
                }
                // The vault screen's drawer lives in binding.drawerLayout, like the grid screen's
                // and unlike the beam screen's binding.drawer.
                ActivityVaultMainBinding vaultBinding = activity3.binding;
                vaultBinding.drawerLayout.close();
                break;
        }
        return true;
    }
}
