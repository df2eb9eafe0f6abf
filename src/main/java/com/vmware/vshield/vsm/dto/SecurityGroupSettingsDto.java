/*
 * Holds one setting, whether a pre-computed cache is enabled, which XStream writes as
 * securitygroupsettings; it stays false until set.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("securitygroupsettings")
public class SecurityGroupSettingsDto implements Serializable {
    /**
     * Java serialisation rejects a stream written under a different version number.
     */
    private static final long serialVersionUID = -5353036384774793743L;

    private boolean preComputeCacheEnabled;

    public boolean isPreComputeCacheEnabled() {
        return preComputeCacheEnabled;
    }

    public void setPreComputeCacheEnabled(boolean preComputeCacheEnabled) {
        this.preComputeCacheEnabled = preComputeCacheEnabled;
    }
}
