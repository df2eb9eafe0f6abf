/*
 * Manages service manager records: it creates, reads, updates and deletes them through the
 * lifecycle manager, stores their passwords encrypted, edits their deployment spec (versioned
 * specs and cluster scope), and writes audit entries. Most methods begin by loading the record
 * through get, which throws when the id is unknown. Create and update pass the incoming password
 * through verifyAndSetPassword before saving. Create, update and delete record audit entries whose
 * before and after values are JSON snapshots built by getAuditString.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidObjectException;
import com.vmware.vshield.vsm.exceptions.ObjectInUseException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.utils.AESEncryptDecrypt;
import com.vmware.vshield.vsm.si.convertor.ServiceManagerConvertor;
import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.exception.ServiceInsertionException;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.ServiceManager;
import com.vmware.vshield.vsm.si.model.ServiceRuntimeStatus;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ServiceManagerService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

 /**
  * Default implementation of ServiceManagerService interface.
  *
  */
@Component
class ServiceManagerServiceImpl implements ServiceManagerService {
    @Autowired
    private LifecycleManager lm;
    
    @Autowired
    private ServiceInsertionDao dao;
    
    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private UniqueIdGenerator uidg;

    @Autowired
    private AESEncryptDecrypt aesEncryptDecrypt;
    
    @Autowired
    private SIServiceUtils siServiceUtils;

    @Autowired
    private ServiceManagerConvertor serviceManagerConvertor;
        
    /**
     * Used only by getAuditString to turn the DTO form of a service manager into JSON for audit
     * entries.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    private static final Logger log = Logger
            .getLogger();
    
    @Override
    @Transactional
    @VsmLicensed(entity="nsx-netsec", feature="si")
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    public String create(ServiceManager sm) {
        // create only delegates. internalCreate carries @Transactional alone, not the licensing
        // and security annotations that create has.
        return internalCreate(sm);
    }
    
    @Transactional
    String internalCreate(ServiceManager sm) {
        //Verify and encrypt the password if one was given, throw exception if invalid
        verifyAndSetPassword(sm, sm);
        
        // The object id is always generated from the type name, so any id the caller put on sm is
        // overwritten.
        String type = Utils.getTypeName(ServiceManager.class);
        sm.setObjectId(uidg.getUniqueIdentifier(type));
        
        //by default the deployment spec is only created and not populated
        sm.setDeploymentSpec(new ServiceDeploymentSpec());
        siServiceUtils.validateName(sm);
        // The id returned to the caller is the value lm.save returns, not read back from sm.
        String serviceId = lm.save(sm, true);

        // The audit key is "ServiceManager:<id>", with ":<name>" added when a name is set. For
        // example, id "x" and name "fw" give "ServiceManager:x:fw". On create the old value is
        // empty.
        if(sm.getName() == null){
            siServiceUtils.recordAuditLog("CREATE", "ServiceManager:"+sm.getObjectId() , "", getAuditString(sm));
        }else{
            siServiceUtils.recordAuditLog("CREATE", "ServiceManager:"+sm.getObjectId() + ":" + sm.getName(), "", getAuditString(sm));
        }
        return serviceId;
    }

    @Override
    @VsmSecured(featurename = "si.service", permission = Permission.READ, objectid = "globalroot-0")
    public ServiceManager get(String id) {
        // get never returns null: an unknown id raises ObjectNotFoundException. The methods below
        // rely on this.
        ServiceManager sm = lm.findByIdentifier(ServiceManager.class, id);
        if (sm == null) {
            throw new ObjectNotFoundException(id);
        }
        return sm;
    }

    @Override
    @VsmSecured(featurename = "si.service", permission = Permission.READ, objectid = "globalroot-0")
    public Collection<ServiceManager> getAll() {
        return lm.findAll(ServiceManager.class);
    }

    @Override
    @Transactional
    @VsmLicensed(entity="nsx-netsec", feature="si")
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    public void update(String smId, ServiceManager sm) {
        ServiceManager smSaved = get(smId);
        if (smSaved == null) {
            throw new ObjectNotFoundException(smId);
        }
               
        // The old snapshot must be taken before any setter runs, because smSaved is the same
        // object that gets modified and then audited as the new value.
        String oldAuditSMValue = getAuditString(smSaved);
        
        //name is optional for update spec
        if(sm.getName() != null) {
            // An internal service manager cannot be renamed, but sending its current name again is
            // allowed. A null name keeps the stored one.
            if((smSaved.isInternalServiceManager()) && !(sm.getName().equals(smSaved.getName()))){
                throw new ServiceInsertionException(ErrorCode.OPERATION_NOT_PERMITTED,
                        "ServiceManager is a internal ServiceManager, cannot update name");
            }
            smSaved.setName(sm.getName());
        }
        
        //deploymentSpec is not updated here
        smSaved.setDescription(sm.getDescription());
        smSaved.setLogin(sm.getLogin());   
        
        verifyAndSetPassword(smSaved, sm);
        smSaved.setVendorName(sm.getVendorName());
        smSaved.setVendorId(sm.getVendorId());
        smSaved.setUrl(sm.getUrl());
        smSaved.setRestUrl(sm.getRestUrl());
        smSaved.setThumbPrint(sm.getThumbPrint());
        smSaved.setStatus(sm.getStatus());
        smSaved.setOperational(sm.isOperational());
        smSaved.setIncludeRuleWithCallback(sm.includeRuleWithCallback());
        
        // Validate the new name
        siServiceUtils.validateName(smSaved);
        lm.update(smSaved, true);
        
        if(smSaved.getName() == null){
            siServiceUtils.recordAuditLog("MODIFY", "ServiceManager:"+smId, oldAuditSMValue, getAuditString(smSaved));
        }else{
            siServiceUtils.recordAuditLog("MODIFY", "ServiceManager:"+smId + ":" + smSaved.getName(), oldAuditSMValue, getAuditString(smSaved));
        } 
    }

    @Override
    @Transactional
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    public void delete(String id) {
    	ServiceManager sm = get(id);
    	if (sm != null) {
            // Delete is refused while any service refers to this manager. The message names the
            // first service in iteration order, or its objectId when it has no name. For example:
            // "sm-1 (referred by Service svc-3) ".
            if (sm.getServices() != null && !sm.getServices().isEmpty()) {
                String nextServiceName = sm.getServices().iterator().next().getName();
                    if (nextServiceName == null){
                        nextServiceName =sm.getServices().iterator().next().getObjectId();
                    }
                throw new ObjectInUseException(id+" (referred by Service "+nextServiceName+") ");
            }
            lm.delete(sm);
            
            // The audit entry uses the in-memory sm after the delete, so the old value still holds
            // the full snapshot.
            if(sm.getName() == null){
                siServiceUtils.recordAuditLog("DELETE", "ServiceManager:"+id, getAuditString(sm), "");
            }else{
                siServiceUtils.recordAuditLog("DELETE", "ServiceManager:"+id + ":" + sm.getName(), getAuditString(sm), "");
            }
        } else {
        	throw new ObjectNotFoundException(id);
        }
    }
    
    @Override
    @Transactional
    @VsmLicensed(entity="nsx-netsec", feature="si")
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    public void setStatus(String smId, ServiceRuntimeStatus status) {
        // Only the status changes. No audit entry is written here.
        ServiceManager smSaved = get(smId);
        smSaved.setStatus(status);
        lm.update(smSaved, true);
    }
    
    /**
     * A password is required. The verify field is compared only when it is supplied. For example,
     * password "a" with verify "" passes, while password "a" with verify "b" throws
     * INVALID_PASSWORD.
     */
    private void verifyPassword(ServiceManager newSm) {
        if(Utils.isNullOrEmpty(newSm.getPassword())){
            throw new ServiceInsertionException(ErrorCode.INVALID_PASSWORD, "Invalid password.");
        }
        
        if(!Utils.isNullOrEmpty(newSm.getVerifyPassword())){ 
            if(!Utils.areEqual(newSm.getPassword(),newSm.getVerifyPassword())){
                throw new ServiceInsertionException(ErrorCode.INVALID_PASSWORD, "Invalid password/verify password.");
            }
        }   
    }

    /**
     * The check runs if either field is non-empty. If only the verify field is given,
     * verifyPassword throws because the password is empty. In create, both arguments are the same
     * object, so the plaintext is replaced by the encrypted value. In update, only smSaved
     * receives the encrypted value.
     */
    private void verifyAndSetPassword(ServiceManager savedSm, ServiceManager updatedSm) {
        //If password and verify password are empty we don't do anything.
        if(!Utils.isNullOrEmpty(updatedSm.getPassword()) || !Utils.isNullOrEmpty(updatedSm.getVerifyPassword())) {
            verifyPassword(updatedSm);
            //store encrypted password
            String encryptedPassword = aesEncryptDecrypt.encrypt(updatedSm.getPassword());
            savedSm.setPassword(encryptedPassword);
        }
            
    }
    
	@Override
	public UsernamePasswordCredentials getUsernamePasswordCredentials(
			String serviceManagerId) {

		ServiceManager sm = get(serviceManagerId);
		// A null or empty stored password is returned as it is rather than passed to decrypt.
		String clearPassword = Utils.isNullOrEmpty(sm.getPassword()) ?  sm.getPassword() : aesEncryptDecrypt.decrypt(sm.getPassword());
		UsernamePasswordCredentials creds = new UsernamePasswordCredentials(sm.getLogin(), clearPassword);
		return creds;	
	}

	@Override
	public String getRestClearPassword(String serviceManagerId) {
		ServiceManager sm = get(serviceManagerId);
		// Unlike getUsernamePasswordCredentials, this passes the stored value straight to decrypt
		// with no empty check.
		String clearPassword = aesEncryptDecrypt.decrypt(sm.getPassword());
		return clearPassword; 
	}

	@Override
	@VsmLicensed(entity="nsx-netsec", feature="si")
	@VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
	@Transactional
	public void updateVersionedDeploymentSpec(String serviceManagerId,
			long versionDepSpecId, VersionedDeploymentSpec vdSpec) {

        ServiceManager serviceManager = get(serviceManagerId);
        
        if (serviceManager == null) {
            throw new ObjectNotFoundException(serviceManagerId);
        }
        
        // The id in the path must equal the id in the body. Otherwise the request is rejected
        // before any lookup.
        if(versionDepSpecId != vdSpec.getId()){
            throw new InvalidObjectException();
        }
        
        VersionedDeploymentSpec savedvSpec = null;
        // A linear search of this manager's versioned specs by id. Only a spec already attached to
        // this manager can be updated.
        for (VersionedDeploymentSpec vspec : serviceManager
                .getDeploymentSpec().getVersionedSpecs()) {
            if (vspec.getId() == vdSpec.getId()) {
                savedvSpec = vspec;
                break;
            }
        }
        if (savedvSpec == null) {
            throw new ObjectNotFoundException(vdSpec.getId());
        }
        // Only the OVF URL and host version are copied. The spec is saved through the DAO rather
        // than the lifecycle manager.
        savedvSpec.setOvfUrl(vdSpec.getOvfUrl());
        savedvSpec.setHostVersion(vdSpec.getHostVersion());
        dao.update(savedvSpec);
	}

    @Override
    @VsmLicensed(entity="nsx-netsec", feature="si")
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    @Transactional
    public void updateServiceDeploymentScope(String serviceManagerId,
            Set<String> deploymentScope) {
        ServiceManager serviceManager = get(serviceManagerId);
        if (serviceManager == null) {
            throw new ObjectNotFoundException(serviceManagerId);
        }
        // Every cluster id is checked against inventory before anything changes, so one unknown id
        // leaves the current scope untouched.
        for(String clusterMoId : deploymentScope){
            ClusterComputeResource cluster = inventoryService.find(clusterMoId, ClusterComputeResource.class);
            if(cluster == null){
                throw new ObjectNotFoundException(clusterMoId);
            }
        }        
        // Clear followed by addAll replaces the whole scope. An empty set leaves no clusters in
        // scope.
        serviceManager.getDeploymentSpec().getDeploymentScope().clear();
        serviceManager.getDeploymentSpec().getDeploymentScope().addAll(deploymentScope);
    }
    
    @Override
    @VsmLicensed(entity="nsx-netsec", feature="si")
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    @Transactional
    public long addVersionedDeploymentSpec(String serviceManagerId,
            VersionedDeploymentSpec vspec) {
        ServiceManager serviceManager = get(serviceManagerId);
        // The spec is appended to the manager's list. The id returned is read from vspec after
        // lm.update.
        serviceManager.getDeploymentSpec().getVersionedSpecs().add(vspec);
        lm.update(serviceManager);
        return vspec.getId();
    }
    
    @Override
    @VsmSecured(featurename = "si.service", permission = Permission.READ_WRITE, objectid = "globalroot-0")
    @Transactional
    public void deleteVersionedDeploymentSpec(String serviceManagerId,
            long versionDepSpecId) {
        // Unlike updateVersionedDeploymentSpec, an unknown spec id is ignored here: nothing is
        // removed or saved, and no exception is raised.
        ServiceManager serviceManager = get(serviceManagerId);
        VersionedDeploymentSpec vs = null;
        
        for (VersionedDeploymentSpec vspec : serviceManager
                .getDeploymentSpec().getVersionedSpecs()) {
            if (vspec.getId() == versionDepSpecId) {
                vs = vspec;
                break;
            }
        }
        if (vs != null) {
            serviceManager.getDeploymentSpec().getVersionedSpecs().remove(vs);
            lm.update(serviceManager);
        }
    }
    
    @Override
    @VsmSecured(featurename = "si.service", permission = Permission.READ, objectid = "globalroot-0")
    public ServiceManager findByNameNoException(String serviceManagerName) {
        // A linear scan of every service manager using an exact, case-sensitive name match. The
        // first match wins, and null is returned when none is found.
        Collection<ServiceManager> serviceManagers = getAll();
        for (ServiceManager sm : serviceManagers) {
            if (sm.getName() != null && sm.getName().equals(serviceManagerName)) {
                return sm;
            }
        }
        return null;
    }

    /**
     * Returns "" for a null manager or when conversion or serialization fails. The exception is
     * logged, so building an audit value never makes the calling operation throw.
     */
    private String getAuditString(ServiceManager sm){
        String auditValue = "";
        
        try {
            if(sm != null){
                auditValue = mapper.writeValueAsString(serviceManagerConvertor.toDto(sm));                  
            }
        } catch (Exception e) {
            log.error(e, "Exception");
        }
        return auditValue;
    }

    @Override
    public Set<String> getAllThumbprints() {
        // Thumbprints are upper-cased, so values that differ only in letter case collapse into one
        // entry. Null or empty thumbprints are skipped.
        Set<String> thumbPrints = new HashSet<String>();
        Collection<ServiceManager> sms = getAll();
        for(ServiceManager sm : sms){
            if(sm.getThumbPrint() != null && !sm.getThumbPrint().isEmpty()){
                thumbPrints.add(sm.getThumbPrint().toUpperCase());
            }
        }
        return thumbPrints;
    }
}
