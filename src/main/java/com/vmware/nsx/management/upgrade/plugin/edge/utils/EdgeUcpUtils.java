/*
 * Checks an edge cluster's network-fabric feature statuses and adds upgrade-plan warnings. It also
 * offers static helpers that turn plan errors into messages and apply edge default plan and group
 * settings. processFabricStatus resolves the cluster's display name through the inventory and gets
 * its status through getClusterStatus and the network prep facade. It then adds a warning for a
 * missing feature list, a message bus that is not green, a host-prep status that is not green, or
 * a pending host update. Only the instance methods use the injected inventory and facade services;
 * the static helpers need neither.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.plugin.edge.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.dto.FeatureStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceIdListDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusDto;
import com.vmware.vshield.vsm.nwfabric.dto.ResourceStatusListDto;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.nwfabric.model.Status;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class EdgeUcpUtils {

   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private NetworkPrepFacade networkPrepFacade;

   private static final String ERROR_CODE_PREFIX = "errorcode.";

   private static final Logger logger = Logger.getLogger();

   /**
    * Returns null when the id is null or the inventory has no entity for it, so callers must
    * handle null. Otherwise it asks for the status of a one-element id list, without alarms.
    */
   private ResourceStatusListDto getClusterStatus(String clusterId) {
      if (clusterId == null) {
         return null;
      }
      ManagedEntity me = inventoryService.find(clusterId);
      if (me != null) {
         List<String> resourceIds = new ArrayList<String>(1);
         ResourceIdListDto resourceDto = new ResourceIdListDto();
         resourceIds.add(clusterId);
         resourceDto.setResourceIds(resourceIds);
         ResourceStatusListDto status = networkPrepFacade.getStatusWithoutAlarms(resourceDto);
         return status;
      } else {
         return null;
      }
   }

   public void processFabricStatus(String clusterId, boolean checkHostPrep, List<ErrorClass> planWarnings,
         List<ErrorClass> planErrors) {
      // Starts with the raw id so that warnings and logs still name the cluster when the inventory
      // lookup returns null or an exception happens.
      String clusterName = clusterId;
      try {
         ResourceStatusListDto status = getClusterStatus(clusterId);
         // Looks the entity up a second time, because getClusterStatus does its own lookup and
         // returns only the status list, not the name.
         ManagedEntity me = inventoryService.find(clusterId);
         if (me != null) {
            clusterName = me.getName();
         }
         if (status != null && status.getStatuses() != null) {
            for (ResourceStatusDto rStatus : status.getStatuses()) {
               // A resource with no feature statuses adds one warning and returns at once, so
               // later resources in the list are not checked.
               if (rStatus.getFeatureStatuses() == null) {
                  logger.warn("Feature status for cluster '{}' {} cannot be retrieved",
                        new Object[] { clusterId, clusterName });
                  planWarnings.add(new ErrorClass(ErrorCode.CANNOT_RETRIEVE_EDGE_CLUSTER_FABRIC_STATUS, clusterName));
                  return;
               }
               for (FeatureStatusDto fStatus : rStatus.getFeatureStatuses()) {
                  // The message bus is judged only when it reports as installed. The comparison
                  // ignores case, so "green" counts as GREEN.
                  if ("com.vmware.vshield.vsm.messagingInfra".equals(fStatus.getFeatureId()) && fStatus.isInstalled()) {
                     if (Status.GREEN.toString().equalsIgnoreCase(fStatus.getStatus())) {
                        logger.debug("Message bus is installed for cluster '{}' {} and status is GREEN, its '{}'",
                              new Object[] { clusterId, clusterName, fStatus.getStatus() });
                     } else {
                        planWarnings.add(new ErrorClass(ErrorCode.EDGE_CLUSTER_MSG_BUS_NOT_GREEN, clusterName));
                        logger
                              .warn(
                                    "Message bus is installed for cluster '{}' {} but status is not GREEN, its '{}'",
                                    new Object[] { clusterId, clusterName, fStatus.getStatus() });
                     }
                  }
                  // Host prep is checked only when checkHostPrep is set, and this check does not
                  // look at the installed flag. A status that is not green and an available update
                  // each add their own warning, so one cluster can get two.
                  if (checkHostPrep && "com.vmware.vshield.vsm.nwfabric.hostPrep".equals(fStatus.getFeatureId())) {
                     if (Status.GREEN.toString().equalsIgnoreCase(fStatus.getStatus())) {
                        // All Hosts are prepped.
                        logger.debug("Hosts are prepped in cluster '{}' {} and combined status is GREEN", new Object[] {
                              clusterId, clusterName });
                     } else {
                        planWarnings.add(new ErrorClass(ErrorCode.EDGE_CLUSTER_HOST_PREP_STATUS_NOT_GREEN, clusterName));
                        logger.warn(
                              "Hosts are prepped in cluster for cluster '{}' {} but status is not GREEN, its '{}'",
                              new Object[] { clusterId, clusterName, fStatus.getStatus() });
                     }
                     if (fStatus.isUpdateAvailable()) {
                        planWarnings.add(new ErrorClass(ErrorCode.HOST_UPDATE_AVAILABLE_YET, clusterName));
                        logger
                              .warn(
                                    "Host update is available and not yet done for cluster '{}' {}. "
                                          + "UpdateAvailable={}, currentFeatureVersion={}, featureId={}", new Object[] {
                                          clusterId, clusterName, fStatus.isUpdateAvailable(),
                                          fStatus.getFeatureVersion(), fStatus.getFeatureId() });
                     }
                  }

               }
            }
         } else {
            logger.info("No status found for cluster/resource pool {} {}", new Object[] { clusterId, clusterName });
         }
      } catch (Exception e) {
         // Any exception is logged and swallowed, and warnings added before the failure stay in
         // the list. planErrors is never written to by this method.
         logger.warn(e, "Failed to fetch message bus status for cluster {} {}.", new Object[] { clusterId, clusterName });
      }
   }

   /**
    * Collects each error's message in list order. If an entry throws, conversion stops and the
    * messages gathered so far are returned; a null list gives an empty result.
    */
   public static List<String> convertErrorDataToString(List<ErrorClass> planErrors) {
      List<String> warnings = new ArrayList<String>();
      try {
         for (ErrorClass e : planErrors) {
            logger.info("Error '{}' , code '{}' , id '{}', message='{}'", new Object[] { e, e.getErrorCode(),
                  e.getErrorCode().getId(), e.toString() });
            warnings.add(e.getErrorMessage());
         }
      } catch (Exception ex) {
         logger.warn(ex, "Failed in warning conversion", new Object[0]);
      }
      return warnings;
   }

   /**
    * A null settings object is logged and rejected with InvalidPlanException. Otherwise pausing
    * between groups is switched off and the plan is set to upgrade in parallel.
    */
   public static void populateEdgeDefaultPlanSettings(UpgradePlanSettings planSettings) {
      if (planSettings == null) {
         logger.error(com.vmware.nsx.management.upgrade.exceptions.ErrorCode.INVALID_PLAN_FROM_UC.getId(),
               "[Edge UCP] null plan settings");
         throw new InvalidPlanException(com.vmware.nsx.management.upgrade.exceptions.ErrorCode.INVALID_PLAN_FROM_UC,
               "[Edge UCP] null plan settings");
      }
      planSettings.setPauseAfterEachGroup(false);
      planSettings.setUpgradeMethod(UpgradeMethod.PARALLEL);

   }

   /**
    * A null group is ignored silently, unlike null plan settings. A null type would throw, because
    * its type string is read.
    */
   public static void populateEdgeGroupDefaultSettings(Group group, UpgradeComponentType type) {
      if (group == null) {
         return;
      }
      // In Edge default group settings, the group upgrade method is always set to parallel.
      group.setUpgradeMethod(UpgradeMethod.PARALLEL);
      group.setComponentType(type.getType());
      group.setEnabled(true);
   }
}
