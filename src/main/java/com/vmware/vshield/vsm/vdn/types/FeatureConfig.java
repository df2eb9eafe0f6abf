/*
 * Holds an optional IP discovery setting and an optional MAC learning setting, each set and read
 * on its own through plain accessors, and prints both in one summary line built from a shared
 * format string.
 */
package com.vmware.vshield.vsm.vdn.types;

public class FeatureConfig {
    private IPDiscoveryConfig ipDiscoveryConfig;

    private MacLearningConfig macLearningConfig;

    /**
     * %1$s takes the IP discovery config and %2$s the MAC learning config; a field never set
     * prints as null.
     */
    private static final String TO_STRING_FORMAT = "FeatureConfig[features : %1$s, %2$s]" ;

    public FeatureConfig()
    {
    }

    public IPDiscoveryConfig getIpDiscoveryConfig() {
        return ipDiscoveryConfig;
    }

    public void setIpDiscoveryConfig(IPDiscoveryConfig ipDiscoveryConfig) {
        this.ipDiscoveryConfig = ipDiscoveryConfig;
    }

    public MacLearningConfig getMacLearningConfig() {
        return macLearningConfig;
    }

    public void setMacLearningConfig(MacLearningConfig macLearningConfig) {
        this.macLearningConfig = macLearningConfig;
    }

    @Override
    public String toString() {
    	return String.format(TO_STRING_FORMAT, ipDiscoveryConfig, macLearningConfig);
    }

}
