/*
 * Builds MainActivity through a full setup and walks the decor view tree depth-first, printing
 * each shown, non-empty TextView. It then draws the decor view into an ARGB_8888 bitmap and writes
 * the bitmap as a PNG under target.
 */
package com.elsalor.figjudgingsymbols;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsalor.figjudgingsymbols.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start in its host, Robolectric (README: "Start"): the host creates App and MainActivity as
 * the manifest declares them; this prints the texts shown on the main screen and writes its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's current size; a width or height of 0 would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing yields real pixels only because the class runs in native graphics mode.
        screen.draw(new Canvas(picture));
        // The target directory must already exist, because FileOutputStream does not create it and
        // throws instead.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // The quality value 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the main screen: target/main-screen.png");
    }

    private static void printTexts(View view) {
        // A view that is not shown skips its whole subtree, so texts inside hidden containers are
        // never printed.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, which keeps blank labels out of the output.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
