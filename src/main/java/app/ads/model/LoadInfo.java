/*
 * Plain mutable holder pairing a label with a count and a timestamp.
 */
package app.ads.model;

public class LoadInfo {
    public String label;
    public int count;
    public long timestamp;

    public LoadInfo(String label, int count, long timestamp) {
        this.label = label;
        this.count = count;
        this.timestamp = timestamp;
    }
}
