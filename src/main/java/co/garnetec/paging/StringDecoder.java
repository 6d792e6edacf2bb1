// Stand-in: the strings that Keys hides stay hidden. This class decodes nothing;
// it returns the bytes it is given, read as UTF-8, unchanged.
package co.garnetec.paging;

import java.nio.charset.StandardCharsets;

final class StringDecoder {
    static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
