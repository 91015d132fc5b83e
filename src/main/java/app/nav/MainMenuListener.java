/*
 * One listener class serves five unrelated callbacks, and each callback casts the shared target
 * field to the type it needs, so an instance only works for the callback that matches the object
 * it was built with; any other call fails with a ClassCastException. The drawer handler switches
 * screens, changes language, opens a rating dialog or shares a link, then closes the drawer. Task
 * callbacks forward a result or a failure into completion sources held by the target, and execute
 * runs one call on the target.
 */
package app.nav;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import databinding.ActivityFloorExerciseBinding;
import android.app.Dialog;
import app.listeners.FloorGridBarsStoreListener;
import app.listeners.FloorGridVaultStoreListener;
import app.listeners.FloorGridBarsVaultStarListener;
import app.listeners.BeamFloorGridBarsMainStarListener;
import app.listeners.RatingSubmitListener;
import app.listeners.StarRatingListener;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.navigation.NavigationView;
import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;

import d5.j0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import app.refs.RatingState;

import p6.h0_2;
import p6.i0_2;

import x1.m;

/**
 * Holds no state besides target, so one instance can be reused for repeated callbacks of the kind
 * it serves.
 */
public final class MainMenuListener implements SynchronizationGuard.CriticalSection, l0.d_2, Continuation, OnCompleteListener, NavigationView.OnNavigationItemSelectedListener {
    // Receiver of whichever callback this instance serves.
    public final Object target;

    @Override
    public final boolean onNavigationItemSelected(MenuItem it) {
        // The navigation callback works only when target is the floor exercise activity.
        ActivityFloorExercise receiver = (ActivityFloorExercise) this.target;
        Intrinsics.checkNotNullParameter(receiver, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent;
        // Ids with no case here fall through to the drawer close below and still return true.
        switch (it.getItemId()) {
            case R.id.nav_balance_beam:
                // Each screen item starts the chosen activity and finishes the current one,
                // including when the floor item reopens this same screen.
                intent = new Intent(receiver, ActivityBalanceBeam.class);
                receiver.startActivity(intent);
                receiver.finish();
                break;
            case R.id.nav_flore_exercise:
                intent = new Intent(receiver, ActivityFloorExercise.class);
                receiver.startActivity(intent);
                receiver.finish();
                break;
            case R.id.nav_lang_de:
                // Each language item passes its own fixed code to setLanguage; the activity
                // decides what each code means.
                receiver.setLanguage(2);
                break;
            case R.id.nav_lang_en:
                receiver.setLanguage(1);
                break;
            case R.id.nav_lang_es:
                receiver.setLanguage(4);
                break;
            case R.id.nav_lang_fr:
                receiver.setLanguage(3);
                break;
            case R.id.nav_lang_ru:
                receiver.setLanguage(5);
                break;
            case R.id.nav_rate:
                Dialog dialog = new Dialog(receiver);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.rateme);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.imageView);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
                ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
                ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
                ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
                EditText editText = (EditText) dialog.findViewById(R.id.et_comment);
                TextView textView = (TextView) dialog.findViewById(R.id.btn_submit);
                TextView textView2 = (TextView) dialog.findViewById(R.id.tv_thankyou);
                // One RatingState object is shared by the star and submit listeners, so a star tap
                // and the later submit see the same value, which starts at 5 before any tap.
                RatingState ratingState = new RatingState();
                ratingState.value = 5;
                // The first three stars get the comment field, the submit button, the first three
                // star views and the shared state, while stars four and five get the activity and
                // the dialog.
                imageView.setOnClickListener(new BeamFloorGridBarsMainStarListener(editText, textView, imageView, imageView2, imageView3, ratingState, 1));
                imageView2.setOnClickListener(new FloorGridBarsVaultStarListener(editText, textView, imageView, imageView2, imageView3, ratingState, 0));
                imageView3.setOnClickListener(new StarRatingListener(editText, textView, imageView, imageView2, imageView3, ratingState, 1));
                imageView4.setOnClickListener(new FloorGridBarsStoreListener(receiver, 0, dialog));
                imageView5.setOnClickListener(new FloorGridVaultStoreListener(receiver, 0, dialog));
                textView.setOnClickListener(new RatingSubmitListener(editText, ratingState, textView2, textView, imageView, imageView2, imageView3, imageView4, imageView5, dialog, 0));
                dialog.show();
                break;
            case R.id.nav_share:
                // The store link is the activity's base URL with its package name appended.
                Uri parse = Uri.parse(receiver.playStoreUrl + receiver.getPackageName());
                Intrinsics.checkNotNullExpressionValue(parse, "parse(WEB_URL + packageName)");
                String string = receiver.getString(R.string.app_name);
                StringBuilder sb = new StringBuilder();
                // The shared text is the app name, then the store link, then a second store line,
                // each separated by a space and a line break.
                sb.append(string).append(" \n Android: ").append(parse).append(" \n Apple App Store: https://apps.apple.com/app/idYOUR_APP_ID");
                String sb2 = sb.toString();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.TEXT", sb2);
                intent2.putExtra("android.intent.extra.SUBJECT", receiver.getString(R.string.app_name));
                // A chooser is used, so the user picks the sharing app each time.
                receiver.startActivity(Intent.createChooser(intent2, receiver.getString(R.string.app_name)));
                break;
            case R.id.nav_uneven_bars:
                intent = new Intent(receiver, ActivityUnevenBars.class);
                receiver.startActivity(intent);
                receiver.finish();
                break;
            case R.id.nav_vault:
                intent = new Intent(receiver, ActivityVaultMain.class);
                receiver.startActivity(intent);
                receiver.finish();
                break;
        }
        // The drawer is closed after every item; an unset binding throws instead of returning.
        ActivityFloorExerciseBinding activityBinding = receiver.binding;
        if (activityBinding != null) {
            activityBinding.drawerLayout.close();
            return true;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public MainMenuListener(Object obj) {
        this.target = obj;
    }

    /**
     * A successful task's result goes to receiver.trySetResult, and a failure goes to
     * receiver.trySetException.
     * requireNonNull makes an unsuccessful task that carries no exception throw here.
     */
    @Override
    public final Object then(Task task) {
        // The same TaskCompletionSource may already be completed elsewhere, and the try methods
        // then leave it unchanged instead of throwing.
        TaskCompletionSource receiver = (TaskCompletionSource) this.target;
        ExecutorService executor = j0_2.a;
        if (task.isSuccessful()) {
            receiver.trySetResult(task.getResult());
            return null;
        }
        Exception exception = task.getException();
        Objects.requireNonNull(exception);
        receiver.trySetException(exception);
        return null;
    }

    @Override
    public final Object execute() {
        ((m) this.target).i.z();
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        i0_2.a_2 request = (i0_2.a_2) this.target;
        int i = h0_2.b;
        request.b.trySetResult(null);
    }
}
