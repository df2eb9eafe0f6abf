package com.vmware.nsx.management.upgrade.plugin.gi.service;

import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import java.util.List;

/**
 * Upgrade plan service for GI Upgrade .
 */
public interface GIUpgradePlanService {

   /**
    * Builds the default upgrade plan for GI upgrade.
    * 
    * @param plan
    * @return
    */
   ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan);

   /**
    * Sync the GI upgrade plan before actual upgrade is done.
    * 
    * @param plan
    * @return
    */
   ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan plan);

   /**
    * Validates the upgrade plan.
    * 
    * @param plan
    */
   void validatePlan(ComponentUpgradePlan plan);

   /**
    * Returns list of GI nodes in from all clusters upgraded to version provided in input
    * 
    * @param version - build number
    * @return
    */
   List<NodeInfo> getNodes(String version);

   /**
    * Find the GI service id.
    * 
    * @return
    */
   String getGIServiceId();

   /**
    * Get the lowest version of GI running on any host of a cluster.
    * 
    * @param deploymentUnit
    * @return
    */
   String getGIClusterLowestVersion(DeploymentUnit deploymentUnit);

   /**
    * Get the number of GI VM's in a cluster (GI Service is in running state and can be access from NSX Manager).
    * 
    * @param deploymentUnit
    * @return
    */
   public int getNumberOfGiInCluster(DeploymentUnit deploymentUnit);

   /**
    * Get the number of GI VM's in a cluster (GI Service is in provided state and can be access from NSX Manager).
    * 
    * @param deploymentUnit
    * @param version
    * @return
    */
   public int getNumberOfGiInCluster(DeploymentUnit deploymentUnit, String version);

   /**
    * Updates extended configuration of DU to indicate its upgrade status.
    * 
    * @param upgradeUnit
    * @param upgradeStateKey
    * @param upgradeStateValue
    */
   void updateExtendedConfiguration(UpgradeUnit upgradeUnit, String upgradeStateKey, String upgradeStateValue);
}
