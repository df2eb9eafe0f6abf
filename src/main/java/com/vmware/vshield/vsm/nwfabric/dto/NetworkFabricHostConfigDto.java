/*
 * Host variant of the locale configuration, differing from the cluster one only in its
 * nwFabricHostConfig element name and toString label; the converter records its resource type as
 * HostSystem.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("nwFabricHostConfig")
public class NetworkFabricHostConfigDto extends NetworkFabricConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
    
    private static final String TO_STRING_FORMAT = "NetworkFabricHostConfigDto[localeId : %s]";
    
    @Override
    public String toString() {
        return String.format(TO_STRING_FORMAT, localeId);
    }

}
