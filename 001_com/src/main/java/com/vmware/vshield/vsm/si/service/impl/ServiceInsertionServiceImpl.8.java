package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.si.dao.ServiceVendorPreferenceDao;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.OperationTemplate;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo;
import com.vmware.vshield.vsm.si.model.ServiceInstanceTemplate;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.utils.Utils;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class ServiceInsertionServiceImpl implements ServiceInsertionService {

    private static Logger log;

    @Autowired
    private LifecycleManager lm;

    @Autowired
    private ServiceInstanceService sinstService;

    @Autowired
    private SIServiceUtils siServiceUtils;

    @Autowired
    private ServiceVendorPreferenceDao serviceVendorPreferenceDao;

    /**
     * {@inheritDoc}
     */
    @VsmSecured
    public void removeServiceInstanceTemplate(String serviceId,
            long serviceInstanceTemplateId) {
        Service service = get(serviceId);

        ServiceInstanceTemplate vt = null;
        for (ServiceInstanceTemplate vTemp : service.getInstanceTemplates()) {
            if (vTemp.getId() == serviceInstanceTemplateId) {
                vt = vTemp;
                break;
            }
        }

        // An unknown template id is ignored and the service is not saved.
        if (vt != null) {
            service.getInstanceTemplates().remove(vt);
            lm.update(service);
        }

    }

    /**
     * {@inheritDoc}
     */
    public Collection<Service> getByFunctionalities(Set functionalities) {
        HashSet<Service> services = new HashSet<Service>();
        // A null or empty filter yields an empty result, not every service.
        if (functionalities == null || functionalities.isEmpty()) {
            return services;
        }

        List<Service> allServices = getAll();
        for (Service s : allServices) {
            Set<Functionality> supportedFunctions = s.getFunctionalities();
            Iterator<Functionality> functionItr = supportedFunctions.iterator();
            while (functionItr.hasNext()) {
                // The filter holds functionality types, compared against each Functionality's
                // type; one match is enough, and the set keeps each service once.
                if (functionalities.contains(functionItr.next().getType())) {
                    services.add(s);
                    break;
                }
            }

        }
        return services;
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured
    public OperationTemplate getOperationTemplate(String serviceId,
            long operationTemplateId) {
        Service service = get(serviceId);

        OperationTemplate ot = null;

        for (OperationTemplate otObj : service.getOperationTemplates()) {
            if (otObj.getId() == operationTemplateId) {
                ot = otObj;
                break;
            }
        }

        // The exception carries the missing template id, not the service id.
        if (ot == null) {
            throw new ObjectNotFoundException(operationTemplateId);
        }

        return ot;
    }

    /**
     * {@inheritDoc}
     */    
    @VsmSecured
    @VsmLicensed
    public long addOperationTemplate(String serviceId,
            OperationTemplate operationTemplate) {
        Service service = get(serviceId);

        operationTemplate.setService(service);

        // A null template set is replaced by an empty one so the new template can be added.
        if (service.getOperationTemplates() == null) {
            service.setOperationTemplates(new HashSet<OperationTemplate>());
        } else if (service.getOperationTemplates().size() == 1) {
            // A service may hold only one operation template, so adding when exactly one already
            // exists is refused before anything is changed or saved.
            throw new OperationNotPermittedException();
        }

        service.getOperationTemplates().add(operationTemplate);

        lm.update(service);

        // The audit key carries the template name only when one is set, e.g. "OperationTemplate:7"
        // or "OperationTemplate:7:name".
        if (operationTemplate.getName() == null) {
            siServiceUtils.recordAuditLog("CREATE", "OperationTemplate:" + operationTemplate.getId(), "",
                    getAuditString(operationTemplate));
        }
        else {
            siServiceUtils.recordAuditLog("CREATE", "OperationTemplate:" + operationTemplate.getId() + ":"
                    + operationTemplate.getName(), "", getAuditString(operationTemplate));
        }
        return operationTemplate.getId();
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured
    public void removeOperationTemplate(String serviceId,
            long operationTemplateId) {
        Service service = get(serviceId);

        // Removal is refused while any instance of this service has runtime infos, even if the
        // given template id matches nothing.
        if (service.getOperationTemplates() != null) {
            Collection<ServiceInstance> serviceInstances = sinstService.getByService(serviceId);
            if (serviceInstances != null) {
                for (ServiceInstance si : serviceInstances) {
                    if (si.getRuntimeInfos() != null && si.getRuntimeInfos().size() > 0) {
                        throw new OperationNotPermittedException();
                    }
                }
            }
            Iterator<OperationTemplate> it = service.getOperationTemplates().iterator();
            while (it.hasNext()) {
                OperationTemplate oTemp = it.next();
                // An id that matches no template leaves the service unsaved and writes no audit
                // entry.
                if (oTemp.getId() == operationTemplateId) {
                    service.getOperationTemplates().remove(oTemp);

                    lm.update(service);
                    if (oTemp.getName() == null) {
                        siServiceUtils.recordAuditLog("DELETE", "OperationTemplate:" + oTemp.getId(), "",
                                getAuditString(oTemp));
                    }
                    else {
                        siServiceUtils.recordAuditLog("DELETE", "OperationTemplate:" + oTemp.getId() + ":" + oTemp.getName(),
                                "", getAuditString(oTemp));
                    }
                    // Stops right after removing, so the iterator is not advanced over the changed
                    // collection.
                    break;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @VsmSecured
    public void updateServiceVendorPreferences(String serviceId,
            Map<String, String> preferences) {
        Service service = get(serviceId);

        service.setServiceVendorPreferences(preferences);

        lm.update(service);
    }
    
    @VsmSecured
    public String getServiceVendorPreference(String serviceId, String preferenceName) {

    	// The name is lowercased and trimmed before lookup, so " Name " and "name" find the same
    	// value; a null name throws a NullPointerException.
    	preferenceName = preferenceName.toLowerCase().trim();
        return serviceVendorPreferenceDao.gerPreferenceValue(serviceId, preferenceName);
    }
    /**
     * {@inheritDoc}
     */
    @VsmSecured
    public Map getAllServiceVendorPreferences(String serviceId) {
        // An unknown service gives an empty map instead of an exception.
        Service service = getNoThrow(serviceId);
        if (service == null) {
            return Collections.emptyMap();
        }
        else {
            return service.getServiceVendorPreferences();
        }
    }

    /* (non-Javadoc)
     * @see com.vmware.vshield.vsm.si.service.ServiceInsertionService#isVibOnlyService(java.lang.String)
     */
    @Override
    public boolean isVibOnlyService(String serviceId) {
        Service service = getNoThrow(serviceId);
        // An unknown service is logged and reported as not VIB-only rather than throwing.
        if (service == null) {
            log.warn("No service found with id {}", serviceId );
            return false;
        }
        // With no deployment spec, or no versioned specs, the service counts as VIB-only.
        ServiceDeploymentSpec serviceDeploymentSpec = service.getDeploymentSpec();
        if (serviceDeploymentSpec == null) {
            return true;
        }
        Set<VersionedDeploymentSpec> versionedDeploymentSpecs = serviceDeploymentSpec.getVersionedSpecs();
        if (versionedDeploymentSpecs == null) {
            return true;
        }

        // Any version with a non-empty OVF URL means an appliance is deployed, so the service is
        // not VIB-only.
        for (VersionedDeploymentSpec version : versionedDeploymentSpecs) {
            if (!Utils.isNullOrEmpty(version.getOvfUrl())) {
                return false;
            }
        }

        return true;
    }

	@Override
	public boolean isServiceInsertionDeployed() {
		Collection<ServiceInstance> instances = sinstService.getAll();
		
		for ( ServiceInstance instance : instances){
			Set<ServiceInstanceRuntimeInfo> runtimes = instance.getRuntimeInfos();
			for( ServiceInstanceRuntimeInfo runtime : runtimes){
				// True as soon as one runtime has a deployment scope with at least one cluster.
				if (runtime.getDeploymentScope() != null && runtime.getDeploymentScope().getClusters() != null 
						&& !runtime.getDeploymentScope().getClusters().isEmpty()) {
					return true;
				}
			}
		}
			
		return false;
	}

	@Override
	public boolean isServiceValidForServiceDeployment(Service svc) {
		// DLB, L3 boundary load balancer and DSCP filtering services cannot be used for service
		// deployment.
		return !(svc.isDLBService() || svc.isL3BoundryLoadBalancerService() || svc.isDscpFilteringService());
	}
}
