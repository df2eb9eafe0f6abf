package com.vmware.vcac.platform.service.config;

import java.util.Set;

/**
 * Settings of a service: the identity manager host and the features switched on.
 */
public class ConfigurationData {

    private String ssoHost;
    private Set<String> enabledFeatureSet;

    /**
     * @return the host of the identity manager.
     */
    public String getSsoHost() {
        return ssoHost;
    }

    public void setSsoHost(String ssoHost) {
        this.ssoHost = ssoHost;
    }

    /**
     * @return the features switched on; null for none set.
     */
    public Set<String> getEnabledFeatureSet() {
        return enabledFeatureSet;
    }

    public void setEnabledFeatureSet(Set<String> enabledFeatureSet) {
        this.enabledFeatureSet = enabledFeatureSet;
    }
}
