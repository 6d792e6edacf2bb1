package co.garnetec.paging;

import android.util.Log;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.FileTime;

final class Utils {
    private static final String TAG = "paging";

    static Object invoke(Object obj, String str, boolean z, Class[] clsArr, Object[] objArr) {
        try {
            Method method = obj.getClass().getMethod(str, clsArr);
            return method.invoke(z ? null : obj, objArr);
        } catch (Throwable e) {
            logException(e);
            return null;
        }
    }

    static void log(String str, Object obj) {
        Log.d(TAG, str + ": " + obj);
    }

    static void logException(Throwable th) {
        Log.w(TAG, th);
    }

    static void setTimes(File file, long j, long j2) {
        try {
            ((BasicFileAttributeView) Files.getFileAttributeView(file.toPath(), BasicFileAttributeView.class)).setTimes(FileTime.fromMillis(j), FileTime.fromMillis(j2), null);
        } catch (Exception e) {
            logException(e);
        }
    }
}
