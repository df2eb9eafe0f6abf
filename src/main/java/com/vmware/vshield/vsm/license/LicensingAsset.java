/*
 * Mutable bean describing one asset for the licence service, filled through setters after the
 * no-arg constructor. The reference fields stay null until set, and deleteAsset stays false.
 */
package com.vmware.vshield.vsm.license;

/**
 * An asset registered with the licence service: its id, display name and product, the licence
 * key to assign, and whether it is to be unregistered.
 */
public class LicensingAsset {

    /**
     * Identifies the asset; nothing here checks that it is set or unique.
     */
    private String assetId;
    private String displayName;
    private String productId;
    private String productVersion;
    /**
     * The key to assign. It is kept apart from evaluationKey, and this class does not decide
     * between the two.
     */
    private String licensekey;
    private String evaluationKey;
    /**
     * A primitive boolean, so an asset built with the no-arg constructor is not marked for
     * unregistration until setDeleteAsset(true) is called.
     */
    private boolean deleteAsset;

    public LicensingAsset() {
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getLicensekey() {
        return licensekey;
    }

    public void setLicensekey(String licensekey) {
        this.licensekey = licensekey;
    }

    public String getEvaluationKey() {
        return evaluationKey;
    }

    public void setEvaluationKey(String evaluationKey) {
        this.evaluationKey = evaluationKey;
    }

    public boolean isDeleteAsset() {
        return deleteAsset;
    }

    public void setDeleteAsset(boolean deleteAsset) {
        this.deleteAsset = deleteAsset;
    }
}
