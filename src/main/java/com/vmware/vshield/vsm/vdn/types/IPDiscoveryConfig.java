/*
 * Holds one enabled flag, false until set, with a plain getter and setter.
 */
package com.vmware.vshield.vsm.vdn.types;

public class IPDiscoveryConfig {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
