package com.vmware.vcac.designer.rest.stubs;

/**
 * Whether a design is published.
 */
public enum DesignerPublishStatus {
}
