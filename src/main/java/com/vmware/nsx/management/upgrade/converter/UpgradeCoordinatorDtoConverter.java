/*
 * Converts upgrade-coordinator model objects to the API dto types and back, as a Spring component
 * whose only state is the injected plugin manager and query service. Each list converter builds an
 * array of the same length and order by calling the single-object overload on each element. Each
 * array-to-list converter returns an empty list for a null array. Upgrade-unit conversion takes a
 * map from unit id to Group so that each unit dto can name its group, and group and aggregate
 * conversions pass that map down to every unit. Component status arrays are ordered by the plugin
 * manager's component types, and exceptions become error dtos, falling back to an internal server
 * error code.
 */
package com.vmware.nsx.management.upgrade.converter;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.management.common.exceptions.ErrorClassConverter;
import com.vmware.nsx.management.common.exceptions.ErrorClassDto;
import com.vmware.nsx.management.common.exceptions.ErrorCode;
import com.vmware.nsx.management.common.exceptions.helper.BaseExceptionHelper;
import com.vmware.nsx.management.common.exceptions.helper.UCExceptionUtils;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeInfo;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeStatus;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.GroupStatus;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.NodeSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeHistory;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitTypeStats;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsxapi.types.dto.KeyValuePairDto;
import com.vmware.nsxapi.upgrade.dto.CCPUpgradeStatusDto;
import com.vmware.nsxapi.upgrade.dto.ComponentUpgradeInfoDto;
import com.vmware.nsxapi.upgrade.dto.ComponentUpgradeStatusDto;
import com.vmware.nsxapi.upgrade.dto.EdgeUpgradeStatusDto;
import com.vmware.nsxapi.upgrade.dto.HostUpgradeStatusDto;
import com.vmware.nsxapi.upgrade.dto.ManagerCredentialsDto;
import com.vmware.nsxapi.upgrade.dto.NodeInfoDto;
import com.vmware.nsxapi.upgrade.dto.NodeSummaryDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanGlobalSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradePlanSettingsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeSummaryDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupAggregateInfoDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupInfoDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupStatusDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitStatusDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsDto;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryDto;
import com.vmware.vshield.vsm.common.BaseException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UpgradeCoordinatorDtoConverter {

    @Autowired
    private UpgradeQueryService upgradeQueryService;
    /**
     * Supplies the component type order that toDto(Map) uses when flattening component statuses;
     * setPluginManager replaces it in tests that build this class without Spring.
     */
    @Autowired
    private PluginManager pluginManager;

    /**
     * Written into resourceType by both toDtoGroup and toAggregateDto, whatever the group's
     * component type.
     */
    private static String UPGRADE_UNIT_GROUP_RESOURCE_TYPE = "UpgradeUnitGroup";

    /**
     * Convert a UpgradePlanSettings model object to a UpgradePlanSettingsDto dto
     *
     * @param modelSettings
     * @return
     */
    public UpgradePlanSettingsDto toDto(UpgradePlanSettings modelSettings) {
        // The dto holds only two settings: the pause flag and a parallel boolean derived from the
        // model's upgrade method.
        UpgradePlanSettingsDto dtoSettings = new UpgradePlanSettingsDto();
        dtoSettings.setPauseAfterEachGroup(modelSettings.isPauseAfterEachGroup());
        // PARALLEL maps to true, and SERIAL or a null method map to false, because equals is
        // called on the constant and never on the possibly null model value.
        dtoSettings.setParallel(UpgradeMethod.PARALLEL.equals(modelSettings.getUpgradeMethod()));
        return dtoSettings;
    }

    /**
     * Convert a UpgradePlanSettingsDto dto object to a UpgradePlanSettings model
     *
     * @param dtoSettings
     * @return
     */
    public UpgradePlanSettings toModel(UpgradePlanSettingsDto dtoSettings) {
        UpgradePlanSettings modelSettings = new UpgradePlanSettings();
        modelSettings.setPauseAfterEachGroup(dtoSettings.getPauseAfterEachGroup());
        // Any false parallel flag becomes SERIAL, so a model whose method was null comes back as
        // SERIAL after toDto followed by toModel.
        modelSettings.setUpgradeMethod(dtoSettings.getParallel() ? UpgradeMethod.PARALLEL : UpgradeMethod.SERIAL);
        return modelSettings;
    }

    /**
     * Converts a UpgradeUnitAggregateInfoDto from relevant model objects
     *
     * @param upgradeUnit
     * @param upgradeUnitStatus
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitAggregateInfoDto toUpgradeUnitAggregateDto(UpgradeUnit upgradeUnit,
                                                                 UpgradeUnitStatus upgradeUnitStatus,
                                                                 Map<String, Group> groupsByUpgradeUnitId) {
        // Builds the plain unit dto and the status dto first, then copies fields from both into
        // one flat object, so group lookup, metadata conversion and error-list handling stay in
        // their single-object converters.
        UpgradeUnitAggregateInfoDto upgradeUnitAggregateInfo = new UpgradeUnitAggregateInfoDto();
        // The group is looked up in groupsByUpgradeUnitId by unit id; a unit missing from the map
        // leaves group unset on the aggregate as well.
        UpgradeUnitDto upgradeUnitDto = toDto(upgradeUnit, groupsByUpgradeUnitId);
        UpgradeUnitStatusDto upgradeUnitStatusDto = this.toUpgradeUnitStatusDto(upgradeUnitStatus);
        upgradeUnitAggregateInfo.setId(upgradeUnitDto.getId());
        upgradeUnitAggregateInfo.setDisplayName(upgradeUnitDto.getDisplayName());
        upgradeUnitAggregateInfo.setType(upgradeUnitDto.getType());
        upgradeUnitAggregateInfo.setCurrentVersion(upgradeUnitDto.getCurrentVersion());
        upgradeUnitAggregateInfo.setGroup(upgradeUnitDto.getGroup());
        upgradeUnitAggregateInfo.setWarnings(upgradeUnitDto.getWarnings());
        upgradeUnitAggregateInfo.setMetadata(upgradeUnitDto.getMetadata());
        // Status, progress and errors come from upgradeUnitStatus, which must not be null, and its
        // status must be non-null because toUpgradeUnitStatusDto calls toString on it.
        upgradeUnitAggregateInfo.setStatus(upgradeUnitStatusDto.getStatus());
        upgradeUnitAggregateInfo.setPercentComplete(upgradeUnitStatusDto.getPercentComplete());
        upgradeUnitAggregateInfo.setErrors(upgradeUnitStatusDto.getErrors());
        upgradeUnitAggregateInfo.setUpgradePlanStatus(upgradeUnitDto.getUpgradePlanStatus());
        // Times are read again from the model rather than from upgradeUnitDto; both paths use
        // Date.toString, so the text matches, and a null time leaves the field unset.
        Date upgradeStartTime = upgradeUnit.getUpgradeStartTime();
        if (upgradeStartTime != null) {
            upgradeUnitAggregateInfo.setUpgradeStartTime(upgradeStartTime.toString());
        }
        Date upgradeEndTime = upgradeUnit.getUpgradeEndTime();
        if (upgradeEndTime != null) {
            upgradeUnitAggregateInfo.setUpgradeEndTime(upgradeEndTime.toString());
        }
        return upgradeUnitAggregateInfo;
    }

    /**
     * Convert a list of Group model objects to an array of UpgradeUnitGroupDto objects.
     *
     * @param modelGroups
     * @param summary
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitGroupDto[] toDtoGroups(List<Group> modelGroups, boolean summary, Map<String, Group> groupsByUpgradeUnitId) {
        // One slot per group in list order; summary and the unit-to-group map are passed unchanged
        // to each element, and a null list throws on size.
        UpgradeUnitGroupDto[] dtoGroups = new UpgradeUnitGroupDto[modelGroups.size()];
        for (int i = 0; i < modelGroups.size(); i++) {
            dtoGroups[i] = toDtoGroup(modelGroups.get(i), summary, groupsByUpgradeUnitId);
        }
        return dtoGroups;
    }

    /**
     * Convert a Group model object to a UpgradeUnitGroupDto object
     *
     * @param modelGroup
     * @param summary
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitGroupDto toDtoGroup(Group modelGroup, boolean summary, Map<String, Group> groupsByUpgradeUnitId) {
        UpgradeUnitGroupDto dtoGroup = new UpgradeUnitGroupDto();
        dtoGroup.setId(modelGroup.getId());
        dtoGroup.setDisplayName(modelGroup.getName());
        dtoGroup.setDescription(modelGroup.getDescription());
        dtoGroup.setEnabled(modelGroup.isEnabled());
        dtoGroup.setParallel(UpgradeMethod.PARALLEL.equals(modelGroup.getUpgradeMethod()));
        // A null component type leaves type unset instead of writing the text null.
        if (modelGroup.getComponentType() != null) {
            dtoGroup.setType(modelGroup.getComponentType().toString());
        }
        // When units exist, the count is always the list size, even in summary mode; for example,
        // a group of 3 units with summary true gives upgradeUnitCount 3 and an empty upgradeUnits
        // array.
        if (modelGroup.getUpgradeUnits() != null) {
            dtoGroup.setUpgradeUnitCount(modelGroup.getUpgradeUnits().size());
            if (summary) {
                // Summary mode sets an empty array rather than leaving the field null, and it
                // skips converting each unit.
                dtoGroup.setUpgradeUnits(new UpgradeUnitDto[0]);
            }
            else {
                dtoGroup.setUpgradeUnits(toDto(modelGroup.getUpgradeUnits(), groupsByUpgradeUnitId));
            }
        }
        else {
            // With no unit list the count is 0 and upgradeUnits is left unset, unlike summary
            // mode, which sets an empty array.
            dtoGroup.setUpgradeUnitCount(0);
        }
        // Extended configuration is converted only when present, because toKeyValuePairDto calls
        // size on its list and would throw on null.
        if (modelGroup.getExtendedConfiguration() != null) {
            dtoGroup.setExtendedConfiguration(toKeyValuePairDto(modelGroup.getExtendedConfiguration()));
        }
        dtoGroup.setResourceType(UPGRADE_UNIT_GROUP_RESOURCE_TYPE);
        return dtoGroup;
    }

    /**
     * Convert a list of UpgradeUnit model objects to an array of UpgradeUnitDto objects.
     *
     * @param modelUnits
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitDto[] toDto(List<UpgradeUnit> modelUnits, Map<String, Group> groupsByUpgradeUnitId) {
        // Keeps list order, so index i of the array is the unit at index i of the list; every unit
        // uses the same group map.
        UpgradeUnitDto[] dtoUnits = new UpgradeUnitDto[modelUnits.size()];
        for (int i = 0; i < modelUnits.size(); i++) {
            dtoUnits[i] = toDto(modelUnits.get(i), groupsByUpgradeUnitId);
        }
        return dtoUnits;
    }

    /**
     * Convert an UpgradeUnit model object to an UpgradeUnitDto object
     *
     * @param modelUnit
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitDto toDto(UpgradeUnit modelUnit, Map<String, Group> groupsByUpgradeUnitId) {
        UpgradeUnitDto dtoUnit = new UpgradeUnitDto();
        dtoUnit.setId(modelUnit.getId());
        dtoUnit.setCurrentVersion(modelUnit.getCurrentVersion());
        dtoUnit.setDisplayName(modelUnit.getName());
        // Plan status is written by enum name, while type and dates use toString; any null source
        // value leaves its dto field unset.
        if (modelUnit.getPlanStatus() != null) {
            dtoUnit.setUpgradePlanStatus(modelUnit.getPlanStatus().name());
        }

        Date upgradeStartTime = modelUnit.getUpgradeStartTime();
        if (upgradeStartTime != null) {
            dtoUnit.setUpgradeStartTime(upgradeStartTime.toString());
        }

        Date upgradeEndTime = modelUnit.getUpgradeEndTime();
        if (upgradeEndTime != null) {
            dtoUnit.setUpgradeEndTime(upgradeEndTime.toString());
        }
        if (modelUnit.getType() != null) {
            dtoUnit.setType(modelUnit.getType().toString());
        }
        if (modelUnit.getWarnings() != null) {
            // Warnings are copied into a new array sized to the list; a null list leaves warnings
            // unset rather than empty.
            dtoUnit.setWarnings(modelUnit.getWarnings().toArray(new String[modelUnit.getWarnings().size()]));
        }
        if (modelUnit.getMetaData() != null) {
            // Each metadata map entry becomes one key-value dto, in the map's iteration order.
            dtoUnit.setMetadata(convertMapToKeyValue(modelUnit.getMetaData()));
        }

        // set the group information if available
        Group group = groupsByUpgradeUnitId.get(modelUnit.getId());
        // The map itself must not be null. A unit with no entry gets no group, and only the
        // group's id and name are copied, not its units or settings.
        if (group != null) {
            UpgradeUnitGroupInfoDto groupInfo = new UpgradeUnitGroupInfoDto();
            groupInfo.setId(group.getId());
            groupInfo.setDisplayName(group.getName());
            dtoUnit.setGroup(groupInfo);
        }
        return dtoUnit;
    }

    /**
     * Converts a list of KeyValuePair Model object to array of KeyValuePairDto object
     *
     * @param modelUnits
     * @return
     */
    public KeyValuePairDto[] toKeyValuePairDto(List<KeyValuePair> modelUnits) {
        // Pairs are converted one to one in list order; the list and its elements must not be
        // null.
        KeyValuePairDto[] dtoUnits = new KeyValuePairDto[modelUnits.size()];
        for (int i = 0; i < modelUnits.size(); i++) {
            dtoUnits[i] = toDto(modelUnits.get(i));
        }
        return dtoUnits;
    }

    /**
     * Converts a Key value pair model object to KeyValuePairDto object
     * @param modelUnit
     * @return
     */
    public KeyValuePairDto toDto(KeyValuePair modelUnit) {
        // Key and value are copied as given, with no trimming or null checks.
        KeyValuePairDto dtoUnit = new KeyValuePairDto();
        dtoUnit.setKey(modelUnit.getKey());
        dtoUnit.setValue(modelUnit.getValue());
        return dtoUnit;
    }

    /**
     * Convert a UpgradeUnitGroupDto object to Group Model object
     * @param dtoGroup
     * @return
     */
    public Group toModel(UpgradeUnitGroupDto dtoGroup) {
        // The dto id is not copied onto the new Group; name, description, method, enabled flag,
        // type, units and configuration are.
        Group modelGroup = new Group();
        modelGroup.setName(dtoGroup.getDisplayName());
        modelGroup.setDescription(dtoGroup.getDescription());
        // Same mapping as for plan settings: a true parallel flag gives PARALLEL, otherwise
        // SERIAL.
        modelGroup.setUpgradeMethod(dtoGroup.getParallel() ? UpgradeMethod.PARALLEL : UpgradeMethod.SERIAL);
        modelGroup.setEnabled(dtoGroup.getEnabled());
        modelGroup.setComponentType(dtoGroup.getType());
        // Null unit or configuration arrays become empty lists through the array overloads below,
        // so the group is never given null for these.
        modelGroup.setUpgradeUnits(toModel(dtoGroup.getUpgradeUnits()));
        modelGroup.setExtendedConfiguration(toModel(dtoGroup.getExtendedConfiguration()));
        return modelGroup;
    }

    /**
     * Turns a dto unit array into a list in the same order; a null array yields an empty list.
     */
    public List<UpgradeUnit> toModel(UpgradeUnitDto[] dtoUnits) {
        List<UpgradeUnit> modelUnits = new ArrayList<UpgradeUnit>();
        if (dtoUnits != null) {
            for (int i = 0; i < dtoUnits.length; i++) {
                modelUnits.add(toModel(dtoUnits[i]));
            }
            return modelUnits;
        }
        return modelUnits;

    }
    /**
     * Only the id is copied; name, version, type, group and metadata in the dto are ignored, so
     * the result identifies a unit by id alone.
     */
    public UpgradeUnit toModel(UpgradeUnitDto dtoUnit) {
        UpgradeUnit modelUnit = new UpgradeUnit();
        modelUnit.setId(dtoUnit.getId());
        return modelUnit;
    }

    /**
     * Convert a list of UpgradeUnitTypeStats Model object to array of UpgradeUnitTypeStatsDto
     *
     * @param modelStatsList
     * @return
     */
    public UpgradeUnitTypeStatsDto[] toStatsDto(List<UpgradeUnitTypeStats> modelStatsList) {
        // One stats dto per entry, in list order; a null list throws on size.
        UpgradeUnitTypeStatsDto[] dtoStatsList = new UpgradeUnitTypeStatsDto[modelStatsList.size()];
        for (int i = 0; i < modelStatsList.size(); i++) {
            dtoStatsList[i] = toStatsDto(modelStatsList.get(i));
        }
        return dtoStatsList;
    }

    /*
     * Convert an UpgradeUnitTypeStats Model object to UpgradeUnitTypeStatsDto
     *
     * @param modelStats
     * @return
     */
    public UpgradeUnitTypeStatsDto toStatsDto(UpgradeUnitTypeStats modelStats) {
        UpgradeUnitTypeStatsDto dtoStats = new UpgradeUnitTypeStatsDto();
        dtoStats.setNodeCount(modelStats.getNodeCount());
        // Type must not be null because toString is called on it; counts and version are copied as
        // given.
        dtoStats.setType(modelStats.getType().toString());
        dtoStats.setNodeWithIssuesCount(modelStats.getNodeWithIssuesCount());
        dtoStats.setVersion(modelStats.getVersion());
        dtoStats.setFailureNodeCount(modelStats.getFailureNodeCount());
        dtoStats.setSuccessfulNodeCount(modelStats.getSuccessfulNodeCount());
        return dtoStats;
    }

    /**
     * Convert an array of KeyValuePairDto objects to a list of KeyValuePair model objects
     *
     * @param dtoUnits
     * @return
     */
    public List<KeyValuePair> toModel(KeyValuePairDto[] dtoUnits) {
        // A null array yields an empty list; each element must be non-null, because toModel reads
        // its key and value.
        List<KeyValuePair> modelUnits = new ArrayList<KeyValuePair>();
        if (dtoUnits != null) {
            for (int i = 0; i < dtoUnits.length; i++) {
                modelUnits.add(toModel(dtoUnits[i]));
            }
            return modelUnits;
        }
        return modelUnits;
    }

    /**
     * Convert a KeyValuePairDto to KeyValuePair Model object
     *
     * @param dtoUnit
     * @return
     */
    public KeyValuePair toModel(KeyValuePairDto dtoUnit) {
        // Key and value are copied as given, mirroring toDto(KeyValuePair).
        KeyValuePair modelUnit = new KeyValuePair();
        modelUnit.setKey(dtoUnit.getKey());
        modelUnit.setValue(dtoUnit.getValue());
        return modelUnit;
    }


    /**
     * Convert a UpgradeSummary model object to a UpgradeSummaryDto dto
     *
     * @param modelSummary
     * @return
     */
    public UpgradeSummaryDto toDto(UpgradeSummary modelSummary) {
        UpgradeSummaryDto dtoSummary = new UpgradeSummaryDto();
        // Status must be non-null, and its toString text becomes upgradeStatus; the model's UC
        // version is exposed as upgradeCoordinatorVersion.
        dtoSummary.setUpgradeStatus(modelSummary.getStatus().toString());
        dtoSummary.setTargetVersion(modelSummary.getTargetVersion());
        dtoSummary.setSystemVersion(modelSummary.getSystemVersion());
        dtoSummary.setUpgradeCoordinatorVersion(modelSummary.getUcVersion());
        dtoSummary.setUpgradeBundleFileName(modelSummary.getUpgradeBundleFileName());
        return dtoSummary;
    }

    /**
     * Convert a ComponentUpgradeStatus to ComponentUpgradeStatusDto object
     *
     * @param modelStatus
     * @param componentType
     * @return
     */
    public ComponentUpgradeStatusDto toDto(ComponentUpgradeStatus modelStatus, String componentType) {
        // A null status returns null rather than an empty dto, so callers must handle a missing
        // component.
        if (modelStatus == null) {
            return null;
        }
        ComponentUpgradeStatusDto dtoStatus = null;
        // componentType must not be null, because a switch on a null String throws
        // NullPointerException. CCP, EDGE and HOST pick their subclass; any other value, including
        // the same letters in another case such as host, falls back to the base dto.
        switch (componentType) {
        case "CCP":
            dtoStatus = new CCPUpgradeStatusDto();
            break;
        case "EDGE":
            dtoStatus = new EdgeUpgradeStatusDto();
            break;
        case "HOST":
            dtoStatus = new HostUpgradeStatusDto();
            break;
        default:
            dtoStatus = new ComponentUpgradeStatusDto();
        }
        // Percent complete is cast to double. The same counters are copied for every subtype,
        // componentType is not set here, and the model status must be non-null.
        dtoStatus.setPercentComplete((double) modelStatus.getPercentComplete());
        dtoStatus.setDetails(modelStatus.getDetails());
        dtoStatus.setStatus(modelStatus.getStatus().toString());
        dtoStatus.setTotalNodeCount(modelStatus.getTotalNodeCount());
        dtoStatus.setFailureNodeCount(modelStatus.getFailureNodeCount());
        dtoStatus.setSuccessfulNodeCount(modelStatus.getSuccessfulNodeCount());
        dtoStatus.setPlannedNodeCount(modelStatus.getPlannedNodeCount());
        dtoStatus.setSuccessfulPlannedNodeCount(modelStatus.getSuccessfulPlannedNodeCount());
        dtoStatus.setFailedPlannedNodeCount(modelStatus.getFailedPlannedNodeCount());
        dtoStatus.setInProgressNodeCount(modelStatus.getInProgressNodeCount());
        dtoStatus.setNotStartedCount(modelStatus.getNotStartedCount());
        dtoStatus.setTotalWarningCount(modelStatus.getTotalWarningCount());
        return dtoStatus;
    }

    /**
     * Unlike the two-argument overload, this always builds the base dto, sets componentType from
     * the model and throws on a null status.
     */
    public ComponentUpgradeStatusDto toDto(ComponentUpgradeStatus modelStatus) {
        ComponentUpgradeStatusDto dtoStatus = new ComponentUpgradeStatusDto();
        dtoStatus.setComponentType(modelStatus.getComponentType());
        dtoStatus.setPercentComplete((double) modelStatus.getPercentComplete());
        dtoStatus.setDetails(modelStatus.getDetails());
        dtoStatus.setStatus(modelStatus.getStatus().toString());
        dtoStatus.setTotalNodeCount(modelStatus.getTotalNodeCount());
        dtoStatus.setFailureNodeCount(modelStatus.getFailureNodeCount());
        dtoStatus.setSuccessfulNodeCount(modelStatus.getSuccessfulNodeCount());
        dtoStatus.setPlannedNodeCount(modelStatus.getPlannedNodeCount());
        dtoStatus.setSuccessfulPlannedNodeCount(modelStatus.getSuccessfulPlannedNodeCount());
        dtoStatus.setFailedPlannedNodeCount(modelStatus.getFailedPlannedNodeCount());
        dtoStatus.setInProgressNodeCount(modelStatus.getInProgressNodeCount());
        dtoStatus.setNotStartedCount(modelStatus.getNotStartedCount());
        dtoStatus.setTotalWarningCount(modelStatus.getTotalWarningCount());
        return dtoStatus;
    }

    /**
     * Converts a Group model object to UpgradeUnitGroupAggregateInfoDto object
     *
     * @param groupModel
     * @param groupStatus
     * @param summary
     * @param groupsByUpgradeUnitId
     * @return
     */
    public UpgradeUnitGroupAggregateInfoDto toAggregateDto(Group groupModel, GroupStatus groupStatus, Boolean summary,
                                                           Map<String, Group> groupsByUpgradeUnitId) {
        // Conversion to the basic group object type.
        UpgradeUnitGroupDto group = this.toDtoGroup(groupModel, summary, groupsByUpgradeUnitId);

        // Fields are copied from the group dto built above, so units follow toDtoGroup's summary
        // rule; summary is a Boolean that is unboxed for that call, so null throws there.
        UpgradeUnitGroupAggregateInfoDto upgradeUnitGroupAggregateInfo = new UpgradeUnitGroupAggregateInfoDto();
        upgradeUnitGroupAggregateInfo.setId(group.getId());
        upgradeUnitGroupAggregateInfo.setDisplayName(group.getDisplayName());
        upgradeUnitGroupAggregateInfo.setType(group.getType());
        upgradeUnitGroupAggregateInfo.setParallel(group.getParallel());
        upgradeUnitGroupAggregateInfo.setEnabled(group.getEnabled());
        upgradeUnitGroupAggregateInfo.setUpgradeUnitCount(group.getUpgradeUnitCount());
        upgradeUnitGroupAggregateInfo.setUpgradeUnits(group.getUpgradeUnits());
        upgradeUnitGroupAggregateInfo.setExtendedConfiguration(group.getExtendedConfiguration());
        // Status, failed count and progress come from groupStatus, which must not be null and must
        // have a non-null status.
        upgradeUnitGroupAggregateInfo.setStatus(groupStatus.getStatus().toString());
        upgradeUnitGroupAggregateInfo.setFailedCount(groupStatus.getFailedCount());
        upgradeUnitGroupAggregateInfo.setPercentComplete(groupStatus.getPercentComplete());
        upgradeUnitGroupAggregateInfo.setResourceType(UPGRADE_UNIT_GROUP_RESOURCE_TYPE);
        // Description is read from the model directly, not from the intermediate group dto,
        // although both hold the same text.
        upgradeUnitGroupAggregateInfo.setDescription(groupModel.getDescription());
        return upgradeUnitGroupAggregateInfo;
    }

    /**
     * Converts a list of GroupStatus model objects to array of UpgradeUnitGroupStatusDto objects
     *
     * @param modelGroupStatusList
     * @return
     */
    public UpgradeUnitGroupStatusDto[] toGroupStatusDto(List<GroupStatus> modelGroupStatusList) {
        // One status dto per entry, in list order.
        UpgradeUnitGroupStatusDto[] dtoStatusList = new UpgradeUnitGroupStatusDto[modelGroupStatusList.size()];
        for (int i = 0; i < modelGroupStatusList.size(); i++) {
            dtoStatusList[i] = toGroupStatusDto(modelGroupStatusList.get(i));
        }
        return dtoStatusList;
    }

    /**
     * Converts a GroupStatus model object to UpgradeUnitGroupStatusDto object
     *
     * @param modelGroupStatus
     * @return
     */
    public UpgradeUnitGroupStatusDto toGroupStatusDto(GroupStatus modelGroupStatus) {
        UpgradeUnitGroupStatusDto dtoGroupStatus = new UpgradeUnitGroupStatusDto();
        dtoGroupStatus.setGroupName(modelGroupStatus.getGroupName());
        dtoGroupStatus.setPercentComplete(modelGroupStatus.getPercentComplete());
        // Status must be non-null; its toString text is stored, and the other fields are copied as
        // given.
        dtoGroupStatus.setStatus(modelGroupStatus.getStatus().toString());
        dtoGroupStatus.setUpgradeUnitCount(modelGroupStatus.getUpgradeUnitCount());
        dtoGroupStatus.setGroupId(modelGroupStatus.getGroupId());
        dtoGroupStatus.setFailedCount(modelGroupStatus.getFailedCount());
        return dtoGroupStatus;
    }

    /**
     * Converts a list of UpgradeUnitStatus model objects to array of UpgradeUnitStatusDto objects
     *
     * @param modelStatusList
     * @return
     */
    public UpgradeUnitStatusDto[] toUpgradeUnitStatusDto(List<UpgradeUnitStatus> modelStatusList) {
        // One unit status dto per entry, in list order.
        UpgradeUnitStatusDto[] dtoList = new UpgradeUnitStatusDto[modelStatusList.size()];
        for (int i = 0; i < modelStatusList.size(); i++) {
            dtoList[i] = this.toUpgradeUnitStatusDto(modelStatusList.get(i));
        }
        return dtoList;
    }

    /**
     * Convert a UpgradeUnitStatus model object to an UpgradeUnitStatusDto object
     *
     * @param modelStatus
     * @return
     */
    public UpgradeUnitStatusDto toUpgradeUnitStatusDto(UpgradeUnitStatus modelStatus) {
        // Status must be non-null. A null error list leaves errors unset here, and
        // toUpgradeUnitAggregateDto then passes that null on.
        UpgradeUnitStatusDto dtoStatus = new UpgradeUnitStatusDto();
        dtoStatus.setId(modelStatus.getId());
        dtoStatus.setPercentComplete(modelStatus.getPercentComplete());
        dtoStatus.setDisplayName(modelStatus.getName());
        dtoStatus.setStatus(modelStatus.getStatus().toString());
        if (modelStatus.getErrors() != null) {
            dtoStatus.setErrors(modelStatus.getErrors().toArray(new String[modelStatus.getErrors().size()]));
        }
        return dtoStatus;
    }

    /**
     * Convert a list of UpgradeHistory model objects to array of UpgradeHistoryDto objects
     *
     * @param modelHistory
     * @return
     */
    public UpgradeHistoryDto[] toHistoryDto(List<UpgradeHistory> modelHistory) {
        // One history dto per entry, in list order.
        UpgradeHistoryDto[] dtoHistoryList = new UpgradeHistoryDto[modelHistory.size()];
        for (int i = 0; i < modelHistory.size(); i++) {
            dtoHistoryList[i] = this.toHistoryDto(modelHistory.get(i));
        }
        return dtoHistoryList;
    }

    /**
     * Convert an UpgradeHistory model object to UpgradeHistoryDto object
     *
     * @param modelHistory
     * @return
     */
    public UpgradeHistoryDto toHistoryDto(UpgradeHistory modelHistory) {
        UpgradeHistoryDto dtoHistory = new UpgradeHistoryDto();
        dtoHistory.setInitialVersion(modelHistory.getInitialVersion());
        dtoHistory.setTargetVersion(modelHistory.getTargetVersion());
        // The timestamp is copied as is with no formatting, unlike unit start and end times, which
        // are turned into text.
        dtoHistory.setTimestamp(modelHistory.getTimestamp());
        return dtoHistory;
    }

    /**
     * Converts a map to key values pairs of objects.
     *
     * @param metadata
     * @return
     */
    private KeyValuePairDto[] convertMapToKeyValue(Map<String, String> metadata) {
        // The array is sized to the map and count fills it in key-set iteration order, so a map
        // with keys a and b yields two pairs in whatever order that map iterates; a hash map gives
        // no fixed order.
        KeyValuePairDto[] keyValuePairs = new KeyValuePairDto[metadata.size()];
        int count = 0;

        Iterator<String> iterator = metadata.keySet().iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next();
            KeyValuePairDto pair = new KeyValuePairDto();
            pair.setKey(key);
            // The value is looked up by key, so a key mapped to null produces a pair with a null
            // value.
            pair.setValue(metadata.get(key));
            keyValuePairs[count++] = pair;
        }
        return keyValuePairs;
    }

    /**
     * Convert a NodeSummary model object to NodeSummaryDto object
     *
     * @param nodeSummaryModel
     * @return
     */
    public NodeSummaryDto toDto(NodeSummary nodeSummaryModel) {
        // The model's componentType becomes the dto's type; version and node count are copied as
        // given.
        NodeSummaryDto nodeSummaryDto = new NodeSummaryDto();
        nodeSummaryDto.setType(nodeSummaryModel.getComponentType());
        nodeSummaryDto.setComponentVersion(nodeSummaryModel.getComponentVersion());
        nodeSummaryDto.setNodeCount(nodeSummaryModel.getNodeCount());
        return nodeSummaryDto;
    }

    /**
     * Convert a list of Node Summary Model object to Node Summary DTO objects
     *
     * @param modelList
     * @return
     */
    public NodeSummaryDto[] toNodeSummaryDto(List<NodeSummary> modelList) {
        // One summary dto per entry, in list order, through toDto(NodeSummary).
        NodeSummaryDto[] dtoList = new NodeSummaryDto[modelList.size()];
        for (int i = 0; i < modelList.size(); i++) {
            dtoList[i] = this.toDto(modelList.get(i));
        }
        return dtoList;
    }

    /**
     * Convert a Node info model object to a node info DTO
     *
     * @param model
     * @return
     */
    public NodeInfoDto toDto(NodeInfo model) {
        // Copies id, display name, component type as type, and component version.
        NodeInfoDto dto = new NodeInfoDto();
        dto.setId(model.getId());
        dto.setDisplayName(model.getDisplayName());
        dto.setType(model.getComponentType());
        dto.setComponentVersion(model.getComponentVersion());
        return dto;
    }

    /**
     * Convert a list of Node Info  Model object to Node DTO object
     *
     * @param modelList
     * @return
     */
    public NodeInfoDto[] toNodeInfoDto(List<NodeInfo> modelList) {
        // One node dto per entry, in list order, through toDto(NodeInfo).
        NodeInfoDto[] dtoList = new NodeInfoDto[modelList.size()];
        for (int i = 0; i < modelList.size(); i++) {
            dtoList[i] = this.toDto(modelList.get(i));
        }
        return dtoList;
    }

    /**
     * Converts an exception to ErrorClassDto
     *
     * @param e
     * @return
     */
    public ErrorClassDto toErrorClassDto(Exception e) {
        ErrorClassDto res;
        // A BaseException keeps its own error class, looked up through BaseExceptionHelper and
        // converted by the shared ErrorClassConverter.
        if (e instanceof BaseException) {
            res = ErrorClassConverter.getInstance().toDto(BaseExceptionHelper.getErrorClass((BaseException)e));
        } else {
            // Any other exception, or null, becomes INTERNAL_SERVER_ERROR; for null the message
            // argument stays null, otherwise the localized message is passed to the lookup with
            // that code.
            String msg = null;
            if (e != null) {
                msg = e.getLocalizedMessage();
            }
            msg = UCExceptionUtils.getMessageFromErrorCode(UCExceptionUtils.getMessageSource(),
                ErrorCode.INTERNAL_SERVER_ERROR, null, msg);
            // The error dto is built from the fixed code and the message resolved above, so a
            // non-base exception never surfaces its own error code.
            res = ErrorClassConverter.getInstance().create(ErrorCode.INTERNAL_SERVER_ERROR, msg);
        }

        return res;
    }

    /**
     * Converts model map ComponentUpgradeStatus objects to array of ComponentUpgradeStatusDto objects.
     * 
     * @param statuses
     * @return
     */
    public ComponentUpgradeStatusDto[] toDto(Map<String, ComponentUpgradeStatus> statuses) {
        // The result follows pluginManager.getComponentTypes() order, not map order; with types A,
        // B, C and a map holding C and A, the array is [A, C]. Map keys that are not listed types
        // are dropped, and listed types missing from the map are skipped.
        List<ComponentUpgradeStatusDto> dtoList = new ArrayList<>();
        // Explicitly ordering the result list.
        for (String componentType : pluginManager.getComponentTypes()) {
            ComponentUpgradeStatus componentUpgradeStatus = statuses.get(componentType);
            if (componentUpgradeStatus != null) {
                // Uses the one-argument overload, so every element is a base dto with
                // componentType set, never one of the per-component subclasses.
                dtoList.add(toDto(componentUpgradeStatus));
            }
        }
        return dtoList.toArray(new ComponentUpgradeStatusDto[dtoList.size()]);
    }

    /**
     * Lets tests inject collaborators without a Spring context.
     */
    @VisibleForTesting
    public void setUpgradeQueryService(UpgradeQueryService upgradeQueryService) {
        this.upgradeQueryService = upgradeQueryService;
    }

    @VisibleForTesting
    public void setPluginManager(PluginManager pluginManager) {
        this.pluginManager = pluginManager;
    }

    /**
     * Copies the two pause settings and the four per-component upgrade flags one to one.
     */
    public UpgradePlanGlobalSettingsDto toDto(UpgradePlanGlobalSettings upgradePlanGlobalSettings) {
        UpgradePlanGlobalSettingsDto upgradePlanGlobalSettingsDto = new UpgradePlanGlobalSettingsDto();
        upgradePlanGlobalSettingsDto.setPauseAfterEachTier(upgradePlanGlobalSettings.isPauseAfterEachTier());
        upgradePlanGlobalSettingsDto.setPauseOnError(upgradePlanGlobalSettings.isPauseOnError());
        upgradePlanGlobalSettingsDto.setClusterFlagForUpgrade(upgradePlanGlobalSettings.isClusterFlagForUpgrade());
        upgradePlanGlobalSettingsDto.setEdgesFlagForUpgrade(upgradePlanGlobalSettings.isEdgesFlagForUpgrade());
        upgradePlanGlobalSettingsDto
            .setServicesFlagForUpgrade(upgradePlanGlobalSettings.isServicesFlagForUpgrade());
        upgradePlanGlobalSettingsDto
        .setUniversalRoutersFlagForUpgrade(upgradePlanGlobalSettings.isUniversalRoutersFlagForUpgrade());
        return upgradePlanGlobalSettingsDto;
    }

    /**
     * Reverse of the method above; the dto is read through is-getters for the pause settings and
     * get-getters for the four flags.
     */
    public UpgradePlanGlobalSettings toModel(UpgradePlanGlobalSettingsDto upgradePlanGlobalSettingsDto) {
        UpgradePlanGlobalSettings upgradePlanGlobalSettings = new UpgradePlanGlobalSettings();
        upgradePlanGlobalSettings.setPauseAfterEachTier(upgradePlanGlobalSettingsDto.isPauseAfterEachTier());
        upgradePlanGlobalSettings.setPauseOnError(upgradePlanGlobalSettingsDto.isPauseOnError());
        upgradePlanGlobalSettings.setClusterFlagForUpgrade(upgradePlanGlobalSettingsDto.getClusterFlagForUpgrade());
        upgradePlanGlobalSettings.setEdgesFlagForUpgrade(upgradePlanGlobalSettingsDto.getEdgesFlagForUpgrade());
        upgradePlanGlobalSettings.setServicesFlagForUpgrade(upgradePlanGlobalSettingsDto.getServicesFlagForUpgrade());
        upgradePlanGlobalSettings.setUniversalRoutersFlagForUpgrade(
            upgradePlanGlobalSettingsDto.getUniversalRoutersFlagForUpgrade());
        return upgradePlanGlobalSettings;
    }

    /**
     * The dto address becomes the model's ipAddress; user name and password are copied as given.
     */
    public ManagerCredentials toModel(ManagerCredentialsDto managerCredentialsDto) {
        ManagerCredentials managerCredentials = new ManagerCredentials();
        managerCredentials.setIpAddress(managerCredentialsDto.getAddress());
        managerCredentials.setUserName(managerCredentialsDto.getUserName());
        managerCredentials.setPassword(managerCredentialsDto.getPassword());
        return managerCredentials;
    }

    /**
     * Only address and user name are copied back; no password is written into the dto.
     */
    public ManagerCredentialsDto toDto(ManagerCredentials managerCredentials) {
        ManagerCredentialsDto managerCredentialsDto = new ManagerCredentialsDto();
        managerCredentialsDto.setAddress(managerCredentials.getIpAddress());
        managerCredentialsDto.setUserName(managerCredentials.getUserName());
        return managerCredentialsDto;
    }

    /**
     * The component type is reduced to its getType() value, so it must not be null; versions are
     * copied as given.
     */
    public ComponentUpgradeInfoDto toDto(ComponentUpgradeInfo componentUpgradeInfo) {
        ComponentUpgradeInfoDto componentUpgradeInfoDto = new ComponentUpgradeInfoDto();
        componentUpgradeInfoDto.setComponentType(componentUpgradeInfo.getComponentType().getType());
        componentUpgradeInfoDto.setTargetVersion(componentUpgradeInfo.getTargetVersion());
        componentUpgradeInfoDto.setCurrentVersion(componentUpgradeInfo.getCurrentVersion());
        return componentUpgradeInfoDto;
    }
}
