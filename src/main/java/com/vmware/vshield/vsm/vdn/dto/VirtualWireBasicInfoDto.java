/*
 * Adds a single lifUsage string to the inherited basic domain-object fields and serializes it as
 * virtualWireBasicInfo, with no logic beyond the accessors.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

@XStreamAlias("virtualWireBasicInfo")
public class VirtualWireBasicInfoDto extends BasicDomainObjectInfo {

    private static final long serialVersionUID = 1L;

    private String lifUsage;

    public String getLifUsage() {
        return lifUsage;
    }

    public void setLifUsage(String lifUsage) {
        this.lifUsage = lifUsage;
    }

}
