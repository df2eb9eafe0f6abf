package com.vmware.nsx.management.upgrade.model;

import java.util.Map;

/**
 * What a component plugin needs to upgrade its units: the version upgraded from and to, the address
 * of the repository that serves the bundle, and the metadata read from the bundle.
 */
public class UpgradeContext {

    private String fromVersion;
    private String toVersion;
    private String repoIpAddress;
    private Map<String, String> metadata;

    public String getFromVersion() {
        return fromVersion;
    }

    public void setFromVersion(String fromVersion) {
        this.fromVersion = fromVersion;
    }

    public String getToVersion() {
        return toVersion;
    }

    public void setToVersion(String toVersion) {
        this.toVersion = toVersion;
    }

    public String getRepoIpAddress() {
        return repoIpAddress;
    }

    public void setRepoIpAddress(String repoIpAddress) {
        this.repoIpAddress = repoIpAddress;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    @Override
    public String toString() {
        return new StringBuilder("UpgradeContext [fromVersion=").append(fromVersion).append(", toVersion=")
                .append(toVersion).append(", repoIpAddress=").append(repoIpAddress).append(", metadata=")
                .append(metadata).append("]").toString();
    }

}
