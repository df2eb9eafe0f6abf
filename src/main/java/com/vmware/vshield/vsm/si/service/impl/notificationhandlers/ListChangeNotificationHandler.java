/*
 * Turns inventory change notifications into messaging tasks by working out which service profiles,
 * hosts or clusters are affected. Subclasses call its protected methods with the changed object's
 * identifier. IP and MAC list changes go through a private lookup that publishes one container
 * update and then a partner update. Switch and VM changes trigger host or cluster resyncs, and
 * security group and port group changes resend their profiles. Most paths first check that service
 * insertion is deployed, or that some profile or service instance is affected, and otherwise do
 * nothing.
 */
package com.vmware.vshield.vsm.si.service.impl.notificationhandlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.si.model.ServiceProfile;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.si.service.ServiceInstanceService;
import com.vmware.vshield.vsm.si.service.ServiceProfileService;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIMessagingTaskManager;
import com.vmware.vshield.vsm.si.service.impl.tasks.SIPartnerMessagingTaskManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

public abstract class ListChangeNotificationHandler {
   private static final Logger log = Logger.getLogger();

   /**
    * Property names that subclasses match against a notification's properties before calling the
    * methods below.
    */
   protected static final String IP_CHANGE_PROP = "iplist";
   protected static final String MAC_CHANGE_PROP = "maclist";
   protected static final String VM_CHANGE_PROP = "vmlist";
   protected static final String DVS_HOST_CHANGE_PROP = "DvsHostMembership";
   protected static final String RESOURCE_POOL_CHANGE_PROP = "resourcePoolChange";

   @Autowired
   private ServiceProfileService spService;

   @Autowired
   private ServiceInsertionService siService;

   @Autowired
   private ServiceInstanceService sInstService;

   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private SIPartnerMessagingTaskManager partnerTaskManager;

   @Autowired
   private SIMessagingTaskManager siMessagingTaskManager;
   
   /**
    * Maps the changed property to a rule layer: iplist selects LAYER3 and maclist selects LAYER2.
    * Any other value does nothing.
    */
   protected void updateChangeNotification(Identifier identifier, String prop) {
      String containerId = identifier.getId();
      ObjectType type = identifier.getObjectType();
      log.debug("Recieved update notification for container : {} of type {}.",
            containerId, type);
      // Because prop.equals sits inside the try, a null prop is logged like any other failure.
      // Nothing thrown here reaches the caller.
      try {
         if (prop.equals(IP_CHANGE_PROP)) {
            update(RuleLayer.LAYER3, containerId);
         } else if (prop.equals(MAC_CHANGE_PROP)) {
            update(RuleLayer.LAYER2, containerId);
         }
      } catch (Throwable ex) {
         log.error(ex, "Exception");
      }
   }

   /**
    * Publishes a container update for the profiles using the given container.
    * For L3 the container id is the ipset id.
    */
   @Transactional
   private void update(RuleLayer ruleType, String containerId) {
      // Stays null for any layer the switch does not handle, which leads to the early return
      // below.
      List<ServiceProfile> profiles = null;

      switch (ruleType) {
      case LAYER2:
         profiles = spService.getProfilesForMacContainer(containerId);
         break;
      case LAYER3:
         profiles = spService
               .getProfilesForIpContainerForEnabledRules(containerId);
         break;
      default:
         break;
      }

      // With no matching profiles, neither the container update nor the partner update is sent.
      if (profiles == null || profiles.isEmpty()) {
         log.debug(
               "There were no profiles found for : {}. Not sending container updates.",
               containerId);
         return;
      }

      // The container update is published once per change, whatever the number of profiles.
      siMessagingTaskManager.publishContainerUpdate(ruleType, containerId);

      // Only profiles with callout enabled are included. The set collapses duplicate ids; for
      // example, three profiles where two have callout enabled give two ids.
      Set<String> profileIds = new HashSet<String>();
      for (ServiceProfile profile : profiles) {
         if (spService.isProfileCalloutEnabled(profile)) {
            profileIds.add(profile.getObjectId());
         }
      }

      // This is still sent when no profile has callout enabled, in which case the id set is empty.
      partnerTaskManager.sendContainerUpdate(ruleType, containerId, profileIds);
   }

   protected void updateDvpgProfiles(String dvpgMoId) {
      List<ServiceProfile> spList = spService.getServiceProfilesForDvpgOrVwire(dvpgMoId);
      // The port group task is queued only when at least one profile is bound to the port group or
      // virtual wire.
      if (spList.size() > 0) {
         log.debug("Sending Profiles for Dvpg :{}", dvpgMoId);
         siMessagingTaskManager.sendProfilesForDvpgTask(dvpgMoId);
      }
   }

   @Transactional
   private Set<String> getHostsForDvs(String dvsId) {
      Set<String> hostIds = new HashSet<String>();
      DistributedVirtualSwitch dvs = inventoryService.find(dvsId,
            DistributedVirtualSwitch.class);
      // An unknown switch id yields an empty set, so the caller resyncs no hosts.
      if (dvs != null) {
         hostIds.addAll(dvs.getHostMemberIds());
      }
      return hostIds;
   }

   /**
    * The identifier's id is treated as a distributed switch id, and one resync task is queued for
    * each member host.
    */
   protected void resyncHosts(Identifier identifier) {
      if (!siService.isServiceInsertionDeployed()) {
         return;
      }

      String dvsId = identifier.getId();
      Set<String> hostIds = getHostsForDvs(dvsId);

      for (String hostId : hostIds) {
         siMessagingTaskManager.resyncHost(hostId);
      }
   }

   protected void handleVmotion(Identifier identifier) {
      if (!siService.isServiceInsertionDeployed()) {
         return;
      }

      VirtualMachine vm = inventoryService.find(identifier.getId(),
            VirtualMachine.class);
      String clusterId = vm.getCluster().getId();

      // The cluster is resynced only when it has at least one service instance.
      if (sInstService.getServiceInstancesByCluster(clusterId).size() == 0) {
         return;
      }
      siMessagingTaskManager.resyncCluster(clusterId);
   }

   /**
    * Profiles are resent only when the security group has at least one profile.
    */
   protected void updateSecurityGroupBindings(Identifier sg) {
      String sgId = sg.getId();
      List<ServiceProfile> spList= spService.getServiceProfilesForSecGroup(sgId);
      
      if (spList.size() > 0) {
         log.debug("Sending Profiles for SecurityGroup binding :{}", sgId);
         siMessagingTaskManager.sendProfilesForSecGroupTask(sgId);
      }      
   }

   protected void deleteChangeNotification(Identifier identifier) {
      log.debug("Received delete notification for object : {}  ", identifier
            .getId());

      // Notifications for objects other than clusters are ignored.
      if (!VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType()
            .equals(identifier.getObjectType())) {
         log.debug("object : {} is not of type Cluster, nothing to do",
               identifier.getId());
         return;
      }
      
      // Removes service instance runtime data tied to the deleted cluster's id.
      sInstService.cleanupServiceInstanceRuntimeClusters(identifier.getId());      
   }
}
