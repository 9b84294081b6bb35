/*
 * Shows the given text as a short Toast on any Context.
 */
package com.braridor.gradient;

import android.content.Context;
import android.widget.Toast;

class Notifier {
    static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
