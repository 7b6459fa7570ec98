/*
 * Holds the fully qualified name string of the app's custom message permission.
 */
package com.soldaren;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.soldaren.permission.JPUSH_MESSAGE";
    }
}
