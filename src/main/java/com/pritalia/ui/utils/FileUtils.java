package com.pritalia.ui.utils;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * File helpers.
 */
public class FileUtils {

    /**
     * Appends the text to the file of that name in the app's private files directory.
     */
    public static void writeTextToFile(Context context, String text, String fileName) {
        // MODE_APPEND adds to an existing file and creates it when absent. Each call opens and
        // closes the file.
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_APPEND)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged; the caller is not told.
            Log.e("FileUtils", "writeTextToFile", e);
        }
    }
}
