package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.si.convertor.ServiceConvertor;
import com.vmware.vshield.vsm.si.convertor.VersionedDeploymentSpecConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.HostInstallInfo;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationStatus;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceType;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIMessagingTaskManager;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {
    private static Logger           log = Logger.getLogger(ServiceInsertionServiceImpl.class);

    /**
     * One mapper instance serves both audit serializers for the life of this bean.
     */
    private final ObjectMapper mapper = new ObjectMapper();
    
    @Autowired
    private LifecycleManager lm;

    @Autowired
    private ServiceInsertionDao dao;
            
    @Autowired
    private ServiceDependencyRegistry serviceDependencyRegistry;
    
    @Autowired
    private SIServiceUtils siServiceUtils;
    
    @Autowired
    private ImplementationService implService;

    @Autowired 
    private SIMessagingTaskManager siMessagingTaskManager;
    
    @Autowired 
    private ServiceConvertor serviceConvertor;

    @Override
    // Include global roots when permission checking
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public String getServiceVendorPreference(String serviceId, String preferenceName) {
        Service service = get(serviceId);
        // Returns null if the service has no preference with this name.
        String value = service.getVersionedDeploymentSpec().getSpec().getVendorPreferences().get(preferenceName);
        return value;
    }

    @Override
    // Include global roots when permission checking
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "si.service", permission = Permission.READ)
    public Map<String, String> getAllServiceVendorPreferences(String serviceId) {
        Service service = get(serviceId);
        Map<String, String> map = service.getVersionedDeploymentSpec().getSpec().getVendorPreferences();
        return map;
    }

    @Override
    @Transactional(readOnly = true)
    public boolean isVibOnlyService(String serviceId) {
        Service service = get(serviceId);
        return service.getVersionedDeploymentSpec().getSpec().isVibOnly();
    }
    
    @Override
    @Transactional(readOnly = true)
    public Collection<Service> getByFunctionalities(Set<String> functionalities) {
        return dao.getByFunctionalities(functionalities);
    }
    
    @Override
    public void registerNetxImplTypesDependency(String serviceId) {
        // Make every NetX implementation type a dependency of the given service
        List<ImplementationType> netxImpls = implService.getNetxImplementationTypes();
        for (ImplementationType netxImplType : netxImpls) {
            serviceDependencyRegistry.setServiceDependencyForImplementation(serviceId, netxImplType);
            
        }
    }

	@Override
	public void resyncHost(String hostId) {
		siMessagingTaskManager.resyncHost(hostId);
		
	}

	@Override
	public boolean isEndpointType(ImplementationType implType) {
		// Only HOST_BASED_ENDPOINT is an endpoint type. Every other value, including null, gives
		// false.
		if (implType == ImplementationType.HOST_BASED_ENDPOINT) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean isServiceInsertionConfigured() {
		
		for(Service service : getAll()) {
			// Any service that is not a system resource counts as configured, whether or not it is
			// deployed. With no services at all, the result is false.
			if (!service.isSystemResource()) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean isDistributedLoadBalancerConfigured() {
		// Services with either the ADC or the LOAD_BALANCER functionality count as distributed
		// load balancers.
		Set<String> dlbFunctionality = new HashSet<String>();
		dlbFunctionality.add(FunctionalityType.ADC.name());
		dlbFunctionality.add(FunctionalityType.LOAD_BALANCER.name());
		
		Collection<Service> dlbServiceList = getByFunctionalities(dlbFunctionality);
		// A null or empty lookup result means no such service exists, so the vNIC scan is skipped.
		if (dlbServiceList == null || dlbServiceList.size() <= 0) return false;
		
		for (Service dlbService : dlbServiceList) {
			for (Implementation imp : dlbService.getImplementations()) {
				// A load-balancer service counts only if it has a HOST_BASED_VNIC implementation.
				// Other implementation types do not make it configured.
				if (imp.getType() == ImplementationType.HOST_BASED_VNIC) {
					return true;
				}
			}
		}
		return false;
	}
	
	@Override
	@Transactional
	public boolean isServiceInsertionDeployed() {
		List<Service> allServices = getAll();
		
		boolean deployed = false;
		
		for (Service service : allServices) {
			// Services are skipped here by their SYSTEM type, not by the isSystemResource flag
			// that isServiceInsertionConfigured checks.
			if (service.getType() == ServiceType.SYSTEM) {
				continue;
			}
			for (Implementation imp : service.getImplementations()) {
				List<HostInstallInfo> hostInfoList = imp.getHostInstallInfo();
				for (HostInstallInfo hostInfo : hostInfoList) {
					if (hostInfo.getStatus()  == ImplementationStatus.SUCCESS) {
						// A single host with SUCCESS status on any implementation counts as
						// deployed. The flag is re-checked after each inner loop so that all three
						// loops stop at the first hit.
						deployed = true;
						break;
					}
				}
				if (deployed) break;
			}
			if (deployed) break;
		}
		return deployed;
	}
	
	@Override
	@Transactional
	public boolean isServiceValidForServiceDeployment(Service service) {
		// Only PARTNER services are considered. Among those, one VM implementation is enough to
		// make the service valid.
		if (service.getType() != ServiceType.PARTNER) {
			return false;
		}
		boolean validServiceFound = false;
		List<Implementation> impList = service.getImplementations();
		for (Implementation imp : impList) {
			// A service without functionalities can never qualify, whatever its implementations
			// are. Because this check sits inside the loop, a service with no implementations also
			// returns false.
			if (service.getFunctionalities() == null || service.getFunctionalities().isEmpty()) {
				continue;
			}
			if (imp.isVmImplementation() ){
				validServiceFound = true;
				break;
			}
		}
		return validServiceFound;
	}

	private String getAuditString(Service service) {
		if (service != null) {
			try {
				return mapper.writeValueAsString(serviceConvertor.toDto(service));
			} catch (Exception ex) {
                log.error(ex, "Exception");
			}
		}
		return "";
	}

	private String getAuditString(VersionedDeploymentSpec vspec) {
		if (vspec != null) {
			try {
				return mapper.writeValueAsString(VersionedDeploymentSpecConvertor.toDto(vspec));
			} catch (Exception ex) {
                log.error(ex, "Exception");
			}
		}
		return "";
	}

}
