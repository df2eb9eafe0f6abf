/*
 * Connects the guest introspection component to the upgrade framework by passing each lifecycle
 * call to one of two injected services. Planning calls go to the plan service: default plan, sync,
 * validation and node listing. Execution calls go to the upgrade service: the readiness check,
 * pre-upgrade, the upgrade of each unit and post-upgrade. The pre-upgrade, per-unit upgrade and
 * post-upgrade calls also pass along the inherited upgradeContext. Every method that takes a plan
 * first gives it to checkForNullPlan with a short description of the action.
 */
package com.vmware.nsx.management.upgrade.plugin.gi;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.plugin.gi.service.GIUpgradePlanService;
import com.vmware.nsx.management.upgrade.plugin.gi.service.GIUpgradeService;
import com.vmware.nsx.management.upgrade.pluginframework.AbstractUcPlugin;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * GI Upgrade plugin. It is responsible for planning and providing upgrade units for GI.
 */
public class GIUpgradePlugin extends AbstractUcPlugin {
   private static final Logger logger = Logger.getLogger();

   /**
    * Reuses the GI component type string, so the plugin name matches the component type that
    * groups carry.
    */
   private static final String PLUGIN_NAME = UpgradeComponentType.GI.getType();

   @Autowired
   private GIUpgradePlanService giUpgradePlanService;

   @Autowired
   private GIUpgradeService giUpgradeService;

   @Override
   public String getPluginName() {
      return PLUGIN_NAME;
   }

   @Override
   public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan) {
      checkForNullPlan(plan, "get default GI" + " upgrade plan");
      logger.info("[GI UCP] Get default GI upgrade plan");

      return giUpgradePlanService.getDefaultPlan(plan);

   }

   @Override
   public void syncPlan(ComponentUpgradePlan plan) {
      checkForNullPlan(plan, "sync GI upgrade plan");
      logger.info("[GI UCP] Syncing gi upgrade plan");
      // The plan returned by syncUpgradePlan is ignored, so only changes made to the plan object
      // passed in take effect.
      giUpgradePlanService.syncUpgradePlan(plan);
   }

   @Override
   public void upgrade(UpgradeUnit upgradeUnit) {
      giUpgradeService.upgrade(upgradeUnit, upgradeContext);
   }

   @Override
   public String getVersionKey() {
      return "NSX_USVMVA_VERSION";
   }

   @Override
   public List<NodeInfo> getNodes(String componentVersion) {
      logger.info("[GI UCP] Getting GI cluster nodes");
      // The version is passed on without a null check.
      return giUpgradePlanService.getNodes(componentVersion);
   }

   @Override
   public void validatePlan(ComponentUpgradePlan plan) throws InvalidPlanException {
      checkForNullPlan(plan, "validate GI upgrade plan");
      giUpgradePlanService.validatePlan(plan);
   }

   @Override
   public void canProceed() throws NotReadyForUpgradeException {
      giUpgradeService.canProceed();
   }

   @Override
   public void preUpgrade() {
      giUpgradeService.doPreUpgrade(upgradeContext);
   }

   @Override
   public void postUpgrade() {
      giUpgradeService.doPostUpgrade(upgradeContext);
   }
}
