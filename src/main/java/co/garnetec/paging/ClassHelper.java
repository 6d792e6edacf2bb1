package co.garnetec.paging;

final class ClassHelper {
    static Object lookup(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
