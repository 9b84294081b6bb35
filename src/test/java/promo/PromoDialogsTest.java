/*
 * Robolectric tests for the promo dialogs. Each test shows a dialog, reads it back as the latest
 * AlertDialog, presses its positive button through clickSubscribe and checks which activity, if
 * any, was started. The dialog helpers are exercised on a plain Activity, and the last test checks
 * the dialog that MainActivity shows on creation.
 */
package promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.braridor.gradient.MainActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PromoDialogsTest {
    private Activity activity;

    @Before
    public void start() {
        // Using a bare Activity shows the dialogs need nothing from MainActivity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void simpleDialogShowsItsTextAndOnlyCloses() {
        PromoDialogs.showSimpleDialog(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SAMPLE STUDIO", shadowOf(dialog).getTitle().toString());
        assertEquals("please support my brother ", shadowOf(dialog).getMessage().toString());
        // The simple dialog's positive button must only dismiss it and start nothing.
        clickSubscribe(dialog);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        PromoDialogs.showSimpleDialog(activity);
        AlertDialog cancelled = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing back must dismiss the dialog as well.
        cancelled.onBackPressed();
        assertFalse(cancelled.isShowing());
    }

    @Test
    public void subscribeDialogOpensItsLink() {
        PromoDialogs.showSubscribeDialog(activity);
        clickSubscribe(ShadowAlertDialog.getLatestAlertDialog());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("", opened.getDataString());
    }

    @Test
    public void mainScreenShowsYoutubeDialogThatOpensTheSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onCreate starts the permission screen first, and started activities are read in order,
        // so that intent is taken off before the link intent.
        shadowOf(main).getNextStartedActivity(); // the overlay permission screen
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("SAMPLE STUDIO", shadowOf(dialog).getTitle().toString());
        clickSubscribe(dialog);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.youtube.com/results?search_query=sample+channel", opened.getDataString());
    }

    private static void clickSubscribe(AlertDialog dialog) {
        // Idles the main looper so click work posted there runs before the caller checks results.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
