/*
 * Declares the upgrade operations that Spring's Flex remoting exposes to Flex clients: uploading a
 * bundle, shaping the plan and its unit groups, driving the upgrade, and reading status,
 * statistics, history, node and credential data. Many reads come in two shapes. One takes a
 * request-parameters DTO and returns a whole list or result DTO; its overloads take PagingInfo or
 * FilterDto and return a DataPage of single items. The interface fixes only signatures and sets no
 * required call order.
 */
package com.vmware.nsxapi.upgrade.facade;

import com.vmware.nsxapi.types.dto.BatchResponseDto;
import com.vmware.nsxapi.upgrade.dto.BulkUpdateUpgradeUnitGroupsRequestDto;
import com.vmware.nsxapi.upgrade.dto.ComponentTypeListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.ComponentUpgradeInfoListDto;
import com.vmware.nsxapi.upgrade.dto.GroupStatusListRequestParametersDto;
import com.vmware.nsxapi.upgrade.dto.ManagerCredentialsDto;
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
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitStatusListResultDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsDto;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsListDto;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryDto;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryListDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface UpgradeFacade {

    /**
     * Upload, trigger and reset return nothing, so their effect can only be seen through later
     * status and summary reads.
     */
    void uploadUpgradeBundle(UpgradeBundleDto upgradeBundle);

    void triggerUcUpgrade();

    void resetUpgradePlan(UpgradePlanResetRequestDto resetRequest);

    /**
     * Settings are addressed by component type, and the update returns the resulting settings.
     */
    UpgradePlanSettingsDto getUpgradePlanSettings(String componentType);

    UpgradePlanSettingsDto updateUpgradePlanSettings(String componentType, UpgradePlanSettingsDto settings);

    /**
     * Start, pause and continue take no arguments, so they name no group or unit;
     * upgradeSelectedUnits is the call that names specific units.
     */
    void startUpgrade();

    void pauseUpgrade();

    void continueUpgrade();

    /**
     * Groups are addressed by string id; create and update hand back a group DTO, while delete and
     * reorder return nothing.
     */
    UpgradeUnitGroupDto createUpgradeUnitGroup(UpgradeUnitGroupDto group);

    UpgradeUnitGroupDto getUpgradeUnitGroup(String id, SummaryRequestDto summaryRequest);

    UpgradeUnitGroupDto updateUpgradeUnitGroup(String id, UpgradeUnitGroupDto group);

    void deleteUpgradeUnitGroup(String id);

    void reorderUpgradeUnitGroup(String id, ReorderRequestDto reorderRequest);

    /**
     * This form returns an UpgradeUnitListDto; the overload that adds PagingInfo returns its
     * result as a DataPage of units instead.
     */
    UpgradeUnitListDto addUpgradeUnitsToGroup(String id, UpgradeUnitListDto upgradeUnits);

    /**
     * A unit is located by its group id plus its own id, and the ReorderRequestDto supplies the
     * reorder details.
     */
    void reorderUpgradeUnit(String groupId, String id, ReorderRequestDto reorderRequest);

    UpgradeUnitGroupListResultDto getUpgradeUnitGroups(UpgradeUnitGroupListRequestParametersDto requestParameters);

	/**
	 * Two bulk group updates exist: this one takes a request DTO and returns a BatchResponseDto,
	 * while the one taking ids and an enabled flag returns nothing.
	 */
	BatchResponseDto bulkUpdateUpgradeUnitGroups(BulkUpdateUpgradeUnitGroupsRequestDto request);

    void upgradeSelectedUnits(UpgradeUnitListDto units);

    UpgradeUnitListResultDto getUpgradeUnits(UpgradeUnitListRequestParametersDto requestParameters);

    UpgradeUnitAggregateInfoListResultDto getUpgradeUnitAggregateInfo(UpgradeUnitAggregateInfoListRequestParametersDto input);

    UpgradeUnitDto getUpgradeUnit(String id);

    /**
     * Statistics come unfiltered or filtered by component type, and again as DataPage overloads
     * that add PagingInfo.
     */
    UpgradeUnitTypeStatsListDto getUpgradeUnitsStats();
    
    UpgradeUnitTypeStatsListDto getUpgradeUnitsStats(String componentType);

    UpgradeSummaryDto getUpgradeSummary();

    UpgradeStatusDto getUpgradeStatusSummary(StatusSummaryRequestParametersDto requestParameters);

    UpgradeUnitGroupStatusListResultDto getUpgradeUnitGroupsStatus(ComponentTypeListRequestParametersDto requestParameters);

    UpgradeUnitStatusListResultDto getUpgradeUnitGroupStatus(String id, GroupStatusListRequestParametersDto requestParameters);

    UpgradeUnitGroupAggregateInfoListResultDto getUpgradeUnitGroupAggregateInfo(UpgradeUnitGroupListRequestParametersDto requestParameters);

    UpgradeHistoryListDto getUpgradeHistory();

    NodeSummaryListDto getNodesSummary();

    NodeInfoListResultDto getNodes(NodeInfoListRequestParametersDto requestParameters);

    /**
     * Global settings are set without a returned value, unlike the per-component update, which
     * returns settings.
     */
    UpgradePlanGlobalSettingsDto getUpgradePlanGlobalSettings();

    void setUpgradePlanGlobalSettings(UpgradePlanGlobalSettingsDto settings);

    UpgradeUnitListResultDto getUnallocatedUpgradeUnits(String componentType);

    /**
     * Secondary manager credentials are written and read by the same endpoint string, which serves
     * as their key.
     */
    void updateSecondaryManagerCredentials(String endpoint, ManagerCredentialsDto credentials);

    ManagerCredentialsDto getSecondaryManagerCredentials(String endpoint);
    
    ComponentUpgradeInfoListDto getAllComponentUpgradeInfo();

    void bulkUpdateUpgradeUnitGroups(String[] groupIds, boolean enabled);

    void bulkDeleteUpgradeUnitGroups(String[] groupIds);

    /**
     * The compiler chooses between overloads that differ only in taking PagingInfo or FilterDto by
     * the static type of the first argument.
     */
    DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(PagingInfo pagingInfo, UpgradeUnitGroupListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(FilterDto filter, UpgradeUnitGroupListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitDto> getUpgradeUnits(PagingInfo pagingInfo, UpgradeUnitListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitDto> getUpgradeUnits(FilterDto filter, UpgradeUnitListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(PagingInfo pagingInfo);
    
    DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(PagingInfo pagingInfo, String componentType);

    DataPage<UpgradeUnitGroupStatusDto> getUpgradeUnitGroupsStatus(PagingInfo pagingInfo, ComponentTypeListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(PagingInfo pagingInfo, String componentType);

    DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(FilterDto filterDto, String componentType);

    /**
     * Takes a group id as well as a component type, in both its PagingInfo and FilterDto forms.
     */
    DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(PagingInfo pagingInfo, String groupId, String componentType);

    DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(FilterDto filterDto, String groupId, String componentType);

    DataPage<UpgradeUnitDto> addUpgradeUnitsToGroup(PagingInfo pagingInfo, String groupId, UpgradeUnitListDto pageableObjects);

    DataPage<UpgradeHistoryDto> getUpgradeHistory(PagingInfo pageInfo);
    
    /**
     * Unit aggregate info has both PagingInfo and FilterDto paged forms, whereas group aggregate
     * info below has only a FilterDto form.
     */
    DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(PagingInfo pageInfo, UpgradeUnitAggregateInfoListRequestParametersDto requestParameters);

    DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(FilterDto filterDto, UpgradeUnitAggregateInfoListRequestParametersDto requestParameters);
    
    DataPage<UpgradeUnitGroupAggregateInfoDto> getUpgradeUnitGroupAggregateInfo(FilterDto filterDto, UpgradeUnitGroupListRequestParametersDto requestParameters);

    /**
     * The only method here that takes PagingInfo yet returns a plain DTO rather than a DataPage.
     */
    UpgradeProgressDetailsDto getUpgradeProgressDetails(PagingInfo pageInfo, StatusSummaryRequestParametersDto requestParameters);

    /**
     * Allocate and unallocate take a group id and a unit list and return nothing;
     * addUpgradeUnitsToGroup is the variant that returns units.
     */
    void unallocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnits);
    
    void allocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnits);
}
