package com.vmware.vshield.vsm.telemetry.service;

import java.util.Collection;

/**
 * Product Instance holds the product details that
 * are used by providers to gather data which used
 * to construct the metainf.xml file.
 *
 */
public class ProductInstance {

    /**
     * Collector Instance ID (random number generated for each collection)
     */
    private String collectorInstanceId;
    /**
     * Product Instance ID (same for new installations, changes on VC changes,
     * or after product upgrades).
     */
    private String productInstanceId;
    /**
     * Product Name (Hybridity Manager if deployed as a SaaS).
     */
    private String productName;
    /**
     * Product Edition (Hybridity Manager if deployed as a SaaS)
     */
    private String productEdition;
    /**
     * Product Version (SAAS version)
     */
    private String productVersion;
    /**
     * License key of the product. It is left out of toString().
     */
    private String licenseKey;
    /**
     * VCUUID of vCenter server
     */
    private String vcUUID;
    /**
     * Hostname of VCenter
     */
    private String vcName;
    /**
     * Version of vCenter
     */
    private String vcVersion;
    /**
     * Environment of vCenter - Can be NA if no product needs this information.
     */
    private String vcEdition;

    /**
     * Lic key and status.
     */
    private Collection<FeatureLicensingInfo> featureLicensingInfos;

    /**
     * Plain mutable bean with no validation. Every field stays null until its setter is called.
     */
    public String getCollectorInstanceId() {
        return collectorInstanceId;
    }
    public void setCollectorInstanceId(String collectorInstanceId) {
        this.collectorInstanceId = collectorInstanceId;
    }
    public String getProductInstanceId() {
        return productInstanceId;
    }
    public void setProductInstanceId(String productInstanceId) {
        this.productInstanceId = productInstanceId;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getProductEdition() {
        return productEdition;
    }
    public void setProductEdition(String productEdition) {
        this.productEdition = productEdition;
    }
    public String getProductVersion() {
        return productVersion;
    }
    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }
    public String getLicenseKey() {
        return licenseKey;
    }
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }
    public String getVcUUID() {
        return vcUUID;
    }
    public void setVcUUID(String vcUUID) {
        this.vcUUID = vcUUID;
    }
    public String getVcName() {
        return vcName;
    }
    public void setVcName(String vcName) {
        this.vcName = vcName;
    }
    public String getVcVersion() {
        return vcVersion;
    }
    public void setVcVersion(String vcVersion) {
        this.vcVersion = vcVersion;
    }
    public String getVcEdition() {
        return vcEdition;
    }
    public void setVcEdition(String vcEdition) {
        this.vcEdition = vcEdition;
    }

    /**
     * Lists only the identity and vCenter fields. licenseKey and the feature licensing infos are
     * deliberately not printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProductInstance [ ");
        builder.append(new StringBuilder("collectorInstanceId=").append(collectorInstanceId));
        builder.append(new StringBuilder(", productInstanceId=").append(productInstanceId));
        builder.append(new StringBuilder(", productName=").append(productName));
        builder.append(new StringBuilder(", productEdition=").append(productEdition));
        builder.append(new StringBuilder(", productVersion=").append(productVersion));
        builder.append(new StringBuilder(", vcUUID=").append(vcUUID));
        builder.append(new StringBuilder(", vcName=").append(vcName));
        builder.append(new StringBuilder(", vcVersion=").append(vcVersion));
        builder.append(new StringBuilder(", vcEdition=").append(vcEdition));
        builder.append(" ]");
        return builder.toString();
    }

    /**
     * Returns the stored collection reference as is, which is null until the setter is called.
     */
    public Collection<FeatureLicensingInfo> getFeatureLicensingInfo() {
        return featureLicensingInfos;
    }

    /**
     * Stores the caller's collection reference without copying, so later changes by the caller are
     * visible here.
     */
    public void setFeatureLicensingInfo(Collection<FeatureLicensingInfo> featureLicensingInfos) {
        this.featureLicensingInfos = featureLicensingInfos;
    }
}
