/*
 * Lists firewall features, each paired with an integer version; both shown features carry version
 * 2.
 */
package com.vmware.vshield.firewall.versionmgmt.model;

public enum FirewallFeature {

    SID_BASED_FIREWALL(2),
    L7_BASIC_FIREWALL(2);

    public Integer getVersion() {
        return version;
    }

    Integer version;

    private FirewallFeature(Integer version) {
        this.version = version;
    }
}
