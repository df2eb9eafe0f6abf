/*
 * Wraps a vmomi client to reach a pbm service instance. The constructor creates a stub for a fixed
 * managed object reference, retrieves the instance content once and caches it. Each manager getter
 * then builds a stub from the reference held in that cached content. Nothing here retrieves the
 * content again, so manager references stay as they were at construction.
 */
package com.vmware.vcloud.vlsi.spbm.impl;

import com.vmware.vcloud.vlsi.spbm.SpbmServiceInstanceContentAccessor;
import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.auth.SessionManager;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadataManager;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.placement.PlacementSolver;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;

public class SpbmServiceInstanceContentAccessorImpl implements
		SpbmServiceInstanceContentAccessor {
	/**
	 * Built once in the static block and shared by all accessors; nothing in this class changes it
	 * afterwards.
	 */
	private static ManagedObjectReference serviceInstanceMoRef;
	static {
		serviceInstanceMoRef = new ManagedObjectReference();
		serviceInstanceMoRef.setType("PbmServiceInstance");
		serviceInstanceMoRef.setValue("ServiceInstance");		
	}
	
    private final ServiceInstance serviceInstance;
    private final ServiceInstanceContent serviceInstanceContent;
    private final Client client;
    
    /**
     * retrieveContent runs during construction, so a failure there propagates out of the
     * constructor and no accessor is created.
     */
    public SpbmServiceInstanceContentAccessorImpl(Client client) {
		super();
		// These asserts check only when assertions are enabled; with them disabled, a null client
		// fails at the createStub call.
		assert(client != null);
		this.client = client;
		this.serviceInstance = (ServiceInstance)client.createStub(ServiceInstance.class, serviceInstanceMoRef);
		this.serviceInstanceContent = serviceInstance.retrieveContent();
		assert(this.serviceInstanceContent != null);
	}

	public Client getClient() {
		return client;
	}

	public ServiceInstance getServiceInstance() {
		return this.serviceInstance;
	}

	/* (non-Javadoc)
	 * @see com.vmware.vcloud.vlsi.spbm.SpbmServiceInstanceContentAccessor#getServiceInstanceContent()
	 */
	public ServiceInstanceContent getServiceInstanceContent() {
		return serviceInstanceContent;
	}
	
    public SessionManager getSessionManager() {
        // Creates a new stub on every call, so a caller that wants a single stub should keep the
        // result; the same holds for the other manager getters.
        return client.createStub(SessionManager.class, serviceInstanceContent.getSessionManager());
    }

    public ProfileManager getProfileManager() {
    	return client.createStub(ProfileManager.class, serviceInstanceContent.getProfileManager());
    }

    public ComplianceManager getComplianceManager() {
    	return client.createStub(ComplianceManager.class, serviceInstanceContent.getComplianceManager());    	
    }

    public PlacementSolver getPlacementSolver() {
        return client.createStub(PlacementSolver.class, serviceInstanceContent.getPlacementSolver());		    	
    }

    public CapabilityMetadataManager getCapabilityMetadataManager() {
        return client.createStub(CapabilityMetadataManager.class, serviceInstanceContent.getCapabilityMetadataManager());		    	    	    	
    }
}
