/*
 * Turns HTML into plain text with a tag-stripping pattern and a size pattern.
 */
package common;

import java.util.regex.Pattern;

public class HtmlUtils {

    public static final Pattern PATTERN = Pattern.compile("<[^>]*>");

    // A size such as "1.5 GB": its number, then its unit.
    public static final Pattern SIZE_PATTERN = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*([A-Z]*)");

    // Line breaks for <br>, no other tags.
    public static String formatText(String html) {
        // br tags in any case, self-closing or not, become newlines before the strip, which would
        // otherwise delete them; for example, "a<BR/>b<i>c</i>" gives "a\nbc".
        return PATTERN.matcher(html.replaceAll("(?i)<br\\s*/?>", "\n")).replaceAll("");
    }
}
