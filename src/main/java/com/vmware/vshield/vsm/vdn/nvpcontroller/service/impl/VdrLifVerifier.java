/*
 * Checks that a distributed router's normal LIFs fit together: it computes the hosts where all of
 * a router's VXLAN and VLAN backings overlap, validates a proposed new LIF against the router's
 * existing backings, and screens the DV switches a VdnScope would gain from new clusters.
 * verifyNewLif first asks needToVerifyNewLif, which classifies the LIF through getLifNetworkType
 * and honours two configuration flags. It then loads the router's backings through
 * loadVdrBackings, which builds on loadVdrBackingsUnfiltered. computeIntersection narrows VXLAN
 * backings to cluster IDs and VLAN backings to host IDs through getOverlap, then converts clusters
 * to hosts and combines the two.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.utils.MultiDictionary;
import com.vmware.vshield.vsm.utils.Restriction;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.VdrInstanceDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.VdrException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstance;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.VdrInstanceBacking;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LifAttachment;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;
import com.vmware.vshield.vsm.vdn.service.VdnScopeService;
import com.vmware.vshield.vsm.vdn.types.LifNetworkType;
import com.vmware.vshield.vsm.vdn.types.LifType;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;
import com.vmware.vshield.vsm.vdn.utils.EdgeVdrQueryService;
import com.vmware.vshield.vsm.vdn.utils.VdnConstants;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Component
public class VdrLifVerifier {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdrUtil vdrUtil;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private VdrInstanceDao vdrInstanceDao;

    @Autowired
    private EdgeVdrQueryService edgeVdrQueryService;

    @Autowired
    private VdnScopeService vdnScopeService;

    @Autowired
    private VdnMappingService vdnMappingService;

    /**
     * Defaults to false when the property is absent; when true, needToVerifyNewLif returns false
     * and verifyNewLif returns without any check.
     */
    @Value("#{configProperties['vdr.verification.skipAllChecks'] ?: false }")
    private boolean skipAllChecks;

    /**
     * Defaults to true, so VXLAN uplink LIFs skip verification unless the property is set to
     * false.
     */
    @Value("#{configProperties['vdr.verification.skipVxlanUplinkCheck'] ?: true }")
    private boolean skipVxlanUplinkCheck;

    /**
     * Returns an empty Restriction, instead of failing, when no VDR has this ID or when any
     * RuntimeException is thrown while computing; the exception is only logged as a warning.
     */
    @Transactional(readOnly = true)
    public Restriction<String> computeIntersection(String vdrId) {
        try {
            VdrInstance vdr = vdrInstanceDao.find(vdrId);
            if (vdr == null) {
                return new Restriction<String>();
            }
            return computeIntersection(vdr);
        } catch (RuntimeException ex) {
            logger.warn(ex, "Unable to compute intersection for VDR: {}", vdrId);
            return new Restriction<String>();
        }
    }

    /**
     * VXLAN backings yield cluster IDs and VLAN backings yield host IDs, so the two are combined
     * only after clusters become hosts. Example: VXLAN clusters {c1} with hosts {h1,h2}, and VLAN
     * hosts {h2,h3}, give {h2}. The returned object is the VLAN restriction, narrowed in place.
     */
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    private Restriction<String> computeIntersection(VdrInstance vdr) {
        String vdrName = vdr.getVdrName();
        //===============================
        // Load VdrInstance backings.
        //===============================
        MultiDictionary<LifType, NetworkScope> backings = loadVdrBackingsUnfiltered(vdr);

        //=========================================
        // Compute VXLAN cluster and VLAN host IDs.
        //=========================================
        Restriction<String> vxlanCommonClusters = getOverlap(vdrName, backings.get(LifType.VXLAN));
        logger.info("  VXLAN cluster intersection: {}", vxlanCommonClusters);

        Restriction<String> vlanCommonHosts = getOverlap(vdrName, backings.get(LifType.VLAN));
        logger.info("  VLAN hosts intersection: {}", vlanCommonHosts);

        //===========================================
        // Compute common hosts.
        //===========================================
        if (vxlanCommonClusters.hasRestrictions()) {
            Set<String> vxlanCommonHosts = vdrUtil.getHostsForClusters(vxlanCommonClusters.getRestrictions());
            vlanCommonHosts.intersect(vxlanCommonHosts);
        }

        logger.info("intersection for VDR [{}]: {}", vdrName, vlanCommonHosts);
        return vlanCommonHosts;
    }

    /**
     * Each valid backing narrows the result by intersection: a VXLAN backing contributes the
     * cluster IDs of its VdnScope, any other backing contributes the host members of its DVS. A
     * null or empty set returns a fresh Restriction.
     */
    private Restriction<String> getOverlap(String vdrName, Set<NetworkScope> backings) {
        Restriction<String> set = new Restriction<String>();

        if (backings == null || backings.isEmpty()) {
            return set;
        }

        for (NetworkScope backing : backings) {
            if (backing.isVxlan()) {
                String vdnScopeId = backing.getBackingId();
                Set<String> vdnClusterIds = vdrUtil.getClusterIdsForVdnScope(vdnScopeId);
                // A VdnScope with no clusters (or an unknown ID) is skipped with a warning instead
                // of being intersected into the result.
                if (vdnClusterIds.isEmpty()) {
                    logger.warn("Invalid VdnScope ID [{}] in VDR [{}] backings or VdnScope is empty (with no cluster).",
                                vdnScopeId, vdrName);
                    continue;
                }
                set.intersect(vdnClusterIds);
            } else {
                String dvsId = backing.getBackingId();
                VmwareDistributedVirtualSwitch dvs =
                    inventoryService.find(dvsId, VmwareDistributedVirtualSwitch.class);
                // An unknown DVS ID is skipped the same way, so stale backings do not narrow the
                // result.
                if (dvs == null) {
                    logger.warn("Invalid DVS ID [{}] in VDR [{}] backings.", dvsId, vdrName);
                    continue;
                }

                Set<String> hostIds = dvs.getHostMemberIds();
                set.intersect(hostIds);
            }
        }

        return set;
    }

    /**
     * Groups the router's backings by backing type (VXLAN or VLAN). Bridge and uplink LIFs are
     * left out because only NORMAL_LIF backings are added.
     */
    @Transactional(readOnly = true, propagation = Propagation.MANDATORY)
    public MultiDictionary<LifType, NetworkScope> loadVdrBackingsUnfiltered(VdrInstance vdr) {
        MultiDictionary<LifType, NetworkScope> backings = new MultiDictionary<LifType, NetworkScope>();

        for (VdrInstanceBacking vdrBacking : vdr.getBackings()) {
            if (vdrBacking.getLifNetworkType() != LifNetworkType.NORMAL_LIF) {
                continue;
            }

            NetworkScope backing = vdrBacking.getNetworkScope();
            backings.add(backing.getBackingType(), backing);
        }

        return backings;
    }

    /**
     * Returns the router's single VXLAN backing ID (a VdnScope ID) in first and single VLAN
     * backing ID (a DVS ID) in second. Either stays null when the router has no backing of that
     * type; more than one backing of a type throws VdrException.
     */
    public Pair<String, String> loadVdrBackings(VdrInstance vdr) {
        MultiDictionary<LifType, NetworkScope> backings = loadVdrBackingsUnfiltered(vdr);

        Set<NetworkScope> vxlanBackings = backings.get(LifType.VXLAN);
        Set<NetworkScope> vlanBackings = backings.get(LifType.VLAN);

        Pair<String, String> result = new Pair<String, String>();
        if (vxlanBackings != null) {
            if (vxlanBackings.size() > 1) {
                throw new VdrException("All VXLAN interfaces in distributed router (%s) must " + "belong to the same transport zone.", vdr.getVdrName());
            }
            if (!vxlanBackings.isEmpty()) {
                result.first = vxlanBackings.iterator().next().getBackingId();
            }
        }
        if (vlanBackings != null) {
            if (vlanBackings.size() > 1) {
                throw new VdrException("All VLAN interfaces in distributed router (%s) must " + "belong to the same DV switch.", vdr.getVdrName());
            }
            if (!vlanBackings.isEmpty()) {
                result.second = vlanBackings.iterator().next().getBackingId();
            }
        }
        return result;
    }

    /**
     * Accepts the new LIF when it is the router's first, reuses an existing backing, or enters
     * mixed mode with a consistent switch layout; otherwise throws. Same-type backings with a
     * different ID are rejected before the mixed-mode check.
     */
    @Transactional(readOnly = true)
    public void verifyNewLif(String lrouterUuid, LifAttachment lifFields, String newNetworkId) {
        if (!needToVerifyNewLif(lrouterUuid, lifFields, newNetworkId)) {
            return;
        }

        VdrInstance vdr = vdrInstanceDao.findByLrouterId(lrouterUuid);
        Pair<String, String> backings = loadVdrBackings(vdr);

        LifType lifType = LifType.from(lifFields.getLifType());
        // The new backing is a VdnScope for a VXLAN LIF and a DVS for a VLAN LIF, matching the IDs
        // returned by loadVdrBackings.
        NetworkScope newBacking = vdrUtil.getBacking(lifType, newNetworkId);

        String vxlanBackingId = backings.first;
        String vlanBackingId = backings.second;

        if (vxlanBackingId == null && vlanBackingId == null) {
            logger.info("  vdr: {}, new network: {}: creating 1st LIF --> OK", vdr.getVdrName(), newNetworkId);
            return;
        }

        String newBackingId = newBacking.getBackingId();
        // A null existing ID never matches here, since equals(null) is false.
        if (newBackingId.equals(vxlanBackingId) || newBackingId.equals(vlanBackingId)) {
            logger.info("  vdr: {}, new network: {}: adding same backing --> OK", vdr.getVdrName(), newNetworkId);
            return;
        }

        // Reaching this point means the new ID differs from both existing ones, so a type that
        // already has a backing is a conflict and an absent type means mixed mode.
        if (newBacking.getBackingType() == LifType.VXLAN) {
            if (vxlanBackingId != null && !vxlanBackingId.equals(newBackingId)) {
                logger.error("Cannot add VXLAN LIF [{}] to VDR [{}] with VXLAN LIFs but with different VdnScopes.", newNetworkId, vdr.getVdrName());
                throw new VdrException("Cannot add VXLAN interface [%s] to distributed router [%s] with different transport zones.", newNetworkId, vdr.getVdrName());
            }

            // Else, entering mixed mode.
        } else {
            if (vlanBackingId != null && !vlanBackingId.equals(newBackingId)) {
                logger.error("Cannot add VLAN LIF [{}] to VDR [{}] with VLAN LIFs but with different DVS.", newNetworkId, vdr.getVdrName());
                throw new VdrException("Cannot add VLAN interface [%s] to distributed router [%s] with different DV switches.", newNetworkId, vdr.getVdrName());
            }

            // Else, entering mixed mode.
        }

        // Entering mixed mode.  The transport zone must consist of exactly the DVS of the VLAN LIFs.
        String mixedModeVdnScopeId;
        String mixedModeDvsId;
        // Whichever side is new, the VXLAN half must supply the VdnScope and the VLAN half the
        // DVS.
        if (newBacking.getBackingType() == LifType.VXLAN) {
            mixedModeVdnScopeId = newBackingId;
            mixedModeDvsId = vlanBackingId;
        } else {
            mixedModeVdnScopeId = vxlanBackingId;
            mixedModeDvsId = newBackingId;
        }

        VdnScope vdnScope = vdnScopeService.get(mixedModeVdnScopeId);
        if (vdnScope == null) {
            logger.error("  vdr: {}, new network: {}: entering mixed mode but VdnScopeId [{}] of new/old VXLAN LIFs is invalid.", vdr.getVdrName(), newNetworkId, mixedModeVdnScopeId);
            throw new ObjectNotFoundException(mixedModeVdnScopeId);
        }

        Collection<String> mixedModeVxlanDvsIds = vdnScopeService.getSwitchIds(mixedModeVdnScopeId);
        // The VdnScope must span exactly one switch and it must be the VLAN DVS. Example: VLAN
        // LIFs on dvs-1 and a new VXLAN LIF whose zone has {dvs-1, dvs-2} gives size 2 and is
        // rejected.
        if (mixedModeVxlanDvsIds.size() != 1 || !mixedModeVxlanDvsIds.contains(mixedModeDvsId)) {
            logger.error("  vdr: {}, new network: {}, vxlan dvs: {}, vlan dvs: {} --> cannot add new network", vdr.getVdrName(), newNetworkId, mixedModeVxlanDvsIds, mixedModeDvsId);
            throw new VdrException("Cannot add new interface [%s] to distributed router [%s].  Transport zone of VXLAN interfaces of a distributed router must consist of the same DV switch as that of VLAN interfaces.", newNetworkId, vdr.getVdrName());
        }

        logger.info("  vdr: {}, new network: {}: entering mixed mode --> OK", vdr.getVdrName(), newNetworkId);
    }

    /**
     * Returns false for bridge LIFs, for VXLAN uplink LIFs while skipVxlanUplinkCheck is set, and
     * for everything while skipAllChecks is set; true otherwise.
     */
    private boolean needToVerifyNewLif(String lrouterUuid, LifAttachment lifFields, String newNetworkId) {
        if (skipAllChecks) {
            return false;
        }

        // Skip verification if the to-be-added LIF is a:
        // - Bridging LIF.
        LifNetworkType lifNetworkType = getLifNetworkType(lifFields);
        switch (lifNetworkType) {
        case BRIDGE_LIF:
            logger.info("vdr [{}], lif network [{}]: skip verifying bridging LIF", lrouterUuid, newNetworkId);
            return false;

        // - VXLAN uplink LIF, unless that check is enabled.
        case VXLAN_UPLINK:
            if (skipVxlanUplinkCheck) {
                logger.info("vdr [{}], lif network [{}]: skip VXLAN uplink LIF", lrouterUuid, newNetworkId);
                return false;
            }
            break;

        default:
            break;
        }

        return true;
    }

    /**
     * The bridge flag takes precedence over the LIF type. The uplink flag counts only for VXLAN,
     * so a VLAN LIF with the uplink flag is classified as NORMAL_LIF.
     */
    public LifNetworkType getLifNetworkType(LifAttachment lifFields) {
        int lifFlags = lifFields.getLifFlag();
        if (VdnConstants.LifFlag.isBridgeLif(lifFlags)) {
            return LifNetworkType.BRIDGE_LIF;
        } else {
            LifType lifType = LifType.from(lifFields.getLifType());
            if (lifType == LifType.VXLAN && VdnConstants.LifFlag.isUplinkLif(lifFlags)) {
                return LifNetworkType.VXLAN_UPLINK;
            } else {
                return LifNetworkType.NORMAL_LIF;
            }
        }
    }

    /**
     * Only switches the VdnScope does not already have are handed to
     * edgeVdrQueryService.verifyExpandVdnScope; when there are none the method returns without
     * further checks.
     */
    @Transactional(readOnly = true)
    public void verifyExpandVdnScope(String vdnScopeId, Set<String> newClusterIds) {
        logger.info("verifyExpandVdnScope({}, new clusters: {})", vdnScopeId, newClusterIds);

        // Fetch the DVS IDs of the to-be-added clusters.
        Set<String> newDvsIds = new HashSet<>();
        for (String newClusterId : newClusterIds) {
            String dvsId = vdnMappingService.getMappingByClusterNoThrow(newClusterId).getMappingSpec().getSwitchId();
            // Clusters whose mapping gives no switch ID are logged and left out of the check.
            if (dvsId != null) {
                newDvsIds.add(dvsId);
            } else {
                logger.warn("Cannot get DVS ID of added (to VdnScope [{}]) cluster [{}]", vdnScopeId, newClusterId);
            }
        }

        Set<String> currentDvsIds = new HashSet<>(vdnScopeService.getSwitchIds(vdnScopeId));
        // Removing the current switches leaves only the DV switches the expansion would add, since
        // existing ones were already part of the scope.
        newDvsIds.removeAll(currentDvsIds);

        if (newDvsIds.isEmpty()) {
            return; // No DVS change.
        }

        logger.info("  adding new DV switches to VdnScope [{}]: {}", vdnScopeId, newDvsIds);
        edgeVdrQueryService.verifyExpandVdnScope(vdnScopeId, newDvsIds);
    }

    /**
     * Mutable holder with public fields; loadVdrBackings fills first with the VXLAN VdnScope ID
     * and second with the VLAN DVS ID, leaving absent ones null.
     */
    public static class Pair<T, U> {
        public T first;
        public U second;
    }
}
