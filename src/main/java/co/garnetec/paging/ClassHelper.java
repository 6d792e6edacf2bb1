/*
 * Looks up a class by fully qualified name, returning null instead of throwing when it is absent.
 */
package co.garnetec.paging;

final class ClassHelper {
    static Object lookup(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
