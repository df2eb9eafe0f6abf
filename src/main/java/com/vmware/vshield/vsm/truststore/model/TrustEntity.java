/*
 * Read, verify and decode contract that TrustObject implements for trust store entities.
 */
package com.vmware.vshield.vsm.truststore.model;

public interface TrustEntity {
    public String getCn();

    public String getId();

    public String getData();

    public String getType();

    public void verify();

    public void decode();
}
