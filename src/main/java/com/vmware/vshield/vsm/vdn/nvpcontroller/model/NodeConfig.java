package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/*
 * Node configuration.
 */
public class NodeConfig {
    
    /*
     * is IPsec enabled on the node
     */
    private Boolean isIPsecEnabled;

    /**
     * Returns null until setIPsecEnabled is called, so unboxing it can throw.
     */
    public Boolean isIPsecEnabled() {
        return isIPsecEnabled;
    }

    public void setIPsecEnabled(boolean isIPsecEnabled) {
        this.isIPsecEnabled = new Boolean(isIPsecEnabled);
    }
    
    
}
