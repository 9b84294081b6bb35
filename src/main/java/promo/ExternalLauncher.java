/*
 * Opens a link from an activity by passing it straight to UrlOpener.
 */
package promo;

import android.app.Activity;

class ExternalLauncher {
    static void launch(Activity activity, String link) {
        UrlOpener.open(activity, link);
    }
}
