package com.vmware.vcac.composition.rest.stubs;

/**
 * Whether a blueprint is published.
 */
public enum CompositionPublishStatus {
}
