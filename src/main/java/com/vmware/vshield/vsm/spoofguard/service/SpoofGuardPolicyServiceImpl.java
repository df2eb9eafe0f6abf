package com.vmware.vshield.vsm.spoofguard.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.DuplicateNameException;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.Datacenter;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.iprepository.service.IpDetectionType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceService;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.spoofguard.dao.SpoofGuardDao;
import com.vmware.vshield.vsm.spoofguard.model.OperationMode;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuard;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardInfo;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardPolicy;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardSetting;
import com.vmware.vshield.vsm.spoofguard.model.SpoofGuardStatus;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.NullArgumentException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Registered under the bean name SpoofGuardPolicyService; every collaborator is field-injected, so
 * instances must come from the Spring container before any method runs.
 */
@Service("SpoofGuardPolicyService")
public class SpoofGuardPolicyServiceImpl implements SpoofGuardPolicyService {

    private static Logger logger = Logger.getLogger();
    /**
     * Module name given to every VsmAuditable annotation below; it must be a compile-time constant
     * because annotation values must be.
     */
    private static final String MODULE_NAME = "SPOOFGUARD";
    /**
     * Operation names for the audit entries written by publishPolicy and by the validating approve
     * path.
     */
    private static final String PUBLISH = "PUBLISH";
    private static final String APPROVE = "APPROVE";

    /**
     * Holds policies and per-vnic SpoofGuardInfo records; every read and write of either goes
     * through it.
     */
    @Autowired
    private SpoofGuardDao spoofGuardDao;
 
    /**
     * Resolves vnic ids and context ids to inventory objects; vnics it cannot find are skipped or
     * rejected depending on the caller.
     */
    @Autowired
    private InventoryService inventoryService;

    /**
     * Maps contexts to namespaces and namespaces to port groups for the context-keyed methods.
     */
    @Autowired
    private NamespaceService namespaceService;
    
    @Autowired
    private UserContext userContext;

    /**
     * Used both ways: to tell whether a port group backs a virtual wire, and to list the backings
     * of a wire.
     */
    @Autowired
    private VirtualWireService virtualWireService;

    /**
     * Finds domain objects by identifier for validateContextId.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Receives each record after its addresses change, together with its Vnic, through
     * updateVnicFields.
     */
    @Autowired
    private SpoofGuardUpdater spoofGuardUpdater;
    
    /**
     * User name of the current request, stamped into the approvedBy and publishedBy fields.
     */
    private String getAuthorizedUserName() {
        return userContext.getUserName();
    }

       
    /**
     * Applies operationMode to the records of a set of port groups, or to every record tied to
     * policyId when pgIds is null. Each record gets policyId and the mode, its addresses are
     * recomputed by updateVnicMode, then it is pushed by spoofGuardUpdater and saved. The user and
     * timestamp are read once, so every record touched by one call carries the same publisher and
     * time.
     */
    private void updateContextMode(Long policyId, Collection<String> pgIds,
            OperationMode operationMode) {
        String publishedBy = getAuthorizedUserName();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        Collection<SpoofGuardInfo> sgs;
        // Callers pass port groups when contexts join or leave a policy, and null when only the
        // mode of a whole policy changes, as in setSpoofGuardMode and the default-policy update.
        if (pgIds != null) {
            sgs = spoofGuardDao.getSpoofGuardsForPgs(pgIds);
        } else {
            sgs = spoofGuardDao.getSpoofGuardsForPolicy(policyId);
        }

        logger.debug("SpoofGuard Update vnics: {} in pg:{}", sgs.size(), pgIds);

        for (SpoofGuardInfo sg : sgs) {
            String vnicUuid = sg.getVnicUuid();
            Vnic vnic = inventoryService.find(vnicUuid, Vnic.class);
            // Records whose vnic is missing from the inventory or is a system resource are left
            // exactly as stored: no mode change, no push and no save.
            if (vnic == null || vnic.isSystemResource()) {
                continue;
            }
            // Internal error here should not cause the call to fail
            try {
                logger.debug("Set spoof guard mode for vnic: {} to {}",
                        vnicUuid, operationMode.name());
                // A failure while recomputing addresses is logged and the loop goes on; the record
                // is still pushed and saved below with whatever fields were set before the
                // exception.
                updateVnicMode(policyId, sg, operationMode, publishedBy, now);
            } catch (Exception ex) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "Error auto approving ip for vnic: {} : {} ", vnicUuid,
                        ex.getMessage());
            }
            // Push comes before save for each record; an exception here is not caught, so it ends
            // the loop and leaves this method.
            spoofGuardUpdater.updateVnicFields(sg, vnic);
            spoofGuardDao.update(sg);
        }
    }

    /**
     * The body is empty: calling it with a context id makes the VsmSecured aspect demand
     * READ_WRITE on spoofguard.config for that object, so any refusal comes from the aspect. The
     * parameter name must match the #contextId expression.
     */
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ_WRITE)
    private void checkPermission(String contextId) {
        // the permission check is done by the VsmSecured aspect
    }


    /**
     * Accepts globalroot-0 at once; otherwise only an object known to lifecycleManager whose type
     * is a network or virtual wire, or a distributed port group that backs no virtual wire. Null
     * or empty ids raise NullArgumentException, every other refusal INVALID_ENFORCEMENT_POINT.
     */
    private void validateContextId(String contextId, boolean skipNamespaceCheck) {
        if (contextId == null || contextId.isEmpty()) {
            throw new NullArgumentException("ContextId");
        }

        if (contextId.equals("globalroot-0")) {
            return;
        }

        DomainObject domainObject = lifecycleManager
                .findByIdentifier(contextId);


        if (domainObject == null) {
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ENFORCEMENT_POINT, contextId);
        }

        // The inventory type name of the object picks the branch of the switch below.
        VimObjectTypeBinding type = VimObjectTypeBinding
                .getByObjectTypeName(domainObject.getObjectType().getName());

        switch (type) {
        case NETWORK:
        case VIRTUAL_WIRE:
            break;

        case DISTRIBUTED_VIRTUAL_PORTGROUP:
            // A port group that backs a virtual wire is refused; such port groups enter a policy
            // only through expandVirtualWires when their wire is named.
            if (virtualWireService.getVirtualWireByBackingId(contextId) != null) {
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_ENFORCEMENT_POINT, contextId);                    
            }
            break;

        default:
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ENFORCEMENT_POINT, contextId);
        }
    }

    /**
     * Checks a policy before add or update and throws on the first failed rule, in this order:
     * name and mode present, a given policyId exists, name unique, no globalroot-0 context, no
     * contexts for the default policy, then permission and validity of each context. Whether
     * contexts already belong to another policy is checked by the add and update paths, since
     * their rules differ.
     */
    private void validateSpoofGuardPolicy(SpoofGuardPolicy policy, boolean skipNamespaceCheck) {
        if (policy.getName() == null) {
            throw new InvalidArgumentException(
                    ErrorCode.REQUIRED_PARAMETER_MISSING, "policyName");
        }
  
        if (policy.getOperationMode() == null) {
            throw new InvalidArgumentException(
                    ErrorCode.REQUIRED_PARAMETER_MISSING, "operationMode");
        }

        // A non-null policyId marks an update, so it must point at a stored policy.
        if (policy.getPolicyId() != null) {
            if (spoofGuardDao.findPolicyById(policy.getPolicyId()) == null) {
                throw new InvalidArgumentException(
                        ErrorCode.POLICY_NOT_FOUND,
                        getId(policy.getPolicyId()));
            }
        }
        
        SpoofGuardPolicy duplicatePolicy = spoofGuardDao.findPolicyByName(policy
                .getName());

        // A name match is allowed only when it is the policy itself. Example: updating policy 7
        // named A passes when the stored A is policy 7, but fails with DUPLICATE_POLICY_NAME when
        // A belongs to policy 9, or when a new policy without an id asks for A.
        if (duplicatePolicy != null) {
            if (policy.getPolicyId() == null) {
                // a new policy must not reuse an existing name
                throw new InvalidArgumentException(
                        ErrorCode.DUPLICATE_POLICY_NAME, policy.getName());
            }

            if (!policy.getPolicyId().equals(duplicatePolicy.getPolicyId())) {
                // verify update policy by policyId does not use any duplicate name
                throw new InvalidArgumentException(
                        ErrorCode.DUPLICATE_POLICY_NAME, policy.getName());
            }
        }
        
        if (policy.getContextIds().contains("globalroot-0")) {
            // do not allow adding the default policy context to any policy
            throw new InvalidArgumentException(
                    "globalroot-0");          
        }

        // The default policy covers every context without a policy, so an update of it may not
        // name contexts; its stored contexts are put back in updateSpoofGuardPolicy.
        if (policy.getPolicyId() != null && policy.getPolicyId().equals(getDefaultPolicy().getPolicyId()) && !policy.getContextIds().isEmpty()) {
            throw new InvalidArgumentException(
                    ErrorCode.CONTEXTID_SHOULD_NOT_BE_GIVEN_FOR_DEFAULT_POLICY);                    
        }
        
        // For each context the permission aspect runs before the type checks of validateContextId.
        for (String contextId : policy.getContextIds()) {
            // permission check through the secured method
            checkPermission(contextId);

            validateContextId(contextId, skipNamespaceCheck);
            
        }

    }
    
    /**
     * Creates the default policy, named Default Policy with mode DISABLE and the single context
     * globalroot-0, unless a policy is already found for that context; calling it again changes
     * nothing.
     */
    @Override
    @Transactional
    public void createDefaultPolicy() {
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyForContext("globalroot-0");
        if (policy == null) {
            policy = new SpoofGuardPolicy();
            policy.setName("Default Policy");
            policy.setOperationMode(OperationMode.DISABLE);
            Set<String> contextIds = new HashSet<String>();
            contextIds.add("globalroot-0");
            policy.setContextIds(contextIds);
            spoofGuardDao.save(policy);
        }
    }
    
    /**
     * The default policy is whatever is stored for context globalroot-0; createDefaultPolicy must
     * have run first, since many methods here read its id or mode directly from this result.
     */
    @Override
    public synchronized SpoofGuardPolicy getDefaultPolicy() {
        return spoofGuardDao.findPolicyForContext("globalroot-0");
    }

    /**
     * Looks up by numeric id and throws ObjectNotFoundException carrying the getId string; the
     * returned policy has backing port groups removed from its contexts.
     */
    @Override
    public SpoofGuardPolicy getSpoofGuardPolicy(Long policyId) {

        logger.debug("Get spoof guard policy for policy: {}", policyId);

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new ObjectNotFoundException(getId(policyId));
        }

        // Filter out VirtualWireBacking DVPGs from final response
        policy.setContextIds(this.removeVirtualWireBackingDVPGs(policy.getContextIds()));
        return policy;
    }

    /**
     * Returns all stored policies, each with backing port groups dropped from its contexts as in
     * getSpoofGuardPolicy.
     */
    @Override
    public List<SpoofGuardPolicy> getAllSpoofGuardPolicies() {
        getDefaultPolicy();
        List<SpoofGuardPolicy> policies = spoofGuardDao.findAllPolicies();

        for (SpoofGuardPolicy policy : policies ) {
            // Filter out VirtualWireBacking DVPGs from final response
            policy.setContextIds(this.removeVirtualWireBackingDVPGs(policy.getContextIds()));
        }

        return policies;
    }

    /**
     * Returns a new set without the ids that virtualWireService reports as backing a virtual wire;
     * the passed set is only iterated. Example: {W, B1, P}, where B1 backs wire W, gives {W, P}.
     */
    public Set<String> removeVirtualWireBackingDVPGs(Set<String> contextIds) {
        // hide virtual wire backing DVPGs from the user; returns a copy
        Set<String> result = new HashSet<String>(contextIds);
        for (String id : contextIds) {
            if (virtualWireService.getVirtualWireByBackingId(id) != null) {
                result.remove(id);
            }
        }
        return result;
    }

    /**
     * Return the currently used spoof guard policy for passed context
     */
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ)
    @Override
    public SpoofGuardPolicy getSpoofGuardPolicyForContext(String contextId) {

        logger.debug("Get spoof guard policy for context: {}", contextId);

        // Lookup order: the default policy for globalroot-0, a policy stored for the context
        // itself, the policy of the virtual wire this context backs, and last the default policy.
        // Example: port group B1 with no policy of its own that backs wire W gets the policy of W,
        // or the default one if W has none.
        if ("globalroot-0".equals(contextId)) {
            return getDefaultPolicy();
        }

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyForContext(contextId);

        if (policy == null) {
            // fall back to the policy of the virtual wire backed by this context
            String wireId = virtualWireService
                    .getVirtualWireByBackingId(contextId);

            // A null or empty wire id means the context backs no virtual wire.
            if (null != wireId && !wireId.isEmpty()) {
                logger.debug(
                        "Get spoof guard policy for changed context-virtualwire: {}",
                            wireId);

                policy = spoofGuardDao.findPolicyForContext(wireId);
            }

            if (policy == null) {
                policy = this.getDefaultPolicy();
            }
        }

        return policy;
    }

    /**
     * Same as the public add but passes true for the namespace-check flag and has no Transactional
     * annotation of its own.
     */
    @Override
    public Long migrateNamespaceToSpoofGuardPolicy(SpoofGuardPolicy policy) {
        return addSpoofGuardPolicy(policy, true);
    }
    
    @Override
    @Transactional
    public Long addSpoofGuardPolicy(SpoofGuardPolicy policy) {
        return addSpoofGuardPolicy(policy, false);
    }
    
    /**
     * Shared add path: validates, refuses any context already linked to a policy, expands virtual
     * wires into their backings, saves, and then sets the vnics of all resulting contexts to the
     * policy's mode. The id returned is the one the policy carries after save.
     */
    private Long addSpoofGuardPolicy(SpoofGuardPolicy policy, boolean skipNamespaceCheck) {

        logger.debug("Add spoof guard policy: {}", policy);

        validateSpoofGuardPolicy(policy, skipNamespaceCheck);

        // ensure that all contextId added to has currently no policy.
        // cannot do this in validateSpoofGuardPolicy(), as it will fail during
        // update
        for (String contextId : policy.getContextIds()) {
            // The exception names both the context and, in getId form, the policy that already
            // holds it.
            SpoofGuardPolicy existingPolicy = spoofGuardDao
                    .findPolicyForContext(contextId);
            if (null != existingPolicy) {
                throw new InvalidArgumentException(
                        ErrorCode.ENFORCEMENT_POINT_ALREADY_LINKED_TO_POLICY,
                        contextId, getId(existingPolicy.getPolicyId()));
            }

        }

        // expand any virtual wires possible
        policy.setContextIds(expandVirtualWires(policy.getContextIds()));

        // Expansion happened before save, so the stored policy lists each wire with its backing
        // port groups and updateContextMode reaches vnics on the backings too.
        spoofGuardDao.save(policy);

        // update all vnics of given contexts.
        updateContextMode(policy.getPolicyId(), policy.getContextIds(),
                policy.getOperationMode());

        return policy.getPolicyId();
    }

    /**
     * Updates name, mode and contexts of a stored policy. The old mode is read before validation
     * for the audit entry; contexts are then checked against other policies, expanded, saved
     * together with the ones being dropped, and the vnics of all of them set to the new mode; only
     * then is each dropped context moved to the default policy through removeContextFromPolicy.
     */
    @Override
    @Transactional
    public void updateSpoofGuardPolicy(SpoofGuardPolicy policy) {
        logger.debug("Update spoof guard policy: {}", policy.getPolicyId());

        OperationMode oldMode = null;
        SpoofGuardPolicy orgPolicy = spoofGuardDao.findPolicyById(policy
                .getPolicyId());

        oldMode = orgPolicy.getOperationMode();
        validateSpoofGuardPolicy(policy, false);

        // Clear publish info when the mode is changed to manual.
        if (policy.getOperationMode().equals(OperationMode.MANUAL) ||
                policy.getOperationMode().equals(OperationMode.MANUAL_ALLOW_IP)) {
            // Switching to a manual mode clears the policy's publish stamps, since manual modes
            // publish nothing until the user publishes.
            policy.setPublishedOn(null);
            policy.setPublishedBy(null);
        }

        /*
         * 1. update the policy: contexts the user has removed from the policy
         * are moved to the default policy, new contexts are added. 2. update
         * all the vnics of the policy to the new spoof guard mode.
         */
        if (getDefaultPolicy().getPolicyId().equals(policy.getPolicyId())) {
            /*
             * For the default policy the user sends no contextIds, so the
             * contextIds of the stored default policy are kept as is.
             */
            policy.setContextIds(getDefaultPolicy().getContextIds());
            // Those stored contexts hold globalroot-0, which validateSpoofGuardPolicy refuses in
            // user input, so they are put back only after validation.
            spoofGuardDao.update(policy);
            // Null port groups selects every record whose stored policy id is the default
            // policy's.
            updateContextMode(policy.getPolicyId(), null,
                    policy.getOperationMode());

            doAuditLog(
                    "MODIFY",
                    getId(policy.getPolicyId()),
                    getJsonString(oldMode),
                    getJsonString(policy.getOperationMode()));
            return;
        }

        // A context may stay in this policy or be new to it, but must not belong to another
        // policy.
        for (String contextId : policy.getContextIds()) {
            SpoofGuardPolicy existingPolicy = spoofGuardDao
                    .findPolicyForContext(contextId);
            if (existingPolicy != null
                    && !existingPolicy.getPolicyId()
                            .equals(policy.getPolicyId())) {
                throw new InvalidArgumentException(
                        ErrorCode.ENFORCEMENT_POINT_ALREADY_LINKED_TO_POLICY,
                        contextId, getId(existingPolicy.getPolicyId()));

            }
        }

        // expand any virtual wires possible
        policy.setContextIds(expandVirtualWires(policy.getContextIds()));

        // Removed contexts are the stored ones minus the new, expanded ones. Example: stored {P1,
        // P2} and new {P2, P3} give {P1}; the saved policy then holds {P1, P2, P3}, so vnics of P1
        // first get the new mode and then, in the loop below, the default policy's mode.
        HashSet<String> contextIdsToDelete = new HashSet<String>(
                spoofGuardDao.findPolicyById(policy.getPolicyId())
                        .getContextIds());
        // Get contextIdsToDelete
        contextIdsToDelete.removeAll(policy.getContextIds());

        // keep the removed contexts until removeContextFromPolicy() moves them
        policy.getContextIds().addAll(contextIdsToDelete);
        // update dao
        spoofGuardDao.update(policy);

        // update all vnics that has new context id to the new mode.
        updateContextMode(policy.getPolicyId(), policy.getContextIds(),
                policy.getOperationMode());

        // removeContextFromPolicy throws for a context not listed in the stored policy, which is
        // why the removed contexts were saved with it above.
        for (String contextToDelete : contextIdsToDelete) {
            removeContextFromPolicy(policy.getPolicyId(), contextToDelete);
        }

        doAuditLog(
                "MODIFY",
                getId(policy.getPolicyId()),
                getJsonString(oldMode),
                getJsonString(policy.getOperationMode()));
    }

    /**
     * Returns a copy of contextIds plus the MOIDs of all backings of every id that is a virtual
     * wire; other ids pass through unchanged. Example: {W, P} with wire W backed by B1 and B2
     * gives {W, P, B1, B2}. A new set lets callers assign the whole result at once instead of
     * changing the set being iterated.
     */
    private Set<String> expandVirtualWires(Set<String> contextIds) {
        // add the backing ids of all virtual wires to the contextIds.
        // return a copy, so we can assign back atomically
        Set<String> result = new HashSet<String>(contextIds);
        for (String id : contextIds) {
            try {
                // Both a null result and an ObjectNotFoundException leave the id as a plain
                // context.
                VirtualWire wire = virtualWireService.getNoThrow(id);
                if (wire != null) {
                    for (VirtualWireBacking backing : wire.getBackings()) {
                        result.add(backing.getMoid());
                    }
                }
            } catch (ObjectNotFoundException ocne) {
                // ignore, the context is not a virtual wire
            }
        }
        return result;
    }

    /**
     * Deletes a non-default policy and hands its contexts back to the default policy's id and
     * mode.
     */
    @Override
    @Transactional
    public void deleteSpoofGuardPolicy(Long policyId) {

        logger.debug("Delete spoof guard policy for policy: {}", policyId);

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new ObjectNotFoundException(getId(policyId));
        }

        // The default policy is recognised by holding globalroot-0 and can never be deleted.
        if (policy.getContextIds().contains(
                "globalroot-0")) {
            throw new InvalidArgumentException(
                    ErrorCode.CANNOT_DELETE_DEFAULT_POLICY);
        }

        // Contexts are copied before delete so the vnics of the former contexts can still be found
        // and switched afterwards.
        Set<String> contextIds = new HashSet<String>(policy.getContextIds());
        spoofGuardDao.delete(policy);
        this.updateContextMode(getDefaultPolicy().getPolicyId(), contextIds,
                getDefaultPolicy().getOperationMode());

        // Policies created through the context-keyed methods are audited under their context id,
        // all others under the getId string.
        String auditLogContext = policy.getBackwardCompatibilityContextId();
        if (auditLogContext == null) {
            auditLogContext = getId(policy.getPolicyId());
        }
        doAuditLog("DELETE", auditLogContext);
        return;
    }
    
    /**
     * Unlinks one context from a policy and sets the vnics of that context to the default policy's
     * id and mode. Asking to remove from the default policy is accepted and does nothing; an
     * unknown policy, or a context not listed in it, raises InvalidArgumentException.
     */
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ_WRITE)
    @Override
    @Transactional
    public void removeContextFromPolicy(Long policyId, String contextId) {
        logger.debug("Update spoof guard policy {} delete context: {}",
                policyId, contextId);

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new InvalidArgumentException(policyId);
        }

        /*
         * Contexts of the default policy are not stored with it, so there is
         * nothing to remove from the default policy.
         */
        if (!policyId.equals(getDefaultPolicy().getPolicyId())) {

            /*
             * Verify the context id is associated with policy id. Delete the
             * context from policy and update vNics of the context to operation
             * mode of default policy.
             */

            if (policy.getContextIds().contains(contextId)) {
                policy.removeContextId(contextId);
                spoofGuardDao.update(policy);
                this.updateContextMode(getDefaultPolicy().getPolicyId(),
                        this.wrapToCollection(contextId),
                        getDefaultPolicy().getOperationMode());
            } else {
                throw new InvalidArgumentException(contextId);
            }

        }
    }

    /**
     * Moves a context between two policies and sets its vnics to the target policy's id and mode.
     * Removal from the source is skipped when the context is not listed there, and the context is
     * added to the target unless the target is the default policy. Both policies are saved even
     * when one did not change.
     */
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ_WRITE)
    @Override
    @Transactional
    public void moveContext(Long fromPolicyId, Long toPolicyId, String contextId) {
        logger.debug("Move context {} from policy {} to policy : {}",
                new Object[] { contextId, fromPolicyId, toPolicyId });

        SpoofGuardPolicy fromPolicy = spoofGuardDao.findPolicyById(fromPolicyId);
        if (fromPolicy == null) {
            throw new InvalidArgumentException(fromPolicyId);
        }

        SpoofGuardPolicy toPolicy = spoofGuardDao.findPolicyById(toPolicyId);
        if (toPolicy == null) {
            throw new InvalidArgumentException(toPolicyId);
        }

        /*
         * the context is not stored with the default policy
         */
        if (fromPolicy.getContextIds().contains(contextId)) {
            fromPolicy.removeContextId(contextId);
        }

        if (!toPolicy.getPolicyId().equals(this.getDefaultPolicy().getPolicyId())) {
            toPolicy.addContextId(contextId);
        }
        
        spoofGuardDao.update(fromPolicy);
        spoofGuardDao.update(toPolicy);

        updateContextMode(toPolicy.getPolicyId(), wrapToCollection(contextId),
                toPolicy.getOperationMode());

        return;
    }

    /**
     * TOFU and MANUAL modes, with or without _ALLOW_IP, count as enabled; the DISABLE modes, null
     * and any other value count as disabled.
     */
    private boolean isEnabled(OperationMode operationMode) {
        if (operationMode == null) {
            return false;
        }

        switch (operationMode) {
        case TOFU:
        case TOFU_ALLOW_IP:
            return true;

        case MANUAL:
        case MANUAL_ALLOW_IP:
            return true;

        case DISABLE:
        case DISABLE_ALLOW_IP:
            return false;

        default:
            // No support for unknown mode
            return false;
        }
    }

    /**
     * Only a policy stored for the context itself counts: unlike getSpoofGuardPolicyForContext
     * there is no fallback to a virtual wire or to the default policy, so a context covered only
     * by the default policy reports false.
     */
    @Transactional
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ)
    @Override
    public boolean isSpoofGuardEnabled(String contextId) {

        SpoofGuardPolicy policy = null;

        {
            policy = spoofGuardDao.findPolicyForContext(contextId);
        }

        if (policy == null) {
            // no policy for the context means spoof guard is disabled
            return false;
        }
        return isEnabled(policy.getOperationMode());
    }

    /**
     * For the non-disabled modes, the newest approval time among the policy's unpublished records
     * is set on the loaded policy and SpoofGuardPolicy.isPublishPending decides from it; this
     * method does not save that value.
     */
    @Override
    public boolean isPublishPending(Long policyId) {

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new InvalidArgumentException(policyId);
        }

        switch (policy.getOperationMode()) {
        case DISABLE:
        case DISABLE_ALLOW_IP:
            // nothing is pending for publish in disabled modes
            return false;
        default:
            Timestamp maxApprovedOn = spoofGuardDao
                    .findMaxApprovedOnForUnpublishedSGByPolicy(policyId);
            policy.setApprovedOn(maxApprovedOn);
            return policy.isPublishPending();
        }
    }

    /**
     * Changes a policy's mode by id and returns its name. A null mode throws first, an unknown id
     * next. An unchanged mode writes nothing and touches no vnic; otherwise the policy is saved
     * and every record tied to it is recomputed.
     */
    @Transactional
    @Override
    public String setSpoofGuardMode(Long policyId, OperationMode operationMode) {

        if (operationMode == null) {
            throw new InvalidArgumentException(
                    ErrorCode.REQUIRED_PARAMETER_MISSING, "OperationMode");
        }

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new InvalidArgumentException(policyId);
        }

        if (!policy.getOperationMode().equals(operationMode)) {
            policy.setOperationMode(operationMode);
            spoofGuardDao.update(policy);
            updateContextMode(policy.getPolicyId(), null, operationMode);
        }

        return policy.getName();
    }

    /**
     * Returns the record stored under the given id; READ permission is checked on that same
     * identifier.
     */
    @Transactional
    @VsmSecured(
            objectid = "#identifier", 
            featurename = "spoofguard.config", 
            permission = Permission.READ)
    @Override
    public SpoofGuard get(String identifier) {
        logger.debug("Get Spoofguard object for identifier: " + identifier);
        return spoofGuardDao.findSpoofGuardInfoById(identifier);    
    }

    /**
     * Replaces the approved addresses of one vnic's record. With validate set, the input is
     * trimmed, checked by getValidApprovedIps in throwing mode and an APPROVE audit entry records
     * old and new IPs; without it the trimmed input is stored as is with no audit. The approved
     * MAC is always the MAC of the inventory vnic, and publish fields are not touched.
     */
    private void approve(String vnicId, Set<String> approvedIPs, String approvedMac,
            boolean validate) {


        if (vnicId == null) {
            throw new InvalidParameterException(ErrorCode.NULL_ID, "vnicId");
        }

        Vnic vnic = inventoryService.find(vnicId, Vnic.class);
        if (vnic == null) {
            throw new InvalidParameterException("vnicId: " + vnicId, "vnicId",
                    vnicId);
        }

        // This policy, or the default one, only supplies the policy id that limits the
        // duplicate-IP search; link-local handling follows the record's own mode.
        SpoofGuardPolicy policy = spoofGuardDao.findPolicyForContext(vnic
                .getPortgroupId());
        /* If the vnic's context is not in any other policy */
        if (policy == null) {
            policy = getDefaultPolicy();
        }

        SpoofGuardInfo sg = spoofGuardDao.findSpoofGuardInfoById(vnic
                .getVnicUuid());
        if (sg == null) {
            throw new InvalidParameterException("vnicId: " + vnicId, "vnicId",
                    vnicId);
        }

        String approvedBy = getAuthorizedUserName();
        Timestamp approvedOn = new Timestamp(System.currentTimeMillis());
        // Copy of the old approvals, taken before setApproved replaces them, for the audit entry.
        Set<String> existingApprovedIPs = new HashSet<String>(
                sg.getApprovedIpAddress());

        // Filled from getValidApprovedIps with noThrow false, which either throws or returns a
        // non-null set, so addAll never receives null.
        Set<String> validApprovedIPs = new HashSet<String>();
        if (validate) {
            /*
             * Approved addresses must be valid, link local addresses are only
             * allowed in the _ALLOW_IP modes and an approved ip may be shared
             * only with the same vnic.
             */
            validApprovedIPs.addAll(getValidApprovedIps(policy.getPolicyId(), sg,
                    trimWhitespace(approvedIPs), false));
        } else {
            // The unvalidated path serves delete, which passes an empty set and so clears the
            // approvals.
            validApprovedIPs.addAll(trimWhitespace(approvedIPs));
        }

        // approvedBy and approvedOn are stamped even when the new set is empty.
        setApproved(sg, validApprovedIPs, vnic.getMacAddress(), approvedBy,
                approvedOn);

        spoofGuardDao.update(sg);

        if (validate) {
            doAuditLog(APPROVE, vnicId, getJsonString(existingApprovedIPs),
                    getJsonString(validApprovedIPs));
        }

    }

    private Set<String> trimWhitespace(Set<String> approvedIPs) {
        Set<String> approvedIPAddresses = new HashSet<String>();
        if (approvedIPs == null || approvedIPs.isEmpty()) {
            return approvedIPAddresses;
        }
        for (String ipAddress : approvedIPs) {
            approvedIPAddresses.add(ipAddress.trim());
        }
        return approvedIPAddresses;
    }

    /**
     * Public approve runs the validating path: an invalid address, a link-local one outside the
     * _ALLOW_IP modes, or one already approved on another vnic of the same policy raises an
     * exception before anything is saved.
     */
    @Transactional
    @VsmSecured(
            objectid = "#vnicId", 
            featurename = "spoofguard.config", 
            permission= Permission.READ_WRITE)
    @Override
    public void approve(String vnicId, Set<String> approvedIpAddress, String approvedMacAddress) {
        logger.debug("Performing approve operation for vnicId: {}", vnicId);
        approve(vnicId, approvedIpAddress, approvedMacAddress, true);
    }

    /**
     * Clears a vnic's approved IPs by approving an empty set without validation; the approved MAC
     * becomes the inventory vnic's MAC, approvedBy and approvedOn get the current user and time,
     * and no audit entry is written.
     */
    @Transactional
    @VsmSecured(
            objectid = "#vnicId", 
            featurename = "spoofguard.config", 
            permission= Permission.READ_WRITE)
    @Override
    public void delete(String vnicId) {
        logger.debug("Performing delete operation for vnicId: {}", vnicId);
        approve(vnicId, Collections.<String> emptySet(), "", false);
    }   

   
    /**
     * Publishes one vnic: its approved IPs and MAC become its published ones, stamped with the
     * current user and time, then the record is saved and pushed. Both the record and the
     * inventory vnic must exist or InvalidParameterException is thrown.
     */
    @Transactional
    @VsmSecured(
            objectid = "#vnicId", 
            featurename = "spoofguard.config", 
            permission= Permission.READ_WRITE)
    @Override
    public void publish(String vnicId) {
        logger.info("Performing publish operation for vnicId: {}", vnicId);

        SpoofGuardInfo sg = spoofGuardDao.findSpoofGuardInfoById(vnicId);
        Vnic vnic = inventoryService.find(vnicId, Vnic.class);
        if (vnic == null || sg == null) {
            throw new InvalidParameterException("vnicId: " + vnicId, "vnicId",
                    vnicId);
        }

        String publishedBy = getAuthorizedUserName();
        Timestamp publishedOn = new Timestamp(System.currentTimeMillis());
        Set<String> approvedIpAddress = sg.getApprovedIpAddress();

        setPublished(sg, approvedIpAddress, sg.getApprovedMacAddress(),
                publishedBy, publishedOn);

        spoofGuardDao.update(sg);

        spoofGuardUpdater.updateVnicFields(sg, vnic);
    }

    /**
     * Publishes every record of the policy that the DAO reports as modified, then stamps the
     * policy with publish time and user and writes a PUBLISH audit entry. With no modified records
     * it returns early, leaving the policy's stamps and the audit log unchanged.
     */
    @Transactional
    @Override
    public void publishPolicy(Long policyId) {
        logger.info("Perform publish operation for policy: {}", policyId);

        SpoofGuardPolicy policy = spoofGuardDao.findPolicyById(policyId);
        if (policy == null) {
            throw new InvalidArgumentException(policyId);
        }

        List<SpoofGuardInfo> sgInfoList = spoofGuardDao
                .getSpoofGuardInfoForModifiedVnics(policyId);
        if (sgInfoList == null || sgInfoList.isEmpty()) {
            logger.info("No modified vnics found for policy :{} ", policyId);
            return;
        }

        // Indexes records by vnic UUID so each inventory vnic from the bulk lookup can be matched
        // to its record.
        Map<String, SpoofGuardInfo> spoofGuardInfoMap = new HashMap<String, SpoofGuardInfo>();
        List<String> vnicIds = new ArrayList<String>();
        for (SpoofGuardInfo sgInfo : sgInfoList) {

            spoofGuardInfoMap.put(sgInfo.getVnicUuid(), sgInfo);
            vnicIds.add(sgInfo.getVnicUuid());
        }
        String publishedBy = getAuthorizedUserName();
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // Only vnics the inventory returns are published; records whose vnic is missing keep their
        // old published values.
        Collection<Vnic> vnicList = inventoryService.find(vnicIds, Vnic.class);

        logger.info("Vnics to be updated for policy {} : {}", policyId,
                vnicIds.size());

        // A failure on one vnic is logged and the rest are still published; the policy is stamped
        // below regardless.
        for (Vnic vnic : vnicList) {
            try {
                logger.info("Performing publish operation for vnicId: {}",
                        vnic.getVnicUuid());
                SpoofGuardInfo sg = spoofGuardInfoMap.get(vnic.getVnicUuid());
                Set<String> approvedIpAddress = sg.getApprovedIpAddress();

                setPublished(sg, approvedIpAddress, sg.getApprovedMacAddress(),
                        publishedBy, now);
                spoofGuardDao.update(sg);
                spoofGuardUpdater.updateVnicFields(sg, vnic);
            } catch (Exception ex) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "Error publishing ip for vnic: {} : {} ",
                        vnic.getVnicUuid(), ex.getMessage());
            }
        }
        // All records of this call and the policy share one timestamp.
        policy.setPublishedOn(now);
        policy.setPublishedBy(getAuthorizedUserName());
        spoofGuardDao.update(policy);
        String auditLogContext = policy.getBackwardCompatibilityContextId();
        if (auditLogContext == null) {
            auditLogContext = getId(policy.getPolicyId());
        }
        doAuditLog(PUBLISH, auditLogContext);
        return;
    }

    /**
     * Mutable one-element set for the port-group parameter of updateContextMode.
     */
    private Collection<String> wrapToCollection(String contextId) {
        Set<String> pgIds = new HashSet<String>();
        pgIds.add(contextId);
        return pgIds;
    }

    /**
     * Counts the policy's records in the given state, with no text filter.
     */
    @Override
    public long getCount(Long policyId, SpoofGuardStatus state) {

        logger.debug("Get object count for policy: {}, state: {}", policyId,
                state);

        long count;
        count = spoofGuardDao.getVnicsCount(state, policyId, null);
        return count;
    }

    /**
     * Returns one page of records; when pageInfo is given, its total is set from a second query
     * with the same state and filter, so it counts all pages, not just this one.
     */
    @Transactional
    @Override
    public List<SpoofGuard> getListByFilter(Long policyId, SpoofGuardStatus state,
            PagingInfo pageInfo, String filter) {

        logger.debug("Get objects for policy: {}, state: {}", policyId, state);

        List<SpoofGuard> sgList;
        sgList = new ArrayList<SpoofGuard>(spoofGuardDao
                .getSpoofGuards(state, policyId, pageInfo, filter));

        if (null != pageInfo) {
            long count = 0;
            count = spoofGuardDao.getVnicsCount(state, policyId, filter);
            pageInfo.setTotalCount(count);
        }
        return sgList;
    }

    /**
     * Writes the four approval fields of a record; setPublished below is its publish counterpart.
     */
    private void setApproved(SpoofGuard vnic, Set<String> approvedIps, String approvedMac,
            String approvedBy, Timestamp approvedOn) {
        vnic.setApprovedIpAddress(approvedIps);
        vnic.setApprovedMacAddress(approvedMac);
        vnic.setApprovedBy(approvedBy);
        vnic.setApprovedOn(approvedOn);
    }

    private void setPublished(SpoofGuard vnic, Set<String> publishedIps,
            String publishedMac, String publishedBy, Timestamp publishedOn) {
        vnic.setPublishedIpAddress(publishedIps);
        vnic.setPublishedMacAddress(publishedMac);
        vnic.setPublishedBy(publishedBy);
        vnic.setPublishedOn(publishedOn);
    }

    /**
     * Recomputes a record's addresses for a new mode. Mode and policy id are set first, and
     * getValidApprovedIps reads that mode, so the new mode decides whether link-local addresses
     * are skipped. DISABLE and unknown modes publish the detected addresses with no user or time,
     * MANUAL modes publish an empty set, TOFU modes approve and publish the valid detected
     * addresses in one step.
     */
    private void updateVnicMode(Long policyId, SpoofGuard sg,
            OperationMode operationMode, String publishedBy,
            Timestamp publishedOn) {
        sg.setOperationMode(operationMode);
        sg.setPolicyId(policyId);

        switch (operationMode) {

        case DISABLE:
        case DISABLE_ALLOW_IP:
            /*
             * disabled modes publish the detected addresses as they are.
             */
            setPublished(sg, sg.getDetectedIpAddress(), sg.getDetectedMacAddress(),
                    null, null);
            break;

        case MANUAL:
        case MANUAL_ALLOW_IP:
            // manual mode publishes nothing until the user publishes;
            // an empty set and mac "" are used instead of null
            setPublished(sg, Collections.<String> emptySet(), "", null, null);
            break;

        case TOFU:
        case TOFU_ALLOW_IP: {
            // With noThrow true, link-local addresses outside TOFU_ALLOW_IP are dropped, while an
            // invalid address or one approved on another vnic of the same policy makes the result
            // null. Example: detected {A, L} in TOFU, where L is reported link local, gives {A},
            // which becomes both approved and published.
            Set<String> validApprovedIPs = getValidApprovedIps(policyId, sg, sg.getDetectedIpAddress(), true);
            // On null only mode and policy id change; the old approved and published fields stay.
            // An empty detected set is not null and approves and publishes an empty set.
            if (validApprovedIPs == null) {
                logger.debug(
                        "Invalid/duplicate IPs found for vnic {} in TOFU mode. Approving none of the IPs.",
                        sg.getVnicUuid());
                break;
            }
            setApproved(sg, validApprovedIPs, sg.getDetectedMacAddress(),
                    publishedBy, publishedOn);
            setPublished(sg, validApprovedIPs, sg.getDetectedMacAddress(),
                    publishedBy, publishedOn);
            break;
        }
        // Values outside the six listed modes are treated like the DISABLE modes.
        default:
            setPublished(sg, sg.getDetectedIpAddress(), sg.getDetectedMacAddress(),
                    null, null);
            break;
        }
    }
    
    /**
     * Filters a proposed approval set for a record. The record's _ALLOW_IP modes keep link-local
     * addresses, other modes refuse them. One invalid address rejects the whole set, as does an
     * address approved on another vnic of the same policy; with noThrow these cases return null,
     * otherwise they throw.
     */
    public Set<String> getValidApprovedIps(Long policyId, SpoofGuard sg, Set<String> approvedIPs, boolean noThrow) {
        
        logger.info ("Received getValidApprovedIps call for Ips : {}", approvedIPs);
        Set<String> validApprovedIps = new HashSet<String>();
        
        /* All approved IPs must be valid. If there is a invalid IP then don't approve any one.
         * With noThrow null is returned, otherwise an exception is thrown.
         */
        
        boolean rejectLocalIps = true;
        switch (sg.getOperationMode()) {
        case TOFU_ALLOW_IP:
        case MANUAL_ALLOW_IP:
        case DISABLE_ALLOW_IP:
            rejectLocalIps = false;
            break;         
        default:
            break;        
        }

        // Empty input is valid and yields an empty set, which callers store as no approval; it is
        // not the null that signals rejection.
        if (approvedIPs == null || approvedIPs.isEmpty()) {
            return validApprovedIps;
        }
                  
        for (String approvedIp : approvedIPs) {
            // One invalid address rejects all, even when the rest are valid.
            if (!IpAddressUtil.isValidIPAddress(approvedIp)) {
                if (noThrow) {
                    return null;
                }
                throw new InvalidArgumentException(
                        ErrorCode.INVALID_IP_ADDRESS, approvedIp);
            }
            // With noThrow a link-local address is dropped and the others kept; without it the
            // call fails, naming the address and the mode.
            if (rejectLocalIps && IpAddressUtil.isLinkLocalAddress(approvedIp)){
                if (noThrow) {
                    // ignore link local address
                    logger.debug(
                            "Ignoring link local address : {} in mode : {}",
                            approvedIp,sg.getOperationMode());
                    continue;
                }
                throw new InvalidArgumentException(
                        ErrorCode.LINK_LOCAL_ADDRESS_NOT_SUPPORTED, approvedIp,
                        sg.getOperationMode());
            }
            validApprovedIps.add(approvedIp);
        }
        
        // Empty here means every input was a dropped link-local address, which is only possible
        // with noThrow; null tells the caller nothing was approvable.
        if (validApprovedIps.isEmpty()) {
            logger.info("All addresses were link local address in mode :{}", sg.getOperationMode());
            return null;
        }
        
        // Records of this policy that already have any of the proposed addresses approved.
        Collection<SpoofGuardInfo> list = spoofGuardDao
                .getSpoofGuardInfoForApprovedIPByPolicy(policyId, approvedIPs);

        if (!list.isEmpty()) {
            for (SpoofGuardInfo sgInfo : list) {
                // A match on the same vnic is allowed, so re-approving a vnic's own addresses
                // passes.
                if (sgInfo.getVnicUuid().equals(sg.getVnicUuid())) {
                    continue;
                }
                if (noThrow) {
                    return null;
                }
                // The exception names the overlap between the other vnic's approvals and the
                // proposal, and this record's vnic name.
                throw new DuplicateNameException(getDuplicateIps(sgInfo.getApprovedIpAddress(),approvedIPs),sg.getVnicName());                
            }
        }
        logger.debug ("Returning valid Approved IPs :{}", validApprovedIps);
        return validApprovedIps;
    }

    /**
     * @param existingApprovedIp - list of existing approved ip
     * @param newIp - list of new to be approved ip
     * @return the common ips between existingApprovedIp and newIp
     */
    private String getDuplicateIps(Set<String> existingApprovedIp, Set<String> newIp) {
        // Example: existing {A, B, D} and new {B, C, D} give "B,D" or "D,B", following the
        // iteration order of newIp; no overlap gives the empty string.
        StringBuffer duplicateIps = new StringBuffer();
        for (String ip : newIp) {
            if (existingApprovedIp.contains(ip)) {
                duplicateIps.append(ip).append(",");
            }            
        }
        // Cuts the trailing comma the loop leaves after the last address.
        if (duplicateIps.length()>0){
            return duplicateIps.substring(0, duplicateIps.length()-1);
        }
        return "";
    }

    /**
     * Parses the numeric part of an id made by getId: the text between the first and second '-'.
     * Example: x-12 gives 12 and x-5-7 gives 5; null, an id with no '-', or a non-numeric part
     * such as x-abc give null instead of an exception.
     */
    @Override
    public Long getPolicyId(String id) {

        try {
            if (id == null) {
                return null;
            }

            String[] array = id.split("-");
            return Long.parseLong(array[1]);
        } // could raise on input
        catch (Exception exception) {
            logger.debug("Unable to parse policy id: {}", id);
            return null;
        }

    }

    /**
     * External policy id: the lowercased type name of SpoofGuardPolicy, a '-', and the number;
     * null for a null id. getPolicyId reads the number back.
     */
    @Override
    public String getId(Long policyId) {

        if (null != policyId) {
            String type = Utils.getTypeName(SpoofGuardPolicy.class);
            String idStr = type.toLowerCase() + "-"
                    + Long.toString(policyId);
            return idStr;
        } else {
            return null;
        }
    }

    /**
     * Returns the id of the policy created for a namespace context through the context-keyed
     * methods; the context must be its own namespace's context or an exception is thrown.
     */
    @Override
    public Long getIdForBackwardCompatiblePolicy(String contextId) {

        // validate the contextId passed
        this.validateContext(contextId);

        SpoofGuardPolicy policy = spoofGuardDao
                .findPolicyInBackwardCompatibilityMode(contextId);
        if (policy != null) {
            return policy.getPolicyId();
        } 

        // Zero, not null, marks that no such policy exists.
        return 0l;

    }

    /**
     * Accepts a context only when namespaceService finds a namespace whose own context id is the
     * same string, and returns that namespace. Null ids, ids with no namespace and ids whose
     * namespace belongs to a different context all raise INVALID_PARAMETER_VALUE.
     */
    private Namespace validateContext(String contextId) {

        if (contextId == null) {
            throw new InvalidParameterException(
                    ErrorCode.INVALID_PARAMETER_VALUE);
        }

        Namespace namespace = namespaceService.getNamespaceForContext(contextId);
        if ((namespace != null) && contextId.equals(namespace.getContextId())) {
            return namespace;
        }

        throw new InvalidParameterException(
                ErrorCode.INVALID_PARAMETER_VALUE, contextId);

    }

    /**
     * Reports the per-context view of a policy: object id, context, mode and publish and approval
     * stamps. Returns null, not an exception, for a valid context with no such policy.
     */
    @Transactional
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ)
    @Override
    public SpoofGuardSetting getSpoofGuardSetting(String contextId) {

        logger.debug("Get spoof guard setting for context: {}", contextId);

        // validate the contextId passed
        this.validateContext(contextId);

        SpoofGuardSetting setting = null;

        SpoofGuardPolicy policy = spoofGuardDao
                .findPolicyInBackwardCompatibilityMode(contextId);
        if (policy != null) {
            setting = new SpoofGuardSetting();
            setting.setObjectId(getId(policy.getPolicyId()));
            setting.setContextId(contextId);
            setting.setOperationMode(policy.getOperationMode());
            setting.setLastPublishedOn(policy.getPublishedOn());
            setting.setPublishedBy(policy.getPublishedBy());
            setting.setLastApprovedOn(policy.getApprovedOn());
        }

        return setting;

    }

    /**
     * Audit value for a mode. Example: TOFU gives {"operationMode":"TOFU"}.
     */
    private String getJsonString(OperationMode mode) {
        StringBuilder retString = new StringBuilder();
        retString.append("{");
        retString.append("\"operationMode\":");
        retString.append("\"");
        retString.append(mode.name());
        retString.append("\"");
        retString.append("}");

        return retString.toString();
    }

    private String getJsonString(Set<String> approvedIpAddress) {
        StringBuilder retString = new StringBuilder();
        retString.append("{");
        retString.append("\"approvedIpAddress\":");
        retString.append("\"");
        retString.append(StringUtils.collectionToCommaDelimitedString(approvedIpAddress));
        retString.append("\"");
        retString.append("}");
        return retString.toString();
    }

    // the audit entry is written by the VsmAuditable aspect
    @VsmAuditable(modulename = MODULE_NAME, operation = "#operation", oldValue = "#oldValue", newValue = "#newValue", objectid = "#objectid")
    @Transactional
    private void doAuditLog(String operation, String objectid, String oldValue,
            String newValue) {
    }

    /**
     * Variant recording operation, object and new value only; the annotation refers to parameters
     * by name, so their names must stay in step with it.
     */
    @VsmAuditable(modulename = MODULE_NAME, operation = "#operation", newValue = "#newValue", objectid = "#objectid")
    @Transactional
    private void doAuditLog(String operation, String objectid, String newValue) {
    }

    /**
     * Variant with no value fields, used for DELETE and PUBLISH entries.
     */
    @VsmAuditable(modulename = MODULE_NAME, operation = "#operation", objectid = "#objectid")
    @Transactional
    private void doAuditLog(String operation, String objectid) {
    }

    /**
     * Creates the policy for a namespace context, unless one exists, in which case it is returned
     * unchanged. The new policy is saved with no contexts, then the namespace's port groups and
     * the context itself, unless it is a datacenter, are moved into it one at a time with
     * moveContext, which also switches their vnics to the new mode.
     */
    @Transactional
    private SpoofGuardPolicy addSpoofGuardPolicy(String contextId,
            OperationMode operationMode) {

        SpoofGuardPolicy policy = spoofGuardDao
                .findPolicyInBackwardCompatibilityMode(contextId);
        if (policy == null) {
            policy = new SpoofGuardPolicy();
            // Create a unique Name for the policy
            String policyName = "policyFor(" + contextId + ")_"
                    + inventoryService.find(contextId).getName();
            // Limit the size. Policy names must be unique
            if (policyName.length() > 255) {
                // Name is policyFor(<context>)_<inventory name>, cut to 255 characters. Example:
                // context c1 named Lab gives policyFor(c1)_Lab.
                policyName = policyName.substring(0,
                        255);
            }
            policy.setName(policyName);
            policy.setDescription("Spoof guard policy created for context "
                    + policyName);
            // The context stored here is what delete and publish audits use in place of the getId
            // string.
            policy.setBackwardCompatibilityContextId(contextId);
            policy.setOperationMode(operationMode);
            spoofGuardDao.save(policy);

            // Port groups of the context's namespace; getNamespace throws when there is no
            // namespace.
            Collection<String> contextIds = getPortGroupList(getNamespace(contextId));

            ManagedEntity entity = inventoryService.find(contextId);
            // Don't add DC in the list, only add PGs
            if (!(entity instanceof Datacenter)) {
                contextIds.add(contextId);
            }

            Long toPolicyId = policy.getPolicyId();
            // Each context leaves the policy that applies to it now, found with the fallbacks of
            // getSpoofGuardPolicyForContext; moveContext removes it from that policy only where it
            // is listed.
            for (String id : contextIds) {
                // move each context from its current policy to the new one
                Long fromPolicyId = getSpoofGuardPolicyForContext(id).getPolicyId();
                this.moveContext(fromPolicyId, toPolicyId, id);
            }
        }

        return policy;
    }

    /**
     * Context-keyed mode change: validates the context as a namespace context, then creates its
     * policy with the given mode if none exists, or changes the existing policy's mode through the
     * id-based setSpoofGuardMode. Returns the policy's getId string.
     */
    @Transactional
    @VsmSecured(
            objectid = "#contextId", 
            featurename = "spoofguard.config", 
            permission = Permission.READ_WRITE)
    @Override
    public String setSpoofGuardMode(String contextId, OperationMode operationMode) {
        logger.info("Set spoof guard setting for context: " + contextId
                + " to " + operationMode.name());

        // validate the contextId passed
        this.validateContext(contextId);

        SpoofGuardPolicy policy = spoofGuardDao
                .findPolicyInBackwardCompatibilityMode(contextId);
        if (policy == null) {
            policy = addSpoofGuardPolicy(contextId, operationMode);
        } else {
            OperationMode oldOperationMode = policy.getOperationMode();
            // An unchanged mode writes nothing and no audit entry; a newly created policy gets no
            // MODIFY entry either.
            if (oldOperationMode != operationMode) {
                setSpoofGuardMode(policy.getPolicyId(), operationMode);
                doAuditLog("MODIFY", contextId,
                        getJsonString(oldOperationMode),
                        getJsonString(operationMode));
            }
        }

        logger.debug("Update vnic for context: {} operationMode: {}",
                contextId, operationMode.name());
        return getId(policy.getPolicyId());
    }

    /**
     * Returns whatever namespace is found for the context, which, unlike in validateContext, need
     * not have this context as its own; throws when none is found.
     */
    private Namespace getNamespace(String contextId) {
        Namespace namespace = namespaceService.getNamespaceForContext(contextId);
        if (namespace != null) {
            return namespace;
        }
        throw new InvalidParameterException("contextId: " + contextId,
                "contextId", contextId);

    }

    /**
     * Port group ids of a namespace; a null namespace gives an immutable empty set.
     */
    private Collection<String> getPortGroupList(Namespace namespace) {
        if (namespace != null) {
            return namespaceService.getPortgroupIds(namespace);
        } 
       return Collections.emptySet();
    }
    
    /**
     * Like setPublished but also sets the record's mode; only updateVnic uses it, as it does
     * approveVnic below.
     */
    private void publishVnic(SpoofGuard vnic, Set<String> publishedIpAddresses,
            String publishedMacAddress,  String publishedBy,
            Timestamp publishedOn, 
            OperationMode operationMode) {
        vnic.setPublishedIpAddress(publishedIpAddresses);
        vnic.setPublishedMacAddress(publishedMacAddress);
        vnic.setPublishedBy(publishedBy);
        vnic.setPublishedOn(publishedOn);
        vnic.setOperationMode(operationMode);
    }

    private void approveVnic(SpoofGuard vnic, Set<String> approvedIpAddress,
            String approvedMacAddress,  String approvedBy,
            Timestamp approvedOn) {
        vnic.setApprovedIpAddress(approvedIpAddress);
        vnic.setApprovedMacAddress(approvedMacAddress);
        vnic.setApprovedBy(approvedBy);
        vnic.setApprovedOn(approvedOn);
    }

    /**
     * Overwrites one vnic's approved and published fields and its mode with the given values, each
     * IP wrapped in a set and null giving an empty set, without any address validation, then saves
     * and pushes the record.
     */
    @Override
    public void updateVnic(String vnicId, String approvedIpAddress, String approvedMacAddress, String approvedBy,
            Timestamp approvedOn, String publishedIpAddress, String publishedMacAddress, String publishedBy,
            Timestamp publishedOn, OperationMode operationMode) {
        logger.debug("Performing approve operation for vnicId: " + vnicId);

        Vnic vnic = inventoryService.find(vnicId, Vnic.class);

        if (vnic == null) {
            throw new InvalidParameterException("vnicId: " + vnicId, "vnicId",
                    vnicId);
        }

        Set<String> approvedIpAddresses = new HashSet<String>();
        Set<String> publishedIpAddresses = new HashSet<String>();
        if (approvedIpAddress != null) {
            approvedIpAddresses.add(approvedIpAddress);
        }
        if (publishedIpAddress != null) {
            publishedIpAddresses.add(publishedIpAddress);
        }

        SpoofGuardInfo sg = spoofGuardDao.findSpoofGuardInfoById(vnic.getVnicUuid());
        
        approveVnic(sg, approvedIpAddresses, approvedMacAddress, approvedBy, approvedOn);
        publishVnic(sg, publishedIpAddresses, publishedMacAddress, publishedBy, publishedOn, operationMode);

        spoofGuardDao.update(sg);
        spoofGuardUpdater.updateVnicFields(sg, vnic);

        logger.debug("Done approve operation for vnicId: " + vnicId);
    }

    /*
     * Adds the backings of the virtual wire to its policy and updates the
     * vnics of the newly added backings.
     */
    @Override
    public void updateBackingsForVirtualWire(String virtualWire) {
        // Adds a virtual wire's current backings to the policy that lists the wire and updates
        // only the vnics of backings new to that policy; a wire with no policy of its own is
        // ignored. Example: contexts {W, B1} with W now backed by B1 and B2 become {W, B1, B2},
        // and only vnics of B2 are updated.
        SpoofGuardPolicy policy = spoofGuardDao
                .findPolicyForContext(virtualWire);
        if (policy == null) {
            return;
        }
        
        HashSet<String> contexts = new HashSet<String>();
        contexts.add(virtualWire);
        
        contexts.addAll(expandVirtualWires(contexts));
        // The difference is taken before the policy's set grows; taken after, it would always be
        // empty.
        HashSet<String> contextsToUpdate = new HashSet<String>(contexts);
        contextsToUpdate.removeAll(policy.getContextIds());

        policy.getContextIds().addAll(contexts);
        spoofGuardDao.update(policy);
        updateContextMode(policy.getPolicyId(), contextsToUpdate,
                policy.getOperationMode());
    }

    /**
     * Direct DAO lookup of records with any of the given published IPs; the next two methods do
     * the same by MAC and by name.
     */
    @Override
    public List<SpoofGuardInfo> getSpoofGuardInfoForPublishedIp(
            Collection<String> ipList) {
        return spoofGuardDao.getSpoofGuardInfoForPublishedIp(ipList);
    }

    @Override
    public List<SpoofGuardInfo> getSpoofGuardInfoForPublishedMac(
            Collection<String> macList) {
        return spoofGuardDao.getSpoofGuardInfoForPublishedMac(macList);
    }

    @Override
    public List<SpoofGuardInfo> getSpoofGuardInfoForName(String name) {
        return spoofGuardDao.getSpoofGuardInfoForName(name);
    }

    /**
     * Makes ipToPromote, a detected ARP address of the vnic, its only TOFUARP address: every other
     * TOFUARP address is removed from the detected, approved and published sets and from the
     * detection map, and the target's type becomes TOFUARP. The record is then saved and
     * spoofGuardUpdater.approve runs for the vnic.
     */
    @Transactional
    @TransactionRetry
    @Override
    public SpoofGuardInfo promoteToTofu(String vnicId, String ipToPromote) {
        
        logger.debug("vnicId is {} and ipToPromote is {}", vnicId, ipToPromote);
        // Blank or null arguments are refused before any lookup.
        if (!StringUtils.hasText(vnicId) || !StringUtils.hasText(ipToPromote)) {
            throw new InvalidArgumentException(ErrorCode.NULL_PARAMETER);
        }

        SpoofGuardInfo sgInfo = spoofGuardDao.findSpoofGuardInfoById(vnicId);

        if (sgInfo == null) {
            logger.debug("sgInfo is null");
            throw new InvalidArgumentException(ErrorCode.SPOOFGUARD_OBJECT_NOT_FOUND, new Object[] {vnicId});
        }

        Set<String> detectedIPs = sgInfo.getDetectedIpAddress();
        Set<String> approvedIPs = sgInfo.getApprovedIpAddress();
        Set<String> publishedIPs = sgInfo.getPublishedIpAddress();
        Map<String, IpDetectionType> ipDetectionTypeMap = sgInfo.getIpDetectionTypeMap();

        boolean invalidIpToPromote = true;

        /*
         * ipDetectionTypeMap is [ip vs IpDetectionType] map. It must be synced
         * with detectedIPs, approvedIPs and publishedIPs.
         * 
         * The processing below removes older ips and updates the detection type
         * of ipToPromote from ARP to TOFUARP.
         */

        Iterator<String> detectedIpItr = detectedIPs.iterator();

        // The detected set is edited through its iterator so entries can be removed while walking
        // it; approved, published and the map are edited directly, the first two written back with
        // their setters.
        while (detectedIpItr.hasNext()) {
            String dIp = detectedIpItr.next();

            // Example: detected A as TOFUARP and B as ARP; promoting B removes A everywhere and
            // turns B into TOFUARP. The two branches are exclusive, so the second never reads a
            // map entry the first just removed.
            if (ipDetectionTypeMap.get(dIp).equals(IpDetectionType.TOFUARP) && !dIp.equals(ipToPromote)) {

                logger.debug("dIp {} has {} detection type and  is not equal to ipToPromote", 
                        dIp, ipDetectionTypeMap.get(dIp).name());

                if (approvedIPs.contains(dIp)) {
                    approvedIPs.remove(dIp);
                    sgInfo.setApprovedIpAddress(approvedIPs);
                }

                if (publishedIPs.contains(dIp)) {
                    publishedIPs.remove(dIp);
                    sgInfo.setPublishedIpAddress(publishedIPs);
                }
                detectedIpItr.remove();
                ipDetectionTypeMap.remove(dIp);
            }

            // Only an ARP entry qualifies; an address already TOFUARP, or not detected at all,
            // leaves invalidIpToPromote true.
            if (dIp.equals(ipToPromote)
                    && ipDetectionTypeMap.get(dIp).equals(IpDetectionType.ARP)) {
                logger.debug("dIp {} has {} detection type and  is equal to ipToPromote", 
                        dIp, ipDetectionTypeMap.get(dIp).name());
                ipDetectionTypeMap.put(dIp, IpDetectionType.TOFUARP);
                invalidIpToPromote = false;
            }
        }

        // Thrown before any save of the record.
        if (invalidIpToPromote) {
            logger.info("Invalid IP to promote");
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARP_IP_TO_PROMOTE, ipToPromote, vnicId);
        }

        // Detected set and map are written back together, keeping the map in step with the
        // detected addresses.
        sgInfo.setDetectedIpAddress(detectedIPs, ipDetectionTypeMap);
        spoofGuardDao.update(sgInfo);
        spoofGuardUpdater.approve(vnicId, false);

        return sgInfo;
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void checkPermission_aroundBody0(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Calls checkPermission on the passed instance with the same argument; each static method
        // below does the same for the method its name begins with, passing its arguments through
        // in order.
        ajc$this.checkPermission(arg0);
    }

    static final void createDefaultPolicy_aroundBody2(SpoofGuardPolicyServiceImpl ajc$this) {
        ajc$this.createDefaultPolicy();
    }

    static final SpoofGuardPolicy getSpoofGuardPolicyForContext_aroundBody4(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.getSpoofGuardPolicyForContext(arg0);
    }

    static final Long addSpoofGuardPolicy_aroundBody6(SpoofGuardPolicyServiceImpl ajc$this, SpoofGuardPolicy arg0) {
        // Forwards to the public addSpoofGuardPolicy that takes a policy object.
        return ajc$this.addSpoofGuardPolicy(arg0);
    }

    static final void updateSpoofGuardPolicy_aroundBody8(SpoofGuardPolicyServiceImpl ajc$this, SpoofGuardPolicy arg0) {
        ajc$this.updateSpoofGuardPolicy(arg0);
    }

    static final void deleteSpoofGuardPolicy_aroundBody10(SpoofGuardPolicyServiceImpl ajc$this, Long arg0) {
        ajc$this.deleteSpoofGuardPolicy(arg0);
    }

    static final void removeContextFromPolicy_aroundBody12(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.removeContextFromPolicy(arg0, arg1);
    }

    static final void removeContextFromPolicy_aroundBody14(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.removeContextFromPolicy(arg0, arg1);
    }

    static final void moveContext_aroundBody16(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, Long arg1, String arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.moveContext(arg0, arg1, arg2);
    }

    static final void moveContext_aroundBody18(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, Long arg1, String arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.moveContext(arg0, arg1, arg2);
    }

    static final boolean isSpoofGuardEnabled_aroundBody20(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.isSpoofGuardEnabled(arg0);
    }

    static final boolean isSpoofGuardEnabled_aroundBody22(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.isSpoofGuardEnabled(arg0);
    }

    static final String setSpoofGuardMode_aroundBody24(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, OperationMode arg1) {
        return ajc$this.setSpoofGuardMode(arg0, arg1);
    }

    static final SpoofGuard get_aroundBody26(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.get(arg0);
    }

    static final SpoofGuard get_aroundBody28(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.get(arg0);
    }

    static final void approve_aroundBody30(SpoofGuardPolicyServiceImpl ajc$this, String arg0, Set<String> arg1, String arg2) {
        ajc$this.approve(arg0, arg1, arg2);
    }

    static final void delete_aroundBody32(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.delete(arg0);
    }

    static final void delete_aroundBody34(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.delete(arg0);
    }

    static final void publish_aroundBody36(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.publish(arg0);
    }

    static final void publish_aroundBody38(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.publish(arg0);
    }

    static final void publishPolicy_aroundBody40(SpoofGuardPolicyServiceImpl ajc$this, Long arg0) {
        ajc$this.publishPolicy(arg0);
    }

    static final List<SpoofGuard> getListByFilter_aroundBody42(SpoofGuardPolicyServiceImpl ajc$this, Long arg0, SpoofGuardStatus arg1, PagingInfo arg2, String arg3) {
        return ajc$this.getListByFilter(arg0, arg1, arg2, arg3);
    }

    static final SpoofGuardSetting getSpoofGuardSetting_aroundBody44(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.getSpoofGuardSetting(arg0);
    }

    static final SpoofGuardSetting getSpoofGuardSetting_aroundBody46(SpoofGuardPolicyServiceImpl ajc$this, String arg0, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.getSpoofGuardSetting(arg0);
    }

    static final void doAuditLog_aroundBody48(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, String arg2, String arg3, org.aspectj.lang.JoinPoint thisJoinPoint) {
        // Each doAuditLog overload has two such forwarders, matched to it by argument count.
        ajc$this.doAuditLog(arg0, arg1, arg2, arg3);
    }

    static final void doAuditLog_aroundBody50(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, String arg2, String arg3, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.doAuditLog(arg0, arg1, arg2, arg3);
    }

    static final void doAuditLog_aroundBody52(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, String arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.doAuditLog(arg0, arg1, arg2);
    }

    static final void doAuditLog_aroundBody54(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, String arg2, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.doAuditLog(arg0, arg1, arg2);
    }

    static final void doAuditLog_aroundBody56(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.doAuditLog(arg0, arg1);
    }

    static final void doAuditLog_aroundBody58(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        ajc$this.doAuditLog(arg0, arg1);
    }

    static final SpoofGuardPolicy addSpoofGuardPolicy_aroundBody60(SpoofGuardPolicyServiceImpl ajc$this, String arg0, OperationMode arg1) {
        // Forwards to the private context-keyed addSpoofGuardPolicy, not to the one taking a
        // policy object.
        return ajc$this.addSpoofGuardPolicy(arg0, arg1);
    }

    static final String setSpoofGuardMode_aroundBody62(SpoofGuardPolicyServiceImpl ajc$this, String arg0, OperationMode arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.setSpoofGuardMode(arg0, arg1);
    }

    static final String setSpoofGuardMode_aroundBody64(SpoofGuardPolicyServiceImpl ajc$this, String arg0, OperationMode arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.setSpoofGuardMode(arg0, arg1);
    }

    static final SpoofGuardInfo promoteToTofu_aroundBody66(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.promoteToTofu(arg0, arg1);
    }

    static final SpoofGuardInfo promoteToTofu_aroundBody68(SpoofGuardPolicyServiceImpl ajc$this, String arg0, String arg1, org.aspectj.lang.JoinPoint thisJoinPoint) {
        return ajc$this.promoteToTofu(arg0, arg1);
    }
}
