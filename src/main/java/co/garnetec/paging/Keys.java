/*
 * Holds four public string constants, each produced once by StringDecoder.decode when the class is
 * first initialized.
 */
package co.garnetec.paging;

public abstract class Keys {
    public static final String KEY_TWO = StringDecoder.decode(new byte[]{});
    public static final String KEY_ONE = StringDecoder.decode(new byte[]{});
    public static final String KEY_THREE = StringDecoder.decode(new byte[]{});
    public static final String KEY_FOUR = StringDecoder.decode(new byte[]{});
}
