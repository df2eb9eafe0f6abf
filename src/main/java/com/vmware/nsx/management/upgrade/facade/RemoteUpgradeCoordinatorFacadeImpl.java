/*
 * Routes upgrade API calls on a manager node to one UpgradeFacade delegate, which can be this
 * node's own facade bean or a remote proxy to another manager. The delegate sits in a single
 * mutable field. It starts as the local bean when the service is constructed, and
 * setCurrentManager replaces it, so the manager chosen last receives every later call.
 * setUpgradeFacade makes the choice: a blank IP or one matching this node's "mgmt" address selects
 * the local bean, and any other IP selects a proxy built from the stored secondary-manager
 * credentials. Nearly every interface method only forwards its arguments and returns the
 * delegate's result, except bundle upload and manual UC upgrade, which throw
 * UnsupportedOperationException.
 */
package com.vmware.nsx.management.upgrade.facade;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.utils.Utils;
import com.vmware.nsx.management.upgrade.exceptions.InvalidCredentialsException;
import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.utils.RemotingUtils;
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
import com.vmware.nsxapi.upgrade.facade.RemoteUpgradeFacade;
import com.vmware.nsxapi.upgrade.facade.UpgradeFacade;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryDto;
import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryListDto;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.dto.FilterDto;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * This class is a entry point for all upgrade api calls made on NSX Manager.
 * It delegates the api calls to appropriate UpgradeFacade instances.
 * 1. Local UpgradeCoordinatorFacadeImpl
 * 2. Remote UpgradeCoordinatorFacadeImpl
 */
@Service("remoteUpgradeFacadeImpl")
public class RemoteUpgradeCoordinatorFacadeImpl implements RemoteUpgradeFacade {

   /**
    * The delegate that every forwarding method reads at call time. It is null until
    * initializeFacade runs. After that it is reassigned only through setUpgradeFacade, so a call
    * is answered by whichever manager was selected most recently.
    */
   private UpgradeFacade upgradeFacade;

   /**
    * Source of stored secondary-manager credentials; only getRemoteUpgradeFacade reads it, to
    * build a remote connection.
    */
   @Autowired
   private UpgradePlanService upgradePlanService;

   /**
    * Used to fetch the local facade by the bean name "upgradeFacadeImpl" when it is selected,
    * rather than having that bean injected into a field.
    */
   @Autowired
   private BeanFactory beanFactory;

   /**
    * Builds the remote UpgradeFacade proxy from a manager's credentials in getRemoteUpgradeFacade.
    */
   @Autowired
   private RemotingUtils remotingUtils;

   private static final Logger logger = Logger.getLogger(RemoteUpgradeCoordinatorFacadeImpl.class.getName());

   /**
    * Runs once after dependency injection, so the local bean lookup and the services above are
    * available here.
    */
   @PostConstruct
   public void initializeFacade() {
      // Passing null makes isLocalManager return true, so until setCurrentManager is called every
      // request goes to the local facade bean.
      setUpgradeFacade(null);
   }

   @Override
   public void uploadUpgradeBundle(UpgradeBundleDto requestParams) {
      // Rejected outright on every manager, local or remote; the delegate is never consulted.
      throw new UnsupportedOperationException("UC does not support upgrade bundle.");
   }

   @Override
   public void triggerUcUpgrade() {
      // Also rejected without touching the delegate, whichever manager is selected.
      throw new UnsupportedOperationException("Manual UC upgrade is not supported. It is upgraded with manger upgrade process.");
   }

   @Override
   public void resetUpgradePlan(UpgradePlanResetRequestDto requestParams) {
      // Like most methods below, this forwards unchanged to the currently selected delegate and
      // adds no validation, so null or invalid arguments are handled, or not, by that facade.
      upgradeFacade.resetUpgradePlan(requestParams);
   }

   @Override
   public UpgradePlanSettingsDto getUpgradePlanSettings(String componentType){
      return upgradeFacade.getUpgradePlanSettings(componentType);
   }

   @Override
   public UpgradePlanSettingsDto updateUpgradePlanSettings(String componentType, UpgradePlanSettingsDto requestBody){
      return upgradeFacade.updateUpgradePlanSettings(componentType, requestBody);
   }

   @Override
   public void startUpgrade() {
      // The log line marks that the call went through this routing layer; the actual start happens
      // on whichever manager the delegate points to.
      logger.info("Start upgrade is called on RemoteUpgradeFacade.");
      upgradeFacade.startUpgrade();
   }

   @Override
   public void pauseUpgrade() {
      logger.info("Pause upgrade is called on RemoteUpgradeFacade");
      upgradeFacade.pauseUpgrade();
   }

   @Override
   public void continueUpgrade() {
      logger.info("Continue upgrade is called on RemoteUpgradeFacade");
      upgradeFacade.continueUpgrade();
   }

   @Override
   public UpgradeUnitGroupDto createUpgradeUnitGroup(UpgradeUnitGroupDto requestBody) {
      return upgradeFacade.createUpgradeUnitGroup(requestBody);
   }

   @Override
   public UpgradeUnitGroupDto getUpgradeUnitGroup(String groupId, SummaryRequestDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroup(groupId, requestParams);
   }

   @Override
   public UpgradeUnitGroupDto updateUpgradeUnitGroup(String groupId, UpgradeUnitGroupDto requestBody) {
      return upgradeFacade.updateUpgradeUnitGroup(groupId, requestBody);
   }

   @Override
   public void deleteUpgradeUnitGroup(String groupId) {
      upgradeFacade.deleteUpgradeUnitGroup(groupId);
   }

   @Override
   public void reorderUpgradeUnitGroup(String groupId, ReorderRequestDto requestBody) {
      // Reorder requests go to the selected manager as they are; any ordering rules are enforced
      // by the delegate.
      upgradeFacade.reorderUpgradeUnitGroup(groupId, requestBody);
   }

   @Override
   public UpgradeUnitListDto addUpgradeUnitsToGroup(String groupId, UpgradeUnitListDto requestBody) {
      return upgradeFacade.addUpgradeUnitsToGroup(groupId, requestBody);
   }

   @Override
   public void reorderUpgradeUnit(String groupId, String upgradeUnitId, ReorderRequestDto requestBody) {
      upgradeFacade.reorderUpgradeUnit(groupId, upgradeUnitId, requestBody);
   }

   @Override
   public UpgradeUnitGroupListResultDto getUpgradeUnitGroups(UpgradeUnitGroupListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroups(requestParams);
   }

   @Override
   public BatchResponseDto bulkUpdateUpgradeUnitGroups(BulkUpdateUpgradeUnitGroupsRequestDto requestBody) {
      // This overload takes a request DTO and returns a BatchResponseDto, unlike the array-based
      // bulkUpdateUpgradeUnitGroups further down, which returns nothing.
      return upgradeFacade.bulkUpdateUpgradeUnitGroups(requestBody);
   }

   @Override
   public void upgradeSelectedUnits(UpgradeUnitListDto requestBody) {
      upgradeFacade.upgradeSelectedUnits(requestBody);
   }

   @Override
   public UpgradeUnitListResultDto getUpgradeUnits(UpgradeUnitListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnits(requestParams);
   }

   @Override
   public UpgradeUnitAggregateInfoListResultDto getUpgradeUnitAggregateInfo(UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitAggregateInfo(requestParams);
   }

   @Override
   public UpgradeUnitDto getUpgradeUnit(String upgradeUnitId) {
      return upgradeFacade.getUpgradeUnit(upgradeUnitId);
   }

   @Override
   public UpgradeUnitTypeStatsListDto getUpgradeUnitsStats() {
      return upgradeFacade.getUpgradeUnitsStats();
   }

   @Override
   public UpgradeUnitTypeStatsListDto getUpgradeUnitsStats(String componentType) {
      return upgradeFacade.getUpgradeUnitsStats(componentType);
   }

   @Override
   public UpgradeSummaryDto getUpgradeSummary() {
      return upgradeFacade.getUpgradeSummary();
   }

   @Override
   public UpgradeStatusDto getUpgradeStatusSummary(StatusSummaryRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeStatusSummary(requestParams);
   }

   @Override
   public UpgradeUnitGroupStatusListResultDto getUpgradeUnitGroupsStatus(
           ComponentTypeListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroupsStatus(requestParams);
   }

   @Override
   public UpgradeUnitStatusListResultDto getUpgradeUnitGroupStatus(String groupId,
          GroupStatusListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroupStatus(groupId, requestParams);
   }

   @Override
   public UpgradeUnitGroupAggregateInfoListResultDto getUpgradeUnitGroupAggregateInfo(UpgradeUnitGroupListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroupAggregateInfo(requestParams);
   }

   @Override
   public UpgradeHistoryListDto getUpgradeHistory() {
      return upgradeFacade.getUpgradeHistory();
   }

   @Override
   public NodeSummaryListDto getNodesSummary() {
      return upgradeFacade.getNodesSummary();
   }

   @Override
   public NodeInfoListResultDto getNodes(NodeInfoListRequestParametersDto requestParams) {
      return upgradeFacade.getNodes(requestParams);
   }

   @Override
   public UpgradePlanGlobalSettingsDto getUpgradePlanGlobalSettings() {
      return upgradeFacade.getUpgradePlanGlobalSettings();
   }

   @Override
   public void setUpgradePlanGlobalSettings(
         UpgradePlanGlobalSettingsDto upgradePlanGlobalSettings) {
      upgradeFacade.setUpgradePlanGlobalSettings(upgradePlanGlobalSettings);
   }

   @Override
   public UpgradeUnitListResultDto getUnallocatedUpgradeUnits(String componentType) {
      return upgradeFacade.getUnallocatedUpgradeUnits(componentType);
   }

   @Override
   public void updateSecondaryManagerCredentials(String managerIp, ManagerCredentialsDto credentials) {
      // Credentials are written through the current delegate. getRemoteUpgradeFacade, however,
      // reads them from the injected upgradePlanService, so the two paths use different objects.
      upgradeFacade.updateSecondaryManagerCredentials(managerIp, credentials);
   }

   @Override
   public ManagerCredentialsDto getSecondaryManagerCredentials(String managerIp) {
      return upgradeFacade.getSecondaryManagerCredentials(managerIp);
   }

   @Override
   public ComponentUpgradeInfoListDto getAllComponentUpgradeInfo() {
      return upgradeFacade.getAllComponentUpgradeInfo();
   }

   @Override
   public UpgradeProgressDetailsDto getUpgradeProgressDetails(
         PagingInfo pagingInfoForUpgradeUnitTypeStats,
         StatusSummaryRequestParametersDto requestParams) {
      // Takes two inputs, paging for the unit-type statistics plus the status-summary parameters,
      // and passes both through in the same order.
      return upgradeFacade.getUpgradeProgressDetails(pagingInfoForUpgradeUnitTypeStats, requestParams);
   }

   @Override
   public void bulkUpdateUpgradeUnitGroups(String[] groupIds, boolean enabled) {
      // Applies one enabled flag to every group ID in the array through a single delegate call.
      upgradeFacade.bulkUpdateUpgradeUnitGroups(groupIds, enabled);
   }

   @Override
   public void bulkDeleteUpgradeUnitGroups(String[] groupIds) {
      upgradeFacade.bulkDeleteUpgradeUnitGroups(groupIds);

   }

   @Override
   public void unallocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnits) {
      upgradeFacade.unallocateUpgradeUnits(groupId, upgradeUnits);

   }

   @Override
   public void allocateUpgradeUnits(String groupId, UpgradeUnitListDto upgradeUnits) {
      upgradeFacade.allocateUpgradeUnits(groupId, upgradeUnits);
   }

   @Override
   public void setCurrentManager(String ip) {
      // The argument is wrapped in an Object array to fill the single {} placeholder in the
      // message.
      logger.info("Setting Current Manager = {}", new Object[] {ip});
      // If building the remote proxy throws, the exception escapes here before the field is
      // assigned, so the previously selected delegate stays in place.
      setUpgradeFacade(ip);
   }

   @Override
   public DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(
      PagingInfo pagingInfo,
      UpgradeUnitGroupListRequestParametersDto requestParams) {
      // The PagingInfo overloads from here on return a DataPage instead of a list-result DTO;
      // paging is passed to the delegate and not applied in this class.
      return upgradeFacade.getUpgradeUnitGroups(pagingInfo, requestParams);
   }

   @Override
   public DataPage<UpgradeUnitDto> getUpgradeUnits(
      PagingInfo pagingInfo,
      UpgradeUnitListRequestParametersDto requestParams){
      return upgradeFacade.getUpgradeUnits(pagingInfo, requestParams);
   }

   @Override
   public DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(
         PagingInfo pagingInfo) {
      return upgradeFacade.getUpgradeUnitsStats(pagingInfo);
   }

   @Override
   public DataPage<UpgradeUnitTypeStatsDto> getUpgradeUnitsStats(
         PagingInfo pagingInfo, String componentType) {
      return upgradeFacade.getUpgradeUnitsStats(pagingInfo, componentType);
   }

   @Override
   public DataPage<UpgradeUnitGroupStatusDto> getUpgradeUnitGroupsStatus(
         PagingInfo pagingInfo,
         ComponentTypeListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroupsStatus(pagingInfo, requestParams);
   }

   @Override
   public DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(
         PagingInfo pagingInfo, String componentType) {
      return upgradeFacade.getUnallocatedUpgradeUnits(pagingInfo, componentType);
   }

   @Override
   public DataPage<UpgradeUnitDto> addUpgradeUnitsToGroup(
         PagingInfo paginginfo, String groupId, UpgradeUnitListDto requestBody) {
      return upgradeFacade.addUpgradeUnitsToGroup(paginginfo, groupId, requestBody);
   }

   @Override
   public DataPage<UpgradeHistoryDto> getUpgradeHistory(
         PagingInfo pagingInfo) {
      return upgradeFacade.getUpgradeHistory(pagingInfo);
   }

   @Override
   public DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(
         PagingInfo pagingInfo, String groupId, String componentType) {
      return upgradeFacade.getUpgradeUnitsWithUnallocatedUpgradeUnits(pagingInfo, groupId, componentType);
   }
   
   @Override
   public DataPage<UpgradeUnitDto> getUpgradeUnitsWithUnallocatedUpgradeUnits(
         FilterDto filterDto, String groupId, String componentType) {
      // The FilterDto overloads mirror the PagingInfo ones and also pass the filter through
      // untouched.
      return upgradeFacade.getUpgradeUnitsWithUnallocatedUpgradeUnits(filterDto, groupId, componentType);
   }
   @Override
   public DataPage<UpgradeUnitGroupDto> getUpgradeUnitGroups(
           FilterDto filterDto,
           UpgradeUnitGroupListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitGroups(filterDto, requestParams);
   }

   @Override
   public DataPage<UpgradeUnitDto> getUpgradeUnits(
           FilterDto filterDto,
           UpgradeUnitListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnits(filterDto, requestParams);
   }
   @Override
   public DataPage<UpgradeUnitDto> getUnallocatedUpgradeUnits(
           FilterDto filterDto, String componentType) {
      return upgradeFacade.getUnallocatedUpgradeUnits(filterDto, componentType);
   }

   @Override
   public DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(FilterDto filterDto, UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
      return upgradeFacade.getUpgradeUnitAggregateInfo(filterDto, requestParams);
   }

   @VisibleForTesting
   public String getFacadeInfo() {
      String ipAddress = Utils.getSystemIpAddress("mgmt");
      // Before initializeFacade has run the field is null, and the literal "NULL" is shown instead
      // of throwing.
      String className = upgradeFacade != null ?
         upgradeFacade.getClass().getName() : "NULL";
      return new StringBuilder("NSX-MANAGER : ").append(ipAddress)
         .append(", Class name : ").append(className).toString();
   }

   /**
    * Exposes the current delegate so callers can check which facade setCurrentManager picked.
    */
   @VisibleForTesting
   public UpgradeFacade getUpgradeFacade() {
      return this.upgradeFacade;
   }

   /**
    * Every manager selection goes through here: once at construction with null, and again from
    * setCurrentManager.
    */
   private void setUpgradeFacade(String ip) {
      // Local versus remote is decided only by address comparison; no check is made on whether the
      // local and remote facades are in the same state.
      if (isLocalManager(ip)) {
         upgradeFacade = getLocalUpgradeFacade();
      } else {
         // For a non-local IP the result is a remote proxy; if no proxy can be built, an exception
         // is thrown and the field is not overwritten.
         upgradeFacade = getRemoteUpgradeFacade(ip);
      }
      // This line is logged only after a successful assignment; a failed remote lookup skips it.
      logger.info("UpgradeFacade Initialized.");
   }

   private boolean isLocalManager(String ip) {
      // A null or blank IP is treated as the local manager.
      if (ip == null || ip.trim().isEmpty()) {
         return true;
      }
      // The local address is trimmed before comparison, so stray whitespace in the system value
      // does not prevent a match.
      String ipAddress = Utils.getSystemIpAddress("mgmt").trim();
      // The input string is turned into a list of addresses by Utils.getIpAddresses, and each one
      // is a candidate for matching this node.
      List<String> destinationIps =  Utils.getIpAddresses(ip);
      // Both values go into one Object array so the local address and the candidate list fill the
      // two placeholders in order.
      logger.info("Local address = {} , Input address = {}", new Object[] {ipAddress, destinationIps});
      // Matching is exact string equality through List.contains, so the input counts as local only
      // if one of its addresses equals the trimmed mgmt address character for character.
      return destinationIps.contains(ipAddress);
   }

   private UpgradeFacade getRemoteUpgradeFacade(String managerIp) {
      // Credentials are looked up by the same IP string the caller passed to setCurrentManager, so
      // that key must match the one under which they were stored.
      ManagerCredentials credentials = upgradePlanService.getSecondaryManagerCredentials(managerIp);
      // Logs only the IP and user name taken from the stored credentials.
      logger.debug("Trying remote connection for ip = {} using username {}",
            new Object[] {credentials.getIpAddress(), credentials.getUserName()});
      // The proxy is requested for the UpgradeFacade interface, so every forwarded call on it is
      // executed by the facade on the target manager.
      UpgradeFacade remoteUpgradeCoordinatorInstance = remotingUtils.
               getRemoteInstance(credentials, UpgradeFacade.class, true);

      // A null result from RemotingUtils is reported as invalid credentials for the given manager
      // IP and thrown to the caller of setCurrentManager.
      if (remoteUpgradeCoordinatorInstance == null) {
         throw new InvalidCredentialsException("Failed to get remote instance of " +
              "UpgradeCoordinatorFacadeImpl for manager  " + managerIp);
      }
      // Logged only when a non-null proxy came back, before it is returned for assignment.
      logger.info("Remote connection successful.");
      return remoteUpgradeCoordinatorInstance;
   }

   private UpgradeFacade getLocalUpgradeFacade() {
      // The bean is fetched by name each time the local manager is selected, and the cast assumes
      // that bean implements UpgradeFacade.
      return (UpgradeFacade) beanFactory.getBean("upgradeFacadeImpl");
   }

   @Override
   public DataPage<UpgradeUnitAggregateInfoDto> getUpgradeUnitAggregateInfo(PagingInfo pagingInfo, UpgradeUnitAggregateInfoListRequestParametersDto requestParams) {
      // Paged aggregate-info overload; it forwards exactly as the FilterDto version above does.
      return upgradeFacade.getUpgradeUnitAggregateInfo(pagingInfo, requestParams);
   }

   @Override
   public DataPage<UpgradeUnitGroupAggregateInfoDto> getUpgradeUnitGroupAggregateInfo(FilterDto filterDto, UpgradeUnitGroupListRequestParametersDto requestParams) {
      // Filtered group aggregate-info overload, forwarded unchanged to the current delegate like
      // the list version earlier.
      return upgradeFacade.getUpgradeUnitGroupAggregateInfo(filterDto, requestParams);
   }
}
