/*
 * Launches the quote screens through StartScreen.launch and checks what each shows against its
 * asset file. For each screen it checks that every asset opened during launch was closed again,
 * that the pager's pages equal the asset's text fields in order, and that only the first quote and
 * the banner are visible. Other tests check that the arrow buttons stop at both ends, and that the
 * happy screen's interstitial unit changes after the first launch.
 */
package com.ixtano.LOVESMS;

import static com.ixtano.LOVESMS.StartScreen.launch;
import static com.ixtano.LOVESMS.StartScreen.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.res.android.NativeObjRegistry;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    /**
     * Pairs of a screen name, as looked up among the launcher entries, and the asset file whose
     * lines it must page through.
     */
    private static final String[][] SCREENS = {
            {"life", "him.txt"}, {"heart", "life.txt"}, {"humor", "humor.txt"}, {"luck", "educat.txt"},
            {"responsible", "Resp.txt"}, {"social", "sociaty.txt"}, {"spirit", "her.txt"},
            {"success", "success.txt"}, {"nevers", "nevers.txt"}, {"happy", "annv.txt"}};

    @Test
    public void eachScreenShowsItsAssetInOrderWithItsBanner() throws IOException {
        for (String[] screen : SCREENS) {
            // The ids taken before and after the launch bracket every asset id handed out during
            // it; with before 5 and after 9, ids 6, 7 and 8 must no longer be registered.
            long before = markAssetId();
            Activity activity = launch(screen[0]);
            for (long id = before + 1, after = markAssetId(); id < after; id++) {
                assertNull(screen[0] + " leaves an asset open", Registries.NATIVE_ASSET_REGISTRY.peekNativeObject(id));
            }
            List<String> expected = new ArrayList<String>();
            Scanner lines = new Scanner(activity.getAssets().open(screen[1]));
            while (lines.hasNextLine()) {
                // The bar is put in a character class because a bare "|" is regex alternation.
                // Index 1 is the text field of "id|text|field".
                expected.add(lines.nextLine().split("[|]")[1]);
            }
            lines.close();
            ViewPager pager = activity.findViewById(R.id.viewpager);
            PagerAdapter adapter = pager.getAdapter();
            List<String> pages = new ArrayList<String>();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Each page is built into a throwaway FrameLayout, so its text can be read without
                // moving the pager.
                pages.add(((TextView) adapter.instantiateItem(new FrameLayout(activity), i)).getText().toString());
            }
            assertEquals(screen[0], expected, pages);
            List<String> shown = shownTexts(activity.getWindow().getDecorView());
            assertTrue(screen[0] + " shows " + shown, shown.contains(expected.get(0)));
            // Only the current page counts as shown, so the second quote must be absent; this
            // needs at least two lines in each asset.
            assertFalse(screen[0] + " shows " + shown, shown.contains(expected.get(1)));
            // This is the text that AdView.loadAd sets on the banner.
            assertTrue(screen[0] + " shows " + shown, shown.contains("Ad banner"));
        }
    }

    @Test
    public void arrowsMoveOnePageAndStayAtEitherEnd() {
        Activity activity = launch("life");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        int last = pager.getAdapter().getCount() - 1;
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Previous is clicked twice: the first click goes back to page 0 and the second must leave
        // it there.
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        activity.findViewById(R.id.btn_previous).performClick();
        assertEquals(0, pager.getCurrentItem());
        // From page 0 this makes last + 1 clicks, one more than needed, so the final click tests
        // the upper end; with 10 pages, last is 9 and there are 10 clicks.
        for (int i = 0; i <= last; i++) {
            activity.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(last, pager.getCurrentItem());
    }

    @Test
    public void happyShowsTheSampleInterstitialOnFirstLaunchThenItsOwnUnit() {
        Activity first = launch("happy");
        // The first launch stores "Notification" as true, and the second launch in this test reads
        // that preference.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).getBoolean("Notification", false));
        assertEquals("Interstitial ad: ca-app-pub-0000000000000000/0000000000", interstitialText());

        Activity second = launch("happy");
        // A later launch must name the unit from the interstitial_id string resource.
        assertEquals("Interstitial ad: " + second.getString(R.string.interstitial_id), interstitialText());
    }

    /** Takes the next id of Robolectric's open-asset registry, which numbers every asset opened. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static long markAssetId() {
        // Registering a dummy object yields the registry's next id. Unregistering it at once keeps
        // the dummy out of the open-asset check.
        NativeObjRegistry assets = Registries.NATIVE_ASSET_REGISTRY;
        long id = assets.register(new Object());
        assets.unregister(id);
        return id;
    }

    private static String interstitialText() {
        // This is the most recently created dialog. Its first shown text is the interstitial
        // placeholder's line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return shownTexts(dialog.getWindow().getDecorView()).get(0);
    }
}
