/*
 * Declares the network operations published as a remoting destination: listing drivers, creating
 * and deleting networks under an xvs id, reading and configuring per-network features, applying
 * defaults, and resetting a host's VXLAN properties.
 */
package com.vmware.vshield.vsm.vdn.facade;

import com.vmware.vshield.vsm.vdn.dto.FeatureConfigDto;
import com.vmware.vshield.vsm.vdn.dto.NetworkSpecDto;
import com.vmware.vshield.vsm.vdn.dto.XvsDriverDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface XvsFacade {
    public List<XvsDriverDto> getAllXvsDrivers();

    public String createNetwork(String xvsId, NetworkSpecDto spec);

    public void deleteNetwork(String xvsId, String networkId);

    public FeatureConfigDto getNetworkFeatures(String networkRef);
    
    public FeatureConfigDto getNetworkFeaturesforNonVXLANDVPG(String networkRef);

    /**
     * The returned string is the job id that the implementation receives from the service.
     */
    public String configNetworkFeatures(String networkRef, FeatureConfigDto dto);

    public String configDefaultNetworkFeatures(boolean forceSetup);

    public void resetVxlanProperties(String hostId, boolean pushOnly);
}
