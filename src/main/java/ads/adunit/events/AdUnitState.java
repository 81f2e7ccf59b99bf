/*
 * Holds the configuration of one ad unit: type, names, placements, config object, priority,
 * timeout and position index. Every field is public, and the getters return the stored references
 * directly, so a caller holding the instances list sees later changes to it.
 */
package ads.adunit.events;

import com.ads.mediation.config.AdUnitConfig;
import com.ads.mediation.model.Placement;

import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public class AdUnitState {
    public IronSource.AD_UNIT adUnit;
    public boolean enabled;
    public String name;
    public AdUnitConfig config;
    public int timeout;
    public int priority;
    public List<Placement> instances;
    public int index;
    public String displayName;

    public AdUnitState(IronSource.AD_UNIT adUnit, String name, String displayName, List<Placement> instances, AdUnitConfig config, int priority, boolean enabled, int count, int timeout) {
        this.adUnit = adUnit;
        this.name = name;
        this.displayName = displayName;
        this.instances = instances;
        this.config = config;
        this.priority = priority;
        this.enabled = enabled;
        // The constructor parameter count is stored as index.
        this.index = count;
        this.timeout = timeout;
    }

    public IronSource.AD_UNIT getAdUnit() {
        return adUnit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getName() {
        return name;
    }

    public AdUnitConfig getConfig() {
        return config;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPriority() {
        return priority;
    }

    public List<Placement> getInstances() {
        return instances;
    }

    /**
     * Linear scan of the placements, returning the first one whose id matches. An empty list, a
     * null id or no match returns null.
     */
    public Placement findInstance(String instanceId) {
        for (Placement placement : instances) {
            if (placement.getId().equals(instanceId)) {
                return placement;
            }
        }

        return null;
    }

    public int getIndex() {
        return index;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Availability depends on the config's instance count, not on the size of instances.
     */
    public boolean hasAvailableInstances() {
        return config.getInstanceCount() > 0;
    }
}
