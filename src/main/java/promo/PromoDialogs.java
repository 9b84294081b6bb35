package promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Popup dialogs asking the user to subscribe.
 */
public class PromoDialogs {

    public static void showSimpleDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("SAMPLE STUDIO");
        builder.setMessage("please support my brother ");
        builder.setPositiveButton("subscribe", null);
        builder.setCancelable(true);
        builder.show();
    }

    public static void showSubscribeDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("SAMPLE STUDIO");
        builder.setMessage("please support my brother ");
        builder.setPositiveButton("subscribe", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExternalLauncher.launch(activity, "");
            }
        });
        builder.setCancelable(true);
        builder.show();
    }

    public static void showYoutubeDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("SAMPLE STUDIO");
        builder.setMessage("please support my brother ");
        builder.setPositiveButton("subscribe", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UrlOpener.open(activity, "https://www.youtube.com/results?search_query=sample+channel");
            }
        });
        builder.setCancelable(true);
        builder.show();
    }
}
