package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Network Fabric meta data.
 * 
 */
@Service
public class NetworkFabricMetaInfo {

    @Value("#{ versionProperties['em.marketingMajorVersion']}")
    private String majorVersion = "";
    @Value("#{ versionProperties['em.marketingMinorVersion']}")
    private String minorVersion = "";
    @Value("#{ versionProperties['em.marketingPatchVersion']}")
    private String patchVersion = "";

    // Flag to include the patch version in the version.
    @Value("#{ configProperties['config.enablePatchVersion']}")
    private boolean enablePatchVersion = false;

    // Network fabric version of this VSM build.
    private volatile String version = "";

    /**
     * This function creates VSM network fabric version of this build.
     * 
     * @return version
     */
    public String getVersion() {
        // An empty string means the version has not been built yet. Two first calls at once may
        // both build it, but they produce the same string.
        if (version.isEmpty()) {
            StringBuilder ver = new StringBuilder(majorVersion);
            ver.append(".");
            ver.append(minorVersion);
            // For example, major 6, minor 2 and patch 3 give "6.2", or "6.2.3" when the flag is
            // set.
            if (enablePatchVersion) {
                ver.append(".");
                ver.append(patchVersion);
            }

            version = ver.toString();
        }

        return version;
    }
}
