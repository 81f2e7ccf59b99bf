// Stand-in for the ad mediation SDK: an ad unit's configuration, of which the app reads the
// instance count.
package com.ads.mediation.config;

public class AdUnitConfig {
    public final int instanceCount;

    public AdUnitConfig(int instanceCount) {
        this.instanceCount = instanceCount;
    }

    public int getInstanceCount() {
        return instanceCount;
    }
}
