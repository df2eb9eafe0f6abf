/*
 * Builds and refreshes the Controller part of an upgrade plan. getDefaultPlan checks the plan
 * settings, sets serial and no-pause defaults and replaces the groups with a newly built one;
 * syncUpgradePlan rebuilds that group from the current controllers and carries over identity,
 * settings and progress from the plan's first existing group and unit. Both paths go through
 * createDefaultControllerGroups, which asks the controller facade for the controllers and builds
 * one upgrade unit whose current version is the lowest one they report. Each unit built is also
 * stored in the instance field currentUU. Two overloads work out the lowest cluster version, one
 * from controller info DTOs and one from the agents of a deployment unit.
 */
package com.vmware.nsx.management.upgrade.plugin.controller.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.controller.common.ControllerUcpConstants;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.nsx.management.upgrade.utils.UcUtils;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.replicator.configuration.exceptions.ReplicatorException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dto.ControllerInfoListDto;
import com.vmware.vshield.vsm.vdn.nvpcontroller.facade.ControllerFacade;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerUpgradePlanServiceImpl implements ControllerUpgradePlanService {

    private static final Logger logger = Logger.getLogger();

    /**
     * Source of the controller list on both the default and the sync path.
     */
    @Autowired
    private ControllerFacade controllerFacade;


    /**
     * Used only by the deployment-unit overload, to read installed versions from each agent.
     */
    @Autowired
    private AgentService agentService;

    /**
     * Runs the VSM version comparison whose failure turns into a warning on the built unit.
     */
    @Autowired
    private ControllerUpgradeUtils controllerUpgradeUtils;

    /**
     * Set to the unit from the latest createDefaultControllerUpgradeUnit call and replaced on each
     * call; as a Spring component this is normally a single shared instance.
     */
    private UpgradeUnit currentUU;

    /**
     * Prefix for the warning text added to the unit when the VSM version check throws.
     */
    private final String VSM_VERSION_ERROR = "VSM version validation error: ";

    /**
     * {@inheritDoc}
     */
    @Override
    public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan) {

        logger.info("[Controller UCP] Preparing default upgrade plan for Controller");

        final UpgradePlanSettings planSettings = plan.getPlanSettings();

        // The plan is rejected before any settings or groups are changed.
        if (planSettings == null) {
            logger.error(ErrorCode.INVALID_PLAN_FROM_UC.getId(), "null plan settings");
            throw new InvalidPlanException(ErrorCode.INVALID_PLAN_FROM_UC, "null plan settings");
        }

        /*
         * Set some default values.
         */
        planSettings.setPauseAfterEachGroup(false);
        planSettings.setUpgradeMethod(UpgradeMethod.SERIAL);

        // Replaces whatever groups the plan had; this is an empty list when the facade returns no
        // controllers.
        plan.setGroups(createDefaultControllerGroups());

        logger.info("[Controller UCP] Prepared default plan for Controller");

        return plan;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan) {

        logger.info("[Controller UCP] Syncing Controller upgrade plan");

        // The existing groups are passed in so that their id, name, settings and progress survive
        // the rebuild.
        List<Group> controllerGroups = getUpdatedControllerGroups(plan.getGroups());

        plan.setGroups(controllerGroups);

        logger.info("[Controller UCP] Synced Controller upgrade plan");

        return plan;
    }

    /**
     * Creates a default controller group based on the controllers returned by the controller facade. The group will
     * contain one upgrade unit that contains all controllers and the lowest installed version among them.
     *
     * @return a list with the default group, or an empty list if no controllers are found
     */
    private List<Group> createDefaultControllerGroups() {

        List<Group> controllerGroups = new ArrayList<Group>();

        ControllerInfoListDto controllerInfoListDto = controllerFacade.getControllers();

        // With no controllers, no group or unit is built, so currentUU keeps its previous value.
        if (controllerInfoListDto == null || controllerInfoListDto.getControllers() == null ||
            controllerInfoListDto.getControllers().isEmpty()) {
            logger.warn("[Controller UCP] Cannot retrieve controllers list. Return an empty group list.");
            return controllerGroups;
        }

        Group group = new Group();
        // A random id; on sync it is replaced by the existing group's id, which keeps the id
        // stable across syncs.
        group.setId(UUID.randomUUID().toString());
        group.setName(ControllerUcpConstants.CONTROLLER_DEFAULT_GROUP);
        setControllerGroupDefaults(group);

        List<UpgradeUnit> upgradeUnits = new ArrayList<>();
        // One unit stands for the whole cluster, so a group holds exactly one unit.
        upgradeUnits.add(createDefaultControllerUpgradeUnit(controllerInfoListDto));

        group.setUpgradeUnits(upgradeUnits);

        controllerGroups.add(group);

        return controllerGroups;
    }

    private UpgradeUnit createDefaultControllerUpgradeUnit(ControllerInfoListDto controllerInfoListDto){
        UpgradeUnit uu = new UpgradeUnit();

        // An empty or missing list gives a placeholder unit with a fixed id that is flagged to
        // skip upgrade.
        if (controllerInfoListDto == null || controllerInfoListDto.getControllers() == null ||
                controllerInfoListDto.getControllers().isEmpty()) {
            logger.warn("[Controller UCP] Cannot retrieve controllers list. Set skipUpgrade flag.");
            uu.setId("EmptyControllerUpgradeUnit");
            uu.setName("EmptyControllerUpgradeUnit");
            uu.setType(UpgradeComponentType.CONTROLLER.getType());
            uu.setSkipUpgrade(true);
        }else{
            uu.setId(ControllerUcpConstants.CONTROLLER_DEFAULT_UPGRADE_UNIT_NAME);
            uu.setName(ControllerUcpConstants.CONTROLLER_DEFAULT_UPGRADE_UNIT_NAME);
            uu.setType(UpgradeComponentType.CONTROLLER.getType());
            // The unit's current version is the lowest version reported by the controllers, as
            // picked by UcUtils.getLowestVersion.
            uu.setCurrentVersion(getControllerClusterLowestVersion(controllerInfoListDto));
        }

        // A failed VSM version check does not stop the unit from being built; the exception
        // message is kept as a unit warning, the constant prefix followed by the message.
        try {
            controllerUpgradeUtils.compareVsmVersions();
        } catch (ReplicatorException e) {
            logger.warn("[Controller UCP] Detected multi-VC environment " +
                        "and VSM versions issues: " + e.getMessage());
            uu.addWarning(VSM_VERSION_ERROR + e.getMessage());
        }

        currentUU = uu;
        return uu;
    }

    /**
     * Prerequisites passed, configure the controller group specific settings
     */
    private void setControllerGroupDefaults(Group clusterGroup) {
        clusterGroup.setComponentType(UpgradeComponentType.CONTROLLER.getType());
        clusterGroup.setEnabled(true);
        clusterGroup.setUpgradeMethod(UpgradeMethod.SERIAL);
    }

    /**
     * Controller group array list should contain only single group as we intend to have one upgrade-unit (that will
     * include all controller in the system)
     *
     * @param existingGroups the groups of the plan being synced
     * @return the updated groups, or an empty list if no controllers are found
     */
    private List<Group> getUpdatedControllerGroups(List<Group> existingGroups) {

        logger.info("[Controller UCP] Updating Controller groups");

        // The group is always rebuilt from the current controllers, so the unit's version and
        // warnings reflect the present state instead of the saved plan.
        List<Group> updatedGroups = createDefaultControllerGroups();

        Group updatedGroup = updatedGroups != null && !updatedGroups.isEmpty() ? updatedGroups.get(0) : null;

        // No usable group or unit means the sync leaves the plan with an empty group list.
        if (updatedGroup == null || updatedGroup.getUpgradeUnits() == null || updatedGroup.getUpgradeUnits().isEmpty() ||
            updatedGroup.getUpgradeUnits().get(0) == null) {
            logger.warn("[Controller UCP] Cannot retrieve controllers list. Return an empty Group list.");
            return new ArrayList<>();
        }


        UpgradeUnit updatedUU = updatedGroup.getUpgradeUnits().get(0);


        // Only the first existing group and its first unit are considered, matching the one-group,
        // one-unit layout built above.
        if (existingGroups != null && !existingGroups.isEmpty() && existingGroups.get(0) != null) {

            Group existingGroup = existingGroups.get(0);

            // Overwrites the new group's random id, default name, type, enabled flag, method and
            // progress collector with the saved values, so user changes to these persist across
            // syncs.
            populateControllerGroup(updatedGroup, existingGroup);

            logger.info("[Controller UCP] Updating Controller upgrade group, name {}, id {}, Existing UUs {}",
                        updatedGroup.getName(), updatedGroup.getId(), existingGroup.getUpgradeUnitCount());

            UpgradeUnit existingUU = existingGroup.getUpgradeUnits() != null && !existingGroup.getUpgradeUnits().isEmpty()?existingGroup.getUpgradeUnits().get(0):null;
            if (existingUU != null) {
                // Errors, progress tracker and start and end times come from the saved unit so an
                // upgrade in progress keeps its status, while version and warnings stay freshly
                // computed.
                updatedUU.setErrors(existingUU.getErrors());
                updatedUU.setProgressTracker(existingUU.getProgressTracker());
                updatedUU.setUpgradeStartTime(existingUU.getUpgradeStartTime());
                updatedUU.setUpgradeEndTime(existingUU.getUpgradeEndTime());
            }
        }

        return updatedGroups;
    }

    private void populateControllerGroup(Group updatedGroup, Group existingGroup) {

        // Returns without changing anything when either group is null.
        if (updatedGroup == null || existingGroup == null) {
            logger.warn("Null Group provided, updatedGroup: {}, existingGroup: {}", updatedGroup, existingGroup);
            return;
        }

        updatedGroup.setId(existingGroup.getId());
        updatedGroup.setName(existingGroup.getName());
        updatedGroup.setComponentType(existingGroup.getComponentType());
        updatedGroup.setEnabled(existingGroup.isEnabled());
        updatedGroup.setUpgradeMethod(existingGroup.getUpgradeMethod());
        updatedGroup.setProgressCollector(existingGroup.getProgressCollector());
    }



    /**
     * Returns null for a null or empty controller list; otherwise collects each non-null
     * controller version, skipping controllers without one, and returns the lowest of them.
     */
    @Override public String getControllerClusterLowestVersion(ControllerInfoListDto controllerInfoListDto){

        String clusterVersion = null;
        if (controllerInfoListDto != null && controllerInfoListDto.getControllers() != null &&
                !controllerInfoListDto.getControllers().isEmpty()) {
            final List<String> controllerVersions = new ArrayList<>();
            for (ControllerInfoDto controllerInfoDto : controllerInfoListDto.getControllers()) {
                String controllerVersion = controllerInfoDto.getVersion();
                if (controllerVersion != null) {
                    controllerVersions.add(controllerVersion);
                    logger.info("[Controller UCP] Controller version {} for {}", controllerVersion,
                            controllerInfoDto.getId());
                }
            }
            clusterVersion = UcUtils.getLowestVersion(controllerVersions);
        }

        return clusterVersion;

    }


    @Override public String getControllerClusterLowestVersion(DeploymentUnit du){
        // Reads the installed service version from each agent of the deployment unit and skips
        // agents that report none.
        Collection<VSMAgent> agents = agentService.getAllAgents(du);
        List<String> controllerVersions = new ArrayList<>();
        for(VSMAgent agent : agents){
            String controllerVersion = agent.getInstalledServiceVersion();
            if (controllerVersion != null) {
                controllerVersions.add(controllerVersion);
                logger.info("[Controller UCP] Received Controller version {} for unit {}", controllerVersion, agent.getName());
            } else {
                logger.info("[Controller UCP] Version not defined for service {}, service-id {}", agent.getName(),
                        agent.getServiceId());
            }
        }

        String clusterVersion = UcUtils.getLowestVersion(controllerVersions);

        // When the deployment unit's health status is SUCCEEDED, its own installed service version
        // replaces the lowest agent version; for example agents at two different versions give the
        // lower one only if the unit is not in SUCCEEDED state.
        if(du.getHealthStatus() == FabricObjectHealthStatus.SUCCEEDED){
            clusterVersion = du.getInstalledServiceVersion();
        }

        logger.info("[Controller UCP] Found controller cluster version {}, health status {}", clusterVersion, du.getHealthStatus());

        return clusterVersion;

    }


}
