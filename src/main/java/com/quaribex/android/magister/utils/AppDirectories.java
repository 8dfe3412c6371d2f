/*
 * Builds slash-terminated path strings for the app's internal data folder, its external files
 * folder and a temp subfolder under each, and creates both temp folders.
 */
package com.quaribex.android.magister.utils;

import android.content.Context;

import java.io.File;
import java.util.Objects;

public class AppDirectories {
    public static void createDirectories(Context context) {
        // mkdirs also creates parents; its result is ignored.
        new File(getTempDataDir(context)).mkdirs();
        new File(getTempExternalDir(context)).mkdirs();
    }

    public static String getDataDirPath(Context context) {
        return "data/data/" + context.getPackageName() + "/";
    }

    public static String getExternalDirPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; this then throws.
        Objects.requireNonNull(externalFilesDir);
        return externalFilesDir.getAbsolutePath() + "/";
    }

    public static String getTempDataDir(Context context) {
        return getDataDirPath(context) + "temp/";
    }

    public static String getTempExternalDir(Context context) {
        return getExternalDirPath(context) + "temp/";
    }
}
