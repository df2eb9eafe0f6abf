/*
 * Builds the tree of work items for an upgrade plan. A root group item holds one component item
 * per non-null component type, in the order the plugin manager gives. Each component item holds a
 * group item per enabled group that has not fully succeeded, and each group item holds a
 * SingleWorkItem per upgrade unit that still needs upgrading. Every level gets an ExecutionContext
 * carrying the serial flag, pause flags, poll interval and timeout, with polling values taken from
 * optional per-component settings or defaults. Units that the plugin manager reports as upgraded
 * are marked complete instead of getting an item.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.nsx.logging.LogMessageId;
import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeContextNotDefinedException;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeOrderNotDefinedException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.KeyValuePair;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeMethod;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;
import com.vmware.nsx.management.upgrade.monitor.impl.ProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;
import com.vmware.nsx.management.upgrade.pluginframework.PluginManager;
import com.vmware.nsx.management.upgrade.pluginframework.UCPluginInterface;
import com.vmware.nsx.management.upgrade.service.UpgradePlanService;
import com.vmware.nsx.management.upgrade.utils.UpgradePlanServiceUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;

public class WorkItemGenerator {

   /**
    * Maps component type to its upgrade context. A missing entry stops group construction with
    * UpgradeContextNotDefinedException.
    */
   @Resource
   private Map<String, UpgradeContext>     upgradeContextMap;

   @Autowired
   private PluginManager                   pluginManager;

   /**
    * This map is filled only through its setter and may be null, in which case every component
    * falls back to the default polling values.
    */
   private Map<String, ComponentExecutionSettings> componentSettingsMap;

   @Autowired
   private PausableTaskExecutorFactory     taskExecutorFactory;

   @Autowired
   private ExecutionMonitorService         executionMonitorService;

   @Autowired
   private UpgradePlanService              upgradePlanService;

   private Logger                          logger = Logger.getLogger(
                                                         LogMessageId.SYSTEM,
                                                         "nsx-manager", "upgrade-coordinator");
   /**
    * One minute in milliseconds, used as the root interval and as the fallback component poll
    * interval.
    */
   private final int DEFAULT_COMPONENT_POLL_INTERVAL = 60 * 1000;

   /**
    * Publishes the injected services into WorkItem's static fields. This must run before any plan
    * is built, because the SingleWorkItem constructor reads the monitor service from there.
    */
   public void init() {
      WorkItem.taskExecutorFactory = taskExecutorFactory;
      WorkItem.executionMonitorService = executionMonitorService;
   }

   public WorkItem constructPlanWorkItem(UpgradePlan upgradePlan) {

      // The root context has all three flags false, the default interval and a zero timeout.
      ExecutionContext context = new ExecutionContext(false, false, false,
            DEFAULT_COMPONENT_POLL_INTERVAL, 0);

      List<WorkItem> components = new ArrayList<WorkItem>();
      // Get the list of components to be upgraded in the specific order
      String[] upgradeOrder = pluginManager.getComponentTypes();
      // A null or empty order throws UpgradeOrderNotDefinedException; null entries inside a
      // non-empty order are skipped.
      if (upgradeOrder != null && upgradeOrder.length != 0) {
         for (String componentType : upgradeOrder) {
            if (componentType != null) {
               components.add(constructComponentWorkItem(upgradePlan, componentType));
            }
         }
      } else {
         throw new UpgradeOrderNotDefinedException();
      }

      WorkItemInfo info = new WorkItemInfo("ComponentWorkItem", "ComponentWorkItem",
            "ComponentWorkItem");

      // The component items are handed to the root group with UpgradeMethod.SERIAL, in the order
      // the plugin manager returned.
      GroupWorkItem workItem = new GroupWorkItem(info, context, components,
            UpgradeMethod.SERIAL, WorkItem.TYPE_GROUP);

      return workItem;
   }

   public WorkItem constructComponentWorkItem(UpgradePlan upgradePlan,
         String componentType) {
      // Retrieve component plan

      ComponentUpgradePlan componentPlan = UpgradePlanServiceUtils.getComponentPlan(
            componentType, upgradePlan);

      // The assert only runs when assertions are enabled; otherwise a missing component plan fails
      // with a NullPointerException when its groups are read.
      assert componentPlan != null;

      // Construct context for the component node.
      ExecutionContext context = new ExecutionContext(true, false, true,
            getComponentPollInterval(componentType), 0);

      // Retrieve groups and construct group work items.
      List<WorkItem> components = new ArrayList<WorkItem>();
      // The component's own context, built just above, is serial, pauses after each item, uses the
      // component poll interval and has a zero timeout. A plan with null groups yields a component
      // item with no children.
      if (componentPlan.getGroups() != null) {
         PollingConfiguration pollSettings = getGroupPollSettings(componentType);

         // All groups of this component share one parent context. It is serial when the plan
         // method is SERIAL, takes pause-on-error from the global settings, takes
         // pause-after-each-group from the plan settings, and uses the group poll settings.
         UpgradePlanGlobalSettings globalPlan = upgradePlanService.getUpgradePlanGlobalSettings();
         ExecutionContext groupParentContext = new ExecutionContext(
               UpgradeMethod.SERIAL.equals(componentPlan.getPlanSettings()
                     .getUpgradeMethod()), globalPlan.isPauseOnError(), componentPlan
                     .getPlanSettings().isPauseAfterEachGroup(), pollSettings
                     .getInterval(), pollSettings.getTimeout());

         for (Group group : componentPlan.getGroups()) {
            // Disabled groups are skipped. So are groups that isGroupUpgradeSuccessful reports as
            // done, which lets a rerun resume after the groups that already succeeded.
            if (group.isEnabled()) {
               // Do not add group to work item if already successfully upgraded.
               if (isGroupUpgradeSuccessful(group)) {
                  continue;
               }
               components.add(constructGroupWorkItem(group, groupParentContext,
                     componentType));
            }
         }
      }

      WorkItemInfo info = new WorkItemInfo(componentType, componentType,
            "ComponentWorkItem");

      GroupWorkItem workItem = new GroupWorkItem(info, context, components,
            componentPlan.getPlanSettings().getUpgradeMethod(), WorkItem.TYPE_GROUP);

      return workItem;
   }

   /**
    * Returns true only if every child collector and the group collector itself show SUCCESS. For
    * example, children SUCCESS and FAILED give false. A group with no collector is treated as
    * successful, so it is skipped.
    */
   private boolean isGroupUpgradeSuccessful(Group group) {
      ProgressCollectorImpl groupProgressCollector = (ProgressCollectorImpl) group
            .getProgressCollector();
      if (groupProgressCollector != null) {
         Iterator iterator = groupProgressCollector.getChildCollectors().iterator();
         while (iterator.hasNext()) {
            ProgressCollector upgradeUnitCollector = (ProgressCollector) iterator.next();
            if (!upgradeUnitCollector.getUpgradeStatus()
                  .equals(UpgradeStatus.SUCCESS)) {
               return false;
            }
         }
         if (!groupProgressCollector.getUpgradeStatus()
               .equals(UpgradeStatus.SUCCESS)) {
            return false;
         }
         return true;
      }
      return true;
   }

   private WorkItem constructGroupWorkItem(Group group,
         ExecutionContext groupParentContext, String componentType) {

      List<WorkItem> components = new ArrayList<WorkItem>();
      if (group.getUpgradeUnits() != null) {
         PollingConfiguration pollSettings = getUnitPollSettings(componentType);
         // The units of one group share this context: serial when the group method is SERIAL, no
         // pausing, and the unit poll settings that SingleWorkItem.done uses when it waits.
         ExecutionContext parentContext = new ExecutionContext(
               UpgradeMethod.SERIAL.equals(group.getUpgradeMethod()), false, false,
               pollSettings.getInterval(), pollSettings.getTimeout());

         UpgradeContext upgradeContext = getComponentUpgradeContext(componentType);

         // This check only runs for groups with a non-null unit list; a group with no units builds
         // an empty item without needing a context.
         if (upgradeContext == null) {
            throw new UpgradeContextNotDefinedException(componentType);
         }

         // The plugin is looked up once per group and shared by all of the group's unit items.
         UCPluginInterface ucPlugin = getComponentPlugin(componentType);
         if (group.getExtendedConfiguration() != null) {
            for (KeyValuePair kvPair : group.getExtendedConfiguration()) {
               logger.info("Found extended config {} = {} for group {}",
                     kvPair.getKey(), kvPair.getValue(), group.getId());
            }
         }

         // Units are filtered in order: disabled ones silently, skipped ones with a log line, and
         // already upgraded ones by marking their tracker complete.
         for (UpgradeUnit upgradeUnit : group.getUpgradeUnits()) {
            if (upgradeUnit.isDisabled()) {
               continue;
            }
            if (upgradeUnit.isSkipUpgrade()) {
               logger.info("Upgrade unit {} is marked for skipping",
                     upgradeUnit.getName());
               continue;
            }

            // If upgrade unit is already upgraded, create success progress and
            // continue.
            boolean alreadyUpgraded = pluginManager.isUpgraded(componentType,
                  upgradeUnit);
            // No SingleWorkItem is built for this unit, so the monitor service is wired into its
            // tracker here, as the constructor would have done, before completion is set.
            if (alreadyUpgraded) {
               logger.info(
                     "Upgrade unit {} is already upgraded. Invoking progress completion",
                     upgradeUnit.getName());
               ((UpgradeUnitProgressCollectorImpl) upgradeUnit.getProgressTracker())
                     .setExecutionMonitorService(executionMonitorService);
               upgradeUnit.getProgressTracker().setCompletion();
               continue;
            }

            logger.info("Creating work item for upgrade unit {}",
                  upgradeUnit.getName());
            // The group's extended configuration is added to the unit before its work item is
            // created, so the unit carries those settings when the plugin receives it.
            upgradeUnit.addExtendedConfiguration(group.getExtendedConfiguration());
            components.add(new SingleWorkItem(parentContext, upgradeContext,
                  ucPlugin, upgradeUnit));
         }
      }

      WorkItemInfo info = new WorkItemInfo(group.getId(), group.getName(),
            "GroupWorkItem");

      // The group item runs under the context shared by all of the component's groups, not the
      // per-unit context built above.
      GroupWorkItem workItem = new GroupWorkItem(info, groupParentContext, components,
            group.getUpgradeMethod(), WorkItem.TYPE_SINGLE);
      return workItem;
   }

   private UCPluginInterface getComponentPlugin(String componentType) {
      return pluginManager.getPluginForComponent(componentType);
   }

   private UpgradeContext getComponentUpgradeContext(String componentType) {
      return upgradeContextMap.get(componentType);
   }

   /**
    * There may be different poll settings at component, group and UU level. Not
    * all may be defined. Settings defined for the component are used; if not
    * defined, a default is used.
    */

   private PollingConfiguration getGroupPollSettings(String componentType) {
      // If component settings are defined, retrieve group settings
      if (componentSettingsMap != null && componentSettingsMap.get(componentType) != null) {
         // Without settings for this component, zero interval and timeout are returned. In
         // WorkItem.waitForCompletion, a zero interval means no sleep and no effective timeout.
         return componentSettingsMap.get(componentType).getGroupPollSettings();
      }

      // Return default
      return new PollingConfiguration(0, 0);
   }

   /**
    * Falls back to DEFAULT_COMPONENT_POLL_INTERVAL, one minute, when no settings exist for the
    * component.
    */
   private int getComponentPollInterval(String componentType) {
      if (componentSettingsMap != null && componentSettingsMap.get(componentType) != null) {
         return componentSettingsMap.get(componentType).getPollInterval();
      }
      return DEFAULT_COMPONENT_POLL_INTERVAL;
   }

   private PollingConfiguration getUnitPollSettings(String componentType) {
      if (componentSettingsMap != null && componentSettingsMap.get(componentType) != null) {
         return componentSettingsMap.get(componentType).getUnitPollSettings();
      }

      // The unit default is also zero interval and zero timeout.
      return new PollingConfiguration(0, 0);
   }

   public Map<String, ComponentExecutionSettings> getComponentSettingsMap() {
      return componentSettingsMap;
   }

   public void setComponentSettingsMap(
         Map<String, ComponentExecutionSettings> componentSettingsMap) {
      this.componentSettingsMap = componentSettingsMap;
   }

   @VisibleForTesting
   public Map<String, UpgradeContext> getUpgradeContextMap() {
      return upgradeContextMap;
   }

   @VisibleForTesting
   public void setExecutionMonitorService(
         ExecutionMonitorService executionMonitorService) {
      // This changes only the instance field used when marking already upgraded units; WorkItem's
      // static copy changes only when init runs again.
      this.executionMonitorService = executionMonitorService;
   }

}
