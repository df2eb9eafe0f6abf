package com.vmware.vshield.edge.dto;

/**
 * Gives each instance a string key, and compares it with another P: diff clears what both hold
 * alike, on both sides, so that only the differences remain.
 */
public interface IDiff<P> {

    void diff(P minuend);

    String obtainEquivalenceKey();
}
