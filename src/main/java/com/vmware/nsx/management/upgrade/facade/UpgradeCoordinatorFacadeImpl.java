/*
 * Translates upgrade-coordinator API calls into calls on the injected plan, query, node, bundle
 * and history services, converting DTOs to models on the way in and models back to DTOs on the way
 * out. Lifecycle calls that change state (start, pause, continue, upgrade of selected units) first
 * read the overall status from the plan service. Start, continue and selected-unit upgrades also
 * require every PluginManager component to have an upgrade context with a target version and
 * metadata. Listing methods build complete result arrays, many converted with the unit-to-group
 * map from getGroupsForAllUpgradeUnits. The DataPage overloads reuse those lists, optionally
 * filter them by a FilterDto, and page them with a comparator chosen by DTO class. The class holds
 * no state beyond its injected collaborators, so each call reads current data from the services.
 */
package com.vmware.nsx.management.upgrade.facade;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;
import com.vmware.nsx.management.common.utils.Utils;
import com.vmware.nsx.management.upgrade.comparators.DtoComparator;
import com.vmware.nsx.management.upgrade.comparators.DtoComparatorFactory;
import com.vmware.nsx.management.upgrade.converter.UpgradeCoordinatorDtoConverter;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.MarkerGroupNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.MarkerUUNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeAlreadyPausedException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeAlreadyStartedException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeContextNotDefinedException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeNotInProgressException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeNotPausedException;
import com.vmware.nsx.management.upgrade.filter.UpgradeUnitAggregateInfoFilter;
import com.vmware.nsx.management.upgrade.filter.UpgradeUnitFilter;
import com.vmware.nsx.management.upgrade.filter.UpgradeUnitGroupAggregateInfoFilter;
import com.vmware.nsx.management.upgrade.filter.UpgradeUnitGroupFilter;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeInfo;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.GroupStatus;
import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.NodeSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeBundle;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeHistory;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeStatusSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitTypeStats;
import com.vmware.nsx.management.upgrade.pagination.PaginationConverter;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.service.UcUpgradeHistoryService;
import com.vmware.nsx.management.upgrade.service.UpgradeBundleService;
import com.vmware.nsx.management.upgrade.service.UpgradeNodeQueryService;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsx.management.upgrade.utils.SelectionStatus;
import com.vmware.nsxapi.types.dto.BatchResponseDto;
import com.vmware.nsxapi.types.dto.BatchResponseItemDto;
import com.vmware.nsxapi.upgrade.dto.BulkUpdateUpgradeUnitGroupsRequestDto;
import com.vmware.nsxapi.upgrade.dto.ComponentTypeListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.ComponentUpgradeInfoDto;
import com.vmware.nsxapi.upgrade.dto.ComponentUpgradeInfoListDto;
import com.vmware.nsxapi.upgrade.dto.GroupStatusListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.ManagerCredentialsDto;
import com.vmware.nsxapi.upgrade.dto.NodeInfoDto;
import com.vmware.nsxapi.upgrade.dto.NodeInfoListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.NodeInfoListResultDto;
import com.vmware.nsxapi.upgrade.dto.NodeSummaryListDto;
import com.vmware.nsxapi.upgrade.dto.ReorderRequestDto;
import com.vmware.nsxapi.upgrade.dto.StatusSummaryRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.SummaryRequestDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeBundleDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanGlobalSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanResetRequestDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeProgressDetailsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeStatusDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeSummaryDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupAggregateInfoDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupAggregateInfoListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupStatusDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupStatusListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitStatusDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitStatusListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsListDto;
import com.vmware.nsxapi.upgrade.facade.UpgradeFacade;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryDto;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryListDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service ("upgradeFacadeImpl")
public class UpgradeCoordinatorFacadeImpl implements UpgradeFacade {
    // Logger with component tags. Error calls pass an ErrorCode id, so each failure is logged with
    // a stable identifier before the matching exception is thrown.
    private Logger                  logger = Logger.getLogger(LogMessageId.SYSTEM, "nsx-manager",
            "upgrade-coordinator");
    // Source of the overall upgrade status and target of the state-changing plan operations:
    // start, pause, continue, group edits, settings and credentials.
    @Autowired
    private UpgradePlanService      upgradePlanService;
    // Read-side service for groups, units, statuses and stats. It also allocates and unallocates
    // units and supplies the unit-to-group map that many conversions need.
    @Autowired
    private UpgradeQueryService     upgradeQueryService;
    @Autowired
    private UpgradeNodeQueryService upgradeNodeQueryService;
    // Converts between API DTOs and model objects in both directions. It also turns caught
    // exceptions into error bodies for batch responses.
    @Autowired
    private UpgradeCoordinatorDtoConverter dtoConverter;
    @Autowired
    private UpgradeBundleService    upgradeBundleService;
    @Autowired
    private UcUpgradeHistoryService upgradeHistoryService;
    // Supplies the component types that context validation and the in-progress check iterate over.
    // A component missing from that list is never checked by either.
    @Autowired
    private PluginManager           pluginManager;
    // Supplies, by DTO class, the comparator that each paged overload hands to
    // PaginationConverter.
    @Autowired
    private DtoComparatorFactory    dtoComparatorFactory;

    // Only the uploaded file is copied into a new UpgradeBundle model; no other field of the
    // request is carried over.
    @Override
    public void uploadUpgradeBundle(UpgradeBundleDto requestParams) {
        UpgradeBundle upgradeBundle = new UpgradeBundle();
        upgradeBundle.setFile(requestParams.getFile());
        upgradeBundleService.uploadUpgradeBundle(upgradeBundle);
    }

    @Override
    public void triggerUcUpgrade() {
        // Delegates entirely to the bundle service; this method checks no upgrade status before
        // triggering.
        upgradeBundleService.triggerUcUpgrade();
    }

    @Override
    public void resetUpgradePlan(UpgradePlanResetRequestDto requestParams) {
        // Only the component type named in the request is passed on for reset.
        upgradePlanService.resetComponentUpgradePlan(requestParams.getComponentType());
    }

	@Override
	public UpgradePlanSettingsDto getUpgradePlanSettings(
			String componentType) {
		UpgradePlanSettings upgradePlanSettings = upgradePlanService.getUpgradePlanSettings(componentType);
		return dtoConverter.toDto(upgradePlanSettings);
	}

	// Converts and stores the settings, then returns the caller's own request body rather than
	// re-reading what the service stored.
	@Override
	public UpgradePlanSettingsDto updateUpgradePlanSettings(
			String componentType, UpgradePlanSettingsDto requestBody) {
		UpgradePlanSettings upgradePlanSettings = dtoConverter.toModel(requestBody);
		upgradePlanService.updateUpgradePlanSettings(componentType, upgradePlanSettings);
		return requestBody;
	}	
    /**
     * Start the upgrade if it has not started yet or the previous one succeeded.
     */
    @Override
    public void startUpgrade() {
        logger.info("Start upgrade is called on UpgradeFacade.");
        UpgradeStatus upgradeStatus = upgradePlanService.getUpgradeStatus();
        // Any status other than NOT_STARTED or SUCCESS, such as IN_PROGRESS, PAUSING or PAUSED, is
        // rejected here. A run that ended in SUCCESS may therefore be started again.
        if (!upgradeStatus.equals(UpgradeStatus.NOT_STARTED) && !upgradeStatus.equals(UpgradeStatus.SUCCESS)) {
            throw new UpgradeAlreadyStartedException();
        } else {
            // The context is checked before the service is asked to start, so a missing or
            // incomplete context throws and no start is attempted.
            validateUpgradeContextDefined();
            upgradePlanService.startUpgrade();
        }
    }

    // Throws UpgradeContextNotDefinedException when the service has no context map at all. It also
    // throws when any PluginManager component type lacks an entry with both a target version and
    // metadata. For example, with components A and B and a map holding only A, the loop passes A
    // and then throws naming B. Map entries for components the PluginManager does not list are
    // ignored.
    private void validateUpgradeContextDefined() {
        Map<String, UpgradeContext> upgradeContextMap = upgradePlanService.getUpgradeContextMap();
        if (upgradeContextMap == null) {
            logger.error(ErrorCode.UPGRADE_CONTEXT_NOT_DEFINED.getId(), "Upgrade context not defined");
            throw new UpgradeContextNotDefinedException();
        } else { //Check upgrade context for every component is specified. If context is not found for any component, do not allow upgrade to trigger.
            // Iteration stops at the first incomplete component, so only that one is logged and
            // named in the exception.
            for (String componentType : pluginManager.getComponentTypes()) {
                UpgradeContext context = upgradeContextMap.get(componentType);
                if (context == null || context.getToVersion() == null || context.getMetadata() == null) {
                    logger.error(ErrorCode.UPGRADE_CONTEXT_NOT_DEFINED_FOR_COMPONENT.getId(),
                            "Upgrade context not defined for component {}", componentType);
                    throw new UpgradeContextNotDefinedException(componentType);
                }
            }
        }
    }

    /**
     * Pause in-progress upgrade plans immediately.
     */
    @Override
    public void pauseUpgrade() {
        logger.info("Pause upgrade is called on UpgradeFacade");
        // Each comparison in this if/else chain asks the service for the overall status again
        // rather than reading it once.
        if (upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.IN_PROGRESS)) {
            // Only an IN_PROGRESS upgrade is actually paused; every other branch throws.
            upgradePlanService.pauseUpgrade();
        } else if (upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.PAUSED)
                || upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.PAUSING)) {
            // Check to see if any one of the components had IN_PROGRESS status to see if upgrade is really in paused state.
            if (isAnyComponentInProgress()) {
                // A PAUSED or PAUSING overall status with at least one component still IN_PROGRESS
                // yields UpgradeAlreadyPausedException. With no component in progress, control
                // falls through to UpgradeNotInProgressException on the next line.
                throw new UpgradeAlreadyPausedException();
            }
            throw new UpgradeNotInProgressException();
        } else {
            // Any other overall status, including NOT_STARTED and SUCCESS, ends here.
            throw new UpgradeNotInProgressException();
        }
    }

    // Requests the status summary with a null component type and ALL selection status. It then
    // checks each PluginManager component in order and returns true at the first one whose status
    // is IN_PROGRESS. With no components listed it returns false.
    private boolean isAnyComponentInProgress() {
        UpgradeStatusSummary upgradeStatusSummary = upgradeQueryService.getUpgradeStatusSummary(null,
                SelectionStatus.ALL.toString());
        for (String componentType : pluginManager.getComponentTypes()) {
            UpgradeStatus status = upgradeStatusSummary.getStatus(componentType).getStatus();
            if (UpgradeStatus.IN_PROGRESS.equals(status)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Continue paused upgrade plans immediately.
     */
    @Override
    public void continueUpgrade() {
        logger.info("Continue upgrade is called on UpgradeFacade.");
        // Continuing requires exactly PAUSED, so PAUSING is rejected here, unlike in
        // upgradeSelectedUnits. The context is validated again before continuing, so a context
        // that became incomplete while paused blocks the continue.
        if (upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.PAUSED)) {
            validateUpgradeContextDefined();
            upgradePlanService.continueUpgrade();
        } else {
            // PAUSING and every status other than PAUSED end here.
            throw new UpgradeNotPausedException();
        }
    }

    /*
     * Create a group, without specifying upgrade units in it. Use
     * {@link UpgradePlanService#addUpgradeUnitsToGroup} to specify upgrade
     * units for the group. Returns instance of created group to user, including
     * id which is required for other group operations.
     */
    @Override
    public UpgradeUnitGroupDto createUpgradeUnitGroup(UpgradeUnitGroupDto requestBody) {
        // The group type is passed separately from the converted model. The response is built from
        // the group the service returns, with summary off and the current unit-to-group map, so it
        // includes the id the service assigned.
        Group modelGroup = dtoConverter.toModel(requestBody);
        Group outputGroup = upgradePlanService.createGroup(modelGroup, requestBody.getType());
        return dtoConverter.toDtoGroup(outputGroup, false, getGroupsForAllUpgradeUnits());
    }

    @Override
    public UpgradeUnitGroupDto getUpgradeUnitGroup(String groupId, SummaryRequestDto requestParams) {
        // The same summary flag controls both how much the service loads and how much the
        // converter renders.
        Group modelGroup = upgradePlanService.getGroup(groupId, requestParams.getSummary());
        return dtoConverter.toDtoGroup(modelGroup, requestParams.getSummary(), getGroupsForAllUpgradeUnits());
    }

    @Override
    public UpgradeUnitGroupDto updateUpgradeUnitGroup(String groupId, UpgradeUnitGroupDto requestBody) {
        Group modelGroup = dtoConverter.toModel(requestBody);
        // The id from the path overrides any id carried in the body.
        modelGroup.setId(groupId);
        Group outputGroup = upgradePlanService.updateGroup(modelGroup);
        return dtoConverter.toDtoGroup(outputGroup, false, getGroupsForAllUpgradeUnits());
    }

    @Override
    public void deleteUpgradeUnitGroup(String groupId) {
        // The full group is loaded only to learn its component type, which deleteGroup needs. An
        // unknown id fails at this lookup, before any delete call is made.
        Group modelGroup = upgradePlanService.getGroup(groupId, true);
        upgradePlanService.deleteGroup(groupId, modelGroup.getComponentType());

    }

    @Override
    public void reorderUpgradeUnitGroup(String groupId, ReorderRequestDto requestParams) {
    	try {
    		// Checks that the marker group named in the request exists. ObjectNotFoundException is
    		// translated into MarkerGroupNotFoundException, which carries the missing marker id.
    		// The reorder call below runs only after this check passes.
    		upgradePlanService.getGroup(requestParams.getId(), true);
		} catch (ObjectNotFoundException e) {
			logger.error(ErrorCode.MARKER_GROUP_NOT_FOUND.getId(), requestParams.getId());
			throw new MarkerGroupNotFoundException(requestParams.getId());
		}
        upgradePlanService.reorderGroup(groupId, requestParams.getIsBefore(), requestParams.getId());
    }

    @Override
    public UpgradeUnitListDto addUpgradeUnitsToGroup(String groupId, UpgradeUnitListDto requestBody) {
        List<UpgradeUnit> modelUpgradeUnits = dtoConverter.toModel(requestBody.getList());
        upgradePlanService.addUpgradeUnitsToGroup(groupId, modelUpgradeUnits);
        // Returns the request body as received, not the units as stored by the service.
        return requestBody;
    }

    @Override
    public void reorderUpgradeUnit(String groupId, String upgradeUnitId, ReorderRequestDto requestParams) {
    	try {
			// Same marker check as for groups: the reference unit is looked up by id, and a
			// missing one surfaces as MarkerUUNotFoundException naming that id.
			upgradeQueryService.getUpgradeUnit(requestParams.getId());
		} catch (ObjectNotFoundException e) {
			logger.error(ErrorCode.MARKER_UU_NOT_FOUND.getId(), requestParams.getId());
			throw new MarkerUUNotFoundException(requestParams.getId());
		}
        upgradePlanService.reorderUpgradeUnit(groupId, upgradeUnitId, requestParams.getIsBefore(), requestParams.getId());
    }

    @Override
    public UpgradeUnitGroupListResultDto getUpgradeUnitGroups(UpgradeUnitGroupListRequestParametersDto requestParams) {
        UpgradeUnitGroupListResultDto result = new UpgradeUnitGroupListResultDto();
        // The sync flag goes to the query; the summary flag only affects conversion.
        List<Group> modelGroups = upgradeQueryService.getGroups(requestParams.getComponentType(),
                requestParams.getSync());
        // One conversion call covers all groups, sharing a single unit-to-group map.
        UpgradeUnitGroupDto[] modelGroupsDto = dtoConverter.toDtoGroups(modelGroups, requestParams.getSummary(),
                getGroupsForAllUpgradeUnits());

        result.setResults(modelGroupsDto);
        // The count is taken from the converted array, so it always equals the number of groups
        // returned.
        result.setResultCount((long) modelGroupsDto.length);
        return result;
    }

    @Override
    public UpgradeUnitGroupAggregateInfoListResultDto getUpgradeUnitGroupAggregateInfo(UpgradeUnitGroupListRequestParametersDto requestParams) {
        UpgradeUnitGroupAggregateInfoListResultDto result =  new UpgradeUnitGroupAggregateInfoListResultDto();
        List<Group> modelGroups= upgradeQueryService.getGroups(requestParams.getComponentType(),
                requestParams.getSync());
        // A null or empty group list returns a result whose results and count were never set,
        // rather than an empty array.
        if (modelGroups == null || modelGroups.size() == 0) {
            logger.info("No groups found for request type: {}", requestParams.getComponentType());
            return result;
        }
        // The array is sized to the group count and filled in list order through the running
        // index.
        UpgradeUnitGroupAggregateInfoDto[] upgradeUnitGroupAggregateInfos = new UpgradeUnitGroupAggregateInfoDto[modelGroups.size()];
        int count = 0;
        // The unit-to-group map is fetched once and shared by every group's conversion, not once
        // per group.
        Map<String, Group> groupsByUpgradeUnitId = getGroupsForAllUpgradeUnits();
        for (Group group : modelGroups) {
           // Status is queried separately for each group, so N groups cost N status calls.
           GroupStatus groupStatus  = upgradeQueryService.getGroupStatus(group);
           upgradeUnitGroupAggregateInfos[count] = dtoConverter.toAggregateDto(group, groupStatus,
                   requestParams.getSummary(), groupsByUpgradeUnitId);
           count++;
        }
        result.setResults(upgradeUnitGroupAggregateInfos);
        result.setResultCount((long) upgradeUnitGroupAggregateInfos.length);
        return result;
    }

    @Override
    public UpgradeUnitListResultDto getUpgradeUnits(UpgradeUnitListRequestParametersDto requestParams) {
        // Selection status is fixed to ALL here, unlike the aggregate variant, which takes it from
        // the request.
        List<UpgradeUnit> modelUnits = upgradeQueryService.getUpgradeUnits(requestParams.getComponentType(),
                requestParams.getGroupId(), requestParams.getUpgradeUnitType(), requestParams.getCurrentVersion(),
                requestParams.getHasWarnings(), SelectionStatus.ALL.toString(), requestParams.getMetadata());
        // When requested, unallocated units of the same component type are appended after the
        // queried units. Appending modifies the list instance the query returned, and a null query
        // result is replaced by a new list sized for the unallocated units. For example, 3 group
        // units plus 2 unallocated units give 5 results, with the group units first.
        if (requestParams.getIncludeUnallocatedUpgradeUnits()) {
            String componentType = requestParams.getComponentType();
            List<UpgradeUnit> unallocatedUpgradeUnits = upgradeQueryService.getUnallocatedUpgradeUnits(componentType);
            if (modelUnits == null) {
                modelUnits = new ArrayList<UpgradeUnit>(unallocatedUpgradeUnits.size());
            }
            modelUnits.addAll(unallocatedUpgradeUnits);
        }
        UpgradeUnitListResultDto result = new UpgradeUnitListResultDto();
        // The result count below is the converted array's length, so it includes the appended
        // unallocated units.
        UpgradeUnitDto[] upgradeUnits = dtoConverter.toDto(modelUnits, getGroupsForAllUpgradeUnits());
        result.setResults(upgradeUnits);
        result.setResultCount((long) upgradeUnits.length);
        return result;
    }

    @Override
    public UpgradeUnitAggregateInfoListResultDto getUpgradeUnitAggregateInfo(UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
        UpgradeUnitAggregateInfoListResultDto result = new UpgradeUnitAggregateInfoListResultDto();
        // The unit type and current version filters are passed as null; the request's hasErrors
        // flag and selection status are passed through.
        List<UpgradeUnit> modelUnits = upgradeQueryService.getUpgradeUnits(requestParams.getComponentType(),
                requestParams.getGroupId(), null, null, requestParams.getHasErrors(), requestParams.getSelectionStatus(),
                requestParams.getMetadata());
        if (requestParams.getIncludeUnallocatedUpgradeUnits()) {
            String componentType = requestParams.getComponentType();
            List<UpgradeUnit> unallocatedUpgradeUnits = upgradeQueryService.getUnallocatedUpgradeUnits(componentType);
            if (modelUnits == null) {
                modelUnits = new ArrayList<UpgradeUnit>(unallocatedUpgradeUnits.size());
            }
            modelUnits.addAll(unallocatedUpgradeUnits);
        }
        // If nothing remains after merging, the result is returned with neither results nor count
        // set.
        if (modelUnits == null || modelUnits.size() == 0) {
            logger.info("No upgrade units found for groupId: {}", requestParams.getGroupId());
            return result;
        }
        UpgradeUnitAggregateInfoDto[] upgradeUnitAggregateInfos = new UpgradeUnitAggregateInfoDto[modelUnits.size()];
        int count = 0;
        Map<String, Group> groupsByUpgradeUnitId = getGroupsForAllUpgradeUnits();
        for(UpgradeUnit modelUnit : modelUnits) {
            // One status query per unit. The running index keeps the array in the merged order, so
            // queried units come before unallocated ones.
            UpgradeUnitStatus upgradeUnitStatus = upgradeQueryService.getUpgradeUnitStatus(modelUnit);
            upgradeUnitAggregateInfos[count] = dtoConverter.toUpgradeUnitAggregateDto(modelUnit, upgradeUnitStatus,
                    groupsByUpgradeUnitId);
            count++;
        }
        result.setResults(upgradeUnitAggregateInfos);
        result.setResultCount((long)upgradeUnitAggregateInfos.length);
        return result;
    }

    @Override
    public UpgradeUnitDto getUpgradeUnit(String upgradeUnitId) {
        UpgradeUnit modelUpgradeUnit = upgradeQueryService.getUpgradeUnit(upgradeUnitId);
        return dtoConverter.toDto(modelUpgradeUnit, getGroupsForAllUpgradeUnits());
    }

    /*
     * List of all upgrade unit types along with count of total, completed,
     * in-progress, failed upgrade units.
     */
    @Override
    public UpgradeUnitTypeStatsListDto getUpgradeUnitsStats() {
        UpgradeUnitTypeStatsListDto returnList = new UpgradeUnitTypeStatsListDto();
        List<UpgradeUnitTypeStats> modelStatsList = upgradeQueryService.getUpgradeUnitTypeStats();
        // Covers every component type; the overload taking a componentType narrows the stats to
        // one.
        returnList.setResults(dtoConverter.toStatsDto(modelStatsList));
        return returnList;
    }

    @Override
    public UpgradeSummaryDto getUpgradeSummary() {
        return dtoConverter.toDto(upgradeQueryService.getUpgradeSummary());
    }

    @Override
    public UpgradeStatusDto getUpgradeStatusSummary(StatusSummaryRequestParametersDto requestParams) {
        UpgradeStatusDto dtoStatus = new UpgradeStatusDto();
        // The per-component summary is filtered by the request's component type and selection
        // status. The overall status is read from the plan service without that filter, so the two
        // fields can describe different scopes.
        UpgradeStatusSummary modelStatusSummary = upgradeQueryService.getUpgradeStatusSummary(
                requestParams.getComponentType(), requestParams.getSelectionStatus());
        dtoStatus.setComponentStatus(dtoConverter.toDto(modelStatusSummary.getStatuses()));
        dtoStatus.setOverallUpgradeStatus(upgradePlanService.getUpgradeStatus().toString());
        List<String> errorMessages = modelStatusSummary.getErrorMessages();
        // Error messages are copied into an array only when the summary has them; otherwise the
        // DTO's error field is left unset.
        if (errorMessages != null) {
            logger.info("Settings error messages {} in upgrade status dto.", errorMessages);
            dtoStatus.setErrorMessages(errorMessages.toArray(new String[errorMessages.size()]));
        } else {
            logger.info("No error message found to be updated in upgrade status dto.");
        }
        return dtoStatus;
    }

    @Override
    public UpgradeUnitGroupStatusListResultDto getUpgradeUnitGroupsStatus(ComponentTypeListRequestParametersDto requestParams) {
        UpgradeUnitGroupStatusListResultDto dtoGroupStatusList = new UpgradeUnitGroupStatusListResultDto();
        // The whole status list is converted in one call, and the count is taken from the
        // converted array.
        List<GroupStatus> modelGroupStatusList = upgradeQueryService.getGroupStatus(requestParams.getComponentType());
        UpgradeUnitGroupStatusDto[] groupsStatusList = dtoConverter.toGroupStatusDto(modelGroupStatusList);
        dtoGroupStatusList.setResults(groupsStatusList);
        dtoGroupStatusList.setResultCount((long) groupsStatusList.length);
        return dtoGroupStatusList;
    }

    @Override
    public UpgradeUnitStatusListResultDto getUpgradeUnitGroupStatus(String groupId, GroupStatusListRequestParametersDto requestParams) {

        UpgradeUnitStatusListResultDto dtoStatusList = new UpgradeUnitStatusListResultDto();
        // The hasErrors flag from the request is forwarded with the group id to the query service.
        List<UpgradeUnitStatus> modelStatusList = upgradeQueryService.getUpgradeUnitsStatusForGroup(groupId,
                requestParams.getHasErrors());
        UpgradeUnitStatusDto[] statusList = dtoConverter.toUpgradeUnitStatusDto(modelStatusList);
        dtoStatusList.setResults(statusList);
        dtoStatusList.setResultCount((long) statusList.length);
        return dtoStatusList;
    }

    @Override
    public NodeSummaryListDto getNodesSummary() {
        NodeSummaryListDto dtoList = new NodeSummaryListDto();
        List<NodeSummary> modelList = upgradeNodeQueryService.getNodeSummary();
        // A null node summary list leaves results unset, so an otherwise empty DTO is returned.
        if (modelList != null) {
            dtoList.setResults(dtoConverter.toNodeSummaryDto(modelList));
        }
        return dtoList;
    }

    @Override
    public NodeInfoListResultDto getNodes(NodeInfoListRequestParametersDto requestParams) {
        NodeInfoListResultDto dtoList = new NodeInfoListResultDto();
        List<NodeInfo> modelList = upgradeNodeQueryService.getNodes(requestParams.getComponentType(),
                requestParams.getComponentVersion());
        // A null node list yields a count of 0 with results unset. A non-null list gets its
        // converted results and a count equal to their number.
        if (modelList != null) {
            NodeInfoDto[] nodeInfoList = dtoConverter.toNodeInfoDto(modelList);
            dtoList.setResults(nodeInfoList);
            dtoList.setResultCount((long) nodeInfoList.length);
        } else {
            dtoList.setResultCount(0L);
        }
        return dtoList;
    }

    @Override
    public UpgradeHistoryListDto getUpgradeHistory() {
        UpgradeHistoryListDto upgradeHistoryResult = new UpgradeHistoryListDto();
        // The history list is converted whole, and the count matches the converted array length.
        List<UpgradeHistory> modelHistoryList = upgradeHistoryService.getUpgradeHistory();
        UpgradeHistoryDto[] ucHistoryDtos = dtoConverter.toHistoryDto(modelHistoryList);
        upgradeHistoryResult.setResults(ucHistoryDtos);
        upgradeHistoryResult.setResultCount((long) ucHistoryDtos.length);
        return upgradeHistoryResult;
    }

    // Test seam that replaces the injected plan service.
    public @VisibleForTesting void setUpgradePlanService(UpgradePlanService service) {
        this.upgradePlanService = service;
    }

    public @VisibleForTesting void setUpgradeHistoryService(UcUpgradeHistoryService service) {
        this.upgradeHistoryService = service;
    }

    public @VisibleForTesting void setUpgradeQueryService(UpgradeQueryService service) {
        this.upgradeQueryService = service;
    }

    public @VisibleForTesting void setDtoConverter(UpgradeCoordinatorDtoConverter converter) {
        this.dtoConverter = converter;
    }

    public @VisibleForTesting void setUpgradeNodeQueryService(UpgradeNodeQueryService upgradeNodeQueryService) {
        this.upgradeNodeQueryService = upgradeNodeQueryService;
    }

    @Override
    public BatchResponseDto bulkUpdateUpgradeUnitGroups(BulkUpdateUpgradeUnitGroupsRequestDto requestBody) {
        // Builds one response item per request at the same index, so result i always answers
        // request i. Each request is handled in isolation: any Exception becomes an error body for
        // that slot and the loop moves on. For example, three requests where the second names an
        // unknown group give [group, error, group] with hasErrors true. Updates that already
        // succeeded are not undone when a later one fails.
        BatchResponseDto batchResponse = new BatchResponseDto();
        // The result array is sized from the request array and attached before the loop, so the
        // loop fills it in place.
        BatchResponseItemDto[] batchResponseItems = new BatchResponseItemDto[requestBody.getRequests().length];
        batchResponse.setResults(batchResponseItems);
        int position = 0;
        for (UpgradeUnitGroupDto upgradeUnitGroup : requestBody.getRequests()) {
            BatchResponseItemDto responseItem = new BatchResponseItemDto();
            boolean hasError = false;
            try {
                // The stored group is loaded and the request's editable fields are overlaid on it,
                // so fields the request does not carry keep their stored values when
                // updateUpgradeUnitGroup runs.
                UpgradeUnitGroupDto convertedUpgradeUnitGroup = getCompleteUpgradeUnitGroup(upgradeUnitGroup);
                responseItem.setBody(updateUpgradeUnitGroup(upgradeUnitGroup.getId(), convertedUpgradeUnitGroup));
            } catch (Exception e) {
                // The converter turns the exception into an error body, so the failure is recorded
                // in the response instead of aborting the batch.
                responseItem.setBody(dtoConverter.toErrorClassDto(e));
                hasError = true;
            }
            batchResponseItems[position] = responseItem;

            // hasErrors is only ever set to true; with no failures it keeps whatever default the
            // DTO has.
            if (hasError) {
                batchResponse.setHasErrors(true);
            }
            position++;
        }
        return batchResponse;
    }

    // Returns null for a null input. Otherwise it loads the full, non-summary group by the input's
    // id and copies four fields from the input: enabled, parallel, display name and extended
    // configuration. Every other field comes from the stored group. A null in any of those four
    // input fields overwrites the stored value.
    public UpgradeUnitGroupDto getCompleteUpgradeUnitGroup(UpgradeUnitGroupDto summary) {
        UpgradeUnitGroupDto completeUpgradeUnitGroup = null;
        if (summary != null) {
            SummaryRequestDto requestParams = new SummaryRequestDto();
            requestParams.setSummary(false);
            completeUpgradeUnitGroup = getUpgradeUnitGroup(summary.getId(), requestParams);
            completeUpgradeUnitGroup.setEnabled(summary.getEnabled());
            completeUpgradeUnitGroup.setParallel(summary.getParallel());
            completeUpgradeUnitGroup.setDisplayName(summary.getDisplayName());
            completeUpgradeUnitGroup.setExtendedConfiguration(summary.getExtendedConfiguration());
        }
        return completeUpgradeUnitGroup;
    }

    @Override
    public void upgradeSelectedUnits(UpgradeUnitListDto requestBody) {
        // Accepts PAUSED, PAUSING and NOT_STARTED, so selected units can be upgraded before any
        // full start. IN_PROGRESS, SUCCESS and other statuses throw UpgradeNotPausedException.
        if (upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.PAUSED)
                || upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.PAUSING)
                || upgradePlanService.getUpgradeStatus().equals(UpgradeStatus.NOT_STARTED)) {
             // The context is validated before conversion, so no unit upgrade is requested without
             // a complete context for every component.
             validateUpgradeContextDefined();
             List<UpgradeUnit> modelUpgradeUnits = dtoConverter.toModel(requestBody.getList());
             upgradePlanService.upgrade(modelUpgradeUnits);
        } else {
            throw new UpgradeNotPausedException();
        }
    }

    public @VisibleForTesting void setUpgradeBundleService(UpgradeBundleService upgradeBundleService) {
        this.upgradeBundleService = upgradeBundleService;
    }
    
    public @VisibleForTesting void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

	@Override
	public UpgradeUnitTypeStatsListDto getUpgradeUnitsStats(String componentType) {
        UpgradeUnitTypeStatsListDto returnList = new UpgradeUnitTypeStatsListDto();
        // Same as the parameterless variant, but the query is restricted to the given component
        // type.
        List<UpgradeUnitTypeStats> modelStatsList = upgradeQueryService.getUpgradeUnitTypeStats(componentType);
        returnList.setResults(dtoConverter.toStatsDto(modelStatsList));
        return returnList;
	}

	@Override
	public UpgradePlanGlobalSettingsDto getUpgradePlanGlobalSettings() {
		UpgradePlanGlobalSettings upgradePlanGlobalSettings = upgradePlanService.getUpgradePlanGlobalSettings();
		return dtoConverter.toDto(upgradePlanGlobalSettings);
	}

	@Override
	public void setUpgradePlanGlobalSettings(
			UpgradePlanGlobalSettingsDto upgradePlanGlobalSettingsDto) {
		UpgradePlanGlobalSettings upgradePlanGlobalSettings = dtoConverter.toModel(upgradePlanGlobalSettingsDto);
		// The converted settings are handed to the plan service, and nothing is returned to the
		// caller.
		upgradePlanService.updateUpgradePlanGlobalSettings(upgradePlanGlobalSettings);
	}

	/*
	 * List of unallocated upgrade units. 
	 */
	@Override
	public UpgradeUnitListResultDto getUnallocatedUpgradeUnits(String componentType) {
		List<UpgradeUnit> unallocatedUpgradeUnits = upgradeQueryService.getUnallocatedUpgradeUnits(componentType);
        // Conversion receives the same full unit-to-group map used by the other unit listings.
        UpgradeUnitDto[] upgradeUnits = dtoConverter.toDto(unallocatedUpgradeUnits, getGroupsForAllUpgradeUnits());
        UpgradeUnitListResultDto result = new UpgradeUnitListResultDto();
        result.setResults(upgradeUnits);
        result.setResultCount((long) upgradeUnits.length);
        return result;
	}

	@Override
	public void updateSecondaryManagerCredentials(String managerIp,
			ManagerCredentialsDto managerCredentialsDto) {
		// Credentials are keyed by the manager address given as the first argument; this method
		// only converts and delegates.
		ManagerCredentials managerCredentials = dtoConverter.toModel(managerCredentialsDto);
		upgradePlanService.updateSecondaryManagerCredentials(managerIp, managerCredentials);
	}

	@Override
	public ManagerCredentialsDto getSecondaryManagerCredentials(String managerIp) {
		ManagerCredentials managerCredentials = upgradePlanService.getSecondaryManagerCredentials(managerIp);
		return dtoConverter.toDto(managerCredentials);
	}

	@Override
	public ComponentUpgradeInfoListDto getAllComponentUpgradeInfo() {
		List<ComponentUpgradeInfo> components = upgradePlanService.getAllComponentsUpgradeInfo();
		// A null or empty component list returns a new DTO on which setComponents was never
		// called. Otherwise each model item is converted, in order, into a list sized to match.
		if (components != null && !components.isEmpty()) {
			List<ComponentUpgradeInfoDto> componentsDto = new ArrayList<ComponentUpgradeInfoDto>(components.size());
		    for (ComponentUpgradeInfo componentUpgradeInfo : components) {
		        ComponentUpgradeInfoDto dto = dtoConverter.toDto(componentUpgradeInfo);
		        componentsDto.add(dto);
		    }
		    ComponentUpgradeInfoListDto componentsUpgradeInfoList = new ComponentUpgradeInfoListDto();
		    componentsUpgradeInfoList.setComponents(componentsDto);
		    return componentsUpgradeInfoList;
		}
		return new ComponentUpgradeInfoListDto();
	}
	
    @Override
    public UpgradeProgressDetailsDto getUpgradeProgressDetails(PagingInfo pagingInfoForUpgradeUnitTypeStats,
            StatusSummaryRequestParametersDto statusSummaryRequestParameters) {
        UpgradeProgressDetailsDto upgradeProgressDetails = new UpgradeProgressDetailsDto();
        // Combines the filtered status summary with the full per-component upgrade info. Each part
        // is read by its own query, so each reflects the moment of that query.
        upgradeProgressDetails.setUpgradeStatusDto(getUpgradeStatusSummary(statusSummaryRequestParameters));
        upgradeProgressDetails.setComponentUpgradeInfoList(getAllComponentUpgradeInfo().getComponents());
        return upgradeProgressDetails;
    }

    @Override
    public void bulkUpdateUpgradeUnitGroups(String[] groupIds, boolean enabled) {
        // Passes the ids and the enabled flag straight through. Unlike the DTO-based bulk update,
        // no per-item result is produced here.
        upgradePlanService.bulkUpdateUpgradeUnitGroups(groupIds, enabled);
    }

    @Override
    public void bulkDeleteUpgradeUnitGroups(String[] groupIds) {
        // The whole id array goes to the service in one call, with no per-id response.
        upgradePlanService.bulkDeleteUpgradeUnitGroups(groupIds);
    }

    @Override
    public void unallocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnitList) {
        UpgradeUnitDto[] uuDtos = upgradeUnitList.getList();
        List<UpgradeUnit> upgradeUnits = dtoConverter.toModel(uuDtos);
        // Allocation changes go through the query service, not the plan service, in both this
        // method and allocateUpgradeUnits.
        upgradeQueryService.unallocateUpgradeUnits(groupId, upgradeUnits);
    }

    @Override
    public void allocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnitList) {
        UpgradeUnitDto[] uuDtos = upgradeUnitList.getList();
        List<UpgradeUnit> upgradeUnits = dtoConverter.toModel(uuDtos);
        upgradeQueryService.allocateUpgradeUnits(groupId, upgradeUnits);
    }

    @Override
    public DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(PagingInfo pagingInfo, UpgradeUnitGroupListRequestParametersDto requestParams) {
        // Each PagingInfo overload builds the complete list with the matching non-paged method. It
        // then passes the whole array and a class-specific comparator to PaginationConverter,
        // which builds the page. The full list is always fetched before any page is taken.
        UpgradeUnitGroupListResultDto upgradeUnitGroups = getUpgradeUnitGroups(requestParams);
        UpgradeUnitGroupDto[] results = upgradeUnitGroups.getResults();
        DtoComparator<UpgradeUnitGroupDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitGroupDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUpgradeUnits(PagingInfo pagingInfo, UpgradeUnitListRequestParametersDto requestParams) {
        UpgradeUnitListResultDto upgradeUnits = getUpgradeUnits(requestParams);
        UpgradeUnitDto[] results = upgradeUnits.getResults();
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(PagingInfo pagingInfo) {
        UpgradeUnitTypeStatsListDto upgradeUnitsStats = getUpgradeUnitsStats();
        UpgradeUnitTypeStatsDto[] results = upgradeUnitsStats.getResults();
        DtoComparator<UpgradeUnitTypeStatsDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitTypeStatsDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(PagingInfo pagingInfo, String componentType) {
        UpgradeUnitTypeStatsListDto upgradeUnitsStats = getUpgradeUnitsStats(componentType);
        UpgradeUnitTypeStatsDto[] results = upgradeUnitsStats.getResults();
        DtoComparator<UpgradeUnitTypeStatsDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitTypeStatsDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeUnitGroupStatusDto> getUpgradeUnitGroupsStatus(PagingInfo pagingInfo, ComponentTypeListRequestParametersDto requestParams) {
        UpgradeUnitGroupStatusListResultDto upgradeUnitGroupsStatus = getUpgradeUnitGroupsStatus(requestParams);
        UpgradeUnitGroupStatusDto[] results = upgradeUnitGroupsStatus.getResults();
        DtoComparator<UpgradeUnitGroupStatusDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitGroupStatusDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(PagingInfo pagingInfo, String componentType) {
        UpgradeUnitListResultDto upgradeUnits = getUnallocatedUpgradeUnits(componentType);
        UpgradeUnitDto[] results = upgradeUnits.getResults();
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        return PaginationConverter.getDataPage(pagingInfo, results, comparator);
    }

    @Override
    public DataPage<UpgradeHistoryDto> getUpgradeHistory(PagingInfo pagingInfo) {
        UpgradeHistoryListDto upgradeHistoryList = getUpgradeHistory();
        UpgradeHistoryDto[] upgradeHistory = upgradeHistoryList.getResults();
        DtoComparator<UpgradeHistoryDto> comparator = dtoComparatorFactory.getComparator(UpgradeHistoryDto.class);
        return PaginationConverter.getDataPage(pagingInfo, upgradeHistory, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> addUpgradeUnitsToGroup(PagingInfo pagingInfo, String groupId, UpgradeUnitListDto upgradeUnitDtos) {
        // Adds the units, then pages over the echoed request list, so the page shows the units the
        // caller sent.
        UpgradeUnitListDto addedUpgradeUnitList = addUpgradeUnitsToGroup(groupId, upgradeUnitDtos);
        UpgradeUnitDto[] upgradeUnits = addedUpgradeUnitList.getList();
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        return PaginationConverter.getDataPage(pagingInfo, upgradeUnits, comparator);
    }

    @Override
    public DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(PagingInfo pagingInfo, UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
        UpgradeUnitAggregateInfoListResultDto upgradeUnitAggregateInfoList = getUpgradeUnitAggregateInfo(requestParams);
        UpgradeUnitAggregateInfoDto[] upgradeUnitAggregateInfo = upgradeUnitAggregateInfoList.getResults();
        DtoComparator<UpgradeUnitAggregateInfoDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitAggregateInfoDto.class);
        return PaginationConverter.getDataPage(pagingInfo, upgradeUnitAggregateInfo, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(PagingInfo pagingInfo, String groupId, String componentType) {
        // Merges two sources: units of the given group first, then unallocated units of the given
        // component type. A null, empty or whitespace-only argument skips its source; for example,
        // a groupId of "  " trims to length 0. When both are skipped, the page is built from an
        // empty list.
        List<UpgradeUnitDto> upgradeUnits = new ArrayList<UpgradeUnitDto>();
        // add Upgrade units if group id is provided
        if (groupId != null && groupId.trim().length() > 0) {
            UpgradeUnitListRequestParametersDto upgradeUnitFilter = new UpgradeUnitListRequestParametersDto();
            upgradeUnitFilter.setGroupId(groupId);
            // Only the group id is set on this request object; every other filter keeps its
            // default.
            UpgradeUnitListResultDto groupUpgradeUnitsList = getUpgradeUnits(upgradeUnitFilter);
            UpgradeUnitDto[] groupUpgradeUnits = groupUpgradeUnitsList.getResults();
            if (groupUpgradeUnits != null && groupUpgradeUnits.length > 0) {
                upgradeUnits.addAll(Arrays.asList(groupUpgradeUnits));
            }
        }
        // add unallocated upgrade units if component type is provided
        if (componentType != null && componentType.trim().length() > 0) {
            UpgradeUnitListResultDto unallocatedUpgradeUnitsList = getUnallocatedUpgradeUnits(componentType);
            UpgradeUnitDto[] unallocatedUpgradeUnits = unallocatedUpgradeUnitsList.getResults();
            if (unallocatedUpgradeUnits != null && unallocatedUpgradeUnits.length > 0) {
                upgradeUnits.addAll(Arrays.asList(unallocatedUpgradeUnits));
            }
        }
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        return PaginationConverter.getDataPage(pagingInfo, upgradeUnits, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(FilterDto filterDto, String groupId, String componentType) {
        // Same merge as the PagingInfo overload above. The merged list is then filtered by
        // filterDto before paging, and the paging info comes from filterDto.
        List<UpgradeUnitDto> upgradeUnits = new ArrayList<UpgradeUnitDto>();
        // add Upgrade units if group id is provided
        if (groupId != null && groupId.trim().length() > 0) {
            UpgradeUnitListRequestParametersDto upgradeUnitFilter = new UpgradeUnitListRequestParametersDto();
            upgradeUnitFilter.setGroupId(groupId);
            UpgradeUnitListResultDto groupUpgradeUnitsList = getUpgradeUnits(upgradeUnitFilter);
            UpgradeUnitDto[] groupUpgradeUnits = groupUpgradeUnitsList.getResults();
            if (groupUpgradeUnits != null && groupUpgradeUnits.length > 0) {
                upgradeUnits.addAll(Arrays.asList(groupUpgradeUnits));
            }
        }
        // add unallocated upgrade units if component type is provided
        if (componentType != null && componentType.trim().length() > 0) {
            UpgradeUnitListResultDto unallocatedUpgradeUnitsList = getUnallocatedUpgradeUnits(componentType);
            UpgradeUnitDto[] unallocatedUpgradeUnits = unallocatedUpgradeUnitsList.getResults();
            if (unallocatedUpgradeUnits != null && unallocatedUpgradeUnits.length > 0) {
                upgradeUnits.addAll(Arrays.asList(unallocatedUpgradeUnits));
            }
        }

        UpgradeUnitFilter upgradeUnitFilter = new UpgradeUnitFilter();
        // Filtering runs before paging, so each page is cut from the filtered items only.
        List<UpgradeUnitDto> filteredData = upgradeUnitFilter.filter(filterDto, upgradeUnits);

        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        return PaginationConverter.getDataPage(filterDto.getPagingInfo(), filteredData, comparator);
    }

    @Override
    public DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(FilterDto filterDto, UpgradeUnitGroupListRequestParametersDto requestParams) {
        // Each FilterDto overload builds the full list with the non-paged method, filters it by
        // filterDto, picks a comparator by DTO class, and pages with filterDto's paging info.
        UpgradeUnitGroupListResultDto upgradeUnitGroups = getUpgradeUnitGroups(requestParams);
        UpgradeUnitGroupDto[] results = upgradeUnitGroups.getResults();
        UpgradeUnitGroupFilter upgradeUnitGroupFilter = new UpgradeUnitGroupFilter();
        List<UpgradeUnitGroupDto> filteredData = upgradeUnitGroupFilter.filter(filterDto, results);
        DtoComparator<UpgradeUnitGroupDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitGroupDto.class);
        PagingInfo pagingInfo = filterDto.getPagingInfo();
        return PaginationConverter.getDataPage(pagingInfo, filteredData, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUpgradeUnits(FilterDto filterDto, UpgradeUnitListRequestParametersDto requestParams) {
        UpgradeUnitListResultDto upgradeUnits = getUpgradeUnits(requestParams);
        UpgradeUnitDto[] results = upgradeUnits.getResults();
        UpgradeUnitFilter upgradeUnitFilter = new UpgradeUnitFilter();
        List<UpgradeUnitDto> filteredData = upgradeUnitFilter.filter(filterDto, results);
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        PagingInfo pagingInfo = filterDto.getPagingInfo();
        return PaginationConverter.getDataPage(pagingInfo, filteredData, comparator);
    }

    @Override
    public DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(FilterDto filterDto, String componentType) {
        UpgradeUnitListResultDto upgradeUnits = getUnallocatedUpgradeUnits(componentType);
        UpgradeUnitDto[] results = upgradeUnits.getResults();
        UpgradeUnitFilter upgradeUnitFilter = new UpgradeUnitFilter();
        List<UpgradeUnitDto> filteredData = upgradeUnitFilter.filter(filterDto, results);
        DtoComparator<UpgradeUnitDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitDto.class);
        PagingInfo pagingInfo = filterDto.getPagingInfo();
        return PaginationConverter.getDataPage(pagingInfo, filteredData, comparator);
    }

    @Override
    public DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(FilterDto filterDto,
            UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
        UpgradeUnitAggregateInfoListResultDto upgradeUnitAggregateInfoList = getUpgradeUnitAggregateInfo(requestParams);
        UpgradeUnitAggregateInfoDto[] upgradeUnitAggregateInfo = upgradeUnitAggregateInfoList.getResults();
        UpgradeUnitAggregateInfoFilter upgradeUnitAggregateInfoFilter = new UpgradeUnitAggregateInfoFilter();
        List<UpgradeUnitAggregateInfoDto> filteredData = upgradeUnitAggregateInfoFilter.filter(filterDto, upgradeUnitAggregateInfo);
        DtoComparator<UpgradeUnitAggregateInfoDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitAggregateInfoDto.class);
        PagingInfo pagingInfo = filterDto.getPagingInfo();
        return PaginationConverter.getDataPage(pagingInfo, filteredData, comparator);
    }

    @Override
    public DataPage<UpgradeUnitGroupAggregateInfoDto> getUpgradeUnitGroupAggregateInfo(FilterDto filterDto, UpgradeUnitGroupListRequestParametersDto requestParams) {
        UpgradeUnitGroupAggregateInfoListResultDto upgradeUnitGroups = getUpgradeUnitGroupAggregateInfo(requestParams);
        UpgradeUnitGroupAggregateInfoDto[] upgradeUnitGroupsAggregateInfo = upgradeUnitGroups.getResults();
        UpgradeUnitGroupAggregateInfoFilter filter = new UpgradeUnitGroupAggregateInfoFilter();
        List<UpgradeUnitGroupAggregateInfoDto> filteredData = filter.filter(filterDto, upgradeUnitGroupsAggregateInfo);
        DtoComparator<UpgradeUnitGroupAggregateInfoDto> comparator = dtoComparatorFactory.getComparator(UpgradeUnitGroupAggregateInfoDto.class);
        PagingInfo pagingInfo = filterDto.getPagingInfo();
        return PaginationConverter.getDataPage(pagingInfo, filteredData, comparator);
    }

    // Queries the service on every call. The aggregate methods fetch the map once and reuse it
    // across their loops.
    public Map<String, Group> getGroupsForAllUpgradeUnits() {
        return upgradeQueryService.getGroupsForAllUpgradeUnits();
    }

    public @VisibleForTesting String getFacadeInfo() {
        // Builds a string from a fixed prefix, the value Utils.getSystemIpAddress returns for
        // "mgmt", and the runtime class name, which is the subclass name when called on a
        // subclass.
        String ipAddress = Utils.getSystemIpAddress("mgmt");
        return new StringBuilder("NSX-MANAGER : ").append(ipAddress).append(", Class name : ")
                .append(this.getClass().getName()).toString();
    }
}
