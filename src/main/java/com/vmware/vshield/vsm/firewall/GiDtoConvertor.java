/*
 * Copies a GiClusterInfo's cluster id, failed hosts and enabled status into a new
 * GiClusterInfoDto; a null info yields an empty DTO, and the clusterId argument is not read.
 */
package com.vmware.vshield.vsm.firewall;

import com.vmware.vshield.vsm.endpoint.model.GiClusterInfo;
import com.vmware.vshield.vsm.firewall.dto.GiClusterInfoDto;

public class GiDtoConvertor {


    public GiClusterInfoDto toDto(String clusterId, GiClusterInfo info) {
        GiClusterInfoDto giDto = new GiClusterInfoDto();
        if(info != null) {
            giDto.setClusterId(info.getGiClusterId());
            giDto.setFailedHosts(info.getGiFailedHosts());
            giDto.setGiEnabledForCluster(info.getGiEnabledStatus());
        }
        return giDto;
    }
}
