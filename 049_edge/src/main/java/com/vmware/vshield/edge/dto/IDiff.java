package com.vmware.vshield.edge.dto;

/**
 * Gives each instance a string key. P is not used by this interface.
 */
public interface IDiff<P> {

    String obtainEquivalenceKey();
}
