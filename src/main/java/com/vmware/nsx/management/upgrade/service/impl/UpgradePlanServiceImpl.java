/*
 * Holds the live upgrade plan in memory, edits it, saves it through the plugin manager and drives
 * the component-by-component upgrade it describes. An edit changes a mapped copy of a component
 * plan and passes it to validateAndUpdateComponentPlan. That method validates the copy, refreshes
 * unit plan statuses, saves the whole plan and only then stores the copy. startUpgrade,
 * continueUpgrade and upgrade pick a component from upgradeOrder, run its plugin steps and execute
 * a component work item that pauseUpgrade later waits on. Progress collectors form a component,
 * group and unit tree that sync steps reconcile with the plan, and while upgradeStatus is
 * IN_PROGRESS the component in progress cannot be edited.
 */
package com.vmware.nsx.management.upgrade.service.impl;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.IdentifierFactory;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.CannotModifyGroupNameException;
import com.vmware.nsx.management.upgrade.exceptions.CannotModifyUpgradePlanException;
import com.vmware.nsx.management.upgrade.exceptions.CredentialsNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.ExceededLimitForNoOfUUsInGroupException;
import com.vmware.nsx.management.upgrade.exceptions.InvalidComponentTypeException;
import com.vmware.nsx.management.upgrade.exceptions.InvalidCredentialsException;
import com.vmware.nsx.management.upgrade.exceptions.InvalidUUException;
import com.vmware.nsx.management.upgrade.exceptions.PlanPersistenceFailedException;
import com.vmware.nsx.management.upgrade.exceptions.ResponseTimeoutException;
import com.vmware.nsx.management.upgrade.exceptions.TargetVersionPersistenceFailedException;
import com.vmware.nsx.management.upgrade.exceptions.UUNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeStatusPersistenceFailedException;
import com.vmware.nsx.management.upgrade.executionengine.ExecutionMonitorService;
import com.vmware.nsx.management.upgrade.executionengine.PausableTaskExecutor;
import com.vmware.nsx.management.upgrade.executionengine.PauseHandler;
import com.vmware.nsx.management.upgrade.executionengine.SerialSingleTaskExecutor;
import com.vmware.nsx.management.upgrade.executionengine.WorkItem;
import com.vmware.nsx.management.upgrade.executionengine.WorkItemGenerator;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeInfo;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;
import com.vmware.nsx.management.upgrade.monitor.impl.ComponentProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.ProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.ReferencedProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsx.management.upgrade.utils.RemotingUtils;
import com.vmware.nsx.management.upgrade.utils.UpgradePlanServiceUtils;
import com.vmware.nsxapi.upgrade.facade.RemoteUpgradeFacade;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.security.model.Permission;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.aspectj.lang.JoinPoint;
import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The implementation for {@link UpgradePlanService}
 */
@Service
public class UpgradePlanServiceImpl implements UpgradePlanService {

    /**
     * Supplies the fresh ids that createGroup gives to new groups.
     */
    @Autowired
    private IdentifierFactory identifierFactory;

    /**
     * Dozer mapper used to copy plans, component plans, groups, units and settings, so reads hand
     * out copies and edits work on copies before they are stored.
     */
    @Autowired
    private DozerBeanMapper mapper;

    /**
     * Live in-memory plan that most methods read and change. It starts empty and is replaced by
     * createUpgradePlan and by enableSelectedUnitsForUpgrade, while other writers merge component
     * plans into it.
     */
    private UpgradePlan upgradePlan = new UpgradePlan();

    private Logger logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager", "upgrade-coordinator");

    /**
     * Used to look up the UpgradeQueryService and the progress collector beans by name at call
     * time.
     */
    @Autowired
    private BeanFactory beanFactory;

    /**
     * Builds the component work item that triggerUpgrade runs.
     */
    @Autowired
    private WorkItemGenerator workItemGenerator;

    /**
     * Source of the component types that make up upgradeOrder, and the hook for default plans,
     * plan sync, validation, persistence, pre- and post-upgrade steps and the isUpgraded check.
     */
    @Autowired
    private PluginManager pluginManager;

    /**
     * Gives the target version per component type; it is read when reconciling progress collectors
     * and when reporting component versions.
     */
    @Autowired
    private UpgradeBundleService upgradeBundleService;

    /**
     * Per-component upgrade contexts keyed by component type; getTargetVersionForComponentType
     * throws InvalidComponentTypeException when a type has no entry.
     */
    @Resource
    private Map<String, UpgradeContext> upgradeContextMap;

    /** Current upgrade order. */
    private String[] upgradeOrder;

    /** Number of components which are part of upgrade. */
    private int numberOfComponents;

    /** Executor which triggers all upgrade tasks. */
    private PausableTaskExecutor executor;

    /** Top level work item. */
    private WorkItem currentExecutingWorkItem;

    /** Current upgrade status. */
    private UpgradeStatus upgradeStatus = UpgradeStatus.NOT_STARTED;

    /**
     * Utilities to evaluate completion of work items on upgrade coordinator
     * resume.
     */
    @Autowired
    private ExecutionMonitorService executionMonitorService;

    /**
     * Timeout for running tasks in pause.
     */
    private Long pauseTimeOut = (long) 4 * 60 * 60 * 1000;

    /**
     * A map of secondary managers and their corresponding credentials.
     */
    private Map<String, ManagerCredentials> secondaryManagers = new HashMap<String, ManagerCredentials>();

    /**
     * Remoting utility for interacting with remote upgrade coordinator.
     */
    @Autowired
    private RemotingUtils remotingUtils;

    /**
     * Acquire lock while doing operations on Upgrade Plan. This is used to
     * serialize plan specific operations. E.g. a call to move uu to another
     * group while a call to update uu in same group is in progress.
     */
    private ReentrantLock editPlanLock = new ReentrantLock();

    /**
     * Sets upgradeOrder and numberOfComponents from the plugin manager once dependencies are
     * injected. If the plugin manager or its types are missing, both keep their defaults, null and
     * 0, until setPluginManager or setUpgradeOrder supplies them. The order of the returned types
     * is the upgrade order: startUpgrade begins at index 0, and finishUpgrade gives the last entry
     * its post-upgrade step.
     */
    @PostConstruct
    public void init() {
        if (pluginManager == null || pluginManager.getComponentTypes() == null) {
            return;
        }

        // Both fields are set together, so loops bounded by numberOfComponents stay within
        // upgradeOrder.
        this.upgradeOrder = pluginManager.getComponentTypes();
        this.numberOfComponents = this.upgradeOrder.length;
    }

    /**
     * Stores a mapped copy of the given plan as the live plan, optionally saving it first. A
     * missing status defaults to NOT_STARTED, and the upgradeStatus field is reset to the new
     * plan's status, so a plan created as IN_PROGRESS at once blocks edits of the in-progress
     * component. The caller's own object is returned rather than the stored copy.
     */
    @Override
    public UpgradePlan createUpgradePlan(UpgradePlan newUpgradePlan, boolean savePlan) {
        UpgradePlan clone = null;
        synchronized (upgradePlan) {
            logger.debug("Executing create upgrade plan with saveplan " + savePlan);
            clone = mapper.map(newUpgradePlan, UpgradePlan.class);

            // The default status is set on the copy only; the caller's plan keeps its null status.
            if (clone.getUpgradeStatus() == null) {
                logger.debug("Setting default status as  " + UpgradeStatus.NOT_STARTED);
                clone.setUpgradeStatus(UpgradeStatus.NOT_STARTED);
            }

            // Saving happens before the swap, so a persistence failure throws
            // PlanPersistenceFailedException and leaves the previous live plan and status
            // untouched.
            if (savePlan) {
                try {
                    saveUpgradePlan(clone);
                } catch (Exception e) {
                    logger.error(ErrorCode.UPGRADE_PLAN_PERSISTENCE_FAILED.getId(), e,
                            "Error while persisting upgrade plan.");
                    throw new PlanPersistenceFailedException();
                }
            }

            upgradePlan = clone;
            // update the current upgrade status
            this.upgradeStatus = upgradePlan.getUpgradeStatus();
            logger.info("Upgrade plan created successfully");
        }
        return newUpgradePlan;
    }

    /**
     * Same as the two-argument form with savePlan set to true, so the plan is always saved.
     */
    @Override
    public UpgradePlan createUpgradePlan(UpgradePlan newUpgradePlan) {
        return createUpgradePlan(newUpgradePlan, true);
    }

    /**
     * Brings progress details from the live plan onto a mapped copy. For each component in
     * upgradeOrder it copies the component collector's last progress message and then reconciles
     * the copy's collector tree through updateProgressCollectors. A component missing from either
     * plan is skipped. An exception stops the remaining components but is only logged, and the
     * error messages are set on the copy in every case.
     */
    private void cloneDetails(UpgradePlan clonedPlan, UpgradePlan inMemory) {
        String componentType = "";
        try {
            for (int i = 0; i < this.numberOfComponents; i++) {
                componentType = upgradeOrder[i];

                ComponentUpgradePlan clonedComponentPlan = getPlanForComponent(componentType, clonedPlan);
                ComponentUpgradePlan inMemoryComponentPlan = getPlanForComponent(componentType, inMemory);
                if (clonedComponentPlan == null || inMemoryComponentPlan == null) {
                    continue;
                }

                // Both collectors are cast to ComponentProgressCollectorImpl; the live collector's
                // last message becomes the copy's last notified message.
                if (clonedComponentPlan.getProgressCollector() != null
                        && inMemoryComponentPlan.getProgressCollector() != null) {
                    ComponentProgressCollectorImpl clonedCollector = (ComponentProgressCollectorImpl) clonedComponentPlan
                            .getProgressCollector();
                    clonedCollector.setLastNotifiedProgressMessage(((ComponentProgressCollectorImpl) inMemoryComponentPlan
                            .getProgressCollector()).getLastProgressMessage());
                }

                // Runs even when no message was copied, so the copy's group and unit collectors
                // match its own groups and units already at the target version are marked
                // complete.
                updateProgressCollectors(clonedComponentPlan, componentType);
            }
        } catch (Exception ex) {
            logger.warn("Error in cloning details from Upgrade Plan for {} phase. Cause : {}", componentType, ex);
        }

        clonedPlan.setErrorMessages(inMemory.getErrorMessages());
    }

    /**
     * Returns a mapped copy of the live plan with progress details carried over. Callers such as
     * startUpgrade and syncPlan change the copy and write it back through updateUpgradePlan. Null
     * is returned, after an error log, only when the live plan is null.
     */
    @Override
    public UpgradePlan getUpgradePlan() {

        UpgradePlan clone = null;
        synchronized (upgradePlan) {

            logger.debug("Executing get upgrade plan");
            if (upgradePlan != null) {
                clone = mapper.map(upgradePlan, UpgradePlan.class);
                logger.debug("Upgrade plan found");

                // Carry over progress details and error messages to the clone.
                cloneDetails(clone, upgradePlan);
            } else {
                logger.error(ErrorCode.COULD_NOT_FIND_UPGRADE_PLAN.getId(), "Upgrade plan could not be found");
            }

            return clone;
        }
    }

    /**
     * Saves a mapped copy of the given plan, then merges its component plans into the live plan.
     * If saving fails, PlanPersistenceFailedException is thrown and nothing in memory changes.
     * Only component plans are merged; other top-level fields of the argument, such as status or
     * global settings, are saved but not copied into the live plan. The argument itself is
     * returned.
     */
    @Override
    public UpgradePlan updateUpgradePlan(UpgradePlan upgradePlan) {
        synchronized (this.upgradePlan) {
            logger.debug("Executing update upgrade plan on thread:" + Thread.currentThread());

            UpgradePlan clone = mapper.map(upgradePlan, UpgradePlan.class);

            try {
                saveUpgradePlan(clone);
            } catch (Exception e) {
                logger.error(ErrorCode.UPGRADE_PLAN_PERSISTENCE_FAILED.getId(), e,
                        "Error while persisting upgrade plan.");
                throw new PlanPersistenceFailedException();
            }

            // Each component plan of the copy is added to the live plan, which is how syncPlan's
            // edits on a copy from getUpgradePlan reach memory.
            for (ComponentUpgradePlan componentUpgradePlan : clone.getComponentPlans().values()) {
                this.upgradePlan.addComponentPlan(componentUpgradePlan);
            }

            logger.info("Upgrade plan updated successfully on thread:" + Thread.currentThread());

            return upgradePlan;
        }
    }

    /**
     * Replaces component plans with the plugin's default plan. A null or blank type resets every
     * UpgradeComponentType value; any other type resets only that one. While the upgrade is
     * IN_PROGRESS, a component that is itself in progress is skipped and the others are still
     * reset. One CannotModifyUpgradePlanException naming all skipped types is thrown at the end.
     * New plans start without progress collectors and stay in memory only until a later save of
     * the live plan.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void resetComponentUpgradePlan(String componentType) {
        UpgradeComponentType[] components = null;
        if (componentType == null || componentType.trim().isEmpty()) {
            logger.info("Resetting all available components");
            components = UpgradeComponentType.values();
        } else {
            logger.info("Resetting Component Upgrade plan for type {} ", componentType);
            components = new UpgradeComponentType[] { UpgradeComponentType.getEnum(componentType), };
        }

        // Failed types are collected rather than thrown at once, so one blocked component does not
        // stop the reset of the rest.
        List<String> failedComponents = new ArrayList<String>(components.length);
        for (UpgradeComponentType component : components) {

            try {
                // A component is checked only while the overall status is IN_PROGRESS; otherwise
                // every requested component is reset.
                if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
                    validateComponentForPlanChange(component.getType());
                }
            } catch (CannotModifyUpgradePlanException e) {
                failedComponents.add(component.getType());
                continue;
            }

            // The plugin receives a bare plan that carries only the component type and empty
            // settings, and its result replaces that plan.
            ComponentUpgradePlan componentUpgradePlan = new ComponentUpgradePlan();
            componentUpgradePlan.setComponentType(component.getType());

            UpgradePlanSettings planSettings = new UpgradePlanSettings();
            componentUpgradePlan.setPlanSettings(planSettings);
            componentUpgradePlan = pluginManager.getDefaultPlanForComponent(component.getType(), componentUpgradePlan);

            // A mapped copy is stored rather than the object the plugin returned.
            ComponentUpgradePlan cloneUpgradePlan = mapper.map(componentUpgradePlan, ComponentUpgradePlan.class);

            this.upgradePlan.addComponentPlan(cloneUpgradePlan);

            logger.info("Reset Component Upgrade plan complete for type {} ", component.getType());
        }

        if (!failedComponents.isEmpty()) {
            throw new CannotModifyUpgradePlanException("Cannot reset the upgrade plan for " + failedComponents);
        }
    }

    /**
     * Creates a group in the given component plan and places the requested units in it. The
     * in-progress check, name uniqueness, the 100-unit limit and the check that each unit is
     * unallocated all run before the lock is taken. Under editPlanLock the group is added empty,
     * and the component plan is validated, saved and stored. Only then are the units allocated
     * through the query service under the new id. The result is a fresh copy read back from the
     * live plan.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public Group createGroup(Group group, String componentType) {
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            validateComponentForPlanChange(componentType);
        }
        // Rejects a blank name, a missing or unknown component type, or a name already used by
        // another group of the same component.
        validateGroupToUpdate(group);
        // Rejects more than 100 units, or any unit id missing from the component's unallocated
        // list.
        validateUpgradeUnitsToUpdate(group);

        logger.info("Acquiring lock for create group operation. ");
        editPlanLock.lock();
        logger.info("Acuiring lock successful for create group operation. Proceeding with the create group operation.");

        try {
            logger.debug("Creating group id:{}, name:{} for {} component plan", group.getId(), group.getName(),
                    componentType);

            // The live component plan is only read here; every change goes into the copy.
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    this.upgradePlan);
            ComponentUpgradePlan cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);

            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();

            // Units are cleared before the group is copied, so the group is stored empty;
            // allocateUpgradeUnits attaches them afterwards from the unallocated pool.
            group.setUpgradeUnits(new ArrayList<UpgradeUnit>(0));
            // Any id the caller sent is replaced, and the caller's group object is changed too, so
            // getGroup below reads back the new id.
            group.setId(this.identifierFactory.newInstance(Group.class).getStringId());
            Group clone = mapper.map(group, Group.class);

            // A component plan without a group list gets an empty one so the add cannot hit null.
            if (cloneComponentPlan.getGroups() == null) {
                cloneComponentPlan.setGroups(new ArrayList<Group>());
            }

            cloneComponentPlan.getGroups().add(clone);
            logger.debug("Validating and Updating component plan for group {}", group.getId());
            // If plugin validation or saving throws, the group stays out of the live plan and no
            // units are allocated.
            validateAndUpdateComponentPlan(componentType, cloneComponentPlan);
            if (upgradeUnits != null && upgradeUnits.size() > 0) {
                logger.debug("Populating UU data for group {} ", group.getId());
                allocateUpgradeUnits(group, upgradeUnits);
            }

            logger.info("Group id:{}, name:{} created for {} component plan", group.getId(), group.getName(),
                    componentType);
            // Returns a copy through getGroup, so it reflects the allocation done just above.
            return getGroup(group.getId(), true);
        } finally {
            logger.info("Create group operation completed. Lock released.");
            // Unlocking in finally keeps a validation or persistence exception from leaving
            // editPlanLock held.
            editPlanLock.unlock();
        }
    }

    /**
     * Checks a group before create or update. Example: an existing group is named "Edge-A " and a
     * request named "edge-a" arrives with a different or null id. The trimmed names match ignoring
     * case, so CannotModifyGroupNameException is thrown. The same request carrying the existing
     * group's id, compared ignoring case, passes. Name and type are checked before the component
     * plan is read, so a blank name fails first.
     */
    private void validateGroupToUpdate(Group group) {
        String name = group.getName();
        if (name == null || name.trim().isEmpty()) {
            throw new CannotModifyGroupNameException("Group name cannot be empty.");
        }

        String componentType = group.getComponentType();
        if (componentType == null || componentType.isEmpty()) {
            throw new InvalidComponentTypeException(componentType);
        }

        // The type must map to an UpgradeComponentType value; a non-empty but unknown string is
        // rejected with the same exception as an empty one.
        UpgradeComponentType componentTypeEnum = UpgradeComponentType.getEnum(componentType);
        if (componentTypeEnum == null) {
            throw new InvalidComponentTypeException(componentType);
        }

        // Names are compared only against groups of the group's own component.
        ComponentUpgradePlan compPlan = UpgradePlanServiceUtils.getComponentPlan(componentType, this.upgradePlan);
        List<Group> existingGroups = compPlan.getGroups();
        // With no existing groups there is nothing to clash with.
        if (existingGroups == null || existingGroups.isEmpty()) {
            return;
        }
        for (Group existingGroup : existingGroups) {
            // Skip the group being updated; any other group with the same
            // name is a conflict.
            if (group.getId() == null || !group.getId().equalsIgnoreCase(existingGroup.getId())) {
                // Both names are trimmed and compared ignoring case.
                if (existingGroup.getName().trim().equalsIgnoreCase(group.getName().trim())) {
                    throw new CannotModifyGroupNameException("Group with name '" + group.getName() + "' already exists.");
                }
            }
        }
    }

    /**
     * Checks the requested units for createGroup, and a null or empty list passes. 101 units fail
     * with ExceededLimitForNoOfUUsInGroupException even if every unit is valid. Up to 100 units
     * are each looked up among the component's unallocated units, so a unit already in a group is
     * reported as invalid. All invalid ids are gathered, so the caller sees every bad id in one
     * InvalidUUException.
     */
    private void validateUpgradeUnitsToUpdate(Group group) {
        List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
        if (upgradeUnits == null || upgradeUnits.isEmpty()) {
            return;
        }

        if (upgradeUnits.size() > 100) {
            logger.error(ErrorCode.EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP.getId(),
                    "Exceeded limit on number of upgrade units in group {}", group.getId());
            throw new ExceededLimitForNoOfUUsInGroupException(group.getName());
        }

        // The lookup map comes from the query service and is keyed by unit id.
        Map<String, UpgradeUnit> allowedUpgradeUnits = getUnallocatedUpgradeUnits(group.getComponentType());
        List<String> invalidUpgradeUnitIds = new ArrayList<>();

        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            boolean isValid = allowedUpgradeUnits.containsKey(upgradeUnit.getId());
            if (!isValid) {
                invalidUpgradeUnitIds.add(upgradeUnit.getId());
            }
        }

        if (!invalidUpgradeUnitIds.isEmpty()) {
            throw new InvalidUUException(ErrorCode.INVALID_UPGRADE_UNITS,
                    "Upgrade unit id's {0} are not valid for {1}", invalidUpgradeUnitIds, "Create Group Operation");
        }
    }

    /**
     * Replaces the group's unit list with the matching unit objects found in the live plan's
     * groups, in the same order. Any id not found is logged and dropped. The group's unit list
     * must not be null.
     */
    private void populateUpgradeUnitsData(Group group) {
        List<UpgradeUnit> upgradeUnits = new ArrayList<UpgradeUnit>();
        UpgradeUnit foundUU = null;
        for (UpgradeUnit uu : group.getUpgradeUnits()) {
            foundUU = findUpgradeUnit(uu.getId());

            if (foundUU == null) {
                logger.info("Populating data for upgrade units failed. Upgrade Unit id:{} does not exist", uu.getId());
            } else {
                upgradeUnits.add(foundUU);
            }
        }

        group.setUpgradeUnits(upgradeUnits);
        logger.debug("Completed populating UU data for group {} ", group.getId());
    }

    /**
     * Searches each component type in plugin order and returns a mapped copy of the first group
     * with the id. If no component has it, ObjectNotFoundException is thrown.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
    public Group getGroup(String groupId, boolean summary) {
        logger.debug("Retriving group id:{}", groupId);
        Group clone = null;

        // Components are searched in plugin order and the first match wins.
        for (String componentType : this.pluginManager.getComponentTypes()) {
            Group group = UpgradePlanServiceUtils.getGroupFromComponent(groupId, componentType, this.upgradePlan);
            if (group != null) {
                clone = mapper.map(group, Group.class);
                logger.debug("Group id:{}, name:{} found", groupId, group.getName());
                return clone;
            }
        }

        logger.info("Group id:{} does not exist", groupId);
        throw new ObjectNotFoundException(groupId);
    }

    /**
     * Update existing group with new parameters.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public Group updateGroup(Group group) {

        // Updates a group's settings and membership. The in-progress check and name validation run
        // before editPlanLock is taken. The existing group is looked up in a copy of its component
        // plan: a missing id gives ObjectNotFoundException, and more than 100 requested units
        // gives ExceededLimitForNoOfUUsInGroupException. updateUpgradeUnitsInGroup then applies
        // membership and settings, and the group is read again from the live plan so the result
        // reflects what was stored.
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            validateComponentForPlanChange(group.getComponentType());
        }
        validateGroupToUpdate(group);
        logger.info("Acquiring lock for update group operation. ");
        editPlanLock.lock();
        logger.info("Acuiring lock successful for update group operation. Proceeding with the update group operation.");

        try {
            logger.debug("Updating group id:{}, name:{}", group.getId(), group.getName());
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(group.getComponentType(),
                    this.upgradePlan);
            // The live plan is only read; the copy supplies the group as stored before this
            // update.
            ComponentUpgradePlan cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);

            Group existingGroup = UpgradePlanServiceUtils.getGroupFromComponent(group.getId(), cloneComponentPlan);
            // A found group with a null or empty id is treated like a missing group.
            if (existingGroup == null || existingGroup.getId() == null || existingGroup.getId().isEmpty()) {
                logger.debug("Existing group not found for group {}", group.getId());
                throw new ObjectNotFoundException(group.getId());
            } else if (group.getUpgradeUnits() != null && !group.getUpgradeUnits().isEmpty()
                    && group.getUpgradeUnits().size() > 100) {
                logger.error(ErrorCode.EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP.getId(),
                        "Exceeded limit on number of upgrade units in group {}", group.getId());
                throw new ExceededLimitForNoOfUUsInGroupException(group.getId());
            }

            // The existing group comes from the copy, so its unit list is the stored membership
            // before this call.
            updateUpgradeUnitsInGroup(existingGroup, group);

            logger.info("Group id:{} updated successfully", group.getId());
            componentPlan = UpgradePlanServiceUtils.getComponentPlan(group.getComponentType(), this.upgradePlan);
            return UpgradePlanServiceUtils.getGroupFromComponent(group.getId(), componentPlan);
        } finally {
            logger.info("Update group operation completed. Lock released.");
            editPlanLock.unlock();
        }
    }

    /**
     * Builds a map from id to unit for the units of the component type that are in no group, as
     * reported by UpgradeQueryService. A capacity of size+1 with load factor 1 avoids a resize:
     * for 10 units the map is sized for at least 11 entries and all 10 puts fit. For a duplicate
     * id, the last unit seen is kept.
     */
    private Map<String, UpgradeUnit> getUnallocatedUpgradeUnits(String componentType) {
        UpgradeQueryService queryService = beanFactory.getBean(UpgradeQueryService.class);
        List<UpgradeUnit> upgradeUnits = queryService.getUnallocatedUpgradeUnits(componentType);
        Map<String, UpgradeUnit> upgradeUnitsById = new HashMap<String, UpgradeUnit>(upgradeUnits.size() + 1, 1);
        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            upgradeUnitsById.put(upgradeUnit.getId(), upgradeUnit);
        }
        return upgradeUnitsById;
    }

    /**
     * Rebuilds a group's membership from the request. Every current unit is first released through
     * the query service, and the unallocated pool is read again after the release. Requested units
     * found in that pool are allocated back to the group. The rest are passed to
     * updateGroup(Group, List), which moves them and copies the group's settings. Example: the
     * group holds u1 and u2 and the request is u2 and u3, with u3 in another group. Both units are
     * released, u2 is allocated back if the pool lists it, and u3 is moved.
     */
    private void updateUpgradeUnitsInGroup(Group existingGroup, Group group) {
        List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
        List<UpgradeUnit> existingUpgradeUnits = existingGroup.getUpgradeUnits();
        String componentType = existingGroup.getComponentType();

        // Overload resolution picks the list form, which releases through the query service rather
        // than editing a plan copy.
        unallocateUpgradeUnits(existingGroup, existingUpgradeUnits);

        Map<String, UpgradeUnit> unallocatedUpgradeUnits = getUnallocatedUpgradeUnits(componentType);

        List<UpgradeUnit> upgradeUnitsToAllocate = new ArrayList<>();
        List<UpgradeUnit> upgradeUnitsToAdd = new ArrayList<>();

        // A null request means an emptied group; the release above still applies.
        if (upgradeUnits == null) {
            upgradeUnits = new ArrayList<>(0);
        }

        for (UpgradeUnit upgradeUnit : upgradeUnits) {
            String uuId = upgradeUnit.getId();
            UpgradeUnit unallocatedUpgradeUnit = unallocatedUpgradeUnits.get(uuId);
            if (unallocatedUpgradeUnit != null) {
                upgradeUnitsToAllocate.add(unallocatedUpgradeUnit);
            } else {
                upgradeUnitsToAdd.add(upgradeUnit);
            }
        }

        allocateUpgradeUnits(group, upgradeUnitsToAllocate);
        // Called even with an empty list, because this call also writes the group's name,
        // description and other settings.
        updateGroup(group, upgradeUnitsToAdd);

    }

    /**
     * Delete the existing group.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void deleteGroup(String groupId, String componentType) {

        // Removes a group from its component plan, working on a copy under editPlanLock. The
        // group's units are appended to the copy's unallocated list before removal. The copy is
        // validated, saved and stored only when a group was actually removed. An unknown group id,
        // or a component plan without groups, returns without error.
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            validateComponentForPlanChange(componentType);
        }
        logger.info("Acquiring lock for delete group operation. ");
        editPlanLock.lock();
        logger.info("Acuiring lock successful for delete group operation. Proceeding with the delete group operation.");
        try {
            logger.debug("Deleting group id:{}", groupId);
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    this.upgradePlan);
            ComponentUpgradePlan cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);
            if (cloneComponentPlan.getGroups() == null) {
                return;
            }
            boolean removed = false;
            Iterator<Group> groupIter = cloneComponentPlan.getGroups().iterator();

            while (groupIter.hasNext()) {
                Group group = groupIter.next();
                if (group.getId().equals(groupId)) {
                    if (group.getUpgradeUnits() != null && group.getUpgradeUnits().size() > 0) {
                        // The plan overload moves the units locally on the copy, unlike the list
                        // overload, which goes through the query service.
                        unallocateUpgradeUnits(group, cloneComponentPlan);
                    }
                    groupIter.remove();
                    removed = true;
                    logger.info("Group id:{} deleted from {} component plan", groupId, componentType);
                    break;
                }
            }

            logger.debug("Deleting group id:{} with removed {}", groupId, removed);

            // Nothing is saved when the id was not found.
            if (removed) {
                validateAndUpdateComponentPlan(componentType, cloneComponentPlan);
            }
        } finally {
            logger.info("Delete group operation completed. Lock released.");
            editPlanLock.unlock();
        }
    }

    /**
     * Moves every unit of the group into the component plan's unallocated list, creating that list
     * if it is null, and then leaves the group with an empty list. A group with a null or empty
     * unit list is left unchanged.
     */
    private void unallocateUpgradeUnits(Group group, ComponentUpgradePlan componentPlan) {
        List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
        if (upgradeUnits == null || upgradeUnits.size() == 0) {
            logger.info("No upgrade units found for the group {}", group);
            return;
        }
        List<UpgradeUnit> unallocatedUpgradeUnits = componentPlan.getUnallocatedUpgradeUnits();
        if (unallocatedUpgradeUnits == null) {
            logger.info("Initializing the unallocated list for component type {} ", componentPlan.getComponentType());
            unallocatedUpgradeUnits = new ArrayList<UpgradeUnit>(upgradeUnits.size());
            componentPlan.setUnallocatedUpgradeUnits(unallocatedUpgradeUnits);
        }
        unallocatedUpgradeUnits.addAll(upgradeUnits);
        logger.info("Unallocated {} upgrade units. Total unallocated count is {}", upgradeUnits.size(),
                unallocatedUpgradeUnits.size());
        group.setUpgradeUnits(new ArrayList<UpgradeUnit>(0));
        logger.info("Removed {} upgrade units from group {}", upgradeUnits.size(), group);
    }

    /**
     * Asks the UpgradeQueryService, fetched at call time, to allocate the units to the group by
     * its id.
     */
    private void allocateUpgradeUnits(Group group, List<UpgradeUnit> upgradeUnits) {
        UpgradeQueryService queryService = beanFactory.getBean(UpgradeQueryService.class);
        queryService.allocateUpgradeUnits(group.getId(), upgradeUnits);
    }

    /**
     * Wraps one unit in a list for allocateUpgradeUnits.
     */
    private void allocateUpgradeUnit(Group group, UpgradeUnit ugradeUnit) {
        List<UpgradeUnit> upgradeUnits = new ArrayList<>();
        upgradeUnits.add(ugradeUnit);
        allocateUpgradeUnits(group, upgradeUnits);
    }

    /**
     * Asks the UpgradeQueryService to release the units from the group by its id.
     */
    private void unallocateUpgradeUnits(Group group, List<UpgradeUnit> upgradeUnits) {
        UpgradeQueryService queryService = beanFactory.getBean(UpgradeQueryService.class);
        queryService.unallocateUpgradeUnits(group.getId(), upgradeUnits);
    }

    /**
     *
     * Routine for placing the group (denoted by groupId) (before/after)
     * (isBefore flag) the group markerGroupId
     *
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void reorderGroup(String groupId, boolean isBefore, String markerGroupId) {
        // Moves a group before or after a marker group within its own component. While
        // IN_PROGRESS, the group's component is found first so edits to the in-progress component
        // are refused. The first component plan holding the group is copied, and the group is
        // removed and reinserted next to the marker. The copy is then validated, saved and stored.
        // Example: with groups A, B, C, moving A after C gives B, C after removal, marker index 1,
        // insert at 2, so B, C, A.
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            Group group = null;
            for (String componentType : this.pluginManager.getComponentTypes()) {
                group = UpgradePlanServiceUtils.getGroupFromComponent(groupId, componentType, this.upgradePlan);
                if (group != null) {
                    break;
                }
            }
            validateComponentForPlanChange(group.getComponentType());
        }

        boolean deleted = false;
        Group shiftGroup = null;
        ComponentUpgradePlan cloneComponentPlan = null;
        String foundComponentType = null;
        logger.debug("Reordering group id:{} to place it {} group id:{}", groupId, isBefore ? "before" : "after",
                markerGroupId);
        // Plans without groups are skipped without copying; the loop stops at the first component
        // that held the group.
        for (String componentType : this.pluginManager.getComponentTypes()) {
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    this.upgradePlan);

            if (componentPlan.getGroups() == null) {
                continue;
            }

            cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);
            List<Group> groupsList = cloneComponentPlan.getGroups();
            Iterator<Group> groupIter = groupsList.iterator();

            while (groupIter.hasNext()) {
                shiftGroup = groupIter.next();
                if (shiftGroup.getId().equals(groupId)) {
                    groupIter.remove();
                    deleted = true;
                    foundComponentType = componentType;
                    break;
                }
            }

            logger.debug("For group {} with deleted {}", groupId, deleted);

            if (deleted) {
                // If removing the group empties the list, the component had only that group and
                // there is nothing to order it against.
                if (groupsList.size() == 0) {
                    logger.error(ErrorCode.INVALID_REORDER.getId(),
                            "Invalid reorder operation is requested. Component has only one group");
                    throw new BaseException(ErrorCode.INVALID_REORDER,
                            "Invalid reorder operation is requested. Component has only one group");
                }

                // The marker index is taken after removal. Example: moving C before A in A, B, C
                // leaves A, B, where A is at 0, so C goes to 0, giving C, A, B.
                int index = UpgradePlanServiceUtils.getIndexOfGroup(groupsList, markerGroupId);
                groupsList.add(isBefore ? index : index + 1, shiftGroup);
                logger.info("Group id:{} successfully placed {} group id:{}", groupId, isBefore ? "before" : "after",
                        markerGroupId);
                break;
            }
        }

        // cloneComponentPlan still holds the copy of the component where the group was found,
        // because the loop breaks right after the insert.
        if (deleted) {
            logger.debug("While reordering group {} validating and Updating component plan ", groupId);
            validateAndUpdateComponentPlan(foundComponentType, cloneComponentPlan);
        } else {
            logger.error(com.vmware.nsx.management.common.exceptions.ErrorCode.OBJECT_NOT_FOUND.getId(),
                    "Reordering group failed. Group id:{} does not exist", groupId);
            throw new ObjectNotFoundException(groupId);
        }
    }

    /**
     *
     * Routine for placing the UU (denoted by upgradeUnitId) (before/after)
     * (isBefore flag) the UU markerUnitId, both in group groupId.
     *
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void reorderUpgradeUnit(String groupId, String upgradeUnitId, boolean isBefore, String markerUnitId) {
        // Moves an upgrade unit before or after a marker unit inside one group. Like reorderGroup,
        // it refuses changes to the in-progress component, edits a copy of the component plan and
        // stores it through validateAndUpdateComponentPlan. An unknown group gives
        // ObjectNotFoundException; a group with a null unit list or without the unit gives
        // UUNotFoundException. Example: with u1, u2, u3, moving u3 before u1 gives u1, u2 after
        // removal, u1 at 0, so u3, u1, u2.
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            Group group = null;
            for (String componentType : this.pluginManager.getComponentTypes()) {
                group = UpgradePlanServiceUtils.getGroupFromComponent(groupId, componentType, this.upgradePlan);
                if (group != null) {
                    break;
                }
            }
            validateComponentForPlanChange(group.getComponentType());
        }

        boolean groupFound = false;
        boolean deleted = false;
        UpgradeUnit shiftUU = null;
        logger.debug("Reordering upgrade unit id:{} in group id:{} to place it {} upgrade unit id:{}", upgradeUnitId,
                groupId, isBefore ? "before" : "after", markerUnitId);
        String foundComponentType = null;
        ComponentUpgradePlan cloneComponentPlan = null;

        // The search stops at the first component holding the group, whether or not the unit was
        // found there.
        for (String componentType : this.pluginManager.getComponentTypes()) {
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    this.upgradePlan);

            if (componentPlan.getGroups() == null) {
                continue;
            }

            cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);
            Iterator<Group> groupIter = cloneComponentPlan.getGroups().iterator();
            while (groupIter.hasNext()) {
                Group group = groupIter.next();
                if (group.getId().equals(groupId)) {
                    groupFound = true;
                    foundComponentType = componentType;
                    List<UpgradeUnit> uuList = group.getUpgradeUnits();

                    // A null unit list leaves deleted false, so the call ends in
                    // UUNotFoundException.
                    if (uuList == null) {
                        break;
                    }

                    Iterator<UpgradeUnit> uuIter = uuList.iterator();
                    while (uuIter.hasNext()) {
                        shiftUU = uuIter.next();
                        if (shiftUU.getId().equals(upgradeUnitId)) {
                            uuIter.remove();
                            deleted = true;
                            break;
                        }
                    }
                    if (deleted) {
                        int index = UpgradePlanServiceUtils.getIndexOfUU(group, markerUnitId);
                        uuList.add(isBefore ? index : index + 1, shiftUU);
                        logger.info("Upgrade unit id:{} in group id:{} successfully placed {} upgrade unit id:{}",
                                upgradeUnitId, groupId, isBefore ? "before" : "after", markerUnitId);
                        break;
                    }
                }
            }

            if (groupFound) {
                break;
            }
        }

        // The copy is stored only when the unit was actually moved; the error checks below run
        // afterwards.
        if (groupFound && deleted) {
            validateAndUpdateComponentPlan(foundComponentType, cloneComponentPlan);
        }

        if (!groupFound) {
            logger.error(ErrorCode.UPGRADE_UNIT_NOT_FOUND_IN_GROUP.getId(),
                    "Reordering upgrade unit failed. Group id:{} does not exist", groupId);
            throw new ObjectNotFoundException(groupId);
        }

        if (!deleted) {
            logger.error(ErrorCode.UPGRADE_UNIT_NOT_FOUND_IN_GROUP.getId(),
                    "Reodering upgrade unit failed. Upgrade unit id:{} does not exist in group id:{}", upgradeUnitId,
                    groupId);
            throw new UUNotFoundException(upgradeUnitId, groupId);
        }
    }

    /**
     * Routine for adding upgrade units to group (groupId).
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void addUpgradeUnitsToGroup(String groupId, List<UpgradeUnit> uus) {
        // Adds units taken from other groups to a group. While IN_PROGRESS, the group's component
        // is found first and checked. A null or empty list returns quietly once the group is known
        // to exist. The 100-unit limit counts existing plus new units, so 95 existing and 6
        // requested make 101 and throw. The move is done by updateGroup(Group, List), with the
        // live group as input, so its name and other settings are written back unchanged.
        if (this.upgradeStatus.equals(UpgradeStatus.IN_PROGRESS)) {
            Group group = null;
            for (String componentType : this.pluginManager.getComponentTypes()) {
                group = UpgradePlanServiceUtils.getGroupFromComponent(groupId, componentType, this.upgradePlan);
                if (group != null) {
                    break;
                }
            }
            validateComponentForPlanChange(group.getComponentType());
        }

        logger.debug("Adding upgrade units to group id:{} ", groupId);

        // Looked up in the live plan, not a copy; the group is only read here.
        Group destGroup = findGroup(groupId);

        if (destGroup == null) {

            logger.error(ErrorCode.GROUP_DOES_NOT_EXIST.getId(),
                    "Adding upgrade units failed. Group id:{} does not exist", groupId);
            throw new ObjectNotFoundException(groupId);
        }

        // The limit check below reads the destination's unit list directly, so that list must not
        // be null.
        if (uus == null || uus.size() == 0) {
            logger.debug("Upgrade units list is empty");
            return;
        } else if (destGroup.getUpgradeUnits().size() + uus.size() > 100) {
            logger.error(ErrorCode.EXCEEDED_LIMIT_FOR_NUMBER_OF_UUS_IN_GROUP.getId(),
                    "Exceeded limit on number of upgrade units in group {}", destGroup.getId());
            throw new ExceededLimitForNoOfUUsInGroupException(destGroup.getId());
        }

        updateGroup(destGroup, uus);

        logger.info("Upgrade units added successfully in group id:{}", groupId);
    }

    /**
     * Moves the given upgrade units into the group and updates the group
     * parameters from inputGroup.
     */
    public void updateGroup(Group inputGroup, List<UpgradeUnit> uus) {
        // Moves units into a group and copies the group's settings from inputGroup. Each unit must
        // exist in a group of the live plan, match the group's component type ignoring case, and
        // belong to a group; any failure throws before anything changes. Then the component plan
        // holding the group is copied. The copy is passed with the requested units to
        // removeDuplicateUUsFromUpgradePlan, mapped copies of the found units are appended, and
        // the settings are applied. Finally the copy is validated, saved and stored.
        logger.debug("Updating group {} with {} UUs", inputGroup.getId(), uus.size());

        // Find the destination group
        String groupId = inputGroup.getId();

        // The id is looked up again even when the caller already holds the group, so an unknown id
        // fails with ObjectNotFoundException.
        Group destGroup = findGroup(groupId);

        if (destGroup == null) {
            logger.error(ErrorCode.GROUP_DOES_NOT_EXIST.getId(),
                    "Adding upgrade units failed. Group id:{} does not exist", groupId);
            throw new ObjectNotFoundException(groupId);
        }

        // validate each UU and build the complete list to move
        List<UpgradeUnit> uusToMove = new ArrayList<>();
        for (UpgradeUnit uu : uus) {
            UpgradeUnit foundUU = findUpgradeUnit(uu.getId());

            // Only units listed in some group are found; an id that sits only in an unallocated
            // list gives UUNotFoundException.
            if (foundUU == null) {
                logger.info("Adding upgrade units failed. Upgrade Unit id:{} does not exist", uu.getId());
                throw new UUNotFoundException(uu.getId());
            } else if (!foundUU.getType().toString().equalsIgnoreCase(destGroup.getComponentType().toString())) {
                logger.info("Adding upgrade units failed. Upgrade Unit id:{} is of type {}, "
                        + "while destination group is of type {}", foundUU.getId(), foundUU.getType(),
                        destGroup.getComponentType());

                throw new InvalidComponentTypeException(String.format(
                        "Upgrade unit %1s is of type %2s, while destination group is of type %3s", foundUU.getId(),
                        foundUU.getType(), destGroup.getComponentType()));
            }

            // The source group is searched among the groups of the component that the unit's type
            // maps to.
            Group srcGroup = findGroupFromUU(foundUU);

            if (srcGroup == null) {
                logger.info("Adding upgrade units failed. Upgrade Unit id:{} does not belong to any group",
                        foundUU.getId());

                throw new InvalidUUException(String.format("Upgrade unit %1s does not belong to any group",
                        foundUU.getId()));
            }
            uusToMove.add(foundUU);
        }

        ComponentUpgradePlan cloneComponentPlan = null;
        String foundComponentType = null;

        // Component plans with no groups are skipped; the first plan containing the group id is
        // the one edited.
        for (String componentType : this.pluginManager.getComponentTypes()) {
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    this.upgradePlan);

            if (componentPlan.getGroups() == null || componentPlan.getGroups().isEmpty()) {
                continue;
            }

            cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);
            Iterator<Group> groupIter = cloneComponentPlan.getGroups().iterator();
            while (groupIter.hasNext()) {
                Group group = groupIter.next();
                // NOTE : it is assumed that list of UUS are already verified
                // for type against the destination
                if (!group.getId().equals(groupId)) {
                    continue;
                }
                foundComponentType = componentType;

                // At this point the request list and uusToMove hold the same ids.
                UpgradePlanServiceUtils.removeDuplicateUUsFromUpgradePlan(cloneComponentPlan, uus);

                // add uu's to group now
                if (group.getUpgradeUnits() == null) {
                    group.setUpgradeUnits(new ArrayList<UpgradeUnit>());
                }

                // Mapped copies of the found units are appended rather than the live-plan unit
                // objects.
                if (!uusToMove.isEmpty()) {
                    group.getUpgradeUnits().addAll(createClonedList(uusToMove));
                }

                // update group params also
                group.setName(inputGroup.getName());
                // Settings are overwritten whole, so a null description or method in inputGroup
                // replaces the stored value.
                group.setDescription(inputGroup.getDescription());
                group.setEnabled(inputGroup.isEnabled());
                group.setUpgradeMethod(inputGroup.getUpgradeMethod());

                // Each key-value pair is mapped one by one; a null configuration becomes an empty
                // list rather than null.
                List<KeyValuePair> extendedConfiguration = new ArrayList<>();
                if (inputGroup.getExtendedConfiguration() != null) {
                    for (KeyValuePair kvPair : inputGroup.getExtendedConfiguration()) {
                        extendedConfiguration.add(mapper.map(kvPair, KeyValuePair.class));
                    }
                }
                group.setExtendedConfiguration(extendedConfiguration);
                // Validation, status refresh, save and in-memory swap all happen here. The method
                // returns right after, so the final log runs only if no component plan held the
                // group.
                validateAndUpdateComponentPlan(foundComponentType, cloneComponentPlan);
                logger.debug("Updated group {} with {} UUs", inputGroup.getId(), uus.size());
                return;
            }
        }

        logger.info("Updation of group {} completed", inputGroup.getId());
    }

    /**
     * Finds the group that lists the unit's id, among the groups of the component mapped from the
     * unit's type, or returns null. A component plan with no group list logs an error and returns
     * null; an unknown component type throws from getPlanForComponent.
     */
    private Group findGroupFromUU(UpgradeUnit uu) {
        String componentType = UpgradePlanServiceUtils.UUTypeToComponentType(uu.getType());
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        List<Group> groups = componentPlan.getGroups();

        if (groups == null) {
            logger.error(ErrorCode.NO_GROUPS_IN_COMPONENT_PLAN.getId(),
                    "Component plan for type {} does not contain any groups", componentType);
            return null;
        }

        for (Group group : groups) {
            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
            if (upgradeUnits == null) {
                continue;
            }

            for (UpgradeUnit upgradeUnit : upgradeUnits) {
                if (upgradeUnit.getId().equals(uu.getId())) {
                    return group;
                }
            }
        }

        return null;
    }

    /**
     * Returns the live group with the id from the first component in plugin order whose plan lists
     * it, or null. The two-argument lookup throws when a type has no plan, so a missing plan for
     * an earlier type ends the search with InvalidComponentTypeException.
     */
    private Group findGroup(String groupId) {
        for (String componentType : this.pluginManager.getComponentTypes()) {
            Group group = findGroup(groupId, componentType);
            if (group != null) {
                return group;
            }
        }
        return null;
    }

    /**
     * Returns the first live unit with the id in any group, searching components in plugin order,
     * or null. Only grouped units are found.
     */
    private UpgradeUnit findUpgradeUnit(String upgradeUnitId) {
        for (String componentType : this.pluginManager.getComponentTypes()) {
            UpgradeUnit uu = findUpgradeUnit(upgradeUnitId, componentType);
            if (uu != null) {
                return uu;
            }
        }
        return null;
    }

    /**
     * Starts the upgrade from the first component in upgradeOrder. The status is set to
     * IN_PROGRESS with persistence required, so a save failure throws before anything else and
     * leaves the status field unchanged. The plan is then synced for all components through a
     * copy, and upgradeComponent starts the first component. Any exception inside the try adds a
     * message to the plan, sets PAUSED without requiring persistence and is rethrown.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade")
    public void startUpgrade() {
        // clear old data
        this.upgradePlan.setErrorMessages(null);
        setUpgradeStatus(UpgradeStatus.IN_PROGRESS, true);
        // Marks on disk that the upgrade coordinator was used; a failure here is only logged.
        recordUCUsage();
        String firstComponent = null;
        try {
            logger.debug("Starting Upgrade and syncing plan ...");

            // Sync the in memory upgrade plan.
            syncPlan(null, getUpgradePlan());

            // Only the first component is started here; later components are reached through
            // continueUpgrade.
            firstComponent = this.upgradeOrder[0];
            String type = firstComponent;
            if (type != null) {
                logger.debug("Starting upgrade of first component {}", firstComponent);
                upgradeComponent(type);
            } else {
                logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}", firstComponent);
                throw new InvalidComponentTypeException(firstComponent);
            }
        } catch (Exception ex) {
            // A message that is null, blank or the text "null" is replaced with the exception
            // class name and the component. Example: a NullPointerException without a message
            // records "java.lang.NullPointerException: Error occurred while starting the uppgrade
            // for component " followed by the type.
            String errorMessage = ex.getLocalizedMessage();

            if (errorMessage == null || errorMessage.trim().isEmpty() || errorMessage.trim().equalsIgnoreCase("null")) {
                errorMessage = ex.getClass().getName()
                        + ": Error occurred while starting the uppgrade for component " + firstComponent;
            }

            logger.info("Adding error message \"{} \" to upgrade plan.", errorMessage);
            this.upgradePlan.addErrorMessage(errorMessage);
            // With persistence not required, a failed save here cannot replace the original
            // exception that is rethrown below.
            setUpgradeStatus(UpgradeStatus.PAUSED, false);
            logger.error(ErrorCode.ERROR_WHILE_STARTING_UPGRADE_FOR_COMPONENT.getId(), ex,
                    "Error while starting the upgrade for component {}", firstComponent);
            throw ex;
        }
    }

    /**
     * Creates an empty marker file at a fixed path if it does not already exist. createNewFile
     * returns false, rather than throwing, when the file is already there, and an IOException is
     * only logged.
     */
    private void recordUCUsage() {
        try {
            File file = new File("/home/lorsario/lorsario/sem/uc_used_for_upgrade");
            file.createNewFile();
        } catch (IOException e) {
            logger.warn("Failed to touch file to indicate that UC was used");
        }
    }

    /**
     * See interface javadoc.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade")
    public void pauseUpgrade() {
        // Requests a pause and waits for running work to stop. The plan status becomes PAUSING, as
        // does the collector of the component that is IN_PROGRESS, and the PauseHandler is told to
        // pause. The loop polls the executor's counts of component, group and single work items
        // every 10 seconds and sets PAUSED once all three are zero. After pauseTimeOut, 4 × 60 ×
        // 60 × 1000 = 14,400,000 ms, PAUSED is forced. The plan is synced in every case.
        logger.info("Pausing upgrade ...");
        setUpgradeStatus(UpgradeStatus.PAUSING, false);
        logger.info("Setting upgrade status for component {} as {}", findComponentInProgress(), UpgradeStatus.PAUSING);
        String componentInProgress = findComponentInProgress();
        // findComponentInProgress returns an empty string when nothing is in progress; the enum
        // check keeps that value, and unknown types, away from the component status setter.
        if (componentInProgress != null && UpgradeComponentType.getEnum(componentInProgress) != null) {
            setUpgradeStatus(UpgradeStatus.PAUSING, componentInProgress);
        }
        // Start of the timeout window; the final check can come up to one 10-second sleep after
        // the limit.
        long startTime = System.currentTimeMillis();
        PauseHandler pauseHandler = PauseHandler.getInstance();
        // continueUpgrade and upgrade call unPause on the handler obtained the same way.
        pauseHandler.pause();
        try {
            while (pauseTimeOut >= (System.currentTimeMillis() - startTime)) {
                logger.info("Pause in progress, currently have active component type tasks "
                        + this.executor.getNumberOfExecutingTasks("ComponentWorkItem"));
                logger.info("Pause in progress, currently have active group type tasks "
                        + this.executor.getNumberOfExecutingTasks("GroupWorkItem"));
                logger.info("Pause in progress, currently have active single type tasks "
                        + this.executor.getNumberOfExecutingTasks("SingleWorkItem"));
                // The pause counts as complete only when all three work item kinds report zero
                // running tasks.
                if (this.executor.getNumberOfExecutingTasks("ComponentWorkItem") == 0
                        && this.executor.getNumberOfExecutingTasks("GroupWorkItem") == 0
                        && this.executor.getNumberOfExecutingTasks("SingleWorkItem") == 0) {
                    setUpgradeStatus(UpgradeStatus.PAUSED, false);
                    break;
                }

                Thread.sleep(10000);
            }

            // Reached both after a clean break and after the timeout; only the timeout case still
            // lacks PAUSED.
            if (!getUpgradeStatus().equals(UpgradeStatus.PAUSED)) {
                logger.warn("Pause did not succeed. Forcing now ...");
                setUpgradeStatus(UpgradeStatus.PAUSED, false);
                logger.warn("Set current status as PAUSED.");
            }
        } catch (Exception ex) {
            // This also covers an interrupted sleep: the error is added to the plan and the status
            // still ends as PAUSED.
            String errorMessage = ex.getLocalizedMessage();

            if (errorMessage == null || errorMessage.trim().isEmpty() || errorMessage.trim().equalsIgnoreCase("null")) {
                errorMessage = ex.getClass().getName() + ": Error occurred while pausing the upgrade.";
            }

            this.upgradePlan.addErrorMessage(errorMessage);
            logger.error(ErrorCode.ERROR_IN_PAUSING_UPGRADE.getId(), "Error in handling pause of upgrade ", ex);
            setUpgradeStatus(UpgradeStatus.PAUSED, false);
        }
        logger.info("Paused upgrade and syncing plan ...");
        // The sync runs outside the try, so it is attempted even after a failed pause.
        syncPlan(null, getUpgradePlan());
        logger.info("Paused upgrade completely");
    }

    /**
     * See interface javadoc.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade")
    public void continueUpgrade() {
        // Resumes the upgrade with the next unfinished component. Errors are cleared, the status
        // is set to IN_PROGRESS, the PauseHandler is released and the plan is synced, and with no
        // component left finishUpgrade runs. Otherwise empty groups are marked complete. If only
        // skipped units remain, the component gets its post-upgrade step and the search moves on
        // once. Failures set PAUSED, add a readable message to the plan and rethrow.
        logger.info("Continuing with upgrade");
        recordUCUsage();
        this.upgradePlan.setErrorMessages(null);
        // Unlike startUpgrade, persistence is not required here, so a save failure does not stop
        // the resume.
        setUpgradeStatus(UpgradeStatus.IN_PROGRESS, false);

        ComponentToUpgrade componentToUpgrade = null;

        try {
            PauseHandler pauseHandler = PauseHandler.getInstance();
            pauseHandler.unPause();
            syncPlan(null, getUpgradePlan());
            // Picks the first component in upgradeOrder that is selected in the global settings
            // and not yet completed.
            componentToUpgrade = findComponentToUpgrade();

            if (componentToUpgrade == null) {
                finishUpgrade();
                return;
            }

            // Empty groups of the chosen component are marked complete on their collectors before
            // any work starts.
            markEmptyGroupsAsCompleted(componentToUpgrade.getComponentType());

            // True when every non-skipped unit already reports SUCCESS, or when the component has
            // no groups.
            if (onlyUUsWithSkipFlagLeft(componentToUpgrade)) {
                logger.info("Skiping upgrade units in {}. Trigger post upgrade.", componentToUpgrade.componentType);
                triggerPostUpgradeForComponent(componentToUpgrade.componentType);
                syncPlan(null, getUpgradePlan());
                // Only one such skip is made per call; if the next component also has only skipped
                // units, it is still started below.
                componentToUpgrade = findComponentToUpgrade();

                if (componentToUpgrade == null) {
                    finishUpgrade();
                    return;
                }
                logger.info("Skiping to component {}", componentToUpgrade.componentType);
            }

            logger.info("Continuing upgrade of {} component", componentToUpgrade.getComponentType());

            // Starts the component fresh or resumes it, depending on whether any of its units were
            // already upgraded or skipped.
            continueUpgrade(componentToUpgrade);
        } catch (Exception ex) {
            // Set first, so any failure above leaves the upgrade PAUSED.
            setUpgradeStatus(UpgradeStatus.PAUSED, false);
            String componentType = componentToUpgrade == null ? "UNKNOWN" : componentToUpgrade.getComponentType();
            logger.error(ErrorCode.ERROR_WHILE_STARTING_UPGRADE_FOR_COMPONENT.getId(), ex,
                    "Error while continuing the upgrade for component {}", componentType);

            String errorMessage = ex.getLocalizedMessage();

            if (errorMessage == null || errorMessage.trim().isEmpty() || errorMessage.trim().equalsIgnoreCase("null")) {
                errorMessage = ex.getClass().getName()
                        + ": Error occurred while starting the uppgrade for component " + componentType;
            }

            logger.info("Adding error message \"{} \" to upgrade plan.", errorMessage);
            this.upgradePlan.addErrorMessage(errorMessage);

            throw ex;
        }
        logger.debug("Continuing upgrade completed");
    }

    /**
     * Finishes the whole upgrade. The last component in upgradeOrder gets its post-upgrade step
     * only if its collector reports SUCCESS; earlier components get theirs when the next one
     * starts. The final SUCCESS status must persist, so a save failure throws
     * UpgradeStatusPersistenceFailedException.
     */
    private void finishUpgrade() {
        logger.info("Upgrade of all components is completed.");
        // execute post upgrade for last component
        String lastComponent = this.upgradeOrder[this.numberOfComponents - 1];
        UpgradeStatus lastComponentStatus = getComponentUpgradeStatus(lastComponent);
        if (lastComponentStatus != null && lastComponentStatus.equals(UpgradeStatus.SUCCESS)) {
            triggerPostUpgradeForComponent(lastComponent);
        }
        setUpgradeStatus(UpgradeStatus.SUCCESS, true);
        logger.info("Upgrade completed");
    }

    /**
     * Marks each unit-less group of the component as complete on its group collector. Every such
     * group must already hold a ReferencedProgressCollectorImpl, as the cast and call require.
     */
    private void markEmptyGroupsAsCompleted(String componentType) {
        ComponentUpgradePlan plan = getPlanForComponent(componentType, this.upgradePlan);
        if (plan.getGroups() == null) {
            return;
        }
        for (Group group : plan.getGroups()) {
            if (group.getUpgradeUnits() != null && !group.getUpgradeUnits().isEmpty()) {
                continue;
            }
            ReferencedProgressCollectorImpl groupProgressCollector = (ReferencedProgressCollectorImpl) group
                    .getProgressCollector();
            groupProgressCollector.setCompletion();
        }
    }

    /**
     * Decides whether nothing but skipped units is left in the component. Skipped units are
     * ignored, and every other unit's tracker must report SUCCESS. Example: units a (skipped), b
     * (SUCCESS) and c (IN_PROGRESS) give false; without c the result is true. A plan with no
     * groups counts as true.
     */
    private boolean onlyUUsWithSkipFlagLeft(ComponentToUpgrade componentToUpgrade) {
        ComponentUpgradePlan plan = getPlanForComponent(componentToUpgrade.getComponentType(), this.upgradePlan);
        if (plan.getGroups() == null) {
            return true;
        }
        for (Group group : plan.getGroups()) {
            if (group.getUpgradeUnits() == null) {
                continue;
            }
            for (UpgradeUnit uu : group.getUpgradeUnits()) {
                if (uu.isSkipUpgrade()) {
                    continue;
                }
                ProgressCollector pc = (ProgressCollector) uu.getProgressTracker();
                // Every non-skipped unit must have a tracker, as the cast and call require.
                if (UpgradeStatus.SUCCESS.equals(pc.getUpgradeStatus())) {
                    continue;
                } else {
                    return false;
                }
            }

        }
        return true;
    }

    /**
     * See interface javadoc.
     */
    @Override
    public void updateProgressForUnit(String upgradeUnitId, String upgradeUnitType, int percentageCompleted,
            String message) {
        // Forwards a progress update to the unit's tracker, finding the unit by id within the
        // component mapped from its type. An unknown unit is logged and ignored, and the caller is
        // not told.
        UpgradeUnit foundUnit = findUpgradeUnitByType(upgradeUnitId, upgradeUnitType);

        if (foundUnit == null) {
            logger.error(ErrorCode.UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN.getId(),
                    "Upgrade unit {} not found in component plan of type {}. Cannot update progress of upgrade unit",
                    upgradeUnitId, upgradeUnitType);
            return;
        }

        // Only an update of exactly 1 percent stamps the start time; a first update of 5 leaves it
        // unset.
        if (percentageCompleted == 1) {
            foundUnit.setUpgradeStartTime(new Date());
        }

        // The tracker must exist; units get one when collectors are initialized or reconciled.
        foundUnit.getProgressTracker().onProgressUpdate(percentageCompleted, message);
        logger.debug("Completed Progress update for unit {} ", upgradeUnitId);
    }

    /**
     * See interface javadoc.
     */
    @Override
    public void setCompletionForUnit(String upgradeUnitId, String upgradeUnitType) {
        // Marks a unit complete on its tracker, drops any errors it carried and stamps its end
        // time. An unknown unit is logged and ignored.
        UpgradeUnit foundUnit = findUpgradeUnitByType(upgradeUnitId, upgradeUnitType);

        if (foundUnit == null) {
            logger.error(ErrorCode.UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN.getId(),
                    "Upgrade unit {} not found in component plan of type {}. Cannot set completion of upgrade unit",
                    upgradeUnitId, upgradeUnitType);
            return;
        }

        foundUnit.getProgressTracker().setCompletion();

        // Errors are cleared in place; a null list stays null.
        if (foundUnit.getErrors() != null && !foundUnit.getErrors().isEmpty()) {
            foundUnit.getErrors().clear();
        }

        foundUnit.setUpgradeEndTime(new Date());

        logger.debug("Upgrade completed for unit {}", upgradeUnitId);
    }

    /**
     * See interface javadoc.
     */
    @Override
    public void reportFailureForUnit(String upgradeUnitId, String upgradeUnitType, String message) {
        // Passes a failure message to the unit's tracker; no status or time is changed here. An
        // unknown unit is logged and ignored.
        UpgradeUnit foundUnit = findUpgradeUnitByType(upgradeUnitId, upgradeUnitType);

        if (foundUnit == null) {
            logger.error(ErrorCode.UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN.getId(),
                    "Upgrade unit {} not found in component plan of type {}. Cannot report failure for upgrade unit",
                    upgradeUnitId, upgradeUnitType);
            return;
        }

        foundUnit.getProgressTracker().reportFailure(message);

        logger.debug("Marked upgrade for unit {} as failed", upgradeUnitId);
    }

    /**
     * See interface javadoc.
     */
    @Override
    public void updateErrorsForUnit(String upgradeUnitId, String upgradeUnitType, List<ErrorClass> errors) {
        // Replaces the unit's errors with a list mapped from the given errors. An unknown unit is
        // logged and ignored.
        UpgradeUnit foundUnit = findUpgradeUnitByType(upgradeUnitId, upgradeUnitType);

        if (foundUnit == null) {
            logger.error(ErrorCode.UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN.getId(),
                    "Upgrade unit {} not found in component plan of type {}. Cannot update errors for upgrade unit",
                    upgradeUnitId, upgradeUnitType);
            return;
        }

        List<ErrorClass> cloneErrors = mapper.map(errors, List.class);
        foundUnit.setErrors(cloneErrors);

        logger.debug("Updated errors for unit {} ", upgradeUnitId);
    }

    /**
     * Stores the reported version on the unit; getCurrentVersionUIString later groups units by
     * this value. An unknown unit is logged and ignored.
     */
    @Override
    public void updateVersionOfUnit(String upgradeUnitId, String upgradeUnitType, String version) {
        UpgradeUnit foundUnit = findUpgradeUnitByType(upgradeUnitId, upgradeUnitType);

        if (foundUnit == null) {
            logger.error(ErrorCode.UU_NOT_FOUND_IN_COMPONENT_UPGRADE_PLAN.getId(),
                    "Upgrade unit {} not found in component plan of type {}. Cannot update version upgrade unit",
                    upgradeUnitId, upgradeUnitType);
            return;
        }

        foundUnit.setCurrentVersion(new String(version));
    }

    /**
     * The unit type is mapped to a component type first, because plans are keyed by component
     * type.
     */
    private UpgradeUnit findUpgradeUnitByType(String upgradeUnitId, String upgradeUnitType) {
        return findUpgradeUnit(upgradeUnitId, UpgradePlanServiceUtils.UUTypeToComponentType(upgradeUnitType));
    }

    /**
     * Returns the live unit with the id from the given component's groups, or null. A plan without
     * a group list logs an error and returns null, and a missing component plan throws
     * InvalidComponentTypeException. Units in the unallocated list are not searched.
     */
    private UpgradeUnit findUpgradeUnit(String upgradeUnitId, String componentType) {
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        List<Group> groups = componentPlan.getGroups();

        if (groups == null) {
            logger.error(ErrorCode.NO_GROUPS_IN_COMPONENT_PLAN.getId(),
                    "Component plan for type {} does not contain any groups", componentType);
            return null;
        }

        for (Group group : groups) {
            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
            if (upgradeUnits == null) {
                continue;
            }

            for (UpgradeUnit upgradeUnit : upgradeUnits) {
                if (upgradeUnit.getId().equals(upgradeUnitId)) {
                    return upgradeUnit;
                }
            }
        }

        return null;
    }

    /**
     * Returns the live group with the id in the component, or null, following the same null-list
     * and missing-plan rules as findUpgradeUnit.
     */
    private Group findGroup(String groupId, String componentType) {
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        List<Group> groups = componentPlan.getGroups();

        if (groups == null) {
            logger.error(ErrorCode.NO_GROUPS_IN_COMPONENT_PLAN.getId(),
                    "Component plan for type {} does not contain any groups", componentType);
            return null;
        }

        for (Group group : groups) {
            if (group.getId().equals(groupId)) {
                return group;
            }
        }

        return null;
    }

    /**
     * Returns the text "NULL" for a null type and the type unchanged otherwise.
     */
    public String getComponentType(String componentType) {
        return (componentType == null) ? new String("NULL") : componentType;
    }

    /**
     * Syncs the given plan with the plugins and writes it back, under editPlanLock. With a null
     * type every plugin component is processed in turn. For each one, the plugin syncs the plan,
     * the collector tree is reconciled, unit plan statuses are refreshed, and the whole plan is
     * saved and merged through updateUpgradePlan. Callers usually pass a copy from getUpgradePlan,
     * and this merge is how the results reach the live plan.
     */
    @Override
    public void syncPlan(String componentType, UpgradePlan upgradePlan) {
        logger.info("Acquiring lock for sync group operation. ");
        editPlanLock.lock();
        logger.info("Acuiring lock successful for sync group operation. Proceeding with the sync group operation.");

        try {
            logger.info("Syncing plan for componentType {} ...", componentType);
            if (componentType == null) {
                logger.debug("Syncing plan for all components");
                for (String component : this.pluginManager.getComponentTypes()) {
                    ComponentUpgradePlan componentUpgradePlan = upgradePlan.getComponentPlan(component);

                    // A component the given plan lacks gets a new plan before the plugin sync.
                    if (componentUpgradePlan == null) {
                        componentUpgradePlan = new ComponentUpgradePlan();
                        componentUpgradePlan.setComponentType(component);

                        UpgradePlanSettings planSettings = new UpgradePlanSettings();
                        // A component plan created here uses SERIAL as its upgrade method.
                        planSettings.setUpgradeMethod(UpgradeMethod.SERIAL);
                        componentUpgradePlan.setPlanSettings(planSettings);
                        upgradePlan.addComponentPlan(componentUpgradePlan);
                    }

                    this.pluginManager.syncPlan(component, componentUpgradePlan);

                    updateProgressCollectors(component, upgradePlan);
                    updatePlanStatus(component, componentUpgradePlan);
                    // Saving and merging happen inside the loop, once per component, so a save
                    // failure stops the remaining components.
                    updateUpgradePlan(upgradePlan);
                    logger.info("Sync plan and update of progress collectors for {} plan completed",
                            componentUpgradePlan.getComponentType());
                }
                return;
            }

            // With a type given, only that component is synced, saved and merged.
            ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                    upgradePlan);

            this.pluginManager.syncPlan(componentType, componentPlan);

            updateProgressCollectors(componentType, upgradePlan);

            updatePlanStatus(componentType, componentPlan);

            updateUpgradePlan(upgradePlan);

            logger.info("Sync plan and update of progress collectors for {} completed", componentType);
        } finally {
            logger.info("Sync plan operation completed. Lock released.");
            editPlanLock.unlock();
        }

    }

    /**
     * Builds the progress collector tree for every component plan of the given plan, then stores
     * and saves the plan through createUpgradePlan. The collectors are set on the caller's plan,
     * which is the object that gets copied and stored.
     */
    @Override
    public void createUpgradePlanWithProgressCollectors(UpgradePlan upgradePlan) {
        logger.debug("Creating Upgrade plan with progress collectors ...");

        // initialize progress collectors
        initializeProgressCollectors(upgradePlan);

        // save plan
        createUpgradePlan(upgradePlan);
        logger.debug("Created Upgrade plan with progress collectors.");
    }

    /**
     * Starts one component. The plugin syncs and enters the upgrade on a copy of the component
     * plan, and updateComponentPlan saves and stores that copy. The plugin's canProceed and
     * preUpgrade steps then run, and triggerUpgrade starts the work. updateComponentPlan must run
     * before triggerUpgrade because triggerUpgrade reads the live plan. An exception from any
     * plugin step stops the sequence before any work starts.
     */
    private void upgradeComponent(String componentType) {
        logger.info("Upgrading component {} ...", componentType);

        ComponentUpgradePlan componentUpgradePlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                getUpgradePlan());

        this.pluginManager.syncAndEnterComponentUpgrade(componentType, componentUpgradePlan);

        logger.info("Upgrading component {} and updating component plan ...", componentType);
        updateComponentPlan(componentType, componentUpgradePlan);

        this.pluginManager.canProceed(componentType);

        this.pluginManager.preUpgrade(componentType);

        logger.info("Triggering upgrade now for {}", componentType);
        triggerUpgrade(componentType);
    }

    /**
     * This method triggers upgrade. This has been kept separate keeping test in
     * mind.
     *
     * @param componentType
     *            Component to upgrade.
     */
    @VisibleForTesting
    void triggerUpgrade(String componentType) {
        // Either marks the component complete at once or starts its work item. No groups, a single
        // group without units, or only unit-less groups before the first group with units all
        // complete the component directly. Otherwise a component work item is built from a fresh
        // copy of the plan. It runs on a new SerialSingleTaskExecutor created with 1, which
        // replaces the executor field that pauseUpgrade polls.
        logger.info("Triggering Upgrade for component {} ", componentType);

        ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType, this.upgradePlan);

        // If there are no groups, mark the component as complete.
        if (componentPlan.getGroups() == null || componentPlan.getGroups().size() == 0) {
            updateComponentCompletion(componentPlan, componentType);
            logger.info(
                    "For component {} marked upgrade as complete since componnent does not have groups.",
                    componentType);
            return;
        }

        /*
         * If number of groups is only one and there are no upgrade units, then
         * mark it as complete.
         */
        if (componentPlan.getGroups().size() == 1
                && componentPlan.getGroups().get(0).getUpgradeUnitCount() == 0) {

            // The lone group is completed only if it has a collector and is enabled; the component
            // is completed either way.
            if (componentPlan.getGroups().get(0).getProgressCollector() != null)
            {
                if (componentPlan.getGroups().get(0).isEnabled()) {
                    logger.info(
                            "For group {} marked upgrade as complete since componnent has only one group with no UU.",
                            componentPlan.getGroups().get(0));
                    componentPlan.getGroups().get(0).getProgressCollector().setCompletion();
                }
            }
            updateComponentCompletion(componentPlan, componentType);
            logger.info(
                    "For component {} marked upgrade as complete since componnent has only one group with no UU.",
                    componentType);
            return;
        }

        boolean groupWithUUExists = false;
        // Groups are walked in order, and leading unit-less groups are marked complete until the
        // first group with units stops the walk. Example: groups [empty, G2 with units, empty]
        // mark only the first.
        for (Group group : componentPlan.getGroups()) {
            if (group.getUpgradeUnits() == null
                    || group.getUpgradeUnits().size() == 0) {
                // Every group reached here must already have a progress collector.
                group.getProgressCollector().setCompletion();
                logger.debug(
                        "For group {} marked upgrade as complete since group does not have units.",
                        group.getName());
            } else {
                groupWithUUExists = true;
                break;
            }
        }

        if (!groupWithUUExists) {
            updateComponentCompletion(componentPlan, componentType);
            logger.debug("For component {} marked upgrade as complete since componnent does not have groups with UUs",
                    componentType);
            return;
        }

        UpgradePlan upgradePlan = getUpgradePlan();

        // The work item is built from a copy, so it sees the plan as stored at this moment.
        this.currentExecutingWorkItem = this.workItemGenerator.constructComponentWorkItem(upgradePlan, componentType);

        logger.info("Triggering upgrade of {} component", componentType);

        // Only one component is upgraded at a time.
        this.executor = new SerialSingleTaskExecutor(1);

        executor.execute(this.currentExecutingWorkItem);
    }

    /**
     * Completes the component's collector and notifies the execution monitor for this type. The
     * component plan must already have a progress collector.
     */
    private void updateComponentCompletion(ComponentUpgradePlan componentPlan, String componentType) {
        logger.debug("There are no upgrade units in component {}. Marking this component as completed",
                componentType);

        componentPlan.getProgressCollector().setCompletion();

        // Evaluate phase execution state.
        this.executionMonitorService.onComponentComplete(componentType);
    }

    /**
     * Builds a fresh collector tree for every component plan, replacing any collectors already
     * set.
     */
    private void initializeProgressCollectors(UpgradePlan upgradePlan) {

        logger.debug("Initializing progress collectors for all components ...");

        for (ComponentUpgradePlan componentUpgradePlan : upgradePlan.getComponentPlans().values()) {
            initializeProgressCollectors(componentUpgradePlan, componentUpgradePlan.getComponentType());
        }

        logger.info("Initialized progress collectors");
    }

    /**
     * Creates the component collector, then one group collector per group beneath it and one unit
     * collector per unit beneath each group collector. Each child is given its parent and added to
     * that parent's child list.
     */
    private void initializeProgressCollectors(ComponentUpgradePlan componentPlan, String componentType) {

        logger.debug("Initializing progress collectors for {}", componentType);

        ComponentProgressCollectorImpl planProgressCollector = initializePlanProgressCollector(componentPlan,
                componentType);

        if (componentPlan.getGroups() != null) {
            for (Group group : componentPlan.getGroups()) {
                ReferencedProgressCollectorImpl groupProgressCollector = initializeGroupProgressCollector(group,
                        planProgressCollector);

                if (group.getUpgradeUnits() != null) {
                    for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
                        initializeUpgradeUnitProgressCollector(upgradeUnit, groupProgressCollector);
                    }
                }
            }
        }

        logger.debug("Initialized progress collectors for {}", componentType);
    }

    /**
     * Fetches a "ComponentProgressCollector" bean, references it to the component type, gives it
     * no parent and sets it on the plan.
     */
    private ComponentProgressCollectorImpl initializePlanProgressCollector(ComponentUpgradePlan componentPlan,
            String componentType) {

        logger.debug("Initializing plan progress collector for component {}", componentType);

        ComponentProgressCollectorImpl planProgressCollector = (ComponentProgressCollectorImpl) this.beanFactory
                .getBean("ComponentProgressCollector");

        planProgressCollector.setReference(componentType);
        planProgressCollector.setParent(null);

        componentPlan.setProgressCollector(planProgressCollector);

        logger.debug("Initialized plan progress collector for component {}", componentType);

        return planProgressCollector;
    }

    /**
     * Looks up the component plan in the given plan, which throws for a missing type, and
     * reconciles its collectors.
     */
    private void updateProgressCollectors(String componentType, UpgradePlan upgradePlan) {
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, upgradePlan);
        updateProgressCollectors(componentPlan, componentType);
        logger.debug("Updated progress collector for component {} with plan provided", componentType);
    }

    /**
     * This routine traverses the componentPlan and updates the progress
     * collector. It traverses the plan and if it finds any group/ uu that is
     * already added to the plan, simply retains it. If any group/ uu is added
     * to the plan after initialization of progress collector, a progress
     * collector is initialized for that component and updated in the plan.
     * Progress collectors of groups/ uus that are no longer in the plan are
     * removed.
     *
     * @param componentPlan
     */
    private void updateProgressCollectors(ComponentUpgradePlan componentPlan, String componentType) {
        logger.debug("Updating progress collectors in the component upgrade plan for component {} ...", componentType);
        ComponentProgressCollectorImpl planProgressCollector = (ComponentProgressCollectorImpl) componentPlan
                .getProgressCollector();
        // A plan without a component collector gets a new one here, with no children.
        if (planProgressCollector == null) {
            planProgressCollector = initializePlanProgressCollector(componentPlan, componentType);
        }

        // Collectors matched by group id in the first pass, together with the ids of newly added
        // groups, decide which collectors survive pruning.
        Collection<ProgressCollector> existingGroupCollectors = new ArrayList<ProgressCollector>();
        Collection<String> newlyAddedGroupIds = new ArrayList<String>();

        // Without groups the method returns before pruning and before the target-version check, so
        // the child collectors are left as they are.
        if (componentPlan.getGroups() == null) {
            logger.debug("No groups for {} component", planProgressCollector.getReference());
            return;
        }

        for (Group group : componentPlan.getGroups()) {

            boolean collectorFound = false;
            // Linear search by group id over the child collectors; every child must be a
            // ReferencedProgressCollectorImpl.
            for (ProgressCollector collector : planProgressCollector.getChildCollectors()) {
                ReferencedProgressCollectorImpl groupCollector = (ReferencedProgressCollectorImpl) collector;
                if (groupCollector.getReference().equals(group.getId())) {
                    existingGroupCollectors.add(groupCollector);
                    collectorFound = true;
                    break;
                }
            }

            if (!collectorFound) {
                newlyAddedGroupIds.add(group.getId());
                logger.debug("Initializing progress collector for newly added group {} ({})", group.getName(),
                        group.getId());
                initializeGroupProgressCollector(group, planProgressCollector);
            }

            // update UUs
            logger.debug("While initializing progress collector, Updating UUs progresscollector");
            // Unit collectors are reconciled for every group, new or existing, against the group's
            // own collector.
            updateUpgradeUnitProgressCollectors(group);
        }

        /*
         * Remove any group collectors for which group does not exist in the
         * upgrade plan.
         */
        Iterator<ProgressCollector> iterator = planProgressCollector.getChildCollectors().iterator();
        // Pruning keeps a collector matched above or one whose reference is a newly added group;
        // any other belongs to a group that left the plan.
        while (iterator.hasNext()) {
            ProgressCollector collector = iterator.next();
            String groupId = ((ReferencedProgressCollectorImpl) collector).getReference();

            // if group collector is not added in first iteration and if the
            // collector is not newly added too, then remove it
            if (!existingGroupCollectors.contains(collector) && !newlyAddedGroupIds.contains(groupId)) {
                logger.debug("Removing progress collector for group {} from component plan's child collectors",
                        ((ReferencedProgressCollectorImpl) collector).getReference());
                iterator.remove();
            }
        }

        // If a target version is known, mark upgrade units that are already
        // upgraded as completed.
        String targetVersion = upgradeBundleService.getComponentTargetVersion(componentType);

        // With no target version known, upgraded units cannot be told apart, so reconciliation
        // ends here.
        if (targetVersion == null || targetVersion.trim().isEmpty()) {
            logger.debug("Updating of progress collectors for component {} completed",
                    planProgressCollector.getReference());
            return;
        }

        List<Group> groups = componentPlan.getGroups();

        for (Group group : groups) {
            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
            if (upgradeUnits == null || upgradeUnits.isEmpty()) {
                continue;
            }
            for (UpgradeUnit upgradeUnit : upgradeUnits) {
                // The plugin decides whether a unit is already upgraded; such units are completed
                // and their errors cleared.
                if (this.pluginManager.isUpgraded(componentType, upgradeUnit)) {
                    upgradeUnit.getProgressTracker().setCompletion();
                    upgradeUnit.setErrors(new ArrayList<ErrorClass>());
                }
            }
        }

        logger.debug("Updating of progress collectors for component {} completed",
                planProgressCollector.getReference());
    }

    /**
     * Reconciles a group's unit collectors with its unit list. Units without a tracker get a new
     * collector, and units whose tracker is not among the group's children came from another
     * group. Unmatched child collectors are removed and detached, and the collectors of all added
     * units are then attached. Example: a new unit's collector is added during initialization,
     * removed by pruning because it was not matched, and attached again at the end, so it appears
     * once.
     */
    private void updateUpgradeUnitProgressCollectors(Group group) {

        logger.debug("Updating UU Progress collectors for group {}", group.getId());

        ReferencedProgressCollectorImpl groupProgressCollector = (ReferencedProgressCollectorImpl) group
                .getProgressCollector();

        // Only collectors matched by id here survive the pruning pass below.
        Collection<UpgradeUnitProgressCollectorImpl> existingUnitCollectors = new ArrayList<UpgradeUnitProgressCollectorImpl>();
        Collection<UpgradeUnit> upgradeUnitsAddedToGroup = new ArrayList<UpgradeUnit>();

        if (group.getUpgradeUnits() != null) {

            for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {

                // Initialization already adds this collector to the group; listing the unit as
                // added lets the final loop restore it after pruning.
                if (upgradeUnit.getProgressTracker() == null) {
                    initializeUpgradeUnitProgressCollector(upgradeUnit, groupProgressCollector);
                    upgradeUnitsAddedToGroup.add(upgradeUnit);
                    continue;
                }

                boolean collectorFound = false;
                // Matching compares the collector's reference id with the unit id; every child
                // must be an UpgradeUnitProgressCollectorImpl.
                for (ProgressCollector collector : groupProgressCollector.getChildCollectors()) {
                    UpgradeUnitProgressCollectorImpl unitCollector = (UpgradeUnitProgressCollectorImpl) collector;
                    if (unitCollector.getReferenceId().equals(upgradeUnit.getId())) {
                        existingUnitCollectors.add(unitCollector);
                        collectorFound = true;
                        break;
                    }
                }
                logger.debug("While updating UU Progress collector found is {}", collectorFound);

                // The unit's tracker exists but hangs under another group, so it is re-parented
                // below.
                if (!collectorFound) {
                    upgradeUnitsAddedToGroup.add(upgradeUnit);
                }

            }
        } else {
            logger.debug("No upgrade units in group {}", group.getId());
        }

        logger.debug("Remove progress collectors for upgrade units that don't belong to group {} anymore", group.getId());
        Iterator<ProgressCollector> iterator = groupProgressCollector.getChildCollectors().iterator();

        while (iterator.hasNext()) {
            UpgradeUnitProgressCollectorImpl unitCollector = (UpgradeUnitProgressCollectorImpl) iterator.next();
            if (!existingUnitCollectors.contains(unitCollector)) {
                logger.debug("Removing progress collector for upgrade unit {} from group's child collectors",
                        unitCollector.getReferenceId());
                iterator.remove();
                // Clearing the parent detaches the removed collector from this group.
                unitCollector.setParent(null);
            }
        }

        for (UpgradeUnit upgradeUnit : upgradeUnitsAddedToGroup) {
            logger.debug("Updating progress collector for upgrade unit {} ({}) added to group {}",
                    upgradeUnit.getName(), upgradeUnit.getId(), groupProgressCollector.getReference());
            UpgradeUnitProgressCollectorImpl collector = (UpgradeUnitProgressCollectorImpl) upgradeUnit
                    .getProgressTracker();
            // A moved unit keeps its existing tracker, so its progress so far stays with it under
            // the new group.
            groupProgressCollector.addChildCollector(collector);
            collector.setParent(groupProgressCollector);
        }

        logger.debug("Updating of progress collectors for upgrade units of group {} completed", group.getId());
    }

    /**
     * Fetches a "ReferencedProgressCollector" bean, references it to the group id, and links it
     * both ways with the component collector.
     */
    private ReferencedProgressCollectorImpl initializeGroupProgressCollector(Group group,
            ReferencedProgressCollectorImpl planProgressCollector) {

        ReferencedProgressCollectorImpl groupProgressCollector = (ReferencedProgressCollectorImpl) this.beanFactory
                .getBean("ReferencedProgressCollector");

        groupProgressCollector.setReference(group.getId());
        groupProgressCollector.setParent(planProgressCollector);
        group.setProgressCollector(groupProgressCollector);

        planProgressCollector.addChildCollector(groupProgressCollector);

        logger.debug("Initialized Group progress collector for group {}", group.getId());

        return groupProgressCollector;
    }

    /**
     * Fetches an "UpgradeUnitProgressCollector" bean, records the unit's id and type, sets it as
     * the unit's tracker, and links it both ways with the group collector.
     */
    private void initializeUpgradeUnitProgressCollector(UpgradeUnit upgradeUnit,
            ReferencedProgressCollectorImpl groupProgressCollector) {

        UpgradeUnitProgressCollectorImpl unitProgressCollector = (UpgradeUnitProgressCollectorImpl) this.beanFactory
                .getBean("UpgradeUnitProgressCollector");

        unitProgressCollector.setReferenceId(upgradeUnit.getId());
        unitProgressCollector.setReferenceType(upgradeUnit.getType());
        unitProgressCollector.setParent(groupProgressCollector);
        upgradeUnit.setProgressTracker(unitProgressCollector);

        groupProgressCollector.addChildCollector(unitProgressCollector);

        logger.debug("Initialized progress collector for UU {}", upgradeUnit.getId());
    }

    /**
     * Starts or resumes the chosen component. If no unit was upgraded or skipped yet, the previous
     * component in upgradeOrder first gets its post-upgrade step, and upgradeComponent runs the
     * full start sequence. A component already under way gets only triggerUpgrade, without the
     * plugin's sync, checks and pre-upgrade steps.
     */
    private void continueUpgrade(ComponentToUpgrade componentToUpgrade) {
        logger.debug("Continue upgrade for component {} ...", componentToUpgrade.getComponentType());
        String componentType = componentToUpgrade.getComponentType();

        if (!componentToUpgrade.isComponentUpgradeStarted()) {
            String previousComponent = getPreviousComponent(componentType);
            if (previousComponent != null) {
                logger.info("While Continue upgrade for component {} triggering post upgrade for previous component {}",
                        componentType, previousComponent);
                triggerPostUpgradeForComponent(previousComponent);
            }

            logger.debug("Starting upgrade of component {} now", componentType);
            upgradeComponent(componentType);
        } else {
            logger.debug("Resuming upgrade of component {}", componentType);
            triggerUpgrade(componentType);
        }
        logger.debug("Completed upgrade of component {}", componentType);
    }

    /**
     * Runs the plugin's post-upgrade step and records the outcome on the component collector.
     * Success resets the last notified message; failure sets it to the message built with
     * FAILURE_IN_POST_UPGRADE. Failures are logged and not rethrown, so callers go on to the next
     * component. The component plan must hold a ProgressCollectorImpl collector.
     */
    @Override
    public void triggerPostUpgradeForComponent(String componentType) {

        logger.debug("Triggering POST Upgrade for component {} ...", componentType);
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        ProgressCollectorImpl planCollector = (ProgressCollectorImpl) componentPlan.getProgressCollector();

        try {
            this.pluginManager.triggerPostUpgrade(componentType);
            logger.debug("Post upgrade for component {} succeeded, setting status to SUCCESS", componentType);
            planCollector.resetLastNotifiedProgressMessage();
        } catch (Exception ex) {
            logger.error(ErrorCode.FAILURE_IN_POST_UPGRADE.getId(), "Error during post upgrade: {}", ex.getMessage());
            ErrorClass error = new ErrorClass(ErrorCode.FAILURE_IN_POST_UPGRADE, componentType,
                    ex.getLocalizedMessage());
            String errorMessage = error.getErrorMessage();
            planCollector.setLastNotifiedProgressMessage(errorMessage);
        }

        logger.debug("Finished POST Upgrade for component {}.", componentType);
    }

    /**
     * Returns the component before the given one in upgradeOrder, or null for the first or an
     * unknown type. Example: order A, B, C gives A for B and null for A.
     */
    private String getPreviousComponent(String componentType) {
        for (int i = 0; i < this.upgradeOrder.length; i++) {
            if (componentType.equals(this.upgradeOrder[i])) {
                if (i == 0) {
                    return null;
                }
                return this.upgradeOrder[i - 1];
            }
        }
        return null;
    }

    /**
     * Walks upgradeOrder and returns the first component that is both not completed and selected
     * in the global settings, or null. Each component visited, up to and including the returned
     * one, has its last notified message reset. getComponentUpgradeState runs for every visited
     * component, selected or not, and can set its status to SUCCESS.
     */
    private ComponentToUpgrade findComponentToUpgrade() {
        logger.debug("Finding Component to Upgrade ...");
        for (int i = 0; i < this.numberOfComponents; i++) {
            String componentType = this.upgradeOrder[i];

            ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
            ComponentToUpgrade componentToUpgrade = getComponentUpgradeState(componentPlan, componentType);
            UpgradeComponentType type = UpgradeComponentType.getEnum(componentType);
            // A type that does not map to UpgradeComponentType counts as selected.
            boolean isComponentSelected = isComponentSelected(type);
            logger.info("Allow upgrade flag for component type {} = {}", componentType, isComponentSelected);
            cleanComponentUpgradeDetails(componentType, componentPlan);
            if (componentToUpgrade.isComponentUpgradeNotCompleted() && isComponentSelected) {
                logger.info("Upgrade for {} component is not completed, upgrade will be resumed", componentType);
                return componentToUpgrade;
            }
        }
        logger.debug("Could not find component that is not upgraded. Returning null");
        return null;
    }

    /**
     * Maps four component types to global selection flags: CLUSTER, UNIVERSAL_ROUTERS, EDGE and
     * GI. Any other type, or null, counts as selected. The settings are read from the live plan.
     */
    private boolean isComponentSelected(UpgradeComponentType componentType) {
        if (componentType == null) {
            return true;
        }

        UpgradePlanGlobalSettings upgradePlanGlobalSettings = getUpgradePlanGlobalSettings();
        switch (componentType) {
        case CLUSTER:
            return upgradePlanGlobalSettings.isClusterFlagForUpgrade();
        case UNIVERSAL_ROUTERS:
            return upgradePlanGlobalSettings.isUniversalRoutersFlagForUpgrade();
        case EDGE:
            return upgradePlanGlobalSettings.isEdgesFlagForUpgrade();
        case GI:
            return upgradePlanGlobalSettings.isServicesFlagForUpgrade();
        default:
            break;
        }
        return true;
    }

    /**
     * Writes a notice on the component collector when any of its groups is disabled, naming those
     * groups and counting their units. Example: disabled groups G1 with 3 units and G2 with 2 give
     * "G1; G2; " and 5. Null groups are skipped, and nothing is written without a collector or a
     * disabled group.
     */
    void setComponentUpgradeDetailsForDisabledGroups(String componentType, ComponentUpgradePlan componentPlan) {
        logger.info("Checking details for disabled groups for component {} ...",
                componentType != null ? componentType : "NULL");
        List<Group> groups = componentPlan.getGroups();
        boolean hasDisabledGrps = false;
        String disabledGrps = "";
        int numOfUUsinDisabledGroups = 0;
        if (groups != null && groups.size() > 0) {
            for (Group group : groups) {
                if (group != null && !group.isEnabled()) {
                    hasDisabledGrps = true;
                    disabledGrps += group.getName() + "; ";
                    numOfUUsinDisabledGroups += group.getUpgradeUnitCount();
                }
            }
        }
        if (hasDisabledGrps) {
            logger.debug("Setting details for disabled groups for component {} ...",
                    componentType != null ? componentType : "NULL");
            ComponentProgressCollectorImpl progressCollector = (ComponentProgressCollectorImpl) componentPlan
                    .getProgressCollector();
            if (progressCollector != null) {
                logger.info("Will not be able to proceed to next component upgrade as current component upgrade "
                        + "phase has disabled groups : " + disabledGrps + " with " + numOfUUsinDisabledGroups
                        + " upgrade Units which will not be upgraded.");

                progressCollector
                        .setLastNotifiedProgressMessage(" Will not be able to proceed to next component upgrade "
                                + "as current component upgrade phase has disabled groups : " + disabledGrps + " with "
                                + numOfUUsinDisabledGroups + " upgrade Units which will not be upgraded.");
            }
        }
    }

    /**
     * Resets the component collector's last notified message when there is a collector.
     */
    void cleanComponentUpgradeDetails(String componentType, ComponentUpgradePlan componentPlan) {
        logger.info("cleanComponentUpgradeDetails for component {} before starting upgrade ...",
                componentType != null ? componentType : "NULL");
        ComponentProgressCollectorImpl progressCollector = (ComponentProgressCollectorImpl) componentPlan
                .getProgressCollector();

        if (progressCollector != null) {
            progressCollector.resetLastNotifiedProgressMessage();
        }
    }

    /**
     * Returns the component plan for the type from the given plan and never returns null; a
     * missing plan is logged and throws InvalidComponentTypeException.
     */
    public ComponentUpgradePlan getPlanForComponent(String componentType, UpgradePlan upgradePlan) {
        ComponentUpgradePlan componentPlan = upgradePlan.getComponentPlan(componentType);
        if (componentPlan == null) {
            logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}", componentType);
            throw new InvalidComponentTypeException(componentType);
        }

        logger.debug("Got upgrade plan for component {} from specified plan", componentType);
        return componentPlan;
    }

    /**
     * Works out whether a component has started and whether work remains. A skipped unit, or one
     * the plugin reports as upgraded, marks it started; a group with any other unit marks it not
     * completed. Skipped units with nothing else left set the collector to SUCCESS. A component
     * whose collector is not at SUCCESS still counts as not completed, and without groups work
     * remains only while the collector is NOT_STARTED. Example: a skipped and b upgraded give
     * started and SUCCESS.
     */
    private ComponentToUpgrade getComponentUpgradeState(ComponentUpgradePlan componentPlan, String componentType) {

        logger.debug("Getting component upgrade state for component {} ...", componentType);
        // The target version is only logged; the call also rejects a type without an upgrade
        // context.
        String targetVersion = getTargetVersionForComponentType(componentType);
        logger.debug("Target version for {} component is {}", componentType, targetVersion);
        boolean componentUpgradeStarted = false;
        boolean componentUpgradeNotCompleted = false;
        boolean hasSkippedUUs = false;

        ProgressCollector componentProgress = componentPlan.getProgressCollector();

        if (componentPlan.getGroups() == null || componentPlan.getGroups().isEmpty()) {
            logger.debug("Component {} does not have any upgrade units", componentType);
            if (componentProgress != null) {
                if (UpgradeStatus.NOT_STARTED.equals(componentProgress.getUpgradeStatus())) {
                    logger.debug("Component {} is in NOT_STARTED state", componentType);
                    componentUpgradeNotCompleted = true;
                }
            }
        } else {
            for (Group group : componentPlan.getGroups()) {
                if (group.getUpgradeUnits() != null) {
                    int numberOfUnitsToBeUpgraded = 0;
                    for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
                        if (upgradeUnit.isSkipUpgrade()) {
                            hasSkippedUUs = true;
                            componentUpgradeStarted = true;
                            continue;
                        }
                        if (!this.pluginManager.isUpgraded(componentType, upgradeUnit)) {
                            numberOfUnitsToBeUpgraded++;
                            continue;
                        }

                        componentUpgradeStarted = true;
                    }
                    // A group counts as unfinished as soon as one of its units is neither skipped
                    // nor upgraded.
                    if (numberOfUnitsToBeUpgraded > 0) {
                        componentUpgradeNotCompleted = true;
                    }
                }
            }

            logger.debug("For component {} componentUpgradeStarted: {}, componentUpgradeNotCompleted: {}",
                    componentType, componentUpgradeStarted, componentUpgradeNotCompleted);

            // Skipped units never count as remaining work, so a component whose other units are
            // all upgraded is marked SUCCESS here.
            if (hasSkippedUUs && !componentUpgradeNotCompleted) {
                logger.info("All enabled UUs for component {} are commpleted", componentType);
                componentProgress.setUpgradeStatus(UpgradeStatus.SUCCESS);
            }

            // A component whose units are all done but whose collector is not at SUCCESS is still
            // returned by findComponentToUpgrade.
            if (!componentUpgradeNotCompleted && !UpgradeStatus.SUCCESS.equals(componentProgress.getUpgradeStatus())) {
                logger.debug(
                        "For component {} setting componentUpgradeNotCompleted to true since there are no nodes remaining to be upgraded.",
                        componentType);
                componentUpgradeNotCompleted = true;
            }
        }

        logger.info("componentUpgradeStarted: {}, componentUpgradeNotCompleted: {},  component {}",
                componentUpgradeStarted, componentUpgradeNotCompleted, componentType);

        ComponentToUpgrade componentToUpgrade = new ComponentToUpgrade();
        componentToUpgrade.setComponentType(componentType);
        componentToUpgrade.setComponentUpgradeStarted(componentUpgradeStarted);
        componentToUpgrade.setComponentUpgradeNotCompleted(componentUpgradeNotCompleted);

        logger.info("Returning component to upgrade {}", componentToUpgrade.getComponentType());
        return componentToUpgrade;

    }

    /**
     * Returns the component collector's status, or NOT_STARTED when the plan has no collector; a
     * missing plan throws from getPlanForComponent.
     */
    private UpgradeStatus getComponentUpgradeStatus(String componentType) {
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        if (componentPlan == null || componentPlan.getProgressCollector() == null) {
            return UpgradeStatus.NOT_STARTED;
        }
        ComponentProgressCollectorImpl planProgressCollector = (ComponentProgressCollectorImpl) componentPlan
                .getProgressCollector();
        logger.info("For component {} upgrade status is {}", componentType, planProgressCollector.getUpgradeStatus());
        return planProgressCollector.getUpgradeStatus();
    }

    /**
     * Reads the target version from the component's upgrade context; a type without a context
     * throws InvalidComponentTypeException.
     */
    private String getTargetVersionForComponentType(String componentType) {
        UpgradeContext componentContext = this.upgradeContextMap.get(componentType);

        if (componentContext == null) {
            logger.error(ErrorCode.INVALID_COMPONENT_TYPE.getId(), "Invalid component type: {}", componentType);
            throw new InvalidComponentTypeException(componentType);
        }
        logger.debug("For component {} target version is {}", componentType, componentContext.getToVersion());
        return componentContext.getToVersion();
    }

    /**
     * See interface javadoc.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
    public UpgradePlanSettings getUpgradePlanSettings(String componentType) {

        // Returns a mapped copy of the component's settings rather than the live settings object.
        ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                this.upgradePlan);
        UpgradePlanSettings planSettings = componentPlan.getPlanSettings();
        UpgradePlanSettings clone = mapper.map(planSettings, UpgradePlanSettings.class);
        return clone;
    }

    /**
     * See interface javadoc.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void updateUpgradePlanSettings(String componentType, UpgradePlanSettings planSettings) {
        // Validates the new settings on a copy of the component plan before applying them. If the
        // plugin accepts the copy, a mapped copy of the settings goes onto the live component
        // plan; if it throws, the live plan is unchanged. Only memory changes here.
        ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(componentType,
                this.upgradePlan);
        ComponentUpgradePlan cloneComponentPlan = this.mapper.map(componentPlan, ComponentUpgradePlan.class);
        cloneComponentPlan.setPlanSettings(planSettings);

        this.pluginManager.validateComponentPlan(componentType, cloneComponentPlan);
        UpgradePlanSettings clone = mapper.map(planSettings, UpgradePlanSettings.class);
        componentPlan.setPlanSettings(clone);
    }

    @VisibleForTesting
    public void setIdentifierFactory(IdentifierFactory identifierFactory) {
        this.identifierFactory = identifierFactory;
    }

    /**
     * The mapper must be a DozerBeanMapper; any other Mapper fails the cast with
     * ClassCastException.
     */
    @VisibleForTesting
    public void setMapper(Mapper mapper) {
        this.mapper = (DozerBeanMapper) mapper;
    }

    @VisibleForTesting
    public void setBeanFactory(BeanFactory beanFactory) {
        this.beanFactory = beanFactory;
    }

    /**
     * Also refreshes upgradeOrder and numberOfComponents, as init does, when the manager reports
     * component types.
     */
    @VisibleForTesting
    public void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;

        if (pluginManager.getComponentTypes() != null) {
            this.upgradeOrder = pluginManager.getComponentTypes();
            this.numberOfComponents = this.upgradeOrder.length;
        }
    }

    @VisibleForTesting
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @VisibleForTesting
    public void setWorkItemGenerator(WorkItemGenerator workItemGenerator) {
        this.workItemGenerator = workItemGenerator;
    }

    /**
     * Sets the order directly; the array must not be null since its length is read.
     */
    @VisibleForTesting
    public void setUpgradeOrder(String[] upgradeOrder) {
        this.upgradeOrder = upgradeOrder;
        this.numberOfComponents = upgradeOrder.length;
    }

    @VisibleForTesting
    public WorkItem getCurrentExecutingWorkItem() {
        return currentExecutingWorkItem;
    }

    @VisibleForTesting
    public PausableTaskExecutor getExecutor() {
        return executor;
    }

    @VisibleForTesting
    public void setUpgradeContextMap(Map<String, UpgradeContext> upgradeContextMap) {
        this.upgradeContextMap = upgradeContextMap;
    }

    /**
     * Result of getComponentUpgradeState: the component type, whether any unit was already
     * upgraded or skipped, and whether work remains. The fields are read directly as well as
     * through the accessors.
     */
    class ComponentToUpgrade {
        String componentType;
        /**
         * True when at least one unit was skipped or already upgraded; it decides between a fresh
         * start and a resume.
         */
        boolean componentUpgradeStarted;
        /**
         * True when a unit still needs upgrading or the component collector is not at SUCCESS.
         */
        boolean componentUpgradeNotCompleted;

        public String getComponentType() {
            return componentType;
        }

        public void setComponentType(String componentType) {
            this.componentType = componentType;
        }

        public boolean isComponentUpgradeStarted() {
            return componentUpgradeStarted;
        }

        public void setComponentUpgradeStarted(boolean componentUpgradeStarted) {
            this.componentUpgradeStarted = componentUpgradeStarted;
        }

        public boolean isComponentUpgradeNotCompleted() {
            return componentUpgradeNotCompleted;
        }

        public void setComponentUpgradeNotCompleted(boolean componentUpgradeNotCompleted) {
            this.componentUpgradeNotCompleted = componentUpgradeNotCompleted;
        }
    }

    /**
     * Saves a component plan and makes it live. A mapped copy gets the disabled-group notice and
     * is put into a fresh copy of the whole plan, which is saved. A save failure throws
     * PlanPersistenceFailedException with the live plan untouched. Only after the save is the
     * component copy put into the live plan and its collector tree reconciled.
     */
    private void updateComponentPlan(String componentType, ComponentUpgradePlan componentPlan) {
        logger.debug("Updating component plan for type {}", componentType);
        ComponentUpgradePlan cloneComponentPlan = mapper.map(componentPlan, ComponentUpgradePlan.class);

        setComponentUpgradeDetailsForDisabledGroups(componentType, cloneComponentPlan);

        // The save uses a copy of the whole live plan, so the live plan is not changed before
        // persistence succeeds.
        UpgradePlan upgradePlan = getUpgradePlan();

        upgradePlan.addComponentPlan(cloneComponentPlan);
        try {
            saveUpgradePlan(upgradePlan);
            logger.debug("Updating component plan for type {}, saved to MP", componentType);
        } catch (Exception e) {
            logger.error(ErrorCode.UPGRADE_PLAN_PERSISTENCE_FAILED.getId(), e, "Error while persisting upgrade plan.");
            throw new PlanPersistenceFailedException();
        }
        this.upgradePlan.addComponentPlan(cloneComponentPlan);

        // Reconciles the object now held by the live plan, so its collectors match its groups.
        updateProgressCollectors(cloneComponentPlan, componentType);
        logger.debug("Updated component plan for type {} and completed sync in meory", componentType);
    }

    /**
     * Returns mapped copies of the units in the same order.
     */
    private List<UpgradeUnit> createClonedList(List<UpgradeUnit> uus) {
        List<UpgradeUnit> newUus = new ArrayList<>();
        for (UpgradeUnit uu : uus) {
            newUus.add(mapper.map(uu, UpgradeUnit.class));
        }
        return newUus;
    }

    /**
     * Common path for plan edits: the plugin validates the component plan, unit plan statuses are
     * refreshed, and updateComponentPlan saves and stores the plan. A validation exception stops
     * the call before anything is saved or stored.
     */
    @Override
    public void validateAndUpdateComponentPlan(String componentType, ComponentUpgradePlan componentPlan) {
        logger.debug("Validate and update component plan for type {}", componentType);
        this.pluginManager.validateComponentPlan(componentType, componentPlan);
        updatePlanStatus(componentType, componentPlan);
        updateComponentPlan(componentType, componentPlan);
        logger.info("Validated and updated component plan for type {}", componentType);
    }

    /**
     * Sets a plan status on every unit of the component. If the component is deselected in the
     * global settings, every grouped unit becomes NOT_PLANNED. Otherwise units in enabled groups
     * become PLANNED and units in disabled groups DISABLED. Unallocated units are always
     * NOT_PLANNED, and a type that is not an UpgradeComponentType counts as selected.
     */
    @Override
    public void updatePlanStatus(String componentType, ComponentUpgradePlan componentPlan) {

        // Update the Plan status flag for all UUs in plan
        List<Group> groups = componentPlan.getGroups();
        UpgradeComponentType upgradeComponentType = UpgradeComponentType.getEnum(componentType);

        if (groups != null) {
            for (Group group : groups) {
                List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();
                if (upgradeUnits == null || upgradeUnits.isEmpty()) {
                    continue;
                }
                for (UpgradeUnit upgradeUnit : upgradeUnits) {
                    if (!isComponentSelected(upgradeComponentType)) {
                        upgradeUnit.setPlanStatus(UpgradePlanStatus.NOT_PLANNED);
                    } else if (group.isEnabled()) {
                        upgradeUnit.setPlanStatus(UpgradePlanStatus.PLANNED);
                    } else {
                        upgradeUnit.setPlanStatus(UpgradePlanStatus.DISABLED);
                    }
                }
            }
        }

        List<UpgradeUnit> unallocatedUpgradeUnits = componentPlan.getUnallocatedUpgradeUnits();

        if (unallocatedUpgradeUnits == null || unallocatedUpgradeUnits.isEmpty()) {
            return;
        }

        for (UpgradeUnit upgradeUnit : unallocatedUpgradeUnits) {
            upgradeUnit.setPlanStatus(UpgradePlanStatus.NOT_PLANNED);
        }

    }

    /**
     * Serializes the whole plan and hands the text to the plugin manager to persist. The method is
     * synchronized on the service instance, so saves run one at a time.
     */
    private synchronized void saveUpgradePlan(UpgradePlan plan) {
        logger.debug("Saving upgrade plan");
        String planAsString = UpgradePlanServiceUtils.serializeUpgradePlan(plan);
        this.pluginManager.persistPlan(planAsString);
        logger.info("Saved upgrade plan");
    }

    /**
     * Reads the persisted text through the plugin manager and deserializes it; null or empty text
     * gives null.
     */
    @Override
    public UpgradePlan getPersistedUpgradePlan() throws ResponseTimeoutException {
        logger.debug("Retrieving upgrade plan");
        String result = this.pluginManager.getPersistedUpgradePlan();
        if (result == null || result.isEmpty()) {
            return null;
        }

        UpgradePlan up = UpgradePlanServiceUtils.deserializeUpgradePlan(result);
        logger.info("Retrieved upgrade plan");

        return up;
    }

    @Override
    public UpgradeStatus getUpgradeStatus() {
        return this.upgradeStatus;
    }

    /**
     * Sets the status on one component's collector in the live plan; the component plan and its
     * collector must exist.
     */
    @Override
    public void setUpgradeStatus(UpgradeStatus upgradeStatus, String componentType) {
        logger.info("Setting upgradestatus as {} for component {}", upgradeStatus, componentType);
        this.upgradePlan.getComponentPlan(componentType).getProgressCollector().setUpgradeStatus(upgradeStatus);
    }

    /**
     * Sets the plan's status, saves the plan, then updates the upgradeStatus field that gates
     * edits. If the save fails and failIfCannotPersist is true,
     * UpgradeStatusPersistenceFailedException is thrown: the plan object already holds the new
     * status, but the field keeps the old one. If the flag is false, the failure is only logged
     * and the field still changes.
     */
    @Override
    public void setUpgradeStatus(UpgradeStatus upgradeStatus, boolean failIfCannotPersist) {
        logger.info("Setting upgradestatus as {} for failIfCannotPersist {} and saving to MP", upgradeStatus,
                failIfCannotPersist);
        // The plan is changed before the save so the saved text carries the new status.
        this.upgradePlan.setUpgradeStatus(upgradeStatus);
        try {
            saveUpgradePlan(this.upgradePlan);
        } catch (Exception e) {
            logger.error(ErrorCode.UPGRADE_STATUS_PERSISTENCE_FAILED.getId(), e, "Error while persisting upgrade status");
            if (failIfCannotPersist) {
                throw new UpgradeStatusPersistenceFailedException();
            }
        }
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * Sets the target version on the live plan and saves it. A save failure always throws
     * TargetVersionPersistenceFailedException, with the new version already set in memory.
     */
    @Override
    public void setTargetVersion(String targetVersion) {
        logger.info("Setting target version as {} and saving", targetVersion);
        this.upgradePlan.setTargetVersion(targetVersion);
        try {
            saveUpgradePlan(this.upgradePlan);
        } catch (Exception e) {
            logger.error(ErrorCode.TARGET_VERSION_PERSISTENCE_FAILED.getId(), e, "Error while persisting upgrade target version {}", targetVersion);
            throw new TargetVersionPersistenceFailedException(targetVersion);
        }
    }

    /**
     * Has the component collector recompute its progress and status; the collector must be a
     * ComponentProgressCollectorImpl.
     */
    @Override
    public void updateUpgradeStatusForComponent(String componentType) {
        ComponentUpgradePlan componentPlan = getPlanForComponent(componentType, this.upgradePlan);
        ComponentProgressCollectorImpl planCollector = (ComponentProgressCollectorImpl) componentPlan
                .getProgressCollector();

        planCollector.computeProgressAndUpdateStatus();
        logger.info("Updated status for component {}", componentType);
    }

    /**
     * Returns the injected map itself.
     */
    @Override
    public Map<String, UpgradeContext> getUpgradeContextMap() {
        return upgradeContextMap;
    }

    /**
     * Throws if the given component is the one currently being upgraded.
     *
     * @param componentType
     */
    private void validateComponentForPlanChange(String componentType) {
        // Checks each component in upgradeOrder and throws only if the given type is a component
        // whose collector reports IN_PROGRESS; components without a collector are skipped.
        // Example: with order A, B, C and B in progress, edits to A and C pass and edits to B are
        // rejected. The given type must not be null.
        String componentInProgress = "";
        for (int i = 0; i < upgradeOrder.length; i++) {
            String component = upgradeOrder[i];
            ComponentUpgradePlan componentPlan = getPlanForComponent(component, this.upgradePlan);
            if (componentPlan.getProgressCollector() == null) {
                continue;
            }
            logger.info("Validating change of plan component {} and status {}", component,
                    componentPlan.getProgressCollector().getUpgradeStatus());
            if (UpgradeStatus.IN_PROGRESS.equals(componentPlan.getProgressCollector().getUpgradeStatus())) {
                componentInProgress = component;
                if (componentType.equals(component)) {
                    logger.error(ErrorCode.CANNOT_MODIFY_PLAN_UPGRADE_IN_PROGRESS.getId(),
                            "Upgrade in progress, cannot modify upgrade plan");
                    throw new CannotModifyUpgradePlanException();
                }
            }
        }

        logger.info("Validated that current component in progress {} is not same as the one getting modified {}",
                componentInProgress, componentType);
    }

    /**
     * Returns the first component in upgradeOrder whose collector reports IN_PROGRESS, or an empty
     * string when none does.
     */
    private String findComponentInProgress() {
        String componentInProgress = "";
        for (int i = 0; i < upgradeOrder.length; i++) {
            String component = upgradeOrder[i];
            ComponentUpgradePlan componentPlan = getPlanForComponent(component, this.upgradePlan);

            if (componentPlan.getProgressCollector() == null) {
                continue;
            }
            logger.info("Validating change of plan component {} and status {}", component,
                    componentPlan.getProgressCollector().getUpgradeStatus());
            if (UpgradeStatus.IN_PROGRESS.equals(componentPlan.getProgressCollector().getUpgradeStatus())) {
                componentInProgress = component;
                break;
            }
        }
        logger.info("findComponentInProgress {}", componentInProgress);
        return componentInProgress;
    }

    /**
     * See interface javadoc.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade")
    public void upgrade(List<UpgradeUnit> uus) {

        // Upgrades only the given units. The status becomes IN_PROGRESS, the PauseHandler is
        // released, and the component is taken from the first listed unit. Every grouped unit in
        // the plan is enabled or disabled by membership in the list, and then the component is
        // started or resumed. An empty list returns with the status left at IN_PROGRESS. On
        // failure the status becomes PAUSED and the exception is rethrown.
        logger.info("Upgrading specific upgrade units");
        setUpgradeStatus(UpgradeStatus.IN_PROGRESS, false);

        ComponentToUpgrade componentToUpgrade = null;
        try {
            PauseHandler pauseHandler = PauseHandler.getInstance();
            pauseHandler.unPause();
            componentToUpgrade = findComponentToUpgrade(uus);

            if (componentToUpgrade == null) {
                logger.info("Could not find component to upgrade.");
                return;
            }

            logger.debug("Continuing upgrade of {} component", componentToUpgrade.getComponentType());
            // Runs before upgradeComponent or triggerUpgrade, so both read the plan with the
            // selection applied.
            enableSelectedUnitsForUpgrade(uus);

            if (!componentToUpgrade.isComponentUpgradeStarted()) {
                upgradeComponent(componentToUpgrade.componentType);
            } else {
                triggerUpgrade(componentToUpgrade.componentType);
            }

        } catch (Exception ex) {
            setUpgradeStatus(UpgradeStatus.PAUSED, false);
            String componentType = null;
            if (componentToUpgrade != null) {
                componentType = componentToUpgrade.getComponentType();
            }
            logger.error(ErrorCode.ERROR_WHILE_STARTING_UPGRADE_FOR_COMPONENT.getId(), ex,
                    "Error while continuing the upgrade for component {}", componentType);
            throw ex;
        }
        logger.debug("Continuing upgrade completed");
    }

    /**
     * Builds a copy of the whole plan in which each grouped unit is enabled only if its id is in
     * the list, across all components, and makes that copy the live plan. Example: selecting u1 in
     * a plan holding u1, u2 and u3 disables u2 and u3. Unallocated units are left as they are.
     */
    private void enableSelectedUnitsForUpgrade(List<UpgradeUnit> uus) {
        UpgradePlan clone = mapper.map(upgradePlan, UpgradePlan.class);
        Set<String> setOfselectedUUs = new HashSet<String>();
        for (UpgradeUnit uu : uus) {
            setOfselectedUUs.add(uu.getId());
        }

        for (String componentType : this.pluginManager.getComponentTypes()) {
            ComponentUpgradePlan plan = clone.getComponentPlan(componentType);

            if (plan.getGroups() == null) {
                continue;
            }
            for (Group group : plan.getGroups()) {
                if (group.getUpgradeUnits() == null) {
                    continue;
                }
                for (UpgradeUnit uu : group.getUpgradeUnits()) {
                    if (setOfselectedUUs.contains(uu.getId())) {
                        uu.setDisabled(false);
                    } else {
                        uu.setDisabled(true);
                    }
                }
            }
        }

        // The live plan reference is replaced rather than edited in place.
        this.upgradePlan = clone;
    }

    /**
     * Chooses the component from the first unit in the list only, computes its upgrade state and
     * writes the disabled-groups notice on its collector. An empty list gives null.
     */
    private ComponentToUpgrade findComponentToUpgrade(List<UpgradeUnit> uus) {
        logger.debug("Finding Component to Upgrade ...");

        if (uus.size() > 0) {
            UpgradeUnit uu = findUpgradeUnit(uus.get(0).getId());

            // Here the unit's type is used directly as the component type key.
            ComponentUpgradePlan componentPlan = getPlanForComponent(uu.getType(), this.upgradePlan);
            ComponentToUpgrade componentToUpgrade = getComponentUpgradeState(componentPlan, uu.getType());
            logger.info("Upgrade for {} component will be resumed", uu.getType());
            setComponentUpgradeDetailsForDisabledGroups(uu.getType(), componentPlan);
            return componentToUpgrade;
        }

        logger.debug("Could not find component to upgrade. Returning null");
        return null;
    }

    @VisibleForTesting
    void setExecutionMonitorService(ExecutionMonitorService executionMonitorService) {
        this.executionMonitorService = executionMonitorService;

    }

    /**
     * Read from the live plan; isComponentSelected and updatePlanStatus depend on these settings.
     */
    @Override
    public UpgradePlanGlobalSettings getUpgradePlanGlobalSettings() {
        return this.upgradePlan.getUpgradePlanGlobalSettings();
    }

    /**
     * Replaces the global settings, then recomputes the plan status of every unit, because the
     * selection flags decide between NOT_PLANNED and the other statuses. Only memory changes here.
     */
    @Override
    public void updateUpgradePlanGlobalSettings(UpgradePlanGlobalSettings upgradePlanGlobalSettings) {
        logger.info("Updating upgrade plan global settings to {}", upgradePlanGlobalSettings);
        this.upgradePlan.setUpgradePlanGlobalSettings(upgradePlanGlobalSettings);
        Map<String, ComponentUpgradePlan> componentPlans = this.upgradePlan.getComponentPlans();

        for (ComponentUpgradePlan componentUpgradePlan : componentPlans.values()) {
            updatePlanStatus(componentUpgradePlan.getComponentType(), componentUpgradePlan);
        }
    }

    /**
     * Registers credentials for a secondary manager after checking them. User name, password and
     * manager IP must be non-blank, checked in that order. A blank internal IP defaults to the
     * manager IP, set on the caller's object. The credentials are then verified with a remote
     * call. Only if that succeeds are they stored in memory under the manager IP, replacing any
     * earlier entry.
     */
    @Override
    public void updateSecondaryManagerCredentials(String managerIp, ManagerCredentials managerCredentials)
            throws InvalidCredentialsException {

        // User name cannot be empty.
        String userName = managerCredentials.getUserName();
        if (userName == null || userName.trim().isEmpty()) {
            throw new InvalidCredentialsException("Username cannot be empty");
        }

        // Password should not be blank.
        String password = managerCredentials.getPassword();
        if (password == null || password.trim().isEmpty()) {
            throw new InvalidCredentialsException("Password cannot be empty");
        }

        // ManagerIP cannot be empty or blank.
        if (managerIp == null || managerIp.trim().isEmpty()) {
            throw new InvalidCredentialsException("Manager Ip cannot be empty");
        }

        // Internal IP address is optional and defaults to the manager IP.
        String internalIpAddress = managerCredentials.getIpAddress();
        if (internalIpAddress == null || internalIpAddress.trim().isEmpty()) {
            managerCredentials.setIpAddress(managerIp);
        }

        validateManagerCredentials(managerIp, managerCredentials);

        // All fields are entered. All values are valid. Proceed with saving
        // these details.
        this.secondaryManagers.put(managerIp, managerCredentials);
        logger.info("Secondary manager {} registered with UC.", managerIp);
    }

    /**
     * Verifies the credentials by obtaining a remote facade and calling
     * getUpgradePlanGlobalSettings on it. Any failure, including a null facade, ends as
     * InvalidCredentialsException with the original exception as its cause.
     */
    private void validateManagerCredentials(String managerIp, ManagerCredentials managerCredentials) {
        try {
            RemoteUpgradeFacade remoteInstance = this.remotingUtils.getRemoteInstance(managerCredentials,
                    RemoteUpgradeFacade.class, true);

            // This throw is caught by the catch below and wrapped again.
            if (remoteInstance == null) {
                throw new InvalidCredentialsException("Failed to verify credentials for manager " + managerIp);
            }
            remoteInstance.getUpgradePlanGlobalSettings();
        } catch (Exception remoteCommunicationFailedException) {
            logger.error(ErrorCode.INVALID_CREDENTIALS.getId(), remoteCommunicationFailedException,
                    "Failed to verify credentials for manager {}", managerIp);
            throw new InvalidCredentialsException("Failed to verify credentials for manager " + managerIp,
                    remoteCommunicationFailedException);
        }
    }

    /**
     * Returns the stored credentials for the IP. A null IP throws CredentialsNotFoundException,
     * and an unknown IP returns a new empty ManagerCredentials rather than null.
     */
    @Override
    public ManagerCredentials getSecondaryManagerCredentials(String managerIp) throws CredentialsNotFoundException {
        if (managerIp == null) {
            throw new CredentialsNotFoundException("Manager ip cannot be null or empty");
        }
        ManagerCredentials managerCredentials = this.secondaryManagers.get(managerIp);
        if (managerCredentials == null) {
            return new ManagerCredentials();
        }
        return managerCredentials;
    }

    /**
     * Deletes each group in turn, reading its component type through getGroup first. A group that
     * no longer exists is logged and skipped; any other exception stops the loop, and earlier
     * deletions stay in place.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void bulkDeleteUpgradeUnitGroups(String[] groupIds) {

        for (String groupId : groupIds) {
            // Get the groupInfo.
            try {
                Group group = getGroup(groupId, true);
                String componentType = group.getComponentType();
                deleteGroup(groupId, componentType);
                logger.info("Group {} deleted", group.getId());
            } catch (ObjectNotFoundException objectNotFoundException) {
                // Group is previously deleted. hence do nothing.
                logger.info("Group {} cannot be deleted. Group does not exist.", groupId);
            }
        }
    }

    /**
     * Sets the enabled flag on each group through updateGroup, in order. A missing group throws
     * ObjectNotFoundException and stops the loop, and groups already updated stay updated.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ_WRITE, featurename = "uc.upgrade_plan")
    public void bulkUpdateUpgradeUnitGroups(String[] groupIds, boolean enabled) {

        for (String groupId : groupIds) {
            Group group = getGroup(groupId, true);
            Group clonedGroup = mapper.map(group, Group.class);
            clonedGroup.setEnabled(enabled);
            // The copy keeps its current units, so updateGroup rebuilds the same membership while
            // applying the flag.
            updateGroup(clonedGroup);
            logger.info("Group {} is updated.", group.getId());
        }
    }

    /**
     * Reports every UpgradeComponentType value, not only those the plugin manager lists. Each
     * entry carries the bundle's target version and a current-version text built from the unit
     * versions in the plan.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", permission = Permission.READ, featurename = "uc.upgrade_plan")
    public List<ComponentUpgradeInfo> getAllComponentsUpgradeInfo() {

        // Each entry reads a fresh copy of the plan through getCurrentVersionUIString.
        UpgradeComponentType[] componentTypes = UpgradeComponentType.values();
        List<ComponentUpgradeInfo> componentsUpgradeInfo = new ArrayList<ComponentUpgradeInfo>(componentTypes.length);

        for (UpgradeComponentType componentType : componentTypes) {

            ComponentUpgradeInfo componentUpgradeInfo = new ComponentUpgradeInfo();

            componentUpgradeInfo.setComponentType(componentType);

            //Set the current and target versions
            String targetVersion = upgradeBundleService.getComponentTargetVersion(componentType.getType());
            componentUpgradeInfo.setTargetVersion(targetVersion);

            String currentVersion = getCurrentVersionUIString(componentType, targetVersion);
            componentUpgradeInfo.setCurrentVersion(currentVersion);

            componentsUpgradeInfo.add(componentUpgradeInfo);
            logger.debug("Component type = {} , Target Version = {}", componentType.getType(), targetVersion);
        }
        return componentsUpgradeInfo;
    }

    /**
     * Summarizes the current versions of a component's grouped units. With no plan, no groups or
     * no units, the target version is returned. Versions are counted in a case-insensitive sorted
     * map, and a missing version counts as "UNKNOWN". One distinct version is returned bare;
     * several are joined with "/" as version(count). Example: units at 6.3 x3 and 6.2 x1 give
     * "6.2(1)/6.3(3)". Sorting is by text, so "10.0" comes before "9.0".
     */
    private String getCurrentVersionUIString(UpgradeComponentType componentType, String targetVerion) {

        ComponentUpgradePlan componentPlan = getUpgradePlan().getComponentPlan(componentType.getType());

        if (componentPlan == null) {
            logger.debug("Component upgrade plan not found for component {}", componentType.getType());
            return targetVerion;
        }

        List<Group> groups = componentPlan.getGroups();

        if (groups == null || groups.isEmpty()) {
            logger.debug("No groups found for component type {}.", componentType.getType());
            return targetVerion;
        }

        // Keys are case-insensitive, so versions that differ only in case share one count.
        TreeMap<String, Integer> unitCountsByVersion = new TreeMap<String, Integer>(String.CASE_INSENSITIVE_ORDER);

        for (Group group : groups) {

            List<UpgradeUnit> upgradeUnits = group.getUpgradeUnits();

            if (upgradeUnits == null || upgradeUnits.isEmpty()) {
                logger.debug("No upgrade units found for group {}", group.getId());
                continue;
            }

            for (UpgradeUnit upgradeUnit : upgradeUnits) {

                // Null entries in a group's list are skipped with a warning and are not counted.
                if (upgradeUnit == null) {
                    logger.warn("Invalid i.e null Upgrade unit found for group {}", group.getId());
                    continue;
                }

                String currentVersion = upgradeUnit.getCurrentVersion();

                if (currentVersion == null) {
                    logger.info("Current version is not populated in upgrade unit {}", upgradeUnit.getName());
                    currentVersion = "UNKNOWN";
                }

                Integer count = unitCountsByVersion.get(currentVersion);

                if (count == null) {
                    logger.debug("Initializing count for version {}" , currentVersion);
                    count = 0;
                }

                count++;
                unitCountsByVersion.put(currentVersion, count);
            }
        }

        logger.debug("Version map = {}" , unitCountsByVersion);

        if (unitCountsByVersion.isEmpty()) {
            return targetVerion;
        }

        // A single version means every counted unit agrees, so no count is shown.
        if (unitCountsByVersion.size() == 1) {
            String version = unitCountsByVersion.firstKey();
            logger.debug("Returning current version {}" , version);
            return version;
        }

        String currentVersion = null;

        for(Map.Entry<String, Integer> versionCount : unitCountsByVersion.entrySet()) {
            String version = versionCount.getKey();
            Integer count = versionCount.getValue();

            if (currentVersion != null) {
                currentVersion = currentVersion + "/" + version + "(" + count + ")";
            } else {
                currentVersion = version + "(" + count + ")";
            }
        }

        if (currentVersion == null) {
            return targetVerion;
        }

        logger.debug("Current version = {}" , currentVersion);
        return currentVersion;
    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void resetComponentUpgradePlan_aroundBody0(UpgradePlanServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        // These static methods each forward to the public method of the same name on the given
        // instance, with the same arguments, and return its result where there is one; the join
        // point argument is not used.
        ajc$this.resetComponentUpgradePlan(a0);
    }

    static final Group createGroup_aroundBody2(UpgradePlanServiceImpl ajc$this, Group a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.createGroup(a0, a1);
    }

    static final Group getGroup_aroundBody4(UpgradePlanServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        return ajc$this.getGroup(a0, a1);
    }

    static final Group updateGroup_aroundBody6(UpgradePlanServiceImpl ajc$this, Group a0, JoinPoint thisJoinPoint) {
        return ajc$this.updateGroup(a0);
    }

    static final void deleteGroup_aroundBody8(UpgradePlanServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteGroup(a0, a1);
    }

    static final void reorderGroup_aroundBody10(UpgradePlanServiceImpl ajc$this, String a0, boolean a1, String a2, JoinPoint thisJoinPoint) {
        ajc$this.reorderGroup(a0, a1, a2);
    }

    static final void reorderUpgradeUnit_aroundBody12(UpgradePlanServiceImpl ajc$this, String a0, String a1, boolean a2, String a3, JoinPoint thisJoinPoint) {
        ajc$this.reorderUpgradeUnit(a0, a1, a2, a3);
    }

    static final void addUpgradeUnitsToGroup_aroundBody14(UpgradePlanServiceImpl ajc$this, String a0, List a1, JoinPoint thisJoinPoint) {
        ajc$this.addUpgradeUnitsToGroup(a0, a1);
    }

    static final void startUpgrade_aroundBody16(UpgradePlanServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.startUpgrade();
    }

    static final void pauseUpgrade_aroundBody18(UpgradePlanServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.pauseUpgrade();
    }

    static final void continueUpgrade_aroundBody20(UpgradePlanServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        ajc$this.continueUpgrade();
    }

    static final UpgradePlanSettings getUpgradePlanSettings_aroundBody22(UpgradePlanServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getUpgradePlanSettings(a0);
    }

    static final void updateUpgradePlanSettings_aroundBody24(UpgradePlanServiceImpl ajc$this, String a0, UpgradePlanSettings a1, JoinPoint thisJoinPoint) {
        ajc$this.updateUpgradePlanSettings(a0, a1);
    }

    static final void upgrade_aroundBody26(UpgradePlanServiceImpl ajc$this, List a0, JoinPoint thisJoinPoint) {
        ajc$this.upgrade(a0);
    }

    static final void bulkDeleteUpgradeUnitGroups_aroundBody28(UpgradePlanServiceImpl ajc$this, String[] a0, JoinPoint thisJoinPoint) {
        ajc$this.bulkDeleteUpgradeUnitGroups(a0);
    }

    static final void bulkUpdateUpgradeUnitGroups_aroundBody30(UpgradePlanServiceImpl ajc$this, String[] a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.bulkUpdateUpgradeUnitGroups(a0, a1);
    }

    static final List<ComponentUpgradeInfo> getAllComponentsUpgradeInfo_aroundBody32(UpgradePlanServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getAllComponentsUpgradeInfo();
    }
}
