package x1;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.elsalor.figjudgingsymbols.R;
import com.elsalor.figjudgingsymbols.activity.ActivityBalanceBeam;
import com.elsalor.figjudgingsymbols.activity.ActivityFloorExercise;
import com.elsalor.figjudgingsymbols.activity.ActivityUnevenBars;
import com.elsalor.figjudgingsymbols.activity.ActivityVaultMain;
import com.elsalor.figjudgingsymbols.activity.MainActivity;

import app.listeners.ConfirmDialogListener;
import app.listeners.DismissDialogListener;
import app.listeners.ExerciseDialogListener;
import app.listeners.FeedbackSendListener;
import app.listeners.FloorExerciseStarRatingListener;
import app.listeners.GridStarRatingListener;
import app.listeners.StarRatingListener;
import app.listeners.StarRatingListener2;
import app.listeners.UnevenBarsSubmitListener;
import app.refs.RatingState;

/**
 * Handles navigation drawer selections. Kind 8 is the uneven bars screen, and any other kind the
 * main screen.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    // Selects which screen's drawer handler runs.
    public final int kind;
    public final Object target;

    public NavigationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int layout = R.layout.rateme;
        switch (kind) {
            case 8:
                ActivityUnevenBars activity = (ActivityUnevenBars) target;
                // Item ids map to language codes 1 en, 2 de, 3 fr, 4 es, 5 ru. Screen entries
                // start the chosen activity and finish this one.
                switch (item.getItemId()) {
                    case R.id.nav_balance_beam:
                        activity.startActivity(new Intent(activity, ActivityBalanceBeam.class));
                        activity.finish();
                        break;
                    case R.id.nav_flore_exercise:
                        activity.startActivity(new Intent(activity, ActivityFloorExercise.class));
                        activity.finish();
                        break;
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
                        RatingState rating = new RatingState();
                        // The rating starts at 5 until a star listener changes it.
                        rating.value = 5;
                        star1.setOnClickListener(new StarRatingListener2(comment, submit, star1, star2, star3, rating, 1));
                        star2.setOnClickListener(new GridStarRatingListener(comment, submit, star1, star2, star3, rating, 3));
                        star3.setOnClickListener(new FloorExerciseStarRatingListener(comment, submit, star1, star2, star3, rating, 2));
                        star4.setOnClickListener(new ExerciseDialogListener(activity, 2, dialog));
                        star5.setOnClickListener(new DismissDialogListener(activity, 1, dialog));
                        submit.setOnClickListener(new UnevenBarsSubmitListener(comment, rating, thankYou, submit, star1, star2, star3, star4, star5, dialog));
                        dialog.show();
                        break;
                    case R.id.nav_share:
                        // Sharing goes through a chooser, so the user picks the receiving app.
                        Uri webUrl = Uri.parse(activity.getPlayStoreUrl() + activity.getPackageName());
                        String shareText = activity.getString(R.string.app_name) + " \n Android: " + webUrl
                                + " \n Apple App Store: https://apps.apple.com/app/id0000000000";
                        Intent shareIntent = new Intent();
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
                // The drawer closes after every selection.
                activity.binding.drawer.close();
                break;
            default:
                MainActivity activity2 = (MainActivity) target;
                // Same item handling as the uneven bars screen, but language changes go through
                // changeLanguage.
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
                        activity2.changeLanguage(2);
                        break;
                    case R.id.nav_lang_en:
                        activity2.changeLanguage(1);
                        break;
                    case R.id.nav_lang_es:
                        activity2.changeLanguage(4);
                        break;
                    case R.id.nav_lang_fr:
                        activity2.changeLanguage(3);
                        break;
                    case R.id.nav_lang_ru:
                        activity2.changeLanguage(5);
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
                        // 4 is past the numbered kinds of the three star listeners, so each runs
                        // its default branch, the main screen's.
                        star1b.setOnClickListener(new StarRatingListener(commentb, submitb, star1b, star2b, star3b, ratingb, 4));
                        star2b.setOnClickListener(new StarRatingListener2(commentb, submitb, star1b, star2b, star3b, ratingb, 4));
                        star3b.setOnClickListener(new GridStarRatingListener(commentb, submitb, star1b, star2b, star3b, ratingb, 4));
                        star4b.setOnClickListener(new ConfirmDialogListener(activity2, 2, dialog2));
                        star5b.setOnClickListener(new DismissDialogListener(activity2, 2, dialog2));
                        submitb.setOnClickListener(new FeedbackSendListener(commentb, ratingb, thankYoub, submitb, star1b, star2b, star3b, star4b, star5b, dialog2, 1));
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
                activity2.binding.drawerLayout.close();
                break;
        }
        return true;
    }
}
