package com.vmware.vshield.vsm.firewall;

import com.vmware.vshield.vsm.endpoint.model.GiClusterInfo;
import com.vmware.vshield.vsm.endpoint.service.EndpointServiceUtil;
import com.vmware.vshield.vsm.firewall.dto.GiClusterInfoDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntegratedEndPointFacade 
{
    @Autowired
    private EndpointServiceUtil endPointServiceUtil;
    /**
     * Built directly per facade instance, not injected by Spring.
     */
    private GiDtoConvertor convertor = new GiDtoConvertor();
    
    /**
     * This method retrieves the GI information of a cluster
     * @param clusterId Id of the cluster 
     * @return GiClusterInfoDto holding the GI status of the cluster
     */
    public GiClusterInfoDto getGIStatusForCluster(String clusterId) {
        // GI state comes from the RDSH-specific check; a null result still converts to an empty
        // dto, so callers never receive null.
        GiClusterInfo clusterInfo = endPointServiceUtil.isGIEnabledOnClusterForRdsh(clusterId);
        return convertor.toDto(clusterId, clusterInfo);
    }
}
