/*
 * Declares the edge appliance operations exposed to Flex clients through Spring's
 * RemotingDestination annotation: configuring, reading and deleting appliances for an edge, either
 * one VM by its integer ID or the whole appliance set, plus resizing, deploying, and reading or
 * applying resource reservation defaults. Every mutating call returns a String whose meaning the
 * implementation sets, except the two-argument delete, which returns nothing; its three-argument
 * form adds a force flag.
 */
package com.vmware.vshield.edge.facade;

import com.vmware.vshield.edge.dto.ApplianceDto;
import com.vmware.vshield.edge.dto.AppliancesDto;
import com.vmware.vshield.edge.dto.ResourceReservationDefaultsDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface EdgeApplianceFacade {
    
    public String configure(String edgeId, Integer vmId, ApplianceDto applianceConfig);
    
    public String configure(String edgeId, AppliancesDto appliancesConfig);
    
    public ApplianceDto getConfig(String edgeId, Integer vmId);
    
    public AppliancesDto getConfig(String edgeId);
    
    public void delete(String edgeId, Integer vmId);
    
    public String delete(String edgeId, Integer vmId, boolean forceDelete);
    
    public String changeAppliancesSize(String edgeId, String size);

    public String configureFromUI(String edgeId, AppliancesDto appliances);
    
    public String deleteEdgeVm(String edgeId, Integer vmId);
    
    public String configureAppliances(String edgeId, AppliancesDto appliancesConfig);
    
    public AppliancesDto getTrinityAppliancesConfig(String edgeId);
    
    public String deployEdgeVm(String edgeId);
    
    public ResourceReservationDefaultsDto getResourceReservationDefaults();
    
    public String applySystemResourceReservation(String userObjectId);

}
