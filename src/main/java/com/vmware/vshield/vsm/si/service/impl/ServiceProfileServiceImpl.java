/*
 * Manages service profiles. This covers creating, reading, updating and deleting profiles, their
 * bindings to port groups, virtual wires, security groups and excluded vNICs, their stateful rule
 * sets and rules, and their binding statuses. Writes go through the DAO or the lifecycle manager.
 * Each change is then recorded in the audit log as JSON snapshots of the before and after state,
 * built by the getAuditString overloads. Binding changes are handed to the binding manager with
 * both the previous and the new binding, and inventory deletions arrive through the handle
 * methods, which prune bindings. When isProfileCalloutEnabled holds for a profile, writes also
 * push the profile to the partner through the REST client.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.si.convertor.ServiceProfileBindingConvertor;
import com.vmware.vshield.vsm.si.convertor.ServiceProfileConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulRuleConvertor;
import com.vmware.vshield.vsm.si.convertor.StatefulRuleSetConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.Attributes;
import com.vmware.vshield.vsm.si.model.BindingStatus;
import com.vmware.vshield.vsm.si.model.Implementation;
import com.vmware.vshield.vsm.si.model.SavedBinding;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.model.ServiceInstance;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.ServiceProfileBinding;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.VendorTemplate;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.MacContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.MacQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.SIContainerType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpAddress;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulMac;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulPolicy;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRule;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleService;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulRuleSet;
import com.vmware.vshield.vsm.si.restinvoker.SIRestClient;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionStatusService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIProfileTaskManager;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.hibernate.StaleObjectStateException;
import org.hibernate.dialect.lock.OptimisticEntityLockException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * A Spring bean whose collaborators are all field-injected. Besides the injected services it holds
 * only the audit ObjectMapper and the configured IPv4-only flag.
 */
@Component
public class ServiceProfileServiceImpl implements ServiceProfileService {
    /**
     * Lifecycle manager used for identifier lookups, whole-profile updates through lm.update(sp,
     * true), and the final deletion in delete.
     */
    @Autowired
    private LifecycleManager lm;

    /**
     * Data access object for saves and updates, and for the profile queries by name, service,
     * instance, port group, virtual wire, security group, vNIC and container.
     */
    @Autowired
    private ServiceInsertionDao dao;

    @Autowired
    private UniqueIdGenerator uidGenerator;

    @Autowired
    private InventoryService inventoryService;

    /**
     * Validates bindings and reacts to binding changes. onBindingChange is always given the
     * previous and the new binding so the manager can act on both.
     */
    @Autowired
    private ProfileBindingManager bindingManager;

    @Autowired
    private ProfileApplicationManager applicationManager;

    @Autowired
    private VirtualWireService vwireService;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private SecurityGroupService sgService;

    @Autowired
    private ServiceInstanceService sInstService;

    /**
     * Pushes profile creates, updates and deletes to the partner side. Every call site in this
     * class first checks isProfileCalloutEnabled for the profile.
     */
    @Autowired
    private SIRestClient siRestClient;

    @Autowired
    private SIServiceUtils siServiceUtils;
    
    @Autowired
    private ServiceProfileConvertor serviceProfileConvertor;
    
    @Autowired
    private ServiceProfileBindingConvertor serviceProfileBindingConvertor;
    
    /**
     * Tracks per-profile partner status. create registers each new profile here together with its
     * desired generation number.
     */
    @Autowired
    private ServiceInsertionStatusService siStatusService;

    /**
     * Runs rule publishing for applyRuleSet, which only passes it the profile ID.
     */
    @Autowired
    private SIProfileTaskManager profileTaskManager;
    
    private final static Logger logger = Logger.getLogger();

    /**
     * Serializes DTOs to JSON for audit log entries. It is used only by the getAuditString
     * overloads.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Bound from the firewall.collectipv4only configuration property, and false when the property
     * is absent. It is volatile so any later write is visible across threads.
     */
    @Value("#{configProperties['firewall.collectipv4only']?:false}")
    private volatile boolean collectIPv4;

    /**
     * Inverts the IPv4-only flag. With the property unset the flag is false, so this returns true
     * and IPv6 addresses are collected as well.
     */
    @Override
    public boolean getCollectIpv6() {
        logger.debug("NetX collect IPv4 address only : {}", collectIPv4);
        return !collectIPv4;
    }

    /**
     * Creates a profile and returns its new object ID. It throws InvalidArgumentException when the
     * service is missing, or when a NetX service has no service instance. The caller's object is
     * filled in place with inherited attributes, a cleared binding, a generated ID, a default
     * name, a default stateful policy and a desired generation number.
     */
    @Transactional
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    public String create(ServiceProfile sp) {
        Service service = sp.getService();
        if (service == null) {
            throw new InvalidArgumentException("service");
        } else if (service.isNetxService() && sp.getServiceInstance() == null) {
            throw new InvalidArgumentException("serviceInstance", "serviceProfile", "not null");
        }
 
        // Inherit required attributes from the vendor template, service and implementation
        sp.inheritRequiredAttributesFromVendorTemplate(sp);
        sp.inheritRequiredAttributesFromService();
        sp.inheritRequiredAttributesFromImpl();
        // Any binding sent with the request is dropped. Bindings are set later through setBinding,
        // addToBinding or saveServiceProfileBinding.
        sp.setBinding(null);

        String type = Utils.getTypeName(ServiceProfile.class);
        // The ID must exist before the name default below, because the default embeds it.
        sp.setObjectId(uidGenerator.getUniqueIdentifier(type));
        // A null, empty or whitespace-only name is replaced. For example, service name web and
        // generated ID P give the name web-P.
        if (sp.getName() == null || sp.getName().trim().length() == 0) {
            sp.setName(service.getName() + "-" + sp.getObjectId());
        } 

		// default stateful policy for this service profile
		// name: SP Name + "-StatefulPolicy"
		StatefulPolicy sfPolicy = new StatefulPolicy();
		// The policy name is derived from the final profile name, so web-P gives
		// web-P-StatefulPolicy, and the description repeats that name.
		sfPolicy.setName(sp.getName() + "-StatefulPolicy");
		sfPolicy.setDescription(sfPolicy.getName());
		sp.setStatefulPolicy(sfPolicy);
		
        // Validation runs after the name default, so a generated name is checked as well.
        siServiceUtils.validateName(sp);

        // Wall-clock milliseconds serve as the desired generation number. The same value is later
        // passed to the status service.
        long desiredGenNum = System.currentTimeMillis();
        sp.setDesiredGenerationNumber(desiredGenNum);

        // The partner callout happens before the profile is stored, so if it throws, dao.update
        // below is not reached.
        if (isProfileCalloutEnabled(sp)) {
            siRestClient.createServiceProfile(sp);
        }

        // Stores the profile together with the default stateful policy attached above.
        dao.update(sp);
 
        // add sp status
        siStatusService.addPartnerServiceProfileStatus(sp.getObjectId(), sp.getDesiredGenerationNumber());

        // The audit key is ServiceProfile:<id>:<name> when a name exists and ServiceProfile:<id>
        // otherwise. For a create the old value is empty. The same key pattern is used by every
        // profile audit in this class.
        if (sp.getName() == null) {
		siServiceUtils.recordAuditLog("CREATE", "ServiceProfile:" + sp.getObjectId(), "",
			getAuditString(sp));
        } else {		
		siServiceUtils.recordAuditLog("CREATE", "ServiceProfile:" + sp.getObjectId() + ":" + sp.getName(), "",
			getAuditString(sp)); 
        }

        return sp.getObjectId();
    }
    
    /**
     * Plain lookup by object ID. Callers such as update, delete and setBinding treat a null result
     * as not found.
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ)
    @Override
    public ServiceProfile get(String spId) {
        return lm.findByIdentifier(ServiceProfile.class, spId);
    }

    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ)
    @Override
    public Collection<ServiceProfile> getAll() {
        return lm.findAll(ServiceProfile.class);
    }

    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ)
    @Override
    public ServiceProfile getByName(String name) {
        // When several profiles share the name, only the first in the DAO's list is returned. When
        // none match, the result is null.
        List<ServiceProfile> sps = dao.findByName(ServiceProfile.class, name);
        return sps != null && !sps.isEmpty() ? sps.get(0) : null;
    }



    /**
     * The service is looked up first so that lookup's own rules apply to the ID before profiles
     * are queried. Its result is not kept.
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ)
    @Override
    public Collection<ServiceProfile> getByService(String serviceId) {
        siService.get(serviceId);
        return dao.getServiceProfilesByService(serviceId);
    }


    /**
     * Looks up the service instance before the query, in the same way getByService looks up the
     * service.
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ)
    @Override
    public Collection<ServiceProfile> getByServiceInstance(String serviceInstanceId) {
        sInstService.get(serviceInstanceId);
        return dao.getServiceProfilesByServiceInstance(serviceInstanceId);
    }

    
    /**
     * Applies the spec through updateProfile, then reloads the profile so the callout sends the
     * stored state rather than the earlier snapshot.
     */
    @Transactional
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    public void update(String serviceProfileId, ServiceProfile spec) {
        ServiceProfile sp = get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }

        updateProfile(serviceProfileId, spec);
        sp = get(serviceProfileId);
        if (isProfileCalloutEnabled(sp)) {
            siRestClient.updateServiceProfile(sp);
        }
    }

    /**
     * Copies editable fields from spec onto the stored profile and writes an audit entry with
     * before and after snapshots. Name and description change only when the spec gives a value.
     * Status, status message and priority are always copied, so leaving status out of the spec
     * clears it.
     */
    @Transactional
    private void updateProfile(String serviceProfileId, ServiceProfile spec) {
        ServiceProfile sp = lm.findByIdentifier(ServiceProfile.class, serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
	// The snapshot is taken before any change so the audit entry shows the prior state.
	String oldAuditSPValue = getAuditString(sp);

        if (spec.getName() != null) {
            sp.setName(spec.getName());
        }

        if (spec.getDescription() != null) {
            sp.setDescription(spec.getDescription());
        }
        // Runs after the optional rename so a new name is validated against the rules in
        // siServiceUtils.
        siServiceUtils.validateName(sp);

        sp.setStatus(spec.getStatus());
        sp.setStatusMessage(spec.getStatusMessage());

        //Inherit Required Attributes from VendorTemplate
        sp.inheritRequiredAttributesFromVendorTemplate(spec);
        // Implementation attributes are inherited after the vendor template attributes taken from
        // the spec.
        sp.inheritRequiredAttributesFromImpl();

		// Update profile and vendor attributes
        Attributes atts = Attributes.mergeAttributes(sp.getProfileAttributes(), spec.getProfileAttributes());
        // mergeAttributes combines the stored attributes with those in the spec, and the merged
        // result replaces the stored profile attributes. Vendor attributes are handled the same
        // way on the next lines.
        sp.setProfileAttributes(atts);
        Attributes vendorAtts = Attributes.mergeAttributes(sp.getVendorAttributes(), spec.getVendorAttributes());
        sp.setVendorAttributes(vendorAtts);
		
	// Update profile priority
	sp.setProfilePriority(spec.getProfilePriority());

        dao.update(sp);
 
        if (sp.getName() == null) {
		siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId, oldAuditSPValue,
			getAuditString(sp));  
        } else {		
		siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId + ":" + sp.getName(), oldAuditSPValue,
			getAuditString(sp));  
        }
    }

    
    /**
     * Deletes a profile, then asks the binding manager to re-apply profiles to whatever the
     * profile affected. A binding with any elements raises ObjectInUseException, so the binding
     * must be emptied first.
     */
    @Transactional
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    public void delete(String serviceProfileId) {
        ServiceProfile sp = get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }

        if (sp.getBinding() != null && !sp.getBinding().isEmpty()) {
            throw new ObjectInUseException(ErrorCode.NON_EMPTY_SERVICE_PROFILE_BINDING_REFERENCE, sp.getObjectId());
        }

        // The partner is told before the local deletion. If the callout throws, nothing is
        // deleted.
        if (isProfileCalloutEnabled(sp)) {
            siRestClient.deleteServiceProfile(sp);
        }

        // These output sets are filled by calculateAffectedDvPgsAndVnics and later handed to
        // applyProfiles.
        Set<String> dvpgAffected = new HashSet<>();
        Set<String> excludedVnicsAffected = new HashSet<>();
        Set<String> secGroupsAffected = new HashSet<>();

        // collect the port groups, vNICs and security groups affected by this profile
        bindingManager.calculateAffectedDvPgsAndVnics(sp.getObjectId(), sp.getBinding(), null, dvpgAffected,
                excludedVnicsAffected, secGroupsAffected);
        
        // impl stays null for a profile without a service instance.
        Implementation impl = null;
        if (sp.getServiceInstance() != null) {
            // keep the implementation of the service instance for re-applying the profiles
            impl = sp.getServiceInstance().getInstanceConfig().getImplementation();
        }
        // Captured before lm.delete along with impl, so applyProfiles still gets them after the
        // profile is gone. The value is null when the service attributes have no agentName entry.
        String agentName = sp.getService().getServiceAttributes().toMap().get("agentName");
 
        lm.delete(sp, false);

        if (sp.getName() == null) {
		siServiceUtils.recordAuditLog("DELETE", "ServiceProfile:" + serviceProfileId,
			getAuditString(sp), "");  
        } else {		
		siServiceUtils.recordAuditLog("DELETE", "ServiceProfile:" + serviceProfileId + ":" + sp.getName(),
			getAuditString(sp), "");  
        }

        // Runs after the deletion and its audit, with the sets computed before the delete.
        bindingManager.applyProfiles(serviceProfileId, agentName, impl, dvpgAffected, excludedVnicsAffected, secGroupsAffected);
    }
    
    
    /**
     * Replaces the whole binding after checking that the referenced objects exist and that the
     * binding is valid for the profile. A null binding is ignored rather than treated as a request
     * to clear.
     */
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    @Transactional
    public void setBinding(String serviceProfileId, ServiceProfileBinding spb) {
        if (spb == null) {
            return;
        }
        ServiceProfile sp = get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
        bindingManager.verifyRestRequestBindingObjectsExist(spb);
        bindingManager.validateBinding(sp, spb);
	
        setBindingNoCheck(sp, serviceProfileId, spb);
    }

    

    /**
     * Shared tail of setBinding and the two-argument addToBinding. It sets the binding on the
     * loaded profile, calls out, stores it through updateBinding, then notifies the binding
     * manager. Callers must validate the binding before calling it.
     */
    private void setBindingNoCheck(ServiceProfile sp, String serviceProfileId, ServiceProfileBinding spb) {
        sp.setBinding(spb);
        if (isProfileCalloutEnabled(sp)) {
            siRestClient.updateServiceProfile(sp);
        }
        // updateBinding reloads the profile, reads the previous binding itself and returns it, and
        // that value becomes the old side of the change notification.
        ServiceProfileBinding oldSpb = updateBinding(serviceProfileId, spb); 

        bindingManager.onBindingChange(serviceProfileId, oldSpb, spb);
    }


    /**
     * Overwrites status and message without validation, then stores and audits the change. Unlike
     * update, it makes no partner callout.
     */
    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    public void setStatus(String serviceProfileId, ServiceRuntimeStatus status, String statusMessage) {
        ServiceProfile sp = get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
	String oldAuditSPValue = getAuditString(sp);

        sp.setStatus(status);
        sp.setStatusMessage(statusMessage);

        dao.update(sp);
	
        if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId, oldAuditSPValue,
				getAuditString(sp));  
        } else {		
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId + ":" + sp.getName(), oldAuditSPValue,
				getAuditString(sp));  
        }
    }


    /**
     * Expects a non-null binding; the assert checks this only when assertions are enabled. It
     * reads the previous binding through getOldBinding, stores the new one with lm.update, audits
     * the binding before and after, and returns the previous binding.
     */
    @Transactional
    private ServiceProfileBinding updateBinding(String serviceProfileId, ServiceProfileBinding spb) {
        assert spb != null;
        ServiceProfile sp = get(serviceProfileId);
        if (sp == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
        ServiceProfileBinding oldSpb = getOldBinding(serviceProfileId);
        // Serialized before the new binding is set so the audit keeps the prior elements. A null
        // old binding serializes to an empty string.
        String oldAuditSPBValue = getAuditString(oldSpb);
        sp.setBinding(spb);
        lm.update(sp, true);
 	
	if (sp.getName() == null) {
		siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId, oldAuditSPBValue,
     			getAuditString(spb));
	} else {		
		siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + serviceProfileId + ":" + sp.getName(), oldAuditSPBValue,
     			getAuditString(spb));
	}

        return oldSpb;
    }

    /**
     * Returns the profile's current binding with all its elements loaded. It returns null when the
     * profile or its binding is missing.
     */
    @Transactional(propagation = Propagation.REQUIRES_NEW)
    private ServiceProfileBinding getOldBinding(String serviceProfileId) {
        ServiceProfile sp = get(serviceProfileId);
        ServiceProfileBinding oldSpb = null;
       
        if (sp != null) {
            oldSpb = sp.getBinding();
        }
        if (oldSpb != null) {
            oldSpb.loadAllBindingElements();
        }
        return oldSpb;
    }

    
    /**
     * Removes a deleted port group from every profile bound to it and audits each change. It then
     * notifies the binding manager once for the port group.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void handleDvPgDeletion(String dvPgMoId) {
        logger.debug("ServiceProfileServiceImpl.handleDvPgDeletion: dvportgroup [{}] deleted", dvPgMoId);

        List<ServiceProfile> serviceProfiles = dao.getServiceProfilesForDVPG(dvPgMoId);
        for (ServiceProfile sp : serviceProfiles) {

            // A copy is taken before the removal so the audit entry can show the prior set. The
            // live binding is then changed in place.
            ServiceProfileBinding oldSpb = new ServiceProfileBinding(sp.getBinding());
            sp.getBinding().getDistributedVirtualPortGroups().remove(dvPgMoId);
            dao.update(sp);
		 
		if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId(),
				getAuditString(oldSpb), getAuditString(sp.getBinding()));
		} else {		
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId() + ":" + sp.getName(),
				getAuditString(oldSpb), getAuditString(sp.getBinding()));
		}
        }
        // Called once after the loop, per deleted port group rather than per profile.
        bindingManager.onDvpgRemove(dvPgMoId);
    }

    /**
     * For each profile bound to the deleted group, it first signals a change from the current
     * binding to an empty one. Only then does it remove the group and store the profile.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void handleSecurityGroupDeletion(String secGrpId) {
        logger.debug("ServiceProfileServiceImpl.handleSecurityGroupDeletion SecurityGroup [{}] deleted", secGrpId);

        List<ServiceProfile> serviceProfiles = dao.getServiceProfilesForSecGroup(secGrpId);
        for (ServiceProfile sp : serviceProfiles) {
            ServiceProfileBinding oldSpb = new ServiceProfileBinding(sp.getBinding());
            // The empty binding has all four sets present and empty rather than null.
            ServiceProfileBinding spNew = new ServiceProfileBinding();
            spNew.setDistributedVirtualPortGroups(new HashSet<String>());
            spNew.setVirtualWires(new HashSet<String>());
            spNew.setSecurityGroups(new HashSet<String>());
            spNew.setExcludedVnics(new HashSet<String>());
            // signal a change from the current binding to an empty one
            bindingManager.onBindingChange(sp.getObjectId(), sp.getBinding(), spNew);
            // The group is removed only after onBindingChange, so the manager still sees it in the
            // old binding it was given.
            sp.getBinding().getSecurityGroups().remove(secGrpId);
            dao.update(sp);

		// The audit's after-value is the empty binding passed to the manager, not the pruned
		// binding that is stored.
		if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId(),
				getAuditString(oldSpb), getAuditString(spNew));
		} else {		
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId() + ":" + sp.getName(),
				getAuditString(oldSpb), getAuditString(spNew));
		}

        }
    }

    
    /**
     * Drops the deleted vNIC from the excluded vNICs of each profile that excludes it. No binding
     * change is signalled and no port group work is triggered.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED)
    public void handleVnicDeletion(String vnicId) {
        List<ServiceProfile> serviceProfiles = dao.getExcludedServiceProfilesForVnic(vnicId);
        for (ServiceProfile sp : serviceProfiles) {
            // Serialized before the removal, so no copy of the binding is needed for the audit.
            String oldAuditSPBValue = getAuditString(sp.getBinding());
            sp.getBinding().getExcludedVnics().remove(vnicId);
            dao.update(sp);
			
		if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId(), oldAuditSPBValue,
                    getAuditString(sp.getBinding()));
		} else {		
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId() + ":" + sp.getName(), oldAuditSPBValue,
                    getAuditString(sp.getBinding()));
		} 
        }
    }


    /**
     * Removes the deleted virtual wire from each bound profile. For each profile it notifies the
     * binding manager with the pre-removal copy and the pruned binding.
     */
    @Transactional(propagation = Propagation.REQUIRED)
    @Override
    public void handleVirtualWireDeletion(String vwireId) {
        logger.debug("ServiceProfileServiceImpl.handleVirtualWireDeletion: LogicalSwitch/VXLAN [{}] deleted", vwireId);

        List<ServiceProfile> serviceProfiles = dao.getServiceProfilesForVirtualWire(vwireId);
        for (ServiceProfile sp : serviceProfiles) {
            ServiceProfileBinding oldSpb = new ServiceProfileBinding(sp.getBinding());
            sp.getBinding().getVirtualWires().remove(vwireId);
            dao.update(sp);
			 
		if (sp.getName() == null) {
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId(),
				getAuditString(oldSpb), getAuditString(sp.getBinding()));		     
		} else {		
			siServiceUtils.recordAuditLog("MODIFY", "ServiceProfile:" + sp.getObjectId() + ":" + sp.getName(),
				getAuditString(oldSpb), getAuditString(sp.getBinding()));		     
		}				
            // callback
            bindingManager.onBindingChange(sp.getObjectId(), oldSpb, sp.getBinding());
        }
    }

    /*
     * Add a list of security groups and/or DVPGs to the existing binding
     */
    @Override
    @Transactional
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @VsmSecured(objectid = "globalroot-0", featurename = "si.serviceprofile", permission = Permission.READ_WRITE)
    public void addToBinding(String spId, ServiceProfileBinding spb) {
        // The request binding becomes the union of itself and the stored binding. It is then
        // validated and applied like setBinding. For example, stored security groups {a, b} plus
        // requested {c} give {a, b, c}.
        ServiceProfile sp = get(spId);
        if (sp == null) {
            throw new ObjectNotFoundException(spId);
        }
        bindingManager.verifyRestRequestBindingObjectsExist(spb);
        // A profile with no binding yet contributes nothing. The caller's spb object is changed to
        // hold the union.
        ServiceProfileBinding savedSpb = sp.getBinding() != null ? sp.getBinding() : new ServiceProfileBinding();
        // For each of the four element kinds, a null request set is created only when there is
        // stored data to copy in. If the stored set is null, the request set is left as sent.
        if (savedSpb.getDistributedVirtualPortGroups() != null) {
            if (spb.getDistributedVirtualPortGroups() == null) {
                spb.setDistributedVirtualPortGroups(new HashSet<String>());
            }
            spb.getDistributedVirtualPortGroups().addAll(savedSpb.getDistributedVirtualPortGroups());
        }
        if (savedSpb.getVirtualWires() != null) {
            if (spb.getVirtualWires() == null) {
                spb.setVirtualWires(new HashSet<String>());
            }
            spb.getVirtualWires().addAll(savedSpb.getVirtualWires());
        }
        if (savedSpb.getSecurityGroups() != null) {
            if (spb.getSecurityGroups() == null) {
                spb.setSecurityGroups(new HashSet<String>());
            }
            spb.getSecurityGroups().addAll(savedSpb.getSecurityGroups());
        }
        if (savedSpb.getExcludedVnics() != null) {
            if (spb.getExcludedVnics() == null) {
                spb.setExcludedVnics(new HashSet<String>());
            }
            spb.getExcludedVnics().addAll(savedSpb.getExcludedVnics());
        }
        // Validation runs on the merged binding, so the combined result must be valid, not just
        // the additions.
        bindingManager.validateBinding(sp, spb);

        setBindingNoCheck(sp, spId, spb);
    }


    /**
     * Throws ObjectNotFoundException when the inventory has no such port group, instead of
     * returning an empty list.
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForDvpg(String dvpgMoId) {
        ManagedEntity dvpg = inventoryService.find(dvpgMoId, VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
        if (dvpg == null) {
            throw new ObjectNotFoundException(dvpgMoId);
        }
        return dao.getServiceProfilesForDVPG(dvpgMoId);
    }

    
    /**
     * A port group that is a system resource may back a virtual wire, and in that case the
     * profiles bound to the wire are returned. Otherwise, or when no wire is found for the backing
     * ID, the port group's own profiles are returned.
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForDvpgOrVwire(String dvpgMoId) {
        ManagedEntity dvpg = inventoryService.find(dvpgMoId, VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
        if (dvpg == null) {
            throw new ObjectNotFoundException(dvpgMoId);
        }
        if (dvpg.isSystemResource()) {
            String vwireId = vwireService.getVirtualWireByBackingId(dvpgMoId);
            if (vwireId != null) {
                return dao.getServiceProfilesForVirtualWire(vwireId);
            }
        }
        return dao.getServiceProfilesForDVPG(dvpgMoId);
    }


    /**
     * The virtual wire must exist, otherwise ObjectNotFoundException is thrown before the query.
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForVwire(String vwireId) {
        VirtualWire vwire = vwireService.get(vwireId);
        if (vwire == null) {
            throw new ObjectNotFoundException(vwireId);
        }
        return dao.getServiceProfilesForVirtualWire(vwireId);
    }

    
    /**
     * Unlike the port group and virtual wire queries, this makes no existence check on the
     * security group.
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForSecGroup(String secGrpId) {
    	return dao.getServiceProfilesForSecGroup(secGrpId);
    }
    

    /**
     * Queries the saved bindings rather than the live ones. saveServiceProfileBinding is what
     * fills the saved bindings.
     */
    @Override
    public List<ServiceProfile> getServiceProfilesForSavedBindingSecGroup(String secGrpId) {
    	return dao.getServiceProfilesForSavedBindingSecGroup(secGrpId);
    }
    
    /**
     * Collects the profiles bound to the port groups of the VM's vNICs. Results go into a list, so
     * a profile appears once per vNIC whose port group it is bound to. A missing VM throws
     * ObjectNotFoundException.
     */
    @Override
    public Collection<ServiceProfile> getServiceProfilesForVm(String vmMoId) {
        VirtualMachine vm = (VirtualMachine)inventoryService.find(vmMoId, VimObjectTypeBinding.VIRTUAL_MACHINE);
        if (vm == null) {
            throw new ObjectNotFoundException(vmMoId);
        }
        Collection<ServiceProfile> sps = new ArrayList<>();
        for (Vnic vnic : vm.getVnics()) {
            // vNICs whose port group is not found as a distributed port group are skipped.
            ManagedEntity dvpg = inventoryService.find(vnic.getPortgroupId(), VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
            if (dvpg != null) {
                sps.addAll(dao.getServiceProfilesForDVPG(vnic.getPortgroupId()));
            }
        }
        return sps;
    }

    
    /**
     * Returns the profiles bound to the vNIC's port group, minus those that exclude this vNIC. If
     * the port group is bound to P1 and P2 and P2 excludes the vNIC, the result is [P1]. An
     * unmatched vNIC ID gives an empty collection.
     */
    @Override
    public Collection<ServiceProfile> getServiceProfilesForVnic(String vmMoId, String vnicId) {
        VirtualMachine vm = (VirtualMachine)inventoryService.find(vmMoId, VimObjectTypeBinding.VIRTUAL_MACHINE);
        if (vm == null) {
            throw new ObjectNotFoundException(vmMoId);
        }
        Collection<ServiceProfile> sps = new ArrayList<>();
        for (Vnic vnic : vm.getVnics()) {
            if (vnic.getId().equals(vnicId)) {
                ManagedEntity dvpg = inventoryService.find(vnic.getPortgroupId(), VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP);
                if (dvpg != null) {
                    sps.addAll(dao.getServiceProfilesForDVPG(vnic.getPortgroupId()));
                }
                //Need to Remove Excluded vNICs
                sps.removeAll(dao.getExcludedServiceProfilesForVnic(vnicId));
            }
        }
        return sps;
    }
    

    /**
     * Hands publishing of the profile's rules to the profile task manager.
     */
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Transactional
    public void applyRuleSet(String serviceProfileId) {
    	profileTaskManager.publishProfile(serviceProfileId);
    }

    
    /**
     * Replays the whole current binding by reporting a change from an empty binding to it, so
     * every bound element is presented as newly added. A missing profile throws
     * ObjectNotFoundException.
     */
    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "si")
    @Transactional
    public void applyRuleSetInTask(String serviceProfileId) {
    	ServiceProfile sp = getFullObject(serviceProfileId);
        if (sp == null) {
           throw new ObjectNotFoundException(serviceProfileId);
        }
        logger.debug("Rule Publish started for Profile: {} ", serviceProfileId);
        ServiceProfileBinding spOld = new ServiceProfileBinding();
        spOld.setDistributedVirtualPortGroups(new HashSet<String>());
        spOld.setVirtualWires(new HashSet<String>());
        spOld.setSecurityGroups(new HashSet<String>());
        spOld.setExcludedVnics(new HashSet<String>());

        bindingManager.onBindingChange(sp.getObjectId(), spOld, sp.getBinding());
        logger.debug("Rule Publish ended for Profile: {} ", serviceProfileId);
    }
    
    
    /**
     * Returns the profile with its rule sets fetched, or null when no profile has the ID.
     */
    @Override
    @Transactional
    public ServiceProfile getFullObject(String serviceProfileId) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        if (serviceProfile != null) {
            // Load the rule sets
            Utils.fetchSet(serviceProfile.getRuleSet());
        }
        return serviceProfile;
    }

    
    /**
     * Returns the policy with the rules of each rule set fetched. It returns null when the profile
     * has no policy and throws when the profile is missing.
     */
    @Override
    @Transactional
    public StatefulPolicy getStatefulPolicy(String serviceProfileId) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        if (serviceProfile == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
        StatefulPolicy policy = serviceProfile.getStatefulPolicy();
        if (policy != null) {
            // Populate rules in the ruleset
            for (StatefulRuleSet ruleSet : policy.getRuleSets()) {
                Utils.fetchList(ruleSet.getRules());
            }
        }
        return policy;
    }

    
    /**
     * Finds a rule set by ID with a linear scan of the profile's policy. A missing policy and an
     * unmatched ID both raise ObjectNotFoundException keyed by the rule set ID.
     */
    @Override
    @Transactional
    public StatefulRuleSet getStatefulRuleSet(String serviceProfileId, long ruleSetId) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        if (serviceProfile == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }

        StatefulRuleSet ruleSet = null;
        // Lookup policy
        StatefulPolicy policy = serviceProfile.getStatefulPolicy();
        if (policy != null) {
            for (StatefulRuleSet savedRuleSet : policy.getRuleSets()) {
                if (savedRuleSet.getId() == ruleSetId) {
                    ruleSet = savedRuleSet;
                    break;
                }
            }
        }
        if (ruleSet == null) {
            throw new ObjectNotFoundException(ruleSetId);
        }

        // Populate rules in the ruleset
        Utils.fetchList(ruleSet.getRules());

        return ruleSet;
    }

    
    /**
     * Attaches the rule set to the profile's policy and saves the policy. It then reads the rule
     * set's ID for the audit key and the return value. It expects an existing profile with a
     * stateful policy, which create gives every profile.
     */
    @Override
    @Transactional
    public long addStatefulRuleSet(String serviceProfileId, StatefulRuleSet ruleSet) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        StatefulPolicy policy = serviceProfile.getStatefulPolicy();
        if (policy.getRuleSets() == null) {
            policy.setRuleSets(new HashSet<StatefulRuleSet>());
        }
        // The back-reference is set before the add so the stored rule set points at its policy.
        ruleSet.setStatefulPolicy(policy);

        // lookup policy in the serviceProfile and add ruleSet to it

        policy.getRuleSets().add(ruleSet);

        // The ID used below is read only after this save.
        dao.save(policy);
        dao.update(serviceProfile);


	if (ruleSet.getName() == null || ruleSet.getName().isEmpty()) {
		siServiceUtils.recordAuditLog("CREATE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()),
			"", getAuditString(ruleSet));
	} else {		
		siServiceUtils.recordAuditLog("CREATE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()) + ":" + ruleSet.getName(),
			"", getAuditString(ruleSet));
	}
		
        if (isProfileCalloutEnabled(serviceProfile)) {
            siRestClient.updateServiceProfile(serviceProfile);
        }
        return ruleSet.getId();
    }


    /**
     * Only name, description, order and the enabled flag are copied, and the rules are left alone.
     * When the path ID differs from the body ID, InvalidObjectException is thrown before any
     * lookup.
     */
    @Override
    @Transactional
    public void updateStatefulRuleSet(String serviceProfileId, long ruleSetId, StatefulRuleSet ruleSet) {
        if (ruleSetId != ruleSet.getId()) {
            throw new InvalidObjectException();
        }

        // find the serviceProfile and then look at Statefulpolicy
        // and find if the ruleSet is present

        ServiceProfile serviceProfile = get(serviceProfileId);
        Set<StatefulRuleSet> savedRuleSets = serviceProfile.getStatefulPolicy().getRuleSets();

        boolean found = false;
        for (StatefulRuleSet savedRuleSet : savedRuleSets) {
            if (savedRuleSet.getId() != ruleSet.getId()) {
                continue;
            }
		
			// Snapshot of the rule set before the copy, used as the audit's old value.
			String oldAuditRuleSetValue = getAuditString(savedRuleSet);

            savedRuleSet.setName(ruleSet.getName());
            savedRuleSet.setDescription(ruleSet.getDescription());
            savedRuleSet.setRuleSetOrder(ruleSet.getRuleSetOrder());
            savedRuleSet.setEnabled(ruleSet.isEnabled());
            dao.update(savedRuleSet);
            dao.update(serviceProfile);
			
		
			// The audit key uses the request's name, which matches the saved name after the copy
			// above.
			if (ruleSet.getName() == null || ruleSet.getName().isEmpty()) {
    			siServiceUtils.recordAuditLog("MODIFY", "StatefulRuleSet:" + Long.toString(ruleSet.getId()),
    					oldAuditRuleSetValue, getAuditString(savedRuleSet));
			} else {		
			    siServiceUtils.recordAuditLog("MODIFY", "StatefulRuleSet:" + Long.toString(ruleSet.getId()) + ":" + ruleSet.getName(),
					oldAuditRuleSetValue, getAuditString(savedRuleSet));
			}
				
            found = true;
            break;
        }
        if (!found) {
            throw new ObjectNotFoundException(ruleSet.getId());
        }

        // The callout runs only after a match, because a miss has already thrown.
        if (isProfileCalloutEnabled(serviceProfile)) {
            siRestClient.updateServiceProfile(serviceProfile);
        }
    }

    
    /**
     * Removes every rule set with the given ID from the profile's policy and audits each removal
     * before storing the profile.
     */
    @Override
    @Transactional
    public void deleteStatefulRuleSet(String serviceProfileId, long ruleSetId) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        // getStatefulPolicy throws ObjectNotFoundException when the profile is missing, before the
        // loop starts.
        StatefulPolicy policy = getStatefulPolicy(serviceProfileId);
        boolean removed = false;
        // Iterator.remove is used because removing from the set inside a for-each loop would throw
        // ConcurrentModificationException.
        for (Iterator<StatefulRuleSet> iter = policy.getRuleSets().iterator(); iter.hasNext();) {
            StatefulRuleSet ruleSet = iter.next();
            if (ruleSet.getId() == ruleSetId) {
                removed = true;
                iter.remove();
            
                
	          if (ruleSet.getName() == null || ruleSet.getName().isEmpty()) {
	      		siServiceUtils.recordAuditLog("DELETE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()),
	      				getAuditString(ruleSet), "");
	      	} else {		
	      	    siServiceUtils.recordAuditLog("DELETE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()) + ":" + ruleSet.getName(),
	      			getAuditString(ruleSet), "");
	      	}
            }
        }

        // The profile is stored before the not-found check, and the exception follows when nothing
        // matched.
        dao.update(serviceProfile);
        if (!removed) {
            throw new ObjectNotFoundException(ruleSetId);
        }
        if (isProfileCalloutEnabled(serviceProfile)) {
            siRestClient.updateServiceProfile(serviceProfile);
        }
    }

    
    /**
     * Validates the rule's containers before attaching it to the rule set. getStatefulRuleSet
     * throws when the set is missing, so no rule is added in that case.
     */
    @Override
    @Transactional
    public long addStatefulRule(String serviceProfileId, long ruleSetId, StatefulRule rule) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        StatefulRuleSet savedRuleSet = getStatefulRuleSet(serviceProfileId, ruleSetId);

        validateStatefulRule(rule);

        // The back-reference is set first so the saved rule points at its rule set.
        rule.setStatefulRuleSet(savedRuleSet);
        if (savedRuleSet.getRules() == null) {
            savedRuleSet.setRules(new ArrayList<StatefulRule>());
        }
        savedRuleSet.getRules().add(rule);
        // The rule set is saved so the new rule is stored, and the rule's ID is then read for the
        // audit and the return value.
        dao.save(savedRuleSet);

        dao.update(serviceProfile);

	if (rule.getName() == null || rule.getName().isEmpty()) {
		siServiceUtils.recordAuditLog("CREATE", "StatefulRule:" + Long.toString(rule.getId()),
			"", getAuditString(rule));
	} else {		
		siServiceUtils.recordAuditLog("CREATE", "StatefulRule:" + Long.toString(rule.getId()) + ":" + rule.getName(),
			"", getAuditString(rule));
	}
		
        if (isProfileCalloutEnabled(serviceProfile)) {
            siRestClient.updateServiceProfile(serviceProfile);
        }
        return rule.getId();
    }
    
    
    /**
     * Null-safe string equality: two nulls are equal, while a null and a value are not.
     */
    public boolean isEqual(String str1, String str2) {
        return (str1 == null ? str2 == null : str1.equals(str2));
    }
    
    
    /**
     * Removes every rule with the given ID from one rule set, using the same iterator removal as
     * deleteStatefulRuleSet. Whenever callouts apply to the profile, it calls out; there is no
     * flag to turn that off.
     */
    @Override
    @Transactional
    public void deleteStatefulRule(String serviceProfileId, long ruleSetId, long ruleId) {
        ServiceProfile serviceProfile = get(serviceProfileId);
        StatefulRuleSet savedRuleSet = getStatefulRuleSet(serviceProfileId, ruleSetId);
        boolean removed = false;
        for (Iterator<StatefulRule> iter = savedRuleSet.getRules().iterator(); iter.hasNext();) {
            StatefulRule rule = iter.next();
            if (rule.getId() == ruleId) {
                removed = true;
                iter.remove();
                
		   if (rule.getName() == null || rule.getName().isEmpty()) {
	    		siServiceUtils.recordAuditLog("DELETE", "StatefulRule:" + Long.toString(rule.getId()),
	    				getAuditString(rule), "");
	    	} else {		
	    	    siServiceUtils.recordAuditLog("DELETE", "StatefulRule:" + Long.toString(rule.getId()) + ":" + rule.getName(),
	    			getAuditString(rule), "");
	    	}
            }
        }

        dao.update(serviceProfile);
        if (!removed) {
            throw new ObjectNotFoundException(ruleId);
        }

        if (isProfileCalloutEnabled(serviceProfile)) {
            siRestClient.updateServiceProfile(serviceProfile);
        }
    }

    /**
     * Sets ruleOrder on each rule with the given ID in the loaded rule set. An unmatched rule ID
     * changes nothing and throws nothing, but a missing rule set throws through
     * getStatefulRuleSet.
     */
    @Override
    @Transactional
    public void populateStatefulRulePosition(String serviceProfileId, long ruleSetId, long ruleId, long position) {
        get(serviceProfileId);
        StatefulRuleSet savedRuleSet = getStatefulRuleSet(serviceProfileId, ruleSetId);
        for (Iterator<StatefulRule> iter = savedRuleSet.getRules().iterator(); iter.hasNext();) {
            StatefulRule rule = iter.next();
            if (rule.getId() == ruleId) {
                rule.setRuleOrder(position);
            }
        }
    }

    
    /**
     * Rejects rules that reference containers that do not exist or have a type not accepted for
     * their layer. A rule without a qualifier passes unchecked.
     */
    private void validateStatefulRule(StatefulRule rule) {
        StatefulQualifier qual = rule.getQualifier();
        if (qual == null) {
            return;
        }
        // For IP qualifiers, only container-set addresses with at least one container ID are
        // checked. Other address kinds pass.
        if (qual instanceof IpQualifier) {
            IpQualifier ipqual = (IpQualifier)qual;
            StatefulIpAddress src = ipqual.getSourceAddress();
            if (src != null && src instanceof IpContainerSet && ((IpContainerSet)src).getContainerIds() != null && 
                    !((IpContainerSet)src).getContainerIds().isEmpty()) {
                validateL3Containers(((IpContainerSet)src).getContainerIds());
            }
             StatefulIpAddress dest = ipqual.getDestinationAddress();
             if (dest != null && dest instanceof IpContainerSet && ((IpContainerSet)dest).getContainerIds() != null &&
                     !((IpContainerSet)dest).getContainerIds().isEmpty()) {
                 validateL3Containers(((IpContainerSet)dest).getContainerIds());
             }
        } else if (qual instanceof MacQualifier) {
            // MAC rules cannot use DIVERT. The error carries DIVERT, the rule name and ACCEPT as
            // its message arguments.
            if (rule.getAction() == StatefulActionType.DIVERT) {
                throw new ServiceInsertionException(ErrorCode.INVALID_ARGUMENT, "Unsupported Action", 
                        new String[] { StatefulActionType.DIVERT.name(), rule.getName(), StatefulActionType.ACCEPT.name() });
            }
             MacQualifier macqual = (MacQualifier)qual;
             StatefulMac src = macqual.getSourceMac();
             // Both source and destination MAC container sets are checked, each through
             // validateL2Containers.
             if (src != null && src instanceof MacContainerSet) {
                validateL2Containers(((MacContainerSet)src).getContainerIds());
             }
             StatefulMac dest = macqual.getDestinationMac();
             if (dest != null && dest instanceof MacContainerSet) {
                 validateL2Containers(((MacContainerSet)dest).getContainerIds());
             }
        }
    }

    
    /**
     * Looks up any domain object by identifier, whatever its type, and throws
     * ObjectNotFoundException when it is absent.
     */
    private DomainObject checkIfExists(String contId) {
        DomainObject cont = lm.findByIdentifier(contId);
        if (cont == null) {
            throw new ObjectNotFoundException(contId);
        }
        return cont;
    }

    /**
     * Each container must exist and have an object type name that SIContainerType accepts as layer
     * 2. The first failure throws, so the remaining IDs are not checked.
     */
    private void validateL2Containers(Set<String> contIds) {
        for (String contId : contIds) {
            DomainObject cont = checkIfExists(contId);
            if (!SIContainerType.isSupportedL2ContainerType(cont.getObjectType().getName())) {
                throw new InvalidArgumentException(contId, "rule");
            }
        }
    }

    /**
     * The layer 3 counterpart of validateL2Containers, checking type names with
     * isSupportedL3ContainerType.
     */
    private void validateL3Containers(Set<String> contIds) {
        for (String contId : contIds) {
            DomainObject cont = checkIfExists(contId);
            if (!SIContainerType.isSupportedL3ContainerType(cont.getObjectType().getName())) {
                throw new InvalidArgumentException(contId, "rule");
            }
        }
    }

    @Override
    public List<ServiceProfile> getProfilesForMacContainer(String contId) {
        return dao.getProfilesForMacContainer(contId);
    }

    @Override
    public List<ServiceProfile> getProfilesForIpContainer(String contId) {
        return dao.getProfilesForIpContainer(contId);
    }
    
    @Override
	public List<ServiceProfile> getProfilesForIpContainerForEnabledRules(String contId) {
        return dao.getProfilesForIpContainerWithRulesEnabled(contId);
    }

    
    /**
     * Links the status to the profile in both directions, stores the profile and returns the
     * status's binding ID.
     */
    @Override
    @Transactional
    public String addBindingStatus(String profileId, BindingStatus status) {
        ServiceProfile sp = get(profileId);
        if (sp == null) {
            throw new ObjectNotFoundException(profileId);
        }
        status.setProfile(sp);
        sp.getBindingStatuses().add(status);
        dao.update(sp);
        return status.getBindingId();
    }

    
    /**
     * Finds a status by a linear search on binding ID. A miss raises ObjectNotFoundException keyed
     * by profileId:bindingId.
     */
    @Override
    @Transactional
    public BindingStatus getBindingStatus(String profileId, String bindingId) {
        BindingStatus status = null;
        ServiceProfile sp = get(profileId);
        if (sp == null) {
            throw new ObjectNotFoundException(profileId);
        }
        for (BindingStatus bStatus : sp.getBindingStatuses()) {
            if (bStatus.getBindingId().equals(bindingId)) {
                status = bStatus;
                break;
            }
        }
        if (status == null) {
            throw new ObjectNotFoundException(profileId + ":" + bindingId);
        }
        return status;
    }

    
    @Override
    @Transactional
    public Collection<BindingStatus> getAllBindingStatuses(String profileId) {
        ServiceProfile sp = get(profileId);
        if (sp == null) {
            throw new ObjectNotFoundException(profileId);
        }
        // The status collection is fetched before it is returned.
        Utils.fetchSet(sp.getBindingStatuses());
        return sp.getBindingStatuses();
    }

    
    /**
     * Only status and message are copied from the argument. Its binding ID selects the stored
     * record, and getBindingStatus throws if none matches.
     */
    @Override
    @Transactional
    public void updateBindingStatus(String profileId, BindingStatus status) {
        BindingStatus saved = getBindingStatus(profileId, status.getBindingId());
        saved.setStatus(status.getStatus());
        saved.setMessage(status.getMessage());
        dao.update(saved);
    }

    
    /**
     * Removes the first status with the binding ID and stops. When none matched, it throws before
     * storing the profile.
     */
    @Override
    @Transactional
    public void deleteBindingStatus(String profileId, String bindingId) {
        boolean removed = false;
        ServiceProfile sp = get(profileId);
        if (sp == null) {
            throw new ObjectNotFoundException(profileId);
        }
        for (Iterator<BindingStatus> iter = sp.getBindingStatuses().iterator(); iter.hasNext();) {
            BindingStatus bStatus = iter.next();
            if (bStatus.getBindingId().equals(bindingId)) {
                iter.remove();
                removed = true;
                break;
            }
        }
        if (!removed) {
            throw new ObjectNotFoundException(bindingId);
        }
        dao.update(sp);
    }


    /**
     * Gathers the profiles of every service instance of the implementation type into a HashSet, so
     * a profile reached through more than one instance is returned once.
     */
    @Override
    @Transactional
    public Collection<ServiceProfile> getServiceProfileByImplementaion(String implType) {
        Collection<ServiceInstance> serviceInstances = sInstService.getServiceInstanceByImplemenation(implType);
        Collection<ServiceProfile> spSet = new HashSet<ServiceProfile> ();
        for (ServiceInstance serviceInst : serviceInstances) {
            spSet.addAll(dao.getServiceProfilesByServiceInstance(serviceInst.getObjectId()));
        }
        return spSet;
    }


    /**
     * Same gathering as getServiceProfileByImplementaion, keyed by the functionality type instead.
     */
    @Override
    @Transactional
    public Collection<ServiceProfile> getServiceProfileByFunctionality(String functType) {
        Collection<ServiceInstance> serviceInstances = sInstService.getServiceInstanceByFunctionality(functType);
        Collection<ServiceProfile> spSet = new HashSet<ServiceProfile> ();
        for (ServiceInstance serviceInst : serviceInstances) {
            spSet.addAll(dao.getServiceProfilesByServiceInstance(serviceInst.getObjectId()));
        }
        return spSet;
    }


    /**
     * Returns the profile of a host-based service that uses the vendor template and is named
     * <service name>_<template name>; service S and template T give S_T. It returns null for other
     * services or when no profile matches.
     */
    @Override
    @Transactional
    public ServiceProfile getDefaultServiceProfile(String serviceId, long vendorTemplateId) {
        Service service = siService.get(serviceId);
        if (service.isHostBasedService()) {
            VendorTemplate vt = siService.getVendorTemplate(serviceId, vendorTemplateId);
            List<ServiceProfile> spList= dao.getServiceProfilesByService(serviceId);
            for (ServiceProfile sp : spList) {
                if (sp.getVendorTemplate() != null && sp.getVendorTemplate().getId() == vt.getId()) {
                    if (sp.getName() != null && sp.getName().equals(service.getName()+"_"+vt.getName())) {
                        return sp;
                    }
                }
            }
        }
        return null;
    }


        
 
    
    /**
     * Scans every rule of every rule set for ruleId and returns the owning rule set's ID. A value
     * of 0 marks not found, and the scan has no break. If rule 7 sits in rule set 3 the result is
     * 3, and with no rule 7 ObjectNotFoundException is thrown.
     */
    @Override
    @Transactional
    public long getRuleSetId(String serviceProfileId, long ruleId) {
        long ruleSetId = 0;
        ServiceProfile serviceProfile = get(serviceProfileId);
        if (serviceProfile == null) {
            throw new ObjectNotFoundException(serviceProfileId);
        }
        StatefulPolicy policy = serviceProfile.getStatefulPolicy();
        if (policy != null) {
            for (StatefulRuleSet ruleSet : Utils.fetchSet(policy.getRuleSets())) {
                for (StatefulRule rule : Utils.fetchList(ruleSet.getRules())) {
                    if (rule.getId() == ruleId) {
                        ruleSetId = rule.getStatefulRuleSet().getId();
                    }

                }

            }
        }
        if (ruleSetId == 0) {
            throw new ObjectNotFoundException(ruleId);
        }
        return ruleSetId;
    }

    /**
     * Counts through the DAO in a read-only transaction.
     */
    @Override
    @Transactional(readOnly=true)
    public Long getAllRuleCount() {
        return dao.getAllRuleCount();
    }
    
    @Override
    public List<StatefulRule> getSortedRules(long id) {
    	return dao.getSortedRules(id);
    }

	/**
	 * Returns true only when the profile's service has an implementation whose type is not an
	 * endpoint type. A missing service or implementation gives false.
	 */
	@Override
	public boolean isProfileCalloutEnabled(ServiceProfile sp) {
		if (sp.getService() != null && sp.getService().getImplementation() != null && !siService.isEndpointType(sp.getService().getImplementation().getType())) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public StatefulRule getStatefulRule(long id) {
		return dao.getStatefulRule(id);
	}
    
	
	/**
	 * Same merge and validation as addToBinding(String, ServiceProfileBinding), but the result
	 * goes through the four-argument setBindingNoCheck. That method does not go through
	 * updateBinding and writes no audit entry, and it calls out only when calloutRestClient is
	 * true.
	 */
	@Override
	@Transactional
    public void addToBinding(String spId, ServiceProfileBinding spb, Boolean calloutRestClient) {
        ServiceProfile sp = get(spId);
        if (sp == null) {
            throw new ObjectNotFoundException(spId);
        }
        bindingManager.verifyRestRequestBindingObjectsExist(spb);
        ServiceProfileBinding savedSpb = sp.getBinding() != null ? sp.getBinding() : new ServiceProfileBinding();
        if (savedSpb.getDistributedVirtualPortGroups() != null) {
            if (spb.getDistributedVirtualPortGroups() == null) {
                spb.setDistributedVirtualPortGroups(new HashSet<String>());
            }
            spb.getDistributedVirtualPortGroups().addAll(savedSpb.getDistributedVirtualPortGroups());
        }
        if (savedSpb.getVirtualWires() != null) { 
        	if (spb.getVirtualWires() == null) {
        		spb.setVirtualWires(new HashSet<String>());
        	}
        	spb.getVirtualWires().addAll(savedSpb.getVirtualWires());
        }
        if (savedSpb.getSecurityGroups() != null) {
            if (spb.getSecurityGroups() == null) {
                spb.setSecurityGroups(new HashSet<String>());
            }
            spb.getSecurityGroups().addAll(savedSpb.getSecurityGroups());
        }
        if (savedSpb.getExcludedVnics() != null) {
            if (spb.getExcludedVnics() == null) {
                spb.setExcludedVnics(new HashSet<String>());
            }
            spb.getExcludedVnics().addAll(savedSpb.getExcludedVnics());
        }
        bindingManager.validateBinding(sp, spb);
        setBindingNoCheck(sp, spId, spb, calloutRestClient);
    }
	
	 /**
	  * Takes the old binding from the profile before overwriting it, then notifies the binding
	  * manager with the old and new bindings. calloutRestClient is unboxed, so it must not be
	  * null.
	  */
	 private void setBindingNoCheck(ServiceProfile sp, String serviceProfileId, ServiceProfileBinding spb, Boolean calloutRestClient) 
	    {
		 	ServiceProfileBinding oldSpb = sp.getBinding();
	        sp.setBinding(spb);
	        if (calloutRestClient && isProfileCalloutEnabled(sp)) {
	            siRestClient.updateServiceProfile(sp);
	        }
	        bindingManager.onBindingChange(serviceProfileId, oldSpb, spb);
	    }
	 
	 
	 /**
	  * Same as addStatefulRuleSet(String, StatefulRuleSet), except that the partner callout also
	  * requires calloutRestClient to be true.
	  */
	 @Override
	    @Transactional
	    public long addStatefulRuleSet(String serviceProfileId, StatefulRuleSet ruleSet,
	            Boolean calloutRestClient) {
	        ServiceProfile serviceProfile = get(serviceProfileId);
	        StatefulPolicy policy = serviceProfile.getStatefulPolicy();
	        if (policy.getRuleSets() == null) {
	            policy.setRuleSets(new HashSet<StatefulRuleSet>());
	        }
	        ruleSet.setStatefulPolicy(policy);

    	policy.getRuleSets().add(ruleSet);

	        dao.save(policy);
	        dao.update(serviceProfile);
	        
	        if (ruleSet.getName() == null || ruleSet.getName().isEmpty())
			{
				siServiceUtils.recordAuditLog("CREATE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()),
					"", getAuditString(ruleSet));
			}
			else
			{		
				siServiceUtils.recordAuditLog("CREATE", "StatefulRuleSet:" + Long.toString(ruleSet.getId()) + ":" + ruleSet.getName(),
					"", getAuditString(ruleSet));
			}
	        
	        if (calloutRestClient && isProfileCalloutEnabled(serviceProfile)) {
	            siRestClient.updateServiceProfile(serviceProfile);
	        }
	        return ruleSet.getId();
	    }

	 
	 /**
	  * Same as addStatefulRule(String, long, StatefulRule), except that the partner callout also
	  * requires calloutRestClient to be true.
	  */
	 @Override
	    @Transactional
	    public long addStatefulRule(String serviceProfileId, long ruleSetId, StatefulRule rule,
	            Boolean calloutRestClient) {
	        ServiceProfile serviceProfile = get(serviceProfileId);
	        StatefulRuleSet savedRuleSet = getStatefulRuleSet(serviceProfileId, ruleSetId);

	        validateStatefulRule(rule);

	        rule.setStatefulRuleSet(savedRuleSet);
	        if (savedRuleSet.getRules() == null) {
	            savedRuleSet.setRules(new ArrayList<StatefulRule>());
	        }

	        savedRuleSet.getRules().add(rule);

	        dao.save(savedRuleSet);

	        dao.update(serviceProfile);
	        
			if (rule.getName() == null || rule.getName().isEmpty())
			{
				siServiceUtils.recordAuditLog("CREATE", "StatefulRule:" + Long.toString(rule.getId()),
						"", getAuditString(rule));
			}
			else
			{		
				siServiceUtils.recordAuditLog("CREATE", "StatefulRule:" + Long.toString(rule.getId()) + ":" + rule.getName(),
						"", getAuditString(rule));
			}
			
	        if (calloutRestClient && isProfileCalloutEnabled(serviceProfile)) {
	            siRestClient.updateServiceProfile(serviceProfile);
	        }
	        return rule.getId();
	    }

	 
	 
	 /**
	  * Looks up the stored rule by ruleId and copies fields from siRule onto it. It replaces the
	  * qualifier and services, stores and audits the rule, and returns ruleId. Validation of
	  * siRule's containers happens first, so an invalid rule changes nothing.
	  */
	 @Override
	    @Transactional
	    public long updateStatefulRule(String profileId, long ruleSetId, long ruleId, StatefulRule siRule, Boolean calloutRestClient) {
	        ServiceProfile serviceProfile = get(profileId);

	        validateStatefulRule(siRule);

	        StatefulRule savedRule = getStatefulRule(ruleId);
	        
	    	// Snapshot taken before any field changes, used as the audit's old value.
	    	String oldAuditRuleValue = getAuditString(savedRule);

	        // Action, direction and desired generation number are always copied. The other scalar
	        // fields are copied only when they differ, which leaves them with the same values
	        // either way.
	        savedRule.setAction(siRule.getAction());
	        if (siRule.getAlgFlags() != savedRule.getAlgFlags()) {
	            savedRule.setAlgFlags(siRule.getAlgFlags());
	        }
	        if (siRule.isCopy() != savedRule.isCopy()) {
	            savedRule.setCopy(siRule.isCopy());
	        }
	        if (!isEqual(siRule.getDescription(), savedRule.getDescription())) {
	            savedRule.setDescription(siRule.getDescription());
	        }
	        savedRule.setDirection(siRule.getDirection());
	        if (siRule.isEnabled() != savedRule.isEnabled()) {
	            savedRule.setEnabled(siRule.isEnabled());
	        }
	        savedRule.setDesiredGenerationNumber(siRule.getDesiredGenerationNumber());
	        if (siRule.isKeepStateEnabled() != savedRule.isKeepStateEnabled()) {
	            savedRule.setKeepStateEnabled(siRule.isKeepStateEnabled());
	        }
	        if (siRule.isLog() != savedRule.isLog()) {
	            savedRule.setLog(siRule.isLog());
	        }
	        if (!isEqual(siRule.getName(), savedRule.getName())) {
	            savedRule.setName(siRule.getName());
	        }
	        if (!isEqual(siRule.getProtocolName(), savedRule.getProtocolName())) {
	            savedRule.setProtocolName(siRule.getProtocolName());
	        }
	        if (siRule.getRuleOrder() != savedRule.getRuleOrder()) {
	            savedRule.setRuleOrder(siRule.getRuleOrder());
	        }
	        if (!isEqual(siRule.getTag(), savedRule.getTag())) {
	            savedRule.setTag(siRule.getTag());
	        }
	        if (!isEqual(siRule.getPacketType(), savedRule.getPacketType())) {
	            savedRule.setPacketType(siRule.getPacketType());
	        }

	            // Remove the orgininal Qualifier first
	            dao.delete(savedRule.getQualifier());
	            // The request's qualifier object itself is attached to the stored rule.
	            savedRule.setQualifier(siRule.getQualifier());

	            // update the services
	            Set<StatefulRuleService> serviceList = savedRule.getRuleServices();
	            // The existing service set is cleared and refilled in place, with each request
	            // service pointed back at the stored rule, so the stored rule keeps the same
	            // collection object.
	            serviceList.clear();
	            if (siRule.getRuleServices() != null) {
	                for (StatefulRuleService service : siRule.getRuleServices()) {
	                    service.setRule(savedRule);
	                    serviceList.add(service);
	                }
	            }
	            savedRule.setRuleServices(serviceList);

	        dao.update(savedRule);
	        dao.update(serviceProfile);
	       
	        if (savedRule.getName() == null || savedRule.getName().isEmpty()){
					siServiceUtils.recordAuditLog("MODIFY", "StatefulRule:" + Long.toString(savedRule.getId()),
				oldAuditRuleValue, getAuditString(savedRule));
		    }
		    else
		    {		
		    	siServiceUtils.recordAuditLog("MODIFY", "StatefulRule:" + Long.toString(savedRule.getId()) + ":" + savedRule.getName(),
				oldAuditRuleValue, getAuditString(savedRule));
		    }
				
	        if (calloutRestClient && isProfileCalloutEnabled(serviceProfile)) {
	            siRestClient.updateServiceProfile(serviceProfile);
	        }
	        return ruleId;
	    }


	 /**
	  * Same removal as deleteStatefulRule(String, long, long), except that the callout also
	  * requires calloutRestClient to be true.
	  */
	 @Override
	    @Transactional
	    public void deleteStatefulRule(String serviceProfileId, long ruleSetId, long ruleId, Boolean calloutRestClient) {
	        ServiceProfile serviceProfile = get(serviceProfileId);
	        StatefulRuleSet savedRuleSet = getStatefulRuleSet(serviceProfileId, ruleSetId);
	        boolean removed = false;
	        for (Iterator<StatefulRule> iter = savedRuleSet.getRules().iterator(); iter.hasNext();) {
	            StatefulRule rule = iter.next();
	            if (rule.getId() == ruleId) {
	                removed = true;
	                iter.remove();
	                
					   if (rule.getName() == null || rule.getName().isEmpty()) {
			    			siServiceUtils.recordAuditLog("DELETE", "StatefulRule:" + Long.toString(rule.getId()),
			    					getAuditString(rule), "");
				    	} else {		
				    	    siServiceUtils.recordAuditLog("DELETE", "StatefulRule:" + Long.toString(rule.getId()) + ":" + rule.getName(),
				    			getAuditString(rule), "");
				    	}
	            }
	        }

	        dao.update(serviceProfile);
	        if (!removed) {
	            throw new ObjectNotFoundException(ruleId);
	        }

	        if (calloutRestClient && isProfileCalloutEnabled(serviceProfile)) {
	            siRestClient.updateServiceProfile(serviceProfile);
	        }
	    }


	/**
	 * Pushes each listed profile to the partner when callouts apply to it, loading the profiles
	 * one at a time.
	 */
	@Override
	public void calloutForProfileSet(Set<String> spSet) {
		for (String spId : spSet) {
            ServiceProfile sp = get(spId);
			if (isProfileCalloutEnabled(sp)) {
				siRestClient.updateServiceProfile(sp);
			}
		}
	}
	
	/**
	 * Throws when the profile is missing, and otherwise answers from the profile's service.
	 */
	@Override
	public boolean isDscpFilteringProfile(String profileId) {
		ServiceProfile profile = get(profileId);
		if (profile == null) {
			throw new ObjectNotFoundException(profileId);
		}
		return profile.getService().isDscpFilteringService();
	}


	/**
	 * Stores a new binding and adds the security groups of the binding it replaces to the
	 * profile's saved binding. It is marked for retry on the listed concurrency and stale-state
	 * exceptions. Unlike setBinding, it signals no binding change and writes no audit entry.
	 */
	@Override
	@TransactionRetry(retryUponExceptions = {ConcurrencyFailureException.class, 
             StaleObjectStateException.class, OptimisticEntityLockException.class})
	@Transactional
    public
    void saveServiceProfileBinding(String spId,
                                   ServiceProfileBinding spb) {
        if (spb == null) {
        	logger.info("ServiceProfileBinding1 was null for ServiceProfile : {}", spId);
            return;
        }
        ServiceProfile sp = get(spId);
        if (sp == null) {
            throw new ObjectNotFoundException(spId);
        }
        bindingManager.verifyRestRequestBindingObjectsExist(spb);
        bindingManager.validateBinding(sp, spb);
        
        // Precondition for getOldBinding: the profile exists, which the check above guarantees.
        // The binding it returns, when there is one, has all its elements loaded, so its security
        // groups can be read here.
        ServiceProfileBinding currSpb = getOldBinding(spId);
        
        SavedBinding savedBind = sp.getSavedBinding();
        if (savedBind == null) {
        	savedBind = new SavedBinding();
        }
        // Security groups accumulate across calls: saved {a} and current {b, c} give saved {a, b,
        // c}. Nothing is removed from the saved set here; clearSavedBindings empties it.
        if (currSpb != null && currSpb.getSecurityGroups() != null) {
            if (savedBind.getSecurityGroups() == null) {
            	savedBind.setSecurityGroups(new HashSet<String>());
            }
            savedBind.getSecurityGroups().addAll(currSpb.getSecurityGroups());
        }
        logger.debug("Security Groups of db (exisitng) bind: {} ", currSpb != null ? currSpb.getSecurityGroups() : null);
        logger.debug("Security Groups of saved bind: {} ", savedBind.getSecurityGroups());
        sp.setSavedBinding(savedBind);
        // The saved binding is set before the new binding replaces the current one, and both are
        // stored by the single lm.update below.
        sp.setBinding(spb);
        lm.update(sp, true);
        if (isProfileCalloutEnabled(sp)) {
            siRestClient.updateServiceProfile(sp);
        }

    }
	
	/**
	 * Adds the saved security group IDs to the caller's set rather than returning them. A missing
	 * profile or an empty saved binding adds nothing.
	 */
	@Override
	public void getSavedBinding(String serviceProfileId, Set<String> secGroupsEffected) {
		ServiceProfile sp = getFullObject(serviceProfileId);
    	if (sp != null) {
    		SavedBinding savedBind = sp.getSavedBinding();
    		if (savedBind != null && !savedBind.isEmpty()) {
        		for (String secGrpId :savedBind.getSecurityGroups()) {
        			secGroupsEffected.add(secGrpId);
        		}
        			
    		}
    	}
	}
    

	/**
	 * Empties only the saved security groups and stores the profile. It skips the update when the
	 * saved binding is absent or already empty.
	 */
	@Override
	@TransactionRetry(retryUponExceptions = {ConcurrencyFailureException.class, 
            StaleObjectStateException.class, OptimisticEntityLockException.class})
	@Transactional
    public void
    clearSavedBindings(String serviceProfileId) {
        ServiceProfile sp = getFullObject(serviceProfileId);
        if (sp != null) {
        	SavedBinding savedBind = sp.getSavedBinding();
        	if (savedBind != null && !savedBind.isEmpty()) {
        		savedBind.getSecurityGroups().clear();
        		lm.update(sp, true);
        	}
        }
	}
	
	
	/**
	 * Flattens the rules of all rule sets into one list. A missing profile or policy gives an
	 * empty list rather than an exception.
	 */
	@Override
	@Transactional
	public List<StatefulRule> getStatefulRulesForProfile(String spId) {
		List<StatefulRule> ruleList = new ArrayList<StatefulRule>();
		
		ServiceProfile sp = get(spId);
		
		if(sp == null)
			return ruleList;
		
		StatefulPolicy policy = sp.getStatefulPolicy();
		
		if(policy != null)
		{
			for(StatefulRuleSet ruleSet : policy.getRuleSets())
			{
				ruleList.addAll(Utils.fetchList(ruleSet.getRules()));
			}
		}
		
		return ruleList;
	}
	
	/**
	 * Builds the audit snapshot of a profile as the JSON of its DTO. A null profile, or any
	 * exception from conversion or serialization, gives an empty string; the exception is logged
	 * and not passed to the caller.
	 */
	private String getAuditString(ServiceProfile sp) {
		if (sp != null) {
			try {
				return mapper.writeValueAsString(serviceProfileConvertor.toDto(sp));
			} catch (Exception e) {
				logger.error(e, "Exception");
			}
		}
		return "";
	}
	
	/**
	 * Same contract as the profile overload, applied to a binding's DTO.
	 */
	private String getAuditString(ServiceProfileBinding spb) {
		if (spb != null) {
			try {
				return mapper.writeValueAsString(serviceProfileBindingConvertor.toDto(spb));
			} catch (Exception e) {
				logger.error(e, "Exception");
			}
		}
		return "";
	}
	
	/**
	 * Same contract as the profile overload, applied to a rule set through the static
	 * StatefulRuleSetConvertor.
	 */
	private String getAuditString(StatefulRuleSet ruleSet) {
		if (ruleSet != null) {
			try {
				return mapper.writeValueAsString(StatefulRuleSetConvertor.toDto(ruleSet));
			} catch (Exception e) {
				logger.error(e, "Exception");
			}
		}
		return "";
	}
	
	/**
	 * Same contract as the profile overload, applied to a single rule through the static
	 * StatefulRuleConvertor.
	 */
	private String getAuditString(StatefulRule rule) {
		if (rule != null) {
			try {
				return mapper.writeValueAsString(StatefulRuleConvertor.toDto(rule));
			} catch (Exception e) {
				logger.error(e, "Exception");
			}
		}
		return "";
	}
	
	/**
	 * Reads just the name from the DAO in a read-only transaction, without loading the profile
	 * through the lifecycle manager.
	 */
	@Override
	@Transactional(readOnly=true)
	public String getServiceProfileName(String profileId) {
		return dao.getNameForServiceProfile(profileId);
	}
	

    // Bodies for the AspectJ closures of this class; each runs the method in source form.
    static final String create_aroundBody0(ServiceProfileServiceImpl ajc$this, ServiceProfile sp, JoinPoint joinPoint) {
        // Returns whatever create returns, which is the new profile's object ID.
        return ajc$this.create(sp);
    }

    static final String create_aroundBody2(ServiceProfileServiceImpl ajc$this, ServiceProfile sp, JoinPoint joinPoint) {
        return ajc$this.create(sp);
    }

    static final String create_aroundBody4(ServiceProfileServiceImpl ajc$this, ServiceProfile sp, JoinPoint joinPoint) {
        return ajc$this.create(sp);
    }

    static final ServiceProfile get_aroundBody6(ServiceProfileServiceImpl ajc$this, String spId, JoinPoint joinPoint) {
        return ajc$this.get(spId);
    }

    static final Collection<ServiceProfile> getAll_aroundBody8(ServiceProfileServiceImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAll();
    }

    static final ServiceProfile getByName_aroundBody10(ServiceProfileServiceImpl ajc$this, String name, JoinPoint joinPoint) {
        return ajc$this.getByName(name);
    }

    static final Collection<ServiceProfile> getByService_aroundBody12(ServiceProfileServiceImpl ajc$this, String serviceId, JoinPoint joinPoint) {
        return ajc$this.getByService(serviceId);
    }

    static final Collection<ServiceProfile> getByServiceInstance_aroundBody14(ServiceProfileServiceImpl ajc$this, String serviceInstanceId, JoinPoint joinPoint) {
        return ajc$this.getByServiceInstance(serviceInstanceId);
    }

    static final void update_aroundBody16(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfile spec, JoinPoint joinPoint) {
        ajc$this.update(serviceProfileId, spec);
    }

    static final void update_aroundBody18(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfile spec, JoinPoint joinPoint) {
        ajc$this.update(serviceProfileId, spec);
    }

    static final void update_aroundBody20(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfile spec, JoinPoint joinPoint) {
        ajc$this.update(serviceProfileId, spec);
    }

    /**
     * Forwards to the private updateProfile on the given instance.
     */
    static final void updateProfile_aroundBody22(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfile spec) {
        ajc$this.updateProfile(serviceProfileId, spec);
    }

    static final void delete_aroundBody24(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.delete(serviceProfileId);
    }

    static final void delete_aroundBody26(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.delete(serviceProfileId);
    }

    static final void setBinding_aroundBody28(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.setBinding(serviceProfileId, spb);
    }

    static final void setBinding_aroundBody30(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.setBinding(serviceProfileId, spb);
    }

    static final void setBinding_aroundBody32(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.setBinding(serviceProfileId, spb);
    }

    static final void setStatus_aroundBody34(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceRuntimeStatus status, String statusMessage, JoinPoint joinPoint) {
        ajc$this.setStatus(serviceProfileId, status, statusMessage);
    }

    static final void setStatus_aroundBody36(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceRuntimeStatus status, String statusMessage, JoinPoint joinPoint) {
        ajc$this.setStatus(serviceProfileId, status, statusMessage);
    }

    static final void setStatus_aroundBody38(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceRuntimeStatus status, String statusMessage, JoinPoint joinPoint) {
        ajc$this.setStatus(serviceProfileId, status, statusMessage);
    }

    static final ServiceProfileBinding updateBinding_aroundBody40(ServiceProfileServiceImpl ajc$this, String serviceProfileId, ServiceProfileBinding spb) {
        return ajc$this.updateBinding(serviceProfileId, spb);
    }

    /**
     * Forwards to getOldBinding and returns its loaded binding or null.
     */
    static final ServiceProfileBinding getOldBinding_aroundBody42(ServiceProfileServiceImpl ajc$this, String serviceProfileId) {
        return ajc$this.getOldBinding(serviceProfileId);
    }

    static final void handleDvPgDeletion_aroundBody44(ServiceProfileServiceImpl ajc$this, String dvPgMoId) {
        ajc$this.handleDvPgDeletion(dvPgMoId);
    }

    static final void handleSecurityGroupDeletion_aroundBody46(ServiceProfileServiceImpl ajc$this, String secGrpId) {
        ajc$this.handleSecurityGroupDeletion(secGrpId);
    }

    static final void handleVnicDeletion_aroundBody48(ServiceProfileServiceImpl ajc$this, String vnicId) {
        ajc$this.handleVnicDeletion(vnicId);
    }

    static final void handleVirtualWireDeletion_aroundBody50(ServiceProfileServiceImpl ajc$this, String vwireId) {
        ajc$this.handleVirtualWireDeletion(vwireId);
    }

    static final void addToBinding_aroundBody52(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.addToBinding(spId, spb);
    }

    static final void addToBinding_aroundBody54(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.addToBinding(spId, spb);
    }

    static final void addToBinding_aroundBody56(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.addToBinding(spId, spb);
    }

    static final void applyRuleSet_aroundBody58(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.applyRuleSet(serviceProfileId);
    }

    static final void applyRuleSet_aroundBody60(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.applyRuleSet(serviceProfileId);
    }

    static final void applyRuleSetInTask_aroundBody62(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.applyRuleSetInTask(serviceProfileId);
    }

    static final void applyRuleSetInTask_aroundBody64(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.applyRuleSetInTask(serviceProfileId);
    }

    static final ServiceProfile getFullObject_aroundBody66(ServiceProfileServiceImpl ajc$this, String serviceProfileId) {
        return ajc$this.getFullObject(serviceProfileId);
    }

    static final StatefulPolicy getStatefulPolicy_aroundBody68(ServiceProfileServiceImpl ajc$this, String serviceProfileId) {
        return ajc$this.getStatefulPolicy(serviceProfileId);
    }

    static final StatefulRuleSet getStatefulRuleSet_aroundBody70(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId) {
        return ajc$this.getStatefulRuleSet(serviceProfileId, ruleSetId);
    }

    static final long addStatefulRuleSet_aroundBody72(ServiceProfileServiceImpl ajc$this, String serviceProfileId, StatefulRuleSet ruleSet) {
        return ajc$this.addStatefulRuleSet(serviceProfileId, ruleSet);
    }

    static final void updateStatefulRuleSet_aroundBody74(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, StatefulRuleSet ruleSet) {
        ajc$this.updateStatefulRuleSet(serviceProfileId, ruleSetId, ruleSet);
    }

    static final void deleteStatefulRuleSet_aroundBody76(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId) {
        ajc$this.deleteStatefulRuleSet(serviceProfileId, ruleSetId);
    }

    static final long addStatefulRule_aroundBody78(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, StatefulRule rule) {
        return ajc$this.addStatefulRule(serviceProfileId, ruleSetId, rule);
    }

    static final void deleteStatefulRule_aroundBody80(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, long ruleId) {
        ajc$this.deleteStatefulRule(serviceProfileId, ruleSetId, ruleId);
    }

    static final void populateStatefulRulePosition_aroundBody82(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, long ruleId, long position) {
        ajc$this.populateStatefulRulePosition(serviceProfileId, ruleSetId, ruleId, position);
    }

    static final String addBindingStatus_aroundBody84(ServiceProfileServiceImpl ajc$this, String profileId, BindingStatus status) {
        return ajc$this.addBindingStatus(profileId, status);
    }

    static final BindingStatus getBindingStatus_aroundBody86(ServiceProfileServiceImpl ajc$this, String profileId, String bindingId) {
        return ajc$this.getBindingStatus(profileId, bindingId);
    }

    static final Collection<BindingStatus> getAllBindingStatuses_aroundBody88(ServiceProfileServiceImpl ajc$this, String profileId) {
        return ajc$this.getAllBindingStatuses(profileId);
    }

    static final void updateBindingStatus_aroundBody90(ServiceProfileServiceImpl ajc$this, String profileId, BindingStatus status) {
        ajc$this.updateBindingStatus(profileId, status);
    }

    static final void deleteBindingStatus_aroundBody92(ServiceProfileServiceImpl ajc$this, String profileId, String bindingId) {
        ajc$this.deleteBindingStatus(profileId, bindingId);
    }

    static final Collection<ServiceProfile> getServiceProfileByImplementaion_aroundBody94(ServiceProfileServiceImpl ajc$this, String implType) {
        return ajc$this.getServiceProfileByImplementaion(implType);
    }

    static final Collection<ServiceProfile> getServiceProfileByFunctionality_aroundBody96(ServiceProfileServiceImpl ajc$this, String functType) {
        return ajc$this.getServiceProfileByFunctionality(functType);
    }

    static final ServiceProfile getDefaultServiceProfile_aroundBody98(ServiceProfileServiceImpl ajc$this, String serviceId, long vendorTemplateId) {
        return ajc$this.getDefaultServiceProfile(serviceId, vendorTemplateId);
    }

    static final long getRuleSetId_aroundBody100(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleId) {
        return ajc$this.getRuleSetId(serviceProfileId, ruleId);
    }

    static final Long getAllRuleCount_aroundBody102(ServiceProfileServiceImpl ajc$this) {
        return ajc$this.getAllRuleCount();
    }

    /**
     * Passes the callout flag unchanged to the three-argument addToBinding.
     */
    static final void addToBinding_aroundBody104(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, Boolean calloutRestClient) {
        ajc$this.addToBinding(spId, spb, calloutRestClient);
    }

    static final long addStatefulRuleSet_aroundBody106(ServiceProfileServiceImpl ajc$this, String serviceProfileId, StatefulRuleSet ruleSet, Boolean calloutRestClient) {
        return ajc$this.addStatefulRuleSet(serviceProfileId, ruleSet, calloutRestClient);
    }

    static final long addStatefulRule_aroundBody108(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, StatefulRule rule, Boolean calloutRestClient) {
        return ajc$this.addStatefulRule(serviceProfileId, ruleSetId, rule, calloutRestClient);
    }

    static final long updateStatefulRule_aroundBody110(ServiceProfileServiceImpl ajc$this, String profileId, long ruleSetId, long ruleId, StatefulRule siRule, Boolean calloutRestClient) {
        return ajc$this.updateStatefulRule(profileId, ruleSetId, ruleId, siRule, calloutRestClient);
    }

    static final void deleteStatefulRule_aroundBody112(ServiceProfileServiceImpl ajc$this, String serviceProfileId, long ruleSetId, long ruleId, Boolean calloutRestClient) {
        ajc$this.deleteStatefulRule(serviceProfileId, ruleSetId, ruleId, calloutRestClient);
    }

    /**
     * Forwards to saveServiceProfileBinding on the given instance.
     */
    static final void saveServiceProfileBinding_aroundBody114(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.saveServiceProfileBinding(spId, spb);
    }

    static final void saveServiceProfileBinding_aroundBody116(ServiceProfileServiceImpl ajc$this, String spId, ServiceProfileBinding spb, JoinPoint joinPoint) {
        ajc$this.saveServiceProfileBinding(spId, spb);
    }

    static final void clearSavedBindings_aroundBody118(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.clearSavedBindings(serviceProfileId);
    }

    static final void clearSavedBindings_aroundBody120(ServiceProfileServiceImpl ajc$this, String serviceProfileId, JoinPoint joinPoint) {
        ajc$this.clearSavedBindings(serviceProfileId);
    }

    static final List<StatefulRule> getStatefulRulesForProfile_aroundBody122(ServiceProfileServiceImpl ajc$this, String spId) {
        return ajc$this.getStatefulRulesForProfile(spId);
    }

    /**
     * Returns the name from getServiceProfileName unchanged.
     */
    static final String getServiceProfileName_aroundBody124(ServiceProfileServiceImpl ajc$this, String profileId) {
        return ajc$this.getServiceProfileName(profileId);
    }
}
