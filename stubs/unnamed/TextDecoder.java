// Stand-in: the app's strings are hidden, and this stand-in decodes nothing. It returns its argument as given.
package unnamed;

public class TextDecoder {
    public static String decode(String text) {
        return text;
    }
}
