/*
 * Seeds the built-in service insertion data once Spring has injected this bean. The
 * implementation, functionality and transport services are initialized first, then the distributed
 * load balancer system service is created, and last the profile binding manager starts. The
 * service setup fetches catalog entries from those three services by enum name, so their
 * initialize calls have to run before it. Creation is keyed on names: an existing service is left
 * as it is, and an existing manager is reused.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.Functionality;
import com.vmware.vshield.vsm.si.model.FunctionalityType;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentState;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.Transport;
import com.vmware.vshield.vsm.si.model.TransportType;
import com.vmware.vshield.vsm.si.service.FunctionalityService;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.TransportService;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ServiceInsertionInitializer {
    private static final Logger                     log = Logger.getLogger();
    @Autowired
    private ServiceInsertionServiceImpl             siService;

    @Autowired
    private ServiceManagerServiceImpl               smService;

    @Autowired
    private ProfileBindingManager                   bindingManager;

    @Autowired
    private FunctionalityService                    functionalityService;

    @Autowired
    private TransportService                        transportService;

    @Autowired
    private ImplementationService                   implementationService;

    /**
     * Runs once after injection, inside the security context that the annotation sets for the
     * system_write role.
     */
    @PostConstruct
    @SetSecurityContext(role = "system_write")
    private void init() {
        implementationService.initialize();
        functionalityService.initialize();
        transportService.initialize();

        initializeService();
        //initialize profile binding manager
        bindingManager.init();

    }

    private void initializeService() {
        createSystemServices();
    }

    private void createSystemServices() {
        // Create the built-in distributed load balancer service.
    	createDLBService();
    }

    // Creates the service, and its internal service manager if missing, unless the service already exists.
    private void createSystemService(String serviceName, String managerName,
            Implementation impl, Set<Functionality> funcs, Set<Transport> transports, Attributes serviceAttrs) {
	    Service service = siService.findByNameNoException(serviceName);
	    // The check is by name only, so a stored service with the same name but different settings
	    // is kept unchanged, and running this again at a later startup creates nothing.
	    if (service == null) {
	        ServiceManager sm = smService.findByNameNoException(managerName);
	        if (sm == null) {
		        sm = new ServiceManager();
		        sm.setName(managerName);
		        sm.setVendorName("VMware");
		        sm.setVendorId("VMware");
		        sm.setDescription(managerName);
		        sm.setInternalServiceManager(true);
		        // The manager is read back by the returned id, so the new service links to the
		        // stored manager and not to the unsaved instance.
		        String smId = smService.internalCreate(sm);
		        sm = smService.get(smId);
	        }
	        Service s = new Service();
	        s.setName(serviceName);
	        s.setServiceManager(sm);
	        s.setImplementation(impl);
	        s.setFunctionalities(funcs);
	        s.setTransports(transports);
	        s.setState(ServiceDeploymentState.NOT_INSTALLED);
	        s.setSystemResource(true);

	        // A null argument leaves the Service's own default attributes untouched; the load
	        // balancer path always passes null.
	        if (serviceAttrs != null) {
	        	s.setServiceAttributes(serviceAttrs);
	        }
	        String serviceId = siService.internalCreate(s);
	        log.info("{} Service created :{}", new Object[]{serviceName, serviceId});
	    }
    }

    private void createDLBService() {
    	// Each catalog entry is fetched by the enum constant's name(), for example
    	// HOST_BASED_VNIC, so the earlier initialize calls must have stored entries under those
    	// names.
    	Implementation impl = implementationService.get(ImplementationType.HOST_BASED_VNIC.name());
    	// The two functionalities and the single transport go into hash sets, so equal entries
    	// would collapse into one.
    	Set<Functionality> funcs = new HashSet<Functionality>();
    	funcs.add(functionalityService.get(FunctionalityType.LOAD_BALANCER.name()));
    	funcs.add(functionalityService.get(FunctionalityType.ADC.name()));
    	Transport trans = transportService.get(TransportType.VMCI.name());
    	Set<Transport> transports = new HashSet<Transport>();
		transports.add(trans);

    	createSystemService(ServiceInsertionConstants.DLB_SERVICE_NAME,
    			ServiceInsertionConstants.NSX_SERVICE_MANAGER_NAME, impl, funcs, transports, null);
    }

}
