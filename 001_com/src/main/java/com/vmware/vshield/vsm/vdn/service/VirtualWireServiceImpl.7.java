package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.translation.service.TranslationService;
import com.vmware.vshield.vsm.utils.CollectionUtils;
import com.vmware.vshield.vsm.vdn.dao.NetworkFeatureDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireBackingDao;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.NetworkFeature;
import com.vmware.vshield.vsm.vdn.model.VdnControlPlaneMode;
import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VdnScope;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;
import com.vmware.vshield.vsm.vdn.model.VirtualWireCreateSpec;
import com.vmware.vshield.vsm.vdn.types.FeatureConfig;
import com.vmware.vshield.vsm.vdn.types.MacLearningConfig;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService, ApplicationListener<ContextRefreshedEvent> {

    private static final Logger logger = Logger.getLogger(VirtualWireServiceImpl.class);

    @Autowired
    private XvsService xvsService;

    @Autowired
    private VirtualWireDao virtualWireDao;

    @Autowired
    private VirtualWireBackingDao virtualWireBackingDao;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private LifecycleManager lifecycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    InventoryService inventoryService;

    @Autowired
    TranslationService translationService;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    @Autowired
    private NetworkFeatureDao networkFeatureDao;



    /**
     * Returns null when a "macLearning" feature already has the requested state; otherwise returns
     * the job id of the configuration request.
     */
    private String configMacLearningIfRequired(String vwireId, boolean macLearningEnabled) {
        List<NetworkFeature> networkFeatures = networkFeatureDao.findFeaturesByObjectId(vwireId);
        boolean foundExistingFeature = false;
        String jobId = null;
        if (!CollectionUtils.isNullOrEmpty(networkFeatures)) {
            for (NetworkFeature nf : networkFeatures) {
                // With several "macLearning" entries, the first one whose state matches ends the
                // method early; entries that do not match are skipped and the loop goes on.
                if (nf.getFeatureName().equals("macLearning")) {
                    // Do not configure MacLearning if we find an existing feature with the same enabled state
                    // as the one we intend to set.
                    foundExistingFeature = true;
                    // Any status other than the exact string "enabled" counts as disabled.
                    boolean isCurrentlyEnabled = nf.getFeatureStatus().equals(
                            "enabled");
                    if (isCurrentlyEnabled == macLearningEnabled) {
                        logger.info("Found existing MacLearning with enabled = {} and we "
                                + "required enabled = {}. Skipping MacLearning configuration for VirtualWire {}.",
                                isCurrentlyEnabled, macLearningEnabled, vwireId);
                        return null;
                    }
                }
            }
        }
        // There is no existing MacLearning feature mapped to the VirtualWire
        // or its state does not match the value we intend to set.
        FeatureConfig featureConfig = new FeatureConfig();
        MacLearningConfig macLearning = new MacLearningConfig();
        macLearning.setEnabled(macLearningEnabled);
        featureConfig.setMacLearningConfig(macLearning);
        List<String> vWireIds = new ArrayList<String>(1);
        vWireIds.add(vwireId);
        // The request covers exactly one wire. foundExistingFeature only affects the log message
        // below: true means an existing feature is being switched, false means none was mapped.
        jobId = xvsService.configNetworkFeatures(vWireIds, featureConfig, false,
                true);
        logger.info(
                "Configuring existing [{}] MacLearning feature with enabled = {} "
                        + "for VirtualWire {} JobId = {}", foundExistingFeature, macLearningEnabled, vwireId,
                jobId);
        return jobId;
    }

    /**
     * Update the {@link VirtualWire#ipDiscoveryStatus} attribute of a virtual wire.
     */
    @Transactional
    private void setIPDiscoveryStatusInDb(String vWireId, boolean isEnabled) {
        @SuppressWarnings("unchecked")
        VirtualWire vwUpdate = lifecycleManager.findByIdentifier(VirtualWire.class, vWireId);
        String ipDiscoveryStatus;
        if(isEnabled){
            ipDiscoveryStatus = VirtualWire.IP_DISCOVERY_STATUS_ENABLED;
        } else {
            ipDiscoveryStatus = VirtualWire.IP_DISCOVERY_STATUS_DISABLED;
        }
        vwUpdate.setIpDiscoveryStatus(ipDiscoveryStatus);
        lifecycleManager.update(vwUpdate);
    }

    /**
     * Get a set of at most numOfUuids vnic uuids given a collection of Vnics.
     */
    private Set<String> getVnicUuids(Collection<? extends Vnic> vnics, int numOfUuids) {
        // Because the result is a set, duplicate uuids collapse. The limit counts vnics visited,
        // not distinct uuids. For example, uuids a, a, b with numOfUuids 2 give {a}. A limit of
        // zero or less gives an empty set.
        Set<String> vnicUuids = new HashSet<String>();
        if(CollectionUtils.isNullOrEmpty(vnics)){
            return vnicUuids;
        }
        Iterator<? extends Vnic> iter = vnics.iterator();
        int count = 0;
        while(iter.hasNext()) {
            if (count >= numOfUuids) {
                break;
            }
            vnicUuids.add(iter.next().getVnicUuid());
            count++;
        }
        return vnicUuids;
    }


    @Override
    public void resyncVirtualWireBacking(String virtualWireId) {
        logger.info("Resyncing the backing of virtualwire {}.", virtualWireId);
        List<String> backingMoids = virtualWireBackingDao.findVwBackingMoidsByVwId(virtualWireId);
        // A backing that is absent from the inventory is deleted outright. One that is present but
        // still flagged missing is restored and its wire is set back to OK.
        for (String backingMoid : backingMoids) {
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(backingMoid, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.warn(
                        "Cannot find portgroup backing {} of virtualwire {} in the inventory.",
                        backingMoid, virtualWireId);
                handleBackingPortgroupDeletionOnVc(backingMoid, true);
            } else {
                VirtualWireBacking vwBacking =
                        virtualWireBackingDao.findVirtualWireBackingByMoId(backingMoid);
                if (vwBacking != null && vwBacking.isMissingOnVc()) {
                    updateVirtualWireBackingAvailability(backingMoid, false, virtualWireId);
                    changeVirtualWireStatusByMoId(backingMoid, VdnGenericStatus.OK);
                }
            }
        }
        logger.info("Resynced the backing of virtualwire {}.", virtualWireId);
    }


    /**
     * Remediate the backing of a virtualwire.
     *
     * @param virtualWireId id of the virtualwire
     */
    @Override
    @Transactional(propagation = Propagation.NEVER)
    public synchronized void remediateVirtualWireBacking(String virtualWireId) {
        logger.info("Remediating the backing of virtualwire {}.", virtualWireId);
        VirtualWire wireDB = virtualWireDao.get(virtualWireId);
        xvsService.createVirtualWireInternal(virtualWireId, wireDB);
        logger.info("Remediated the backing of virtualwire {}.", virtualWireId);
    }


    @Override
    public void handleBackingPortgroupCreationOnVc(String portgroupMoid) {
        // The lookup goes by moid first. If that finds nothing, it falls back to the portgroup
        // key, so a portgroup that came back under a new moid is matched to its existing backing.
        VirtualWireBacking vwBacking =
                virtualWireBackingDao.findVirtualWireBackingByMoId(portgroupMoid);
        if (vwBacking != null) {
            // A known backing that is not flagged missing needs no change.
            if (vwBacking.isMissingOnVc()) {
                updateVirtualWireBackingAvailability(portgroupMoid, false, vwBacking
                        .getVirtualWire().getObjectId());
                changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.OK);
            }
            return;
        } else { // cannot find a vwire backing with the given moid
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(portgroupMoid, DistributedVirtualPortgroup.class);
            if (dvpg == null) {
                logger.error("Cannot find DistributedVirtualPortgroup with moid {}.", portgroupMoid);
                return;
            }
            String portgroupKey = dvpg.getPortgroupKey();
            vwBacking = virtualWireBackingDao.findVirtualWireBackingByPortgroupKey(portgroupKey);
            if (vwBacking != null) {
                String vwId = vwBacking.getVirtualWire().getObjectId();
                logger.info(
                        "Detected the backing portgroup (portgroupKey = {}) of virtualwire {} has a moid change: [{} -> {}]",
                        portgroupKey, vwId, vwBacking.getMoid(), portgroupMoid);
                // The moid is rewritten before the status change, because
                // changeVirtualWireStatusByMoId looks the backing up by the new moid.
                updateVirtualWireBackingMoidAndAvailability(portgroupKey, portgroupMoid, false, vwId);
                changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.OK);
            } else {
                logger.debug("Skip handling the creation of non-virtualwire-backing portgroup {}.",
                        portgroupMoid);
                return;
            }
        }
    }


    @Override
    public void handleBackingPortgroupDeletionOnVc(String portgroupMoid, boolean deleteMissingPortgroup) {
        VirtualWireBacking vwBacking =
                virtualWireBackingDao.findVirtualWireBackingByMoId(portgroupMoid);
        if (vwBacking != null) {
            logger.info("Handling the deletion of virtualwire-backing portgroup {}.",
                    portgroupMoid);
            // The wire is marked BAD in both branches, before the backing row is deleted or
            // flagged missing, while it can still be found by this moid.
            changeVirtualWireStatusByMoId(portgroupMoid, VdnGenericStatus.BAD);
            if (deleteMissingPortgroup) {
                deleteVirtualWireBacking(portgroupMoid);
            }else{
                updateVirtualWireBackingAvailability(portgroupMoid, true, vwBacking
                        .getVirtualWire().getObjectId());
            }
            return;
        } else {
            logger.debug("Skip handling the deletion of non-virtualwire-backing portgroup {}.",
                    portgroupMoid);
            return;
        }
    }


    /**
     * Get total count of virtual wires.
     *
     * @return count of virtual wires
     */
    @Override
    @Transactional(readOnly = true)
    public Long getAllVirtualWiresCount() {
        return virtualWireDao.getAllVirtualWiresCount();
    }

    @Override
    @Transactional
    public int getVWireCountByVdnScope(String vdnScopeId) {
        List<VirtualWire> vWires = virtualWireDao.findVirtualWiresByVdnScopeId(vdnScopeId);
        // A null or empty result counts as zero.
        if(!CollectionUtils.isNullOrEmpty(vWires)){
            return vWires.size();
        }
        return 0;
    }

    @Transactional
    private List<String> getDiscardedVWiresInVdnScope(String vdnScopeId) {
        List<VirtualWire> vWires = virtualWireDao.findVirtualWiresByVdnScopeId(vdnScopeId);
        List<String> vWireIds = new ArrayList<String>();
        if(!CollectionUtils.isNullOrEmpty(vWires)){
            for(VirtualWire vw : vWires) {
                // Only wires whose status is exactly DISCARDED are returned; the result is never
                // null.
                if (vw.getStatus() == VdnGenericStatus.DISCARDED) {
                    vWireIds.add(vw.getObjectId());
                }
            }
        }
        return vWireIds;
    }


    @Override
    public void deleteDiscardedVWires(String vdnScopeId){
        List<String> vwireIds = getDiscardedVWiresInVdnScope(vdnScopeId);
        int count = 0;
        // Nothing is logged when the scope has no discarded wires.
        if(!CollectionUtils.isNullOrEmpty(vwireIds)) {
            for (String vwId : vwireIds) {
                delete(vwId, true, true);
                count++;
            }
            logger.info("Deleted total {} discarded virtual wires", count);
        }
    }


    @Override
    public List<String> getVirtualWireBackingMoidsByVWireId(String vwireId) {
        return virtualWireBackingDao.findVwBackingMoidsByVwId(vwireId);
    }

    /**
     * Get total count of non-multicast virtual wires.
     *
     * @return count of virtual wires
     */
    @Override
    public Long getAllNonMultiCastVirtualWiresCount() {
        return virtualWireDao.getAllNonMultiCastVirtualWiresCount();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final List translateInternalBody(VirtualWireServiceImpl owner, VirtualWire vw, Class cls) {
        List list = new ArrayList();
        // Translations of all backings are concatenated in iteration order; a wire with no
        // backings gives an empty list.
        for (VirtualWireBacking backing : vw.getBackings()) {
            list.addAll(owner.translationService.translate(backing.getMoid(), cls));
        }
        return list;
    }

    static final VirtualWire doCreateBody(VirtualWireServiceImpl owner, VdnScope vdnScope, VirtualWireCreateSpec createSpec, VdnSegmentModel segment){
        // save vwire model to database
        VirtualWire virtualWire = new VirtualWire();

        // The object id is chosen first: universal wires on the primary and all local wires get a
        // generated id, while universal wires on a non-primary must carry the caller's id.
        if (vdnScope.isUniversal()) {
            if (owner.replicatorService.isPrimary()) {
                String universalWireId = owner.uniqueIdGenerator.getUniqueIdentifier("universalwire");
                virtualWire.setObjectId(universalWireId);
            } else {
                // Universal VirtualWires created on the non-primary VSM must
                // carry an ObjectId given by the caller.
                if (createSpec.getObjectId() == null) {
                    logger.error("ObjectId cannot be null for Universal VirtualWires on the non-master VSM.");
                    // This happens before anything is saved, so a rejected request leaves no row
                    // behind.
                    throw new XvsException(ErrorCode.OBJECT_ID_REQUIRED_IF_CREATING_ULS_ON_SECONDARY_VSM);
                }

                virtualWire.setObjectId(createSpec.getObjectId());
                // Register the given object id with the uniqueIdGenerator.
                try {
                // A failed import is only logged. Creation goes on with the caller's id.
                owner.uniqueIdGenerator.importExternalUniqueIdentifier(createSpec.getObjectId());
                } catch (Exception e) {
                    logger.error(e, "Failed to import the object id {} to the Id generator.", createSpec.getObjectId());
                }
            }
        } else {
            String localWireId = owner.uniqueIdGenerator.getUniqueIdentifier("virtualwire");
            virtualWire.setObjectId(localWireId);
        }

        virtualWire.setVdnScope(vdnScope);
        virtualWire.setName(createSpec.getName());
        virtualWire.setDescription(createSpec.getDescription());
        virtualWire.setSegment(segment);
        virtualWire.setTenantId(segment.getTenantId());
        virtualWire.setGuestVlanAllowed(createSpec.isGuestVlanAllowed());
        virtualWire.setStatus(VdnGenericStatus.OK);
        // New wires always start with status OK and sync status "TAGGED".
        virtualWire.setSyncStatus("TAGGED");


        // The control plane mode is taken from the spec first, then from the scope, and finally
        // defaults to MULTICAST_MODE.
        if (createSpec.getControlPlaneMode() != null)
            virtualWire.setControlPlaneMode(createSpec.getControlPlaneMode());
        else {
            VdnControlPlaneMode
                    controlPlaneMode = (vdnScope.getControlPlaneMode() != null) ? vdnScope.getControlPlaneMode()
                    : VdnControlPlaneMode.MULTICAST_MODE;
            virtualWire.setControlPlaneMode(controlPlaneMode);
        }

        // The universal flag always follows the scope, whatever the spec says.
        virtualWire.setUniversal(vdnScope.isUniversal());
        owner.virtualWireDao.save(virtualWire);
        return virtualWire;
    }

    static final void doDeleteBody(VirtualWireServiceImpl owner, String virtualWireId) {
        owner.virtualWireDao.deleteById(virtualWireId);
    }

    /**
     * Adds the new backing to the db and establishes relationship between
     * VirtualWire and DistributedVirtualPortgroup.
     * Note: VirtualWireBacking object will be added as dependent of virtual wire
     *
     * @param moid
     * @param virtualWire
     * @param vdsContext
     */
    static final void addVwBackingToDbBody(VirtualWireServiceImpl owner, String moid, VirtualWire virtualWire,
            VdsContext vdsContext, JoinPoint aspectJ_TjpInv) {

        VirtualWireBacking backing = new VirtualWireBacking();
        backing.setMoid(moid);
        // The portgroup must already be in the inventory, because its key is read without a null
        // check.
        DistributedVirtualPortgroup dvpg =
                owner.inventoryService.find(moid, DistributedVirtualPortgroup.class);
        String portgroupKey = dvpg.getPortgroupKey();
        logger.info("Updating the portgroup key {} for virtualwire {} with portgroup moid {}",
                portgroupKey, virtualWire.getObjectId(), moid);
        backing.setPortgroupKey(portgroupKey);
        backing.setVdsContext(vdsContext);
        backing.setBackingStatus(VdnGenericStatus.OK);
        // The wire is reloaded by id, so the backing is attached to the stored instance rather
        // than to the object passed in. Both sides of the relation are set before the update.
        VirtualWire wireDB = owner.lifecycleManager.findByIdentifier(VirtualWire.class, virtualWire.getObjectId());
        Set<VirtualWireBacking> set = wireDB.getBackings();
        backing.setVirtualWire(wireDB);
        set.add(backing);
        owner.lifecycleManager.update(wireDB);
        // This registers the portgroup as a dependent of the wire after the backing is persisted.
        owner.relationshipManager.addDependent(wireDB.getObjectId(), moid);


    }



    /**
     * Removes the backing from the db.
     *
     * @param backing
     */
    static final void removeVwBackingFromDbBody(VirtualWireServiceImpl owner,
            VirtualWireBacking backing, JoinPoint aspectJ_TjpInv) {
        // reload the backing from the db
        backing = owner.virtualWireBackingDao.get(backing.getId());

        // Reloading by id turns an already deleted backing into a no-op instead of a delete of a
        // stale instance.
        if (backing != null) {
            owner.virtualWireBackingDao.delete(backing);
        }
    }

}
