/*
 * Small helpers: reflective method calls that log failures and return null, debug and warning
 * logging under one tag, and setting a file's modified and access times through java.nio.
 */
package co.garnetec.paging;

import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.FileTime;

final class Utils {
    private static final String TAG = "paging";

    static Object invoke(Object target, String methodName, boolean isStatic, Class[] paramTypes, Object[] args) {
        try {
            // getMethod finds only public methods, searched on the target's class even for a
            // static call.
            Method method = target.getClass().getMethod(methodName, paramTypes);
            // For a static method the receiver is ignored, so null is passed.
            return method.invoke(isStatic ? null : target, args);
        } catch (Throwable e) {
            logException(e);
            // A void method also yields null, so a null result does not by itself mean failure.
            return null;
        }
    }

    static void log(String message, Object value) {
        // Concatenation turns a null value into the text null instead of failing.
        Log.d(TAG, message + ": " + value);
    }

    static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }

    static void setTimes(File file, long lastModified, long lastAccessed) {
        // Null for the creation time leaves it unchanged; a missing attribute view or an I/O error
        // is logged rather than thrown.
        try {
            ((BasicFileAttributeView) Files.getFileAttributeView(file.toPath(), BasicFileAttributeView.class)).setTimes(FileTime.fromMillis(lastModified), FileTime.fromMillis(lastAccessed), null);
        } catch (Exception e) {
            logException(e);
        }
    }
}
