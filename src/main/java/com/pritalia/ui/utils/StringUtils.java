package com.pritalia.ui.utils;

import android.text.Html;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * String helpers: emptiness, HTML stripping, joining, regex and number checks, reading a stream.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String value) {
        // A string of spaces counts as not empty.
        return value == null || value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return !isEmpty(value);
    }

    /**
     * Keeps the text of an HTML fragment, without its tags and entities, trimmed. Null gives "".
     */
    public static String filterHtml(String html) {
        if (html == null) {
            return "";
        }
        // trim drops the line breaks that block tags such as <p> leave at the ends.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * Joins the values with the separator; a null list gives "".
     */
    public static String joinStringArray(List<String> values, String separator) {
        if (values == null) {
            return "";
        }
        // An empty list gives "".
        return TextUtils.join(separator, values);
    }

    /**
     * Joins the values with the separator; a null list gives "".
     */
    public static String join(String separator, List<String> values) {
        // Same as joinStringArray, with the separator first.
        return joinStringArray(values, separator);
    }

    /**
     * True when the whole value matches the regular expression. A null value never matches.
     */
    public static boolean matchesRegex(String value, String regex) {
        // The regular expression is compiled on every call, and an invalid one throws
        // PatternSyntaxException.
        return value != null && value.matches(regex);
    }

    /**
     * First letter upper case, the rest lower case: "dUPONT" gives "Dupont".
     */
    public static String capitalizeString(String value) {
        if (isEmpty(value)) {
            return value;
        }
        // Uses the default locale, so case rules such as the Turkish dotted i apply.
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1).toLowerCase(Locale.getDefault());
    }

    /**
     * True for an optional minus sign followed by digits that fit in an int.
     */
    public static boolean isInteger(String value) {
        if (isEmpty(value)) {
            return false;
        }
        try {
            // "+5" is accepted, while "2147483648" (over Integer.MAX_VALUE) and " 5" are not.
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String getStringFromFile(InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks become "\n", and a final line break is dropped.
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                builder.append(line);
            }
        }
        return builder.toString();
    }
}
