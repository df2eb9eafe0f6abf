/*
 * Serializable bean holding an asset's licence state. Callers fill it field by field through
 * setters, or seed only the asset id through the one-argument constructor.
 */
package com.vmware.vshield.vsm.license.model;

import java.io.Serializable;

/**
 * The licence of an asset: its key, edition, whether it is an evaluation licence, its expiry
 * (milliseconds since the epoch), and the licensed product.
 */
public class LicenseStatus implements Serializable {

    /**
     * Fixed at 1. A serialized instance reads back only into a class with the same value, so
     * change it when the fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    private String assetid;
    private String key;
    private String edition;
    /**
     * A primitive boolean, so the licence counts as non-evaluation until it is set.
     */
    private boolean eval;
    /**
     * A primitive long that defaults to 0, which in milliseconds since the epoch is the epoch
     * itself, until an expiry is set.
     */
    private long expiry;
    private String productName;
    private String productVersion;

    public LicenseStatus() {
    }

    /**
     * Sets only assetid; the key, edition, product, eval flag and expiry keep their defaults.
     */
    public LicenseStatus(String assetid) {
        this.assetid = assetid;
    }

    public String getAssetid() {
        return assetid;
    }

    public void setAssetid(String assetid) {
        this.assetid = assetid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public boolean isEval() {
        return eval;
    }

    public void setEval(boolean eval) {
        this.eval = eval;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }
}
