package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

import java.util.List;

/**
 * Edge upgrade plan building and validation.
 */
public interface EdgeUpgradePlanUcService {

    String EDGE_UCP_LOG_PREFIX = "[Edge UCP] ";
    String VC_CLUSTER_ID_KEY = "clusterMoRefId";

    /**
     * The other two suffixes begin with this one, so a prefix or contains match on it also matches
     * the DLR and undeployed groups; check the longer suffixes first.
     */
    String UNIVERSAL_EDGE_DEFAULT_GRP_NAME_SUFFIX = "default-group";
    String DLR_EDGE_DEFAULT_GRP_NAME_SUFFIX = "default-group-dlr";
    String UNDEPLOYED_EDGE_DEFAULT_GRP_NAME_SUFFIX = "default-group-undeployed";
    
    /**
     * Builds the default upgrade plan.
     * @param plan
     * @param type
     * @return the default plan
     */
    ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan plan, UpgradeComponentType type);

    /**
     * Syncs the passed upgrade plan.
     *
     * @param getPlanAdapter {@link ComponentUpgradePlan}
     *
     * @return {@link ComponentUpgradePlan}
     */
    ComponentUpgradePlan syncUpgradePlan(ComponentUpgradePlan getPlanAdapter, UpgradeComponentType type);

    /**
     * Validates the upgrade plan.
     *
     * @param upgradePlan This has groups
     * 
     */
    void validatePlan(ComponentUpgradePlan upgradePlan, UpgradeComponentType type);

    List<NodeInfo> getNodes(String componentVersion, UpgradeComponentType type);
}
