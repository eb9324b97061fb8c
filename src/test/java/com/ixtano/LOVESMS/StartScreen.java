/*
 * Provides the two helpers that QuoteScreensTest imports statically, plus a runnable entry point.
 * launch matches a screen name against this app's launcher activities and sets that activity up.
 * It then drains the main looper so any work posted during setup, such as an interstitial's load
 * callback, has run. shownTexts walks a view tree depth-first and collects the texts that are
 * visible.
 */
package com.ixtano.LOVESMS;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric stands in for Android, and this does the launcher's part. It finds the
 * screen named by -Dscreen among the manifest's launcher entries, starts it, lets its main looper
 * run and prints the text that it shows. Run: mvn -q test -Dtest=StartScreen -Dscreen=life
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    @Test
    public void start() {
        // If the screen property is unset, the name becomes "null", which matches no entry, so
        // launch throws IllegalArgumentException.
        Activity screen = launch(System.getProperty("screen"));
        List<String> texts = shownTexts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog's texts are appended after the screen's own texts.
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(shownTexts(dialog.getWindow().getDecorView()));
        }
        for (String text : texts) {
            System.out.println(text);
        }
    }

    static Activity launch(String screen) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            String name = entry.activityInfo.name;
            // The name must match exactly; screen "life" matches only the app's package name
            // followed by ".life".
            if (name.equals(app.getPackageName() + "." + screen)) {
                Class<? extends Activity> type;
                try {
                    // asSubclass throws ClassCastException if the named class is not an Activity.
                    type = Class.forName(name).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                // The activity gets a copy of the launcher intent with its class set explicitly,
                // so it sees the MAIN action and the LAUNCHER category.
                Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClassName(app, name))
                        .setup().get();
                // Without this idle, work posted to the main looper during setup would not have
                // run yet when the caller reads the views.
                shadowOf(Looper.getMainLooper()).idle();
                return activity;
            }
        }
        throw new IllegalArgumentException("no launcher entry for screen " + screen);
    }

    /** The texts of the text views that are on screen, in view order. */
    static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<String>();
        // An invisible view, or one with no visible rectangle, drops its whole subtree; this
        // excludes pager pages other than the current one.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return texts;
        }
        // Empty TextViews are skipped. Subclasses such as the banner AdView are still collected.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children follow their parent in child order, so the texts come out depth-first.
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(shownTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
