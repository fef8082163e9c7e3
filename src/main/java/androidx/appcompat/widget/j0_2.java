package androidx.appcompat.widget;

import android.text.Html;
import android.text.Spanned;

public class j0_2 {

    public static Spanned i(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
