package com.vmware.vshield.edge.dto;

public abstract class IDiffImpl<P> implements IDiff<P> {

    /**
     * The default key is hashCode as decimal text. Unless hashCode is overridden, the key is
     * identity-based.
     */
    @Override
    public String obtainEquivalenceKey() {
        String hashCode = String.valueOf(this.hashCode());
        return hashCode;
    }
}
