/*
 * Appends value and then end to the caller's builder and returns the builder's whole text.
 */
package m;

public class ToStringHelper {

    public static String concat(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
