/*
 * Keeps one firewall exclude list, stored under a fixed id, whose members are virtual machines
 * recorded as dependents of that id in the relationship manager. Because the class is a
 * SmartLifecycle bean that auto-starts, startup creates the list when it is missing, so the read
 * and write methods can find it later. The add, remove and update methods check that each
 * requested id resolves to a VirtualMachine. They then change the dependents and record one audit
 * entry that holds the member sets before and after the change as JSON. The vnic queries merge the
 * vnics the inventory returns for each cluster with the vnics of excluded VMs in that cluster.
 */
package com.vmware.vshield.firewall.excludelist.service.impl;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.util.InventoryUtils;
import com.vmware.vshield.firewall.excludelist.dto.ExcludeListAuditLog;
import com.vmware.vshield.firewall.excludelist.model.ExcludeList;
import com.vmware.vshield.firewall.excludelist.service.ExcludeListService;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.model.FirewallAuditLog;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.groupable.dao.GroupableDomainObjectDao;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.security.model.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("ExcludeListService")
public class ExcludeListServiceImpl implements ExcludeListService,
        SmartLifecycle {

    private Logger logger = Logger.getLogger();

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private GroupableDomainObjectDao groupableDao;

    @Autowired
    private InventoryUtils inventoryUtils;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private FirewallInstallManager installManager;

    // Hard coding the ID as only one instance of this domain object exists in
    // the system
    private final String EXCLUDE_LIST_ID = "excludeList-1";
    /**
     * One shared mapper, used only by getAuditString to turn member id lists into JSON.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
    @Transactional
    public ExcludeList get() {

        // Looks the list up by its fixed id; add and remove treat a null result from this same
        // lookup as a missing list.
        return lifecycleManager.findByIdentifier(
                ExcludeList.class, EXCLUDE_LIST_ID);
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
    @Transactional
    public List<DomainObject> getMembers() {
        // The raw List lets the dependency result be returned as List<DomainObject> without a
        // conversion, so the element types are not checked here.
        List members = relationshipManager.getDependenciesByClass(
                EXCLUDE_LIST_ID, DomainObject.class);
        return members;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ)
    @Transactional
    public Collection<Identifier> getMemberIds() {
        // Ids of every dependent of the list. add, remove and update use them as the state before
        // a change, and both vnic queries use them to find excluded VMs.
        Collection<Identifier> members = relationshipManager
                .getDependencyIdsByClass(EXCLUDE_LIST_ID, DomainObject.class);
        return members;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
    @Transactional
    public void add(List<String> members) {

        // The public entry always audits; update calls the private overload with false so that one
        // audit entry covers the whole update.
        add(members, true);

    }

    /**
     * Each id must resolve and be a VirtualMachine, and must not already be a member; otherwise
     * the call throws. Ids processed before the failing one have already been added as dependents
     * by then.
     */
    private void add(List<String> members, boolean isAuditable) {

        ExcludeList excludeList = lifecycleManager
                .findByIdentifier(ExcludeList.class, EXCLUDE_LIST_ID);
        if (excludeList == null) {
            logger.error(com.vmware.vshield.app.global.ErrorCode.EXCLUDE_LIST_NOT_FOUND.getId(),
                    "ExcludeList not found in the system.");
            throw new ObjectNotFoundException(EXCLUDE_LIST_ID);
        }

        // A copy of the starting members is taken so that additions to currentMemberIds leave the
        // audit's old value unchanged.
        Collection<String> originalMemberIds = getStringMembers(getMemberIds());
        Collection<String> currentMemberIds = new HashSet<String>(
                originalMemberIds);

        GroupableDomainObject member;
        for (String memberId : members) {

            member = groupableDao.findByIdentifier(memberId);

            if (member == null) {
                throw new ObjectNotFoundException(memberId);
            }

            // Validating member before adding to exclude list
            if (!validateMember(member)) {
                throw new InvalidValueException(
                        com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_NOT_VM, memberId);
            }

            // The cast cannot fail here because validateMember has just confirmed the instanceof
            // check.
            VirtualMachine vm = (VirtualMachine) member;
            if (vm.isSystemResource()) {
                logger.info("Ignoring system resource {}/{}", vm.getId(),
                        vm.getName());
                // System-resource VMs are skipped without an error, so they are never added and
                // never appear in the audit's new value.
                continue;
            }

            // A member that is already present fails the whole request rather than being ignored.
            if (relationshipManager.isDependent(EXCLUDE_LIST_ID, memberId)) {
                logger.error(com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_ALREADY_PRESENT.getId(),
                        "Member {} not found in the exclude list", memberId);
                throw new InvalidValueException(
                        com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_ALREADY_PRESENT, memberId);
            }

            logger.debug("Adding {} from exclude list", memberId);
            relationshipManager.addDependent(EXCLUDE_LIST_ID, memberId);

            currentMemberIds.add(memberId);

        }
        // Skipped when update is the caller, because update records its own entry after both its
        // removals and its additions.
        if (isAuditable == true) {
            FirewallAuditLog auditLog1 = new FirewallAuditLog("MODIFY",
                    "globalroot-0",
                    getAuditString(originalMemberIds),
                    getAuditString(currentMemberIds));
            recordAuditLog(auditLog1);
        }

    }

    /**
     * Returns a JSON String containing the Members of the Exclude List
     */
    private String getAuditString(Collection<String> members) {
        // Null or empty gives an empty string rather than JSON. For example, adding the first
        // member audits old value "" and new value {members:[id]}.
        if (members == null || members.size() <= 0) {
            return "";
        }
        try {
            ExcludeListAuditLog excludeListAuditLog = new ExcludeListAuditLog();
            // The ids come from HashSets, so the JSON lists them in set iteration order, not in
            // request order.
            List<String> memberIds = new ArrayList<String>(members);
            excludeListAuditLog.setMembers(memberIds);
            String json = mapper.writeValueAsString(excludeListAuditLog);
            return json;
        } catch (JsonProcessingException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), e,
                    "Exception : ");
            // A serialization failure is logged and recorded as an empty value; the membership
            // change itself still goes ahead.
            return "";
        }

    }

    // Body is empty; the auditing aspect records the entry from the arguments.
    @VsmAuditable(modulename = "APP_EXCLUDE_LIST", operation = "#operation", objectid = "#contextId", oldValue = "#oldValue", newValue = "#newValue")
    private void recordAuditLogAnnotation(final String operation,
            final String contextId, final String oldValue,
            final String newValue) {

    }

    private void recordAuditLog(final FirewallAuditLog fwAuditlog) {
        // Boolean.getBoolean reads a JVM system property and is true only when it equals "true",
        // ignoring case. When the property is unset, audit entries are recorded.
        boolean noAuditLogs = Boolean.getBoolean("firewall.noAuditLogs");
        if (!noAuditLogs) {
            logger.debug("Audit Log : {} ", fwAuditlog);
            // Passes the fields as separate arguments so that the auditing aspect can bind them by
            // parameter name.
            recordAuditLogAnnotation(fwAuditlog.getOperation(),
                    fwAuditlog.getContextId(), fwAuditlog.getOldValue(),
                    fwAuditlog.getNewValue());
        }
    }

    /*
     * Validates that a member is a VM.
     */
    private boolean validateMember(GroupableDomainObject member) {

        // Only VirtualMachine passes; any other groupable type is rejected by both add and remove.
        return member instanceof VirtualMachine;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
    @Transactional
    public void remove(List<String> members) {

        // Follows add, with three differences: system-resource VMs are not skipped, a member that
        // is not present is an error, and the audit entry is always recorded.
        ExcludeList excludeList = lifecycleManager
                .findByIdentifier(ExcludeList.class, EXCLUDE_LIST_ID);
        if (excludeList == null) {
            logger.error(com.vmware.vshield.app.global.ErrorCode.EXCLUDE_LIST_NOT_FOUND.getId(),
                    "ExcludeList not found in the system.");
            throw new ObjectNotFoundException(EXCLUDE_LIST_ID);
        }
        Collection<String> originalMemberIds = getStringMembers(getMemberIds());
        Collection<String> currentMemberIds = new HashSet<String>(
                originalMemberIds);

        GroupableDomainObject member;

        for (String memberId : members) {

            member = groupableDao.findByIdentifier(memberId);
            if (member == null) {
                throw new ObjectNotFoundException(memberId);
            }

            // Validating member before removing from exclude list
            if (!validateMember(member)) {
                throw new InvalidValueException(
                        com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_NOT_VM, memberId);
            }

            // Asking to remove a non-member throws, after any earlier ids in the same request have
            // already been removed.
            if (!relationshipManager.isDependent(EXCLUDE_LIST_ID, memberId)) {
                logger.error(
                        com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_NOT_PRESENT.getId(),
                        "Member {} not found in the exclude list",
                        new Object[] { memberId });
                throw new InvalidValueException(
                        com.vmware.vshield.app.global.ErrorCode.EXCLUDE_MEMBER_NOT_PRESENT, memberId);
            }

            logger.debug("Removing {} from exclude list", new Object[] {
                    memberId });
            relationshipManager.removeDependent(EXCLUDE_LIST_ID, memberId);
            currentMemberIds.remove(memberId);
        }
        FirewallAuditLog auditLog = new FirewallAuditLog("MODIFY",
                "globalroot-0",
                getAuditString(originalMemberIds),
                getAuditString(currentMemberIds));
        recordAuditLog(auditLog);
    }

    /**
     * Returns the ids of the given members as strings.
     */
    private Collection<String> getStringMembers(
            Collection<Identifier> members) {

        // Uses a HashSet so that duplicate ids collapse; null or empty input gives an empty,
        // modifiable set.
        Collection<String> stringMembers = new HashSet<String>();
        if (members == null || members.size() <= 0) {
            return stringMembers;
        }
        for (Identifier id : members) {
            stringMembers.add(id.getId());
        }

        return stringMembers;
    }

    /**
     * Runs under the system_write role because there is no user context at startup. It only
     * creates the list when the lookup finds none, so repeated starts do not create duplicates.
     */
    @SetSecurityContext(role = "system_write")
    private void initialize() {
        ExcludeList excludeList = lifecycleManager
                .findByIdentifier(ExcludeList.class, EXCLUDE_LIST_ID);
        if (excludeList == null) {
            logger.info("ExcludeList not found in the system. Creating new ExcludeList.");
            excludeList = new ExcludeList();
            excludeList.setObjectId(EXCLUDE_LIST_ID);
            lifecycleManager.save(excludeList);
        }

    }

    @Override
    public void start() {
        // Called by the container at startup because isAutoStartup returns true.
        initialize();
    }

    @Override
    public void stop() {
        // Nothing to do
    }

    @Override
    public boolean isRunning() {
        // Always reports false. Spring's default lifecycle processor starts auto-startup beans
        // that are not running and calls stop only on running ones.
        return false;
    }

    @Override
    public int getPhase() {
        // Phase 0 places startup alongside other phase-0 beans, before beans in higher phases.
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        // Nothing to do
    }

    @Override
    public Collection<String> getExcludedVnicMemberIds(String clusterId) {
        // A null cluster id gives an immutable empty set, so callers must not add to that result.
        if (clusterId == null) {
            logger.warn("ClusterId is null");
            return Collections.emptySet();
        }

        /*
         * Getting all system vnic ids
         */
        Collection<String> vnicIds = getSystemVnicIdsForCluster(clusterId);

        /*
         * Getting all vnic ids of members in exclude list
         */
        Collection<Identifier> excludeMembers = getMemberIds();
        String vmId;
        for (Identifier excludeVm : excludeMembers) {
            vmId = excludeVm.getId();
            // Members whose cluster cannot be resolved are skipped with a warning rather than
            // failing the whole query.
            String mClusterId = inventoryUtils.getClusterId(vmId);
            if (mClusterId == null) {
                logger.warn("ClusterId is null for VM : {}", vmId);
                continue;
            }
            if (clusterId.equals(mClusterId)) {
                // Adds into the HashSet built above, so shared ids collapse. For example, cluster
                // vnics {a,b} plus an excluded VM's vnics {b,c} give {a,b,c}.
                vnicIds.addAll(inventoryUtils.getAllVnicIds(vmId));
            }
        }

        logger.debug("Vnic id list for cluster {} is {} ", clusterId, vnicIds);
        return vnicIds;
    }

    @Override
    @Transactional(readOnly = true)
    public Map<String, Collection<String>> getExcludedVnicMemberIds() {

        logger.info("Get VnicIds for Exclude list Member Ids");

        // Has one entry per firewall-enabled cluster; clusters that are not enabled never appear
        // as keys.
        Map<String, Collection<String>> clusterVnicList = new HashMap<String, Collection<String>>();

        // Get clusterids
        Set<String> clusterIds = installManager.getFirewallEnabledClusterIds();

        // First pass: each cluster starts with the vnics the inventory returns for it, before any
        // excluded-VM vnics are added.
        for (String clusterId : clusterIds) {
            Collection<String> vnicIds = getSystemVnicIdsForCluster(clusterId);
            clusterVnicList.put(clusterId, vnicIds);
            logger.debug("Added Sytem VnicIds {} for cluster : {}",
                    vnicIds.size(), clusterId);
        }

        // iterate through exclude list member ids
        Set<String> membersIdsAll = new HashSet<String>();
        // Collected into a Set so that the retainAll below can test membership with hash lookups.
        Collection<Identifier> excludeMembers = getMemberIds();
        for (Identifier ident : excludeMembers) {
            membersIdsAll.add(ident.getId());
        }

        logger.debug("Found {} excluded vms", membersIdsAll.size());

        for (String clusterId : clusterIds) {

            Collection<String> vmlist = inventoryService
                    .getChildVmIds(clusterId);
            logger.debug("Found {} vms for cluster {}", vmlist.size(), clusterId);

            // Narrows the cluster's VM ids to those on the exclude list. For example, VMs [vm-1,
            // vm-2, vm-3] with excluded {vm-2, vm-9} leave [vm-2].
            vmlist.retainAll(membersIdsAll);
            logger.debug("Adding {} vms for cluster {}", vmlist.size(),
                    clusterId);

            // add the vnics of the excluded vms in this cluster
            Collection<String> vnics = clusterVnicList.get(clusterId);

            Collection<Vnic> vmSpecificvnics = inventoryUtils.findAllChildren(
                    vmlist, Vnic.class);
            for (Vnic vnic : vmSpecificvnics) {
                vnics.add(vnic.getId());
            }
            logger.debug("Sending {} vnics for cluster {}",
                    clusterVnicList.get(clusterId).size(), clusterId);

        }

        return clusterVnicList;

    }

    private Collection<String> getSystemVnicIdsForCluster(String clusterId) {
        // Uses a HashSet so that both callers can add excluded-VM vnic ids without creating
        // duplicates.
        Collection<String> excludeListMemberIds = new HashSet<String>();
        Collection<Vnic> vnicList = inventoryService.findAllChildren(clusterId,
                Vnic.class, true);

        for (Vnic vnic : vnicList) {
            excludeListMemberIds.add(vnic.getId());
        }
        return excludeListMemberIds;
    }

    @Override
    public boolean isMemberExcluded(String memberId) {
        boolean isExcludedMember = false;
        // A null id returns false without querying the relationship manager.
        if (memberId != null) {
            isExcludedMember = relationshipManager.isDependent(EXCLUDE_LIST_ID,
                    memberId);
        }
        return isExcludedMember;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "app.firewall", permission = Permission.READ_WRITE)
    @Transactional
    public void update(List<String> members) {
        logger.info("Updating ExcludeList");
        // Snapshot taken before any change; it drives the diff below and becomes the audit's old
        // value.
        Collection<Identifier> existingExcludeListMembers = getMemberIds();

        if (existingExcludeListMembers != null
                && existingExcludeListMembers.size() > 0) {
            String existingMember;
            for (Identifier existingIdentifier : existingExcludeListMembers) {
                existingMember = existingIdentifier.getId();

                // A null or empty request removes every existing member.
                if (isEmptyList(members) || !members.contains(existingMember)) {
                    logger.debug(
                            "Removing member: {} which is not present in the new Exclude List",
                            existingMember);
                    relationshipManager.removeDependent(EXCLUDE_LIST_ID,
                            existingMember);
                } else {
                    // Removes the id from the caller's list, which must therefore be modifiable,
                    // so only new ids remain to add. For example, existing {vm-1, vm-2} with
                    // request [vm-2, vm-3] removes vm-1 and then adds only vm-3.
                    members.remove(existingMember);
                }
            }
        }
        logger.debug("Members to be added to Exclude List  {}", members);
        if (members != null) {
            // Additions go through the normal checks, so an invalid or unknown id throws after the
            // removals above have run. System-resource VMs are skipped here too.
            add(members, false);
        }

        // Membership is read again after the changes so that the audit's new value reflects what
        // was actually stored, including any skipped system resources.
        Collection<Identifier> updatedExcludeListMembers = getMemberIds();
        FirewallAuditLog auditLog1 = new FirewallAuditLog("MODIFY",
                "globalroot-0",
                getAuditString(getStringMembers(existingExcludeListMembers)),
                getAuditString(getStringMembers(updatedExcludeListMembers)));
        recordAuditLog(auditLog1);
    }

    private boolean isEmptyList(List<String> members) {
        // Treats null the same as empty, which matches how update handles an absent request.
        return members == null || members.isEmpty();
    }

}
