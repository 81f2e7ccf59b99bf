/*
 * Gson-mapped settings whose fields take the JSON keys in their annotations; keys absent from the
 * JSON leave fields at Java defaults (false, 0, null). ViewLimit groups three ints under the wifi,
 * mobile and device keys.
 */
package app.ads.model;

import com.google.gson.annotations.SerializedName;

public class StatsConfig {
    @SerializedName("enabled") public boolean enabled;
    @SerializedName("view_limit") public ViewLimit viewLimit;
    @SerializedName("aggregation_time_windows") public int[] aggregationTimeWindows;
    @SerializedName("aggregation_filters") public String[] aggregationFilters;

    public static class ViewLimit {
        @SerializedName("wifi") public int wifi;
        @SerializedName("mobile") public int mobile;
        @SerializedName("device") public int device;
    }
}
