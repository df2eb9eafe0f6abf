package com.vmware.nsx.management.upgrade.model;

/**
 * Plain holder whose fields are all null until set. toString prints "null" for unset fields.
 */
public class UpgradeSummary {

    /**
     * The versions are kept as plain strings, and nothing here parses or compares them.
     */
    private String systemVersion;
    private UpgradeStatus status;
    private String targetVersion;
    private String ucVersion;
    private String upgradeBundleFileName;

    @Override
    public String toString() {
        return new StringBuilder("UpgradeSummary [systemVersion=").append(systemVersion).append(", status=")
                .append(status).append(", targetVersion=").append(targetVersion).append(", ucVersion=").append(ucVersion)
                .append(", upgradeBundleFileName=").append(upgradeBundleFileName).append("]").toString();
    }

    /**
     * @return the systemVersion
     */
    public String getSystemVersion() {
        return systemVersion;
    }

    /**
     * @param systemVersion
     *            the systemVersion to set
     */
    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    /**
     * @return the status
     */
    public UpgradeStatus getStatus() {
        return status;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(UpgradeStatus status) {
        this.status = status;
    }

    /**
     * @return the targetVersion
     */
    public String getTargetVersion() {
        return targetVersion;
    }

    /**
     * @param targetVersion
     *            the targetVersion to set
     */
    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    /**
     * @return the ucVersion
     */
    public String getUcVersion() {
        return ucVersion;
    }

    /**
     * @param ucVersion
     *            the ucVersion to set
     */
    public void setUcVersion(String ucVersion) {
        this.ucVersion = ucVersion;
    }

    /**
     * @return the upgradeBundleFileName
     */
    public String getUpgradeBundleFileName() {
        return upgradeBundleFileName;
    }

    /**
     * @param upgradeBundleFileName
     *            the upgradeBundleFileName to set
     */
    public void setUpgradeBundleFileName(String upgradeBundleFileName) {
        this.upgradeBundleFileName = upgradeBundleFileName;
    }

}
