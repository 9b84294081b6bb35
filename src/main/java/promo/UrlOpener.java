/*
 * Starts an ACTION_VIEW intent for the given URL; startActivity throws ActivityNotFoundException
 * when nothing can handle it.
 */
package promo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

class UrlOpener {
    static void open(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
