/*
 * Builds the read-side views that the service insertion UI needs by joining lookups across the
 * inventory, transport zone, virtual wire, service, profile, service manager and service instance
 * facades into BasicDomainObjectInfo summaries and UI DTOs. Several methods build on others: the
 * transport zone service rows reuse the scope's available services, the virtual wire instance view
 * reuses the wire's available services, and the profile-to-dvpg lookup reuses the datacenter dvpg
 * lookup. Both service-profile network lookups follow the same chain: profile, its service
 * instance, the instance's runtime infos, and the clusters in their deployment scopes. The methods
 * named SecContext hand a single call to a facade while the SetSecurityContext aspect applies the
 * system_write role. The class keeps no per-call state; its fields hold only injected
 * collaborators and the logger.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.inventory.facade.InventoryFacade;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceInstanceConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceManagerConvertor;
import com.vmware.vshield.vsm.si.dto.ImplementationDto;
import com.vmware.vshield.vsm.si.dto.ServiceDeploymentSpecDto;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDeploymentScopeDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;
import com.vmware.vshield.vsm.si.dto.ServiceManagerDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileBindingDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfilesDto;
import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;
import com.vmware.vshield.vsm.si.dto.ServicesDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceInstanceDeploymentScopeDto;
import com.vmware.vshield.vsm.si.dto.ui.UiServiceInstanceDto;
import com.vmware.vshield.vsm.si.dto.ui.UiTransportZoneServiceDto;
import com.vmware.vshield.vsm.si.facade.ImplementationFacade;
import com.vmware.vshield.vsm.si.facade.SIDataFacade;
import com.vmware.vshield.vsm.si.facade.ServiceInsertionFacade;
import com.vmware.vshield.vsm.si.facade.ServiceInstanceFacade;
import com.vmware.vshield.vsm.si.facade.ServiceManagerFacade;
import com.vmware.vshield.vsm.si.facade.ServiceProfileFacade;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.vdn.facade.VdnScopeFacade;
import com.vmware.vshield.vsm.vdn.facade.VirtualWireFacade;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring registers this bean under the explicit name "SIDataFacade", so injection by that name
 * depends on this string.
 */
@Component("SIDataFacade")
public class SIDataFacadeImpl implements SIDataFacade {
    @Autowired
    private InventoryFacade inventoryFacade;
	
	@Autowired
	private InventoryService inventoryService;
	
	@Autowired
	private VdnScopeFacade vdnScopeFacade;
	
	@Autowired
	private ServiceInsertionFacade siFacade;
	
	@Autowired
	private ServiceProfileFacade spFacade;
	
	@Autowired
	private ServiceManagerFacade smFacade;
	
	@Autowired
	private VirtualWireFacade vwireFacade;
	
	/**
	 * Used only to list the virtual wires available to a set of clusters.
	 */
	@Autowired
	private VirtualWireService vwireService;
	
	@Autowired
	private ServiceInstanceFacade sInstFacade;
	
	/**
	 * Converts VirtualWire model objects into BasicDomainObjectInfo summaries for the profile
	 * lookup.
	 */
	@Autowired
	private DomainObjectConverter domObjConvertor;
	
	@Autowired
	private ServiceConvertor serviceConvertor;
	
	@Autowired
	private ServiceInsertionService siService;
	
	@Autowired
	private ServiceInstanceConvertor sinstConvertor;
	
	@Autowired
	private ServiceInstanceService sinstService;
	
	@Autowired
	private ServiceProfileService spService;
	
	@Autowired
	private ServiceManagerConvertor serviceManagerConvertor;
	
	@Autowired
	private ServiceManagerService smService;
	
	@Autowired
	private ImplementationService implService;
	
	@Autowired
	private ImplementationFacade implFacade;
	
	private final Logger log = Logger.getLogger();

	/**
	 * Returns the dvpgs of one datacenter as summaries; getDvpgsByServiceProfile calls this once
	 * per distinct datacenter.
	 */
	@Override
	public List<BasicDomainObjectInfo> getDvpgsByDatacenter(String dcMoId) {
		Collection<BasicDomainObjectInfo> dvpgsCollection = inventoryFacade.getDvpgsForDcAsBDOI(dcMoId);
		// The facade hands back only a Collection, and the interface promises a List, so the
		// result is copied into an ArrayList.
		List<BasicDomainObjectInfo> dvpgs = new ArrayList<BasicDomainObjectInfo>(dvpgsCollection);
		return dvpgs;
	}

	/**
	 * Gathers the dvpgs of every switch in the transport zone, grouped in the order the switches
	 * come back, with no removal of duplicates.
	 */
	@Override
	public List<BasicDomainObjectInfo> getDvpgsByVdnScope(String vdnScopeId) {
		Collection<BasicDomainObjectInfo> vdses = vdnScopeFacade.getSwitchesByVdnScope(vdnScopeId);
		Collection<BasicDomainObjectInfo> dvpgs = new ArrayList<BasicDomainObjectInfo>();

		// Collect the dvpgs of each switch in the scope
		for(BasicDomainObjectInfo vds : vdses){
			dvpgs.addAll(inventoryFacade.getDvpgsForVdsAsBDOI(vds.getObjectId()));
		}
		// The cast holds because dvpgs was created as an ArrayList even though it is declared as a
		// Collection.
		return (List<BasicDomainObjectInfo>)dvpgs;	
	}

	/**
	 * Yields one UiServiceDto per service available on the wire, carrying the service, all of its
	 * profiles, its vendor name, and the subset of the wire's applied profiles that belong to it.
	 */
	@Override
	public List<UiServiceDto> getAvailableServicesByVirtualWire(String vWireId) {

		List<UiServiceDto> uiServices = new ArrayList<UiServiceDto>();
		ServicesDto services = siFacade.getByVirtualWire(vWireId);
		// The wire's applied profiles are fetched once, outside the loop, and filtered per service
		// below, instead of being queried per service.
		ServiceProfilesDto appliedProfiles = spFacade.getServiceProfilesForVwire(vWireId);
		UiServiceDto uiService;
		List<ServiceProfileDto> profilesList;
		for(ServiceDto service : services.getServices()){
			uiService = new UiServiceDto();
			uiService.setAvailableService(service);
			uiService.setAvailableProfiles(spFacade.getByService(service.getObjectId()));
			// The vendor is read from the service's manager, so each service costs one more
			// manager lookup.
			uiService.setVendor(smFacade.get(service.getServiceManager().getObjectId()).getVendorName());
			profilesList = new ArrayList<ServiceProfileDto>();
			for(ServiceProfileDto profile : appliedProfiles.getServiceProfiles()){
				// Matching is by service object id, so with 2 services and 3 applied profiles the
				// inner loop makes 6 comparisons and each profile lands only under its own
				// service.
				if(profile.getService().getObjectId().equals(service.getObjectId()))
					profilesList.add(profile);
			}
			uiService.setAppliedProfiles(profilesList);
			uiServices.add(uiService);
		}

		return uiServices;
	}

	/**
	 * Unlike the virtual wire variant, this sets neither available nor applied profiles, and it
	 * marks every service enabled.
	 */
	@Override
	public List<UiServiceDto> getAvailableServicesByVdnScope(String vdnScopeId) {
		List<UiServiceDto> uiServices = new ArrayList<UiServiceDto>();
		ServicesDto services = siFacade.getByVdnScope(vdnScopeId);
		UiServiceDto uiService;
		for(ServiceDto service : services.getServices()){
			uiService = new UiServiceDto();
			uiService.setAvailableService(service);
			uiService.setVendor(smFacade.get(service.getServiceManager().getObjectId()).getVendorName());
			uiService.setEnabled(true);
			uiServices.add(uiService);
		}

		return uiServices;
	
	}

	/**
	 * Produces one row per service instance, not per service; a service with three instances gives
	 * three rows that share the service's status, functionality count, version and profile.
	 */
	@Override
	public List<UiTransportZoneServiceDto> getServicesByVdnScope(String vdnScopeId) {

		List<UiTransportZoneServiceDto> uiServicesList = new ArrayList<UiTransportZoneServiceDto>();
		// For the given transport zone get the list of available service
		List<UiServiceDto> services = getAvailableServicesByVdnScope(vdnScopeId);
		// A null or empty service list yields the empty list, never null.
		if(services==null || services.size()<=0){
			return uiServicesList;
		}
		for(UiServiceDto uiService : services) {
			// Entries without a service id are skipped, because the instance lookup needs that id.
			if(uiService==null || uiService.getAvailableService().getObjectId()==null) {
				continue;
			}

			Collection<ServiceInstanceDto> siDtos =  sInstFacade.getByService(uiService.getAvailableService().getObjectId());

			// A service whose instance lookup returns null adds no rows.
			if(siDtos==null) {
				continue;
			}

			for(ServiceInstanceDto siDto : siDtos){
				// Get the information from both ServiceDto and  ServiceInstanceDto
				String status = uiService.getEnabled() ? "green" : "red";
				int functionalities = 0;
				if(uiService.getAvailableService()!=null && uiService.getAvailableService().getFunctionalities()!= null) {
					functionalities = uiService.getAvailableService().getFunctionalities().size();
				}

				// Version and profile default to empty strings, so the row shows blanks instead of
				// missing values.
				String version = "";
				if(uiService.getAvailableService()!=null) {
					version = uiService.getAvailableService().getVersion();
				}

				String profile = "";
				if(uiService.getAppliedProfiles()!=null && !uiService.getAppliedProfiles().isEmpty()) {
					// Only the first applied profile is shown
					profile = uiService.getAppliedProfiles().get(0).getName();
				}
				UiTransportZoneServiceDto tServiceDto = new UiTransportZoneServiceDto();
				// The row name is taken from the instance, while the other fields are taken from
				// its service.
				tServiceDto.setServiceName(siDto.getName());
				tServiceDto.setStatus(status);
				tServiceDto.setNoOffunctionalities(functionalities);
				tServiceDto.setVersion(version);
				tServiceDto.setProfiles(profile);
				uiServicesList.add(tServiceDto);
			}
		}
		return uiServicesList;
	}

	/**
	 * Resolves a profile's binding into network summaries, listing all bound dvpgs first and then
	 * all bound virtual wires, each in binding order.
	 */
	@Override
	public List<BasicDomainObjectInfo> getAppliedNetworksByProfile(
			String spId) {

		List<BasicDomainObjectInfo> appliedNetworks = new ArrayList<BasicDomainObjectInfo>();
		// Dvpg ids go through the inventory facade and virtual wire ids through the virtual wire
		// facade, because the two kinds are resolved by different lookups.
		ServiceProfileBindingDto spbDto = spFacade.get(spId).getServiceProfileBinding();
		for(String dvpgId : spbDto.getDistributedVirtualPortGroups()){
			appliedNetworks.add(inventoryFacade.getAsBDOI(dvpgId));
		}
		for(String vwireId : spbDto.getVirtualWires()){
			appliedNetworks.add(vwireFacade.get(vwireId));
		}
		return appliedNetworks;
	}

	/**
	 * Yields one UI entry per runtime info of the instance, copying its id and revision and
	 * resolving each id in the deployment scope into a summary.
	 */
	@Override
	public List<UiServiceInstanceDeploymentScopeDto> getServiceInstanceDeploymentScopes(String serviceInstanceId) {
		Collection<ServiceInstanceRuntimeInfoDto> runtimes = sInstFacade.getServiceInstanceRuntimeInfos(serviceInstanceId);
		List<UiServiceInstanceDeploymentScopeDto> uiDepScopes = new ArrayList<UiServiceInstanceDeploymentScopeDto>();

		for (ServiceInstanceRuntimeInfoDto dto : runtimes) {
			
			UiServiceInstanceDeploymentScopeDto uiDto = new UiServiceInstanceDeploymentScopeDto();
			uiDto.setId(dto.getId());
			uiDto.setRevision(dto.getRevision());
			
			ServiceInstanceDeploymentScopeDto scope = dto.getDeloymentScope();

			// Clusters, data networks and datastore are each filled only when the scope has them;
			// a null or empty part leaves that field at the DTO's default.
			if (scope != null && scope.getClusters() != null && !scope.getClusters().isEmpty()) {
				// A HashSet is used, so cluster summaries that are equal under
				// BasicDomainObjectInfo's equality collapse into one entry.
				Set<BasicDomainObjectInfo> clusterSet = new HashSet<BasicDomainObjectInfo>();
				// Logs at info level for every call and once more for every cluster.
				log.info("For UI: Size of clusterSet: {}", scope.getClusters().size());
				for (String cluster : scope.getClusters()) {
					log.info("For UI: cluster ID is : {}", cluster );
					clusterSet.add(inventoryFacade.getAsBDOI(cluster));
				}
				uiDto.setCluster(clusterSet);
			}
			if (scope != null && scope.getDataNetworks() != null && ! scope.getDataNetworks().isEmpty()) {
				Set<BasicDomainObjectInfo> dataNwSet = new HashSet<BasicDomainObjectInfo>();
				for (String dataNetwork : scope.getDataNetworks()) {
					dataNwSet.add(inventoryFacade.getAsBDOI(dataNetwork));
				}
				uiDto.setNetwork(dataNwSet);
			}
			// Only one datastore is held per scope, so it is set directly rather than gathered
			// into a set.
			if (scope != null && scope.getDatastore() != null) {
				uiDto.setDatastore(inventoryFacade.getAsBDOI(scope.getDatastore()));
			}
			uiDepScopes.add(uiDto);
			
		}
		return uiDepScopes;
	}

	/**
	 * Lists the non-universal virtual wires available to the clusters where the profile's service
	 * instance is deployed, reading everything in one transaction.
	 */
	@Transactional
	@Override
    public List<BasicDomainObjectInfo> getVirtualWiresByServiceProfile(String serviceProfileId) {
		
	    ServiceProfileDto sp = spFacade.get(serviceProfileId);
	    Collection<String> clusterIds = new ArrayList<String>();
	    List<BasicDomainObjectInfo> bdois = new ArrayList<BasicDomainObjectInfo>();
	    // A missing profile, a profile without a service instance, or an instance that is not
	    // found each yield an empty list rather than an error.
	    if(sp==null || sp.getServiceInstance()==null) {
	        return bdois;
	    }
	    
	    ServiceInstanceDto sinst = sInstFacade.get(sp.getServiceInstance().getObjectId());
	    if(sinst==null) {
	        return bdois;
	    }
	    
	    Collection<ServiceInstanceRuntimeInfoDto> runtimeInfos = sInstFacade.getServiceInstanceRuntimeInfos(sinst.getObjectId());
	    for(ServiceInstanceRuntimeInfoDto sir : runtimeInfos){
	        // Runtimes with no scope or no clusters add nothing; cluster ids from different
	        // runtimes are appended to a list, so the same cluster can appear more than once.
	        if(sir.getDeloymentScope()!=null && sir.getDeloymentScope().getClusters()!=null) {
	            clusterIds.addAll(sir.getDeloymentScope().getClusters());
	        }
	    }
	    
        Collection<VirtualWire> vwires = vwireService.getAvailableVirtualWires(clusterIds, null);
        for(VirtualWire vwire : vwires){
            // Universal wires are left out, so only local wires are offered for this profile.
            if(!vwire.isUniversal()){
                bdois.add(domObjConvertor.toDto(vwire));
            }
        }	    
	    return bdois;
	}

	/**
	 * Finds the dvpgs of every datacenter that holds a cluster where the profile's service
	 * instance is deployed.
	 */
	@Transactional
	@Override
    public List<BasicDomainObjectInfo> getDvpgsByServiceProfile(String serviceProfileId) {
        
        ServiceProfileDto sp = spFacade.get(serviceProfileId);
        // Datacenter ids go into a set so each datacenter is queried once: clusters c1 and c2 in
        // datacenter A plus c3 in B lead to exactly two calls to getDvpgsByDatacenter.
        Set<String> datacenterIds = new HashSet<String>();
        List<BasicDomainObjectInfo> dvpgs = new ArrayList<BasicDomainObjectInfo>();
        
        if(sp==null || sp.getServiceInstance()==null) {
            return dvpgs;
        }
        
        ServiceInstanceDto sinst = sInstFacade.get(sp.getServiceInstance().getObjectId());
        if(sinst==null) {
            return dvpgs;
        }
        
        Collection<ServiceInstanceRuntimeInfoDto> runtimeInfos = sInstFacade.getServiceInstanceRuntimeInfos(sinst.getObjectId());
        for(ServiceInstanceRuntimeInfoDto sir : runtimeInfos){
            if(sir.getDeloymentScope()==null || sir.getDeloymentScope().getClusters()==null) {
                continue;
            }
            for(String clusterId : sir.getDeloymentScope().getClusters()) {
                ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
                // Cluster ids that are not found in the inventory are skipped instead of failing
                // the call.
                if(cluster!=null) {
                    datacenterIds.add(cluster.getDatacenterId());
                }
            }
        }
        
        // The set's iteration order is unspecified, so the order of the datacenter groups in the
        // result can vary between calls.
        for(String datacenterId : datacenterIds){
            dvpgs.addAll(getDvpgsByDatacenter(datacenterId));
        }
        return dvpgs;
    }

    /**
     * Yields one entry per service available on the wire, holding every instance of that service
     * as returned by getByService, not only instances tied to this wire.
     */
    @Override
    public List<UiServiceInstanceDto> getServiceInstancesByVirtualWire(String vWireId) {
        
        List<UiServiceInstanceDto> serviceInstancesInfo = new ArrayList<UiServiceInstanceDto> ();      
        List<UiServiceDto> services = getAvailableServicesByVirtualWire(vWireId);
        
        for(UiServiceDto service : services) {
            UiServiceInstanceDto uiServiceInstanceDTO = new UiServiceInstanceDto();
            List<ServiceInstanceDto> serviceInstances = new ArrayList<ServiceInstanceDto>();
            serviceInstances.addAll(sInstFacade.getByService(service.getAvailableService().getObjectId()));
            uiServiceInstanceDTO.setServiceInstances(serviceInstances);
            
            // A service without functionalities counts as zero instead of leaving the count unset.
            if(service.getAvailableService().getFunctionalities()!=null) {
                uiServiceInstanceDTO.setFunctionalitiesCount(service.getAvailableService().getFunctionalities().size());
            } else {
                uiServiceInstanceDTO.setFunctionalitiesCount(0);
            }
            uiServiceInstanceDTO.setEnabled(service.getEnabled());
            serviceInstancesInfo.add(uiServiceInstanceDTO);
        }
        return serviceInstancesInfo;
	}
	
	// Get the service under the system_write security context
	@Override
	@Transactional
	@SetSecurityContext(role="system_write")
	public ServiceDto getSecContext(String id) {

		return siFacade.get(id); 
	}	
	
	/**
	 * Unlike most of its neighbours this method has no Transactional annotation, so any
	 * transaction is left to the service insertion facade.
	 */
	@Override
	@SetSecurityContext(role="system_write")
	public ServiceDeploymentSpecDto getServiceDeploymentSpecSecContext(String serviceId) {

		return siFacade.getServiceDeploymentSpec(serviceId);
	}

	// Get the service preferences
	@Override
	@Transactional(readOnly=true)
	@SetSecurityContext(role="system_write")
	public ServiceVendorPreferencesDto getServicePreferencesSecContext(String serviceId) {

		return siFacade.getServicePreferences(serviceId);
	}

	// Get the service by functionality
	@Override
	@Transactional(readOnly = true)
	@SetSecurityContext(role="system_write")
	public ServicesDto getServicesByFunctionalitySecContext(Set<String> functionalities) {
		// The functionality set is handed to the facade unchanged.
		return siFacade.getServicesByFunctionality(functionalities);
	}

	/**
	 * Returns the string that the instance facade's create gives back; no transaction is started
	 * here.
	 */
	@Override
	@SetSecurityContext(role = "system_write")
	public String createServiceInstanceSecContext(ServiceInstanceDto dto) {
		return sInstFacade.create(dto);
	}
	
	@Override
	@Transactional
    @SetSecurityContext(role = "system_write")
    public ServiceInstanceDto getServiceInstanceSecContext(String siId) {
	    // Runs in its own transaction under the system_write role, so the instance is read with
	    // the elevated role.
	    return sInstFacade.get(siId);
	}

	@Override
    @Transactional
    @SetSecurityContext(role = "system_write")
	public void updateServiceInstanceSeccontext(String serviceInstanceId, 
			ServiceInstanceDto dto) {
		 // Returns nothing; any outcome of the update comes only from the facade call.
		 sInstFacade.update(serviceInstanceId, dto);
		
	}
	
    @Override
    @Transactional
    @SetSecurityContext(role = "system_write")
    public ServiceDto getServiceDefinitionSecContext(String instanceId) {
        // Looks up the service definition from a service instance id, not from a service id.
        return sInstFacade.getServiceDefinition(instanceId);
    }

    @Override
    @Transactional
    @SetSecurityContext(role = "system_write")
    public ServiceManagerDto getServiceManagerSecContext(String smId) {
        // Reads the service manager directly through its facade, as
        // getAvailableServicesByVirtualWire does for vendor names, but under the system_write
        // role.
        return smFacade.get(smId);
    }
    
	@Override
	@SetSecurityContext(role = "system_write")
	public ImplementationDto getImplementationSecContext(String type) {
		// Looks up an implementation by its type string, with no transaction started here.
		return implFacade.get(type);
	}

	
}
