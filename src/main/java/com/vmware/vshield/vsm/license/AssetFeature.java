package com.vmware.vshield.vsm.license;

/**
 * A licensed asset, or one feature of it. Two are equal when asset and feature are, so it can key
 * the alternate mappings of LicenseAssignmentManagerHelper.
 */
public class AssetFeature {

    private final String asset;
    private final String feature;

    public AssetFeature(String asset) {
        this(asset, null);
    }

    public AssetFeature(String asset, String feature) {
        this.asset = asset;
        this.feature = feature;
    }

    public String getAsset() {
        return asset;
    }

    public String getFeature() {
        return feature;
    }

    public boolean hasFeature() {
        return feature != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AssetFeature)) {
            return false;
        }
        AssetFeature other = (AssetFeature) o;
        return asset.equals(other.asset) && (feature == null ? other.feature == null : feature.equals(other.feature));
    }

    @Override
    public int hashCode() {
        return asset.hashCode() * 31 + (feature == null ? 0 : feature.hashCode());
    }

    @Override
    public String toString() {
        return hasFeature() ? asset + ":" + feature : asset;
    }
}
