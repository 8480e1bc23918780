package unnamed;

/**
 * The code's string hider. Its texts stay hidden in this code: decode gives back what it gets,
 * so decode("") is "".
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
