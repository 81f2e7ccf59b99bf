/*
 * Mutable pair of an integer code and a message string.
 */
package app.ads.model;

public class TaggedValue {
    public int code;
    public String message;

    public TaggedValue(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
