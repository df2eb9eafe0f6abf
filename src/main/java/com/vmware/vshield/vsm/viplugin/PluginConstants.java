/*
 * Spring service holding plugin settings that SpEL @Value expressions inject from the
 * configProperties and versionProperties beans. Callers read the settings through plain getters.
 * getVersion builds the dotted version string from the injected version fields once and caches it,
 * so injection must be complete before its first call.
 */
package com.vmware.vshield.vsm.viplugin;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PluginConstants {

    /* Plugin properties */

    @Value("#{ configProperties['config.plugin.description']}")
    private String  pluginDescription = "";

    @Value("#{ configProperties['config.plugin.name']}")
    private String  pluginName        = "";

    @Value("#{ configProperties['config.plugin.name.ui']}")
    private String  pluginNameUi      = "";

    @Value("#{ configProperties['config.plugin.name.solmgr']}")
    private String  pluginNameSolMgr  = "";

    @Value("#{ versionProperties['em.marketingMajorVersion']}")
    private String  majorVersion      = "";

    @Value("#{ versionProperties['em.marketingMinorVersion']}")
    private String  minorVersion      = "";

    @Value("#{ versionProperties['em.marketingPatchVersion']}")
    private String  patchVersion      = "";

    /**
     * Decides whether getVersion places the patch number between the minor version and the build
     * number.
     */
    @Value("#{ configProperties['config.enablePatchVersion']}")
    private boolean enablePatchVersion = false;

    @Value("#{ configProperties['config.plugin.companyName']}")
    private String  companyName       = "";

    @Value("#{ configProperties['config.plugin.adminEmail']}")
    private String  adminEmail        = "";

    @Value("#{ versionProperties['em.buildNumber']}")
    private String  buildNumber       = "";

    @Value("#{ configProperties['config.ngcpluginzip.filename']}")
    private String  ngcPluginZipfile  = "";

    @Value("#{ configProperties['config.sddcpluginzip.filename']}")
    private String  sddcPluginZipfile = "";

    @Value("#{ configProperties['config.ngch5pluginzip.filename']}")
    private String  ngcH5PluginZipfile = "";

    /**
     * Cache for getVersion; the empty string means the version has not been built yet.
     */
    private String  version           = "";

    public String getPluginDescription() {
        return pluginDescription;
    }

    public String getPluginName() {
        return pluginName;
    }

    public String getPluginNameUi() {
        return pluginNameUi;
    }

    public String getPluginNameSolMgr() {
        return pluginNameSolMgr;
    }

    public String getVersion() {
        if (version.isEmpty()) {
            StringBuilder ver = new StringBuilder(majorVersion);
            ver.append(".");
            ver.append(minorVersion);

            if (enablePatchVersion) {
                ver.append(".");
                ver.append(patchVersion);
            }

            ver.append(".");
            ver.append(getBuildNumber());
            version = ver.toString();
        }
        return version;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAdminEmail() {
        return adminEmail;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getNgcPluginZipFile() {
        return ngcPluginZipfile;
    }

    public String getSDDCPluginZipFile() {
        return sddcPluginZipfile;
    }

    public String getNGCH5PluginZipFile() {
        return ngcH5PluginZipfile;
    }

}
