/*
 * The first call creates the file with a random UUID when it is absent, then reads the file back,
 * so later runs get the same id. After that the id is served from memory. id is synchronized, so
 * two threads cannot both create the file.
 */
package com.soldaren.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * A random id of this installation, made on first use and kept in the file "INSTALLATION".
 */
public class Installation {
    /**
     * Cached after the first successful read; it lasts for the life of the process.
     */
    private static String sID;

    public static synchronized String id(Context context) {
        if (sID == null) {
            File file = new File(context.getFilesDir(), "INSTALLATION");
            try {
                // Written only when absent, so an existing id is never replaced.
                if (!file.exists()) {
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(UUID.randomUUID().toString().getBytes("UTF-8"));
                    out.close();
                }
                FileInputStream in = new FileInputStream(file);
                byte[] bytes = new byte[(int) file.length()];
                int n = in.read(bytes);
                in.close();
                // Uses n, the count read returned, as the length of the string.
                sID = new String(bytes, 0, n, "UTF-8");
            } catch (IOException e) {
                // IO failures become unchecked, so callers get a RuntimeException, never a null
                // id.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }
}
