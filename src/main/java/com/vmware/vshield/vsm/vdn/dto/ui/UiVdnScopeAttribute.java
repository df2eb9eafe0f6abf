package com.vmware.vshield.vsm.vdn.dto.ui;

/**
 * Constants that represent the valid keys for attributes contained in the UI
 * model
 */
public enum UiVdnScopeAttribute {
    /**
     * Renaming a constant changes its name(), and with it any attribute key built from that name.
     */
    SCOPE, SCOPE_CLUSTERS
}
