/*
 * Allocates and releases segment IDs and optional multicast addresses, manages the ID and address
 * ranges they are drawn from, and drives changes to the VXLAN UDP port. Segment allocation takes
 * the next value from ResourceManager, from a local or a global pool, then inserts a
 * VdnSegmentModel through VdnSegmentDao and reads it back; release drops the resource references
 * first and deletes the row last. Range add, update and delete write through RangeDao and repeat
 * the same change on a matching VDR range in ShadowVdrIdManager, found by resource type and begin
 * value, whenever the range is of type vdn_id or global_vdn_id. Global range changes made on a
 * primary manager are published as replication events after the database work is done. Port
 * changes keep their state in DatabaseKeyValueStore under the VXLAN_UDP_PORT group and schedule
 * jobs through TaskService; a stored ADVANCED_PORT_UPDATE_JOB_ID blocks any new port job while it
 * is present.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.licensing.VsmLicensed;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.nwfabric.facade.NetworkPrepFacade;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.events.ReplicationEvent;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventPublisher;
import com.vmware.vshield.vsm.replicator.events.ReplicationEventType;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.MultiValueRange;
import com.vmware.vshield.vsm.utils.RangeUtils;
import com.vmware.vshield.vsm.utils.Validators;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDefDao;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VxlanUdpPortUpdateTaskPhase;
import com.vmware.vshield.vsm.vdn.model.VxlanUdpPortUpdateTaskStatus;
import com.vmware.vshield.vsm.vdn.service.task.ConfigureVxlanTransportPortTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered as the Spring bean "VdnIdManager". The class is package-private, so other packages
 * reach it only through the VdnIdManager interface.
 */
@Service("VdnIdManager")
class VdnIdManagerImpl implements VdnIdManager {
	
    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private VdnSegmentDao vdnSegmentDao;
    
    /**
     * Owns the per-value resource rows, their reference counts and the mapping between resource
     * type names and IDs; every allocation and release of a segment ID or multicast address in
     * this class goes through it.
     */
    @Autowired
    private ResourceManager resourceMgr;
    
    /**
     * Persists range rows. It is also how a VNI range's mirrored VDR range is located, by resource
     * type and begin value, where -1 means no such range exists.
     */
    @Autowired
    private RangeDao rangeDao;
    
    /**
     * Supplies the per-host tasks that the port-change jobs run.
     */
    @Autowired
    private XvsService xvsService;
    
    @Autowired
    private TaskService taskService;
    
    /**
     * Used only by getOrCreateResourceRange, to turn a resource type name into its numeric ID.
     */
    @Autowired
    private ResourceDefDao resourceDefDao;
    
    /**
     * Reports whether this manager is primary or secondary. That role decides whether replication
     * events are published and how a range's universal revision is written.
     */
    @Autowired
    private ReplicationConfigurationService replicatorService;
    
    @Autowired
    private ReplicationEventPublisher replicationEventPublisher;
    
    /**
     * Receives a copy of every add, end update, rename and delete made to a vdn_id or
     * global_vdn_id range, applied to the VDR range that shares its begin value.
     */
    @Autowired
    private ShadowVdrIdManager shadowVdrIdManager;
    
    /**
     * Read only by setVxlanPortAdvanced, to list every cluster that has to pass the fabric version
     * check.
     */
    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private NetworkPrepFacade networkPrepFacade;

    @Override
    @Transactional
    public List<String> getAllSegmentIds(PagingInfo pagingInfo) {
    	return vdnSegmentDao.getAllSegmentIds(pagingInfo);
    }
    
    @Override
    @Transactional
    public List<String> getAllMulticastAddresses(PagingInfo pagingInfo) {
    	return vdnSegmentDao.getAllMulticastAddresses(pagingInfo);
    }
    
    /**
     * Looks up by database primary key, while getByVdnId looks up by the segment ID value itself.
     */
    @Override
    @Transactional
    public VdnSegmentModel get(int dbid) {
        return vdnSegmentDao.get(dbid);
    }
    
    @Override
    @Transactional
    public VdnSegmentModel getByVdnId(int vdnId) {
    	return vdnSegmentDao.getByVdnId(vdnId);
    }
    
    /**
     * Propagation.NEVER makes Spring reject the call if a transaction is already active.
     * synchronized serialises allocations on this bean instance, so two callers cannot draw from
     * the pools at the same time. It passes isGlobalLogicalSwitch as false, so this entry point
     * always uses the local pools.
     */
    @Override
    @Transactional(propagation=Propagation.NEVER)
    @VsmSecured(
        objectid = "globalroot-0", 
        featurename = "vdn.provision",
        permission = Permission.READ_WRITE)
    @VsmLicensed(entity="nsx-netsec", feature="vxlan")	
    public synchronized VdnSegmentModel getNextSegment(String tenantId, 
            boolean multicastRequested) {
    	logger.info("getNextSegment({},{})", tenantId, multicastRequested);
    	return getNextSegmentTx(tenantId, multicastRequested, false);
    }
    
    /**
     * Builds the segment in a fixed order: the optional multicast address, then the segment ID,
     * then the insert. Each value comes from either the global or the local pool, chosen by
     * isGlobalLogicalSwitch. Any RuntimeException is logged and rethrown unchanged, so the
     * transaction rolls back.
     */
    @Override
    @Transactional
    public VdnSegmentModel getNextSegmentTx(String tenantId, boolean multicastRequested,
            boolean isGlobalLogicalSwitch) {
    	logger.info("getNextSegmentTx({},{})", tenantId, multicastRequested);
    	
    	try {
        	VdnSegmentModel segment = new VdnSegmentModel();
            ResourceModel resMcast = null;
            // The multicast address is drawn before the segment ID. A failure in the ID step
            // therefore propagates after an address has already been taken within the same
            // transaction.
            if (multicastRequested) {
                if (isGlobalLogicalSwitch) {
                    resMcast = resourceMgr.getNextGlobalMulticastAddress();
                } else {
                    resMcast = resourceMgr.getNextMulticastAddress();
                }

                // The resource stores the address as a long. The segment keeps both the resource
                // row ID, which is needed later to release it, and the string form.
                String mcastAddr = IPv4AddressUtil.ConvertToString(
                        resMcast.getResValue());
                
                segment.setMulticastAddrResId(resMcast.getId());
                segment.setMulticastAddr(mcastAddr);
                logger.info("Next available multicast address: {}", mcastAddr);
            } else {
                // With no multicast requested, multicastAddrResId is left unset. That is why the
                // release path checks the address for null before releasing anything.
                segment.setMulticastAddr(null);
                logger.info("Multicast address not requested.");
            }

            ResourceModel nextSegmentRes = null;
            if (isGlobalLogicalSwitch) {
                nextSegmentRes = resourceMgr.getNextGlobalSegmentId();
            } else {
                nextSegmentRes = resourceMgr.getNextSegmentId();
            }
            
            // The resource value is a long and is narrowed to int here, because the segment model
            // stores its ID as int.
            int vdnId = (int) nextSegmentRes.getResValue();
            logger.info("Next segment ID: {}", vdnId);
            
            segment.setTenantId(tenantId);
            segment.setVdnResId(nextSegmentRes.getId());
            segment.setVdnId(vdnId);
            segment.setGlobal(isGlobalLogicalSwitch);
            
            // insert returns the generated primary key. The segment is then read back by that key,
            // so the caller gets the stored state rather than the object built here.
            int pk = vdnSegmentDao.insert(segment);
            logger.info("New segment DB ID: #{}", pk);
            
            return vdnSegmentDao.get(pk);
    	} catch (RuntimeException ex) {
    		logger.error(ex, "Error allocating new segment: {}", ex.getMessage());
    		throw ex;
    	}
    }
    
    /*
     * Sets the multicast address of a segment from the universal multicast pool.
     */
    @Override
    @Transactional
    @VsmSecured(
        objectid = "globalroot-0", 
        featurename = "vdn.provision",
        permission = Permission.READ_WRITE)
    public VdnSegmentModel updateGlobalMulticastRangeOnSecondary(int vdnId, String multicastAddr) {
        // The segment is found by its segment ID value. An unknown ID ends in
        // ObjectNotFoundException before any resource is touched.
        VdnSegmentModel segment = getByVdnId(vdnId);
        if (segment == null) {
            logger.error("No such segment ID {} has been found.", vdnId);
            throw new ObjectNotFoundException(vdnId);
        }
        
        long mcastAddrLong = IPv4AddressUtil.mcastToLong(multicastAddr);
        // Takes the first universal multicast range. getGlobalMulticastRangePool throws
        // XvsException NULL_OBJECT if none exists, so a universal multicast pool must already
        // exist on this manager.
        RangeModel mcastRange = getGlobalMulticastRangePool();
        // The true flag marks the address resource as global. The returned resource ID replaces
        // whatever multicastAddrResId the segment held before.
        int multicastAddrResId = resourceMgr.createOrUpdateMulticastAddrResource(mcastAddrLong, 
                mcastRange.getId(), true); // global
        
        segment.setMulticastAddr(multicastAddr);
        segment.setMulticastAddrResId(multicastAddrResId);
        
        // The in-memory segment is returned after the update; it is not reread from the database.
        vdnSegmentDao.update(segment);
        
        return segment;
    }
    
    /**
     * toggleMulticast is the wanted end state. true means the segment should have an address and
     * false means it should have none; only a mismatch with the current state changes anything.
     * For example, toggleMulticast=true on a segment without an address allocates one from the
     * global or local pool according to isGlobal. toggleMulticast=false on a segment that has one
     * gives it back. Asking for the state the segment is already in leaves it unchanged.
     */
    @Override
    @Transactional
    @VsmSecured(
        objectid = "globalroot-0", 
        featurename = "vdn.provision",
        permission = Permission.READ_WRITE)
	public VdnSegmentModel updateSegmentMulticastRange(int vdnId, boolean toggleMulticast,
            final boolean isGlobal) {
        VdnSegmentModel segment = getByVdnId(vdnId);
        if (segment == null) {
            logger.error("No such segment ID {} has been found.", vdnId);
            throw new ObjectNotFoundException(vdnId);
        }
        ResourceModel resMcast = null;
        if (toggleMulticast && segment.getMulticastAddr() == null) {
            logger.info("No multicast address allocated for segment {}. Allocating one.", vdnId);
            if (isGlobal) {
                resMcast = resourceMgr.getNextGlobalMulticastAddress();
            } else {
                resMcast = resourceMgr.getNextMulticastAddress();
            }
            
            String mcastAddr = IPv4AddressUtil.ConvertToString(resMcast.getResValue());
            
            segment.setMulticastAddrResId(resMcast.getId());
            segment.setMulticastAddr(mcastAddr);
            logger.info("Next available multicast address: {}", mcastAddr);
        } else if (!toggleMulticast && segment.getMulticastAddr() != null) {
            logger.info("Releasing multicast address {} allocated for segment {}.", 
                    segment.getMulticastAddr(), vdnId);

            // Gives the address back by lowering its reference count by one, not through
            // releaseResource as releaseSegmentByVdnIdTx does. The resource ID is read before both
            // fields are cleared.
            resourceMgr.adjustRefCount(segment.getMulticastAddrResId(), -1);
            segment.setMulticastAddr(null);
            segment.setMulticastAddrResId(null);
        }
        // The update is written in every case, including when neither branch changed anything.
        vdnSegmentDao.update(segment);
        return segment;
	}
    
    @Override
    @Transactional(propagation=Propagation.NEVER)
    @VsmSecured(
        objectid = "globalroot-0", 
        featurename = "vdn.provision",
        permission = Permission.READ_WRITE)
    public synchronized void releaseSegmentByVdnId(int vdnId) {
    	logger.info("releaseVdnId({})", vdnId);
    	releaseSegmentByVdnIdTx(vdnId);
    }

    // Transactional version, this way TX's are limited.
    @Override
    @Transactional
    public void releaseSegmentByVdnIdTx(int vdnId) {
    	logger.info("releaseVdnIdTx({})", vdnId);
    	try {
    		VdnSegmentModel segment = vdnSegmentDao.findByVdnId(vdnId);
    		if (segment == null) {
    			logger.error("Specified VDN ID ({}), is not valid.", vdnId);
    			throw new XvsException(ErrorCode. INVALID_VDN_RESOURCE_EXCEPTION,
    			        vdnId);
    		}
    		
    		if (segment.getMulticastAddr() != null) {
    			resourceMgr.releaseResource(segment.getMulticastAddrResId());
    			logger.info("Released multicast address: \"{}\" (#{})",
    				segment.getMulticastAddr(), segment.getMulticastAddrResId());
    		}
    		
    		resourceMgr.releaseResource(segment.getVdnResId());
    		logger.info("Released VDN ID: {} (#{})",
    			segment.getVdnId(), segment.getVdnResId());
    		
    		vdnSegmentDao.delete(segment.getId());
    		logger.info("Remove VDN segment: #{}", segment.getId());
    	} catch (RuntimeException ex) {
    		logger.error(ex, "Error releasing segment: {}", ex.getMessage());
    		throw ex;
    	}    	
    }

    @Override
    @Transactional
    public List<RangeModel> getResourceRanges(String resName) {
        try {
            int resType = resourceMgr.getResTypeByName(resName);
            return rangeDao.getRangesByResourceType(resType);
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    @Override
    @Transactional
    public RangeModel getResourceRange(int rangeId) {
        try {
            return rangeDao.get(rangeId);
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    @Override
    @Transactional
    public RangeModel getResourceRange(int rangeId, String resourceType) {
        try {
            return rangeDao.get(rangeId, resourceMgr.getResTypeByName(resourceType));
        } catch (RuntimeException ex) {
            logger.error("Cannot find range {}:{} ", rangeId, resourceType);
            throw ex;
        }
    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public RangeModel addResourceRange(String resName, RangeModel range) {
        if (("global_vdn_id").equals(resName) && hasGlobalSegmentRange()) {
            logger.error("Universal VNI Pool already exists.");
            throw new XvsException(ErrorCode.UNIVERSAL_VNI_POOL_ALREADY_EXISTS);
        }
        if (("global_multicast_addr").equals(resName) && hasGlobalMulticasetRange()) {
            logger.error("Universal Multicast Address Pool already exists.");
            throw new XvsException(ErrorCode.UNIVERSAL_MULTICAST_POOL_ALREADY_EXISTS);
        }

        RangeModel rangeResult = addResourceRangeInternal(resName, range);
        if (rangeResult.isGlobal() && replicatorService.isPrimary()) {
            triggerReplicator(rangeResult.getId(), resName, ReplicationEventType.CREATE);
        }

        return rangeResult;
    }

    @Transactional
    private RangeModel addResourceRangeInternal(String resName, RangeModel range) {
        try {
            int resType = resourceMgr.getResTypeByName(resName);
            // These defaults serve the local vdn_id case. The global branch replaces both, and for
            // types other than VNI they are never used.
            String vdrResName = "vdr_id";
            String vdrPrefix = "VDR_";


            // For universal VDN id range, do below overlap checking:
            // 1: has overlap with local VDN id. 
            if (resName.equals("global_vdn_id")) {
                int vdnIdType = resourceMgr.getResTypeByName("vdn_id");
                checkOverlap(range, vdnIdType);
                vdrResName = "global_vdr_id";
                vdrPrefix = "GLOBAL_VDR_";
            } else if (resName.equals("vdn_id") ) {
                checkOverlap(range, resType);
                // 2: has overlap with universal VDN id.
                int globalVdnIdType = resourceMgr.getResTypeByName("global_vdn_id");
                checkOverlap(range, globalVdnIdType);
            } else {
                checkOverlap(range, resType);
            }

            range.setResType(resType);
            // A null or empty name is stored as "Default".
            if (range.getName() == null || range.getName().length() == 0) {
                range.setName("Default");
            }
            int rangeId = rangeDao.insert(range);
            // The generated ID is written back into the caller's object, and that same object is
            // returned.
            range.setId(rangeId);

            // add vdr range as well
            if (resName.equals("vdn_id") || resName.equals("global_vdn_id")) {
                // Copies begin, end and the global flag, and prefixes the name and description.
                // For example, a local range 5000-5999 named "Default" produces a VDR range
                // 5000-5999 named "VDR_Default"; for a global range the prefix is "GLOBAL_VDR_".
                RangeModel vdrRange = new RangeModel(range.getBegin(), range.getEnd());
                vdrRange.setName(vdrPrefix + range.getName());
                vdrRange.setDesc(vdrPrefix + range.getDesc());
                vdrRange.setGlobal(range.isGlobal());
                shadowVdrIdManager.addResourceRange(vdrResName, vdrRange);
            }
            return range;
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    /**
     * A null list from the DAO counts as no existing ranges. Any overlap reported by RangeUtils
     * ends in VDN_RESOURCE_OVERLAP_EXCEPTION, thrown before the caller inserts anything.
     */
    private void checkOverlap(RangeModel range, int resType) {
        List<RangeModel> existingRanges = rangeDao.getRangesByResourceType(resType);
        if (existingRanges != null && RangeUtils.overlaps(range, existingRanges)) {
            logger.error("The range to be inserted overlaps with existing ranges.");
            throw new XvsException(ErrorCode.VDN_RESOURCE_OVERLAP_EXCEPTION);
        }
    }

    @Override
    public boolean hasSegmentRange() {
        // True when at least one local vdn_id range exists.
        List<RangeModel> rangeList = getResourceRanges("vdn_id");
        if (rangeList == null || rangeList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    
    @Override
    public boolean hasGlobalSegmentRange() {
        List<RangeModel> rangeList = getResourceRanges("global_vdn_id");
        if (rangeList == null || rangeList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    
    private boolean hasGlobalMulticasetRange() {
        // Used only by addResourceRange, to enforce the single universal multicast pool.
        List<RangeModel> rangeList = getResourceRanges("global_multicast_addr");
        if (rangeList == null || rangeList.isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    @Transactional
    @VsmLicensed(entity="nsx-netsec", feature="vxlan")
    public void updateResourceRange(int rangeId, long end) {
        try {
            RangeModel range = rangeDao.get(rangeId);
            ValueRange newRange = new ValueRange(range.getBegin(), end);
            List<RangeModel> ranges = rangeDao.getRangesByResourceType(range.getResType());
            int vdnIdResType = resourceMgr.getResTypeByName("vdn_id");
            int globalVdnIdResType = resourceMgr.getResTypeByName("global_vdn_id");
            // this is to avoid the range overlaps with other range, which is managed 
            // by another manager.
            if (range.getResType() == vdnIdResType) {
                ranges.addAll(rangeDao.getRangesByResourceType(globalVdnIdResType));
            } else if (range.getResType() == globalVdnIdResType) {
                ranges.addAll(rangeDao.getRangesByResourceType(vdnIdResType));
            }
            MultiValueRange mvRange = RangeUtils.toMultiValueRange(ranges);
            mvRange.updateRange(range, newRange);
            // The DAO moves the end by an offset, not to an absolute value. For example, an old
            // end of 5999 with a new end of 6999 gives an offset of 1000, and shrinking to 5499
            // gives -500.
            long offset = newRange.getEnd() - range.getEnd();
            logger.info("update range end: range: #{}, old: {}, new: {}, offset: {}",
                    rangeId, range.getEnd(), newRange.getEnd(), offset);
            rangeDao.updateRangeEnd(rangeId, offset);
            // -1 means the range is not a VNI type and has no VDR copy. The copy is located by the
            // VDR type and the shared begin value.
            int vdrResType = -1;
            if (resourceMgr.getVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("vdr_id");
            } else if (resourceMgr.getGlobalVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("global_vdr_id");
            }
            if (vdrResType != -1) {
                int vdrRangeId = rangeDao.getRangeIdByResourceTypeAndRangeStart(vdrResType, range.getBegin());
                if (vdrRangeId != -1) {
                    // The mirror receives the absolute new end, not the offset.
                    shadowVdrIdManager.updateResourceRange(vdrRangeId, end);
                }
            }
        } catch (XvsException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex; 
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw new XvsException(ErrorCode.VDN_RESOURCE_UPDATE_FAILED_EXCEPTION,
                    ex.getMessage());
        }
    }

    @Override
    @Transactional
    @VsmLicensed(entity="nsx-netsec", feature="vxlan")
    public void updateRangeNameAndDesc(int rangeId, String name, String desc) {
        try {
            RangeModel range = rangeDao.get(rangeId);
            if (name != null && !name.equals(range.getName())) {
                rangeDao.updateRangeName(rangeId, name);
            }
            if (desc != null && !desc.equals(range.getDesc())) {
                rangeDao.updateRangeDesc(rangeId, desc);
            }

            int vdrResType = -1;
            String vdrPrefix = "VDR_";
            if (resourceMgr.getVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("vdr_id");
            } else if (resourceMgr.getGlobalVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("global_vdr_id");
                vdrPrefix = "GLOBAL_VDR_";
            }
            if (vdrResType != -1) {
                int vdrRangeId = rangeDao.getRangeIdByResourceTypeAndRangeStart(vdrResType, range.getBegin());
                if (vdrRangeId != -1) {
                    // The VDR copy is updated with every non-null value, even one that matched and
                    // so was not rewritten on the VNI range.
                    shadowVdrIdManager.updateRangeNameAndDesc(vdrRangeId,
                            (name == null) ? null : vdrPrefix + name,
                            (desc == null) ? null : vdrPrefix + desc);
                }
            }
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    @Override
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public void updateRangeUniversalRevision(int rangeId, long universalRevision) {
        updateRangeUnviersalRevisionInternal(rangeId, universalRevision);

        RangeModel range = getResourceRange(rangeId);
        String resName = resourceMgr.getResNameByType(range.getResType());

        if (range.isGlobal() && replicatorService.isPrimary()) {
            triggerReplicator(rangeId, resName, ReplicationEventType.MODIFY);
        }
    }

    @Transactional
    private void updateRangeUnviersalRevisionInternal (int rangeId, long universalRevision) {
        try {
            RangeModel range = rangeDao.get(rangeId);
            long oldRevison = range.getUniversalRevision();

            if (range.isGlobal() && replicatorService.isPrimary()) {
                // should increase it in primary manager.
                long newRevision = oldRevison + 1;
                rangeDao.updateRangeUniversalRevision(rangeId, newRevision);
                logger.info("UniversalRevison of Range [{}] increased from {} to {}.", rangeId, oldRevison, newRevision);
            } else if (range.isGlobal() && replicatorService.isSecondary()) {
                // should update it in secondary manager, to align with primary.
                rangeDao.updateRangeUniversalRevision(rangeId, universalRevision);
                logger.info("UniversalRevison of Range [{}] increased from {} to {}.", rangeId, oldRevison, universalRevision);
            }
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    @Override
    public void deleteResourceRange(int rangeId) {
        RangeModel pendingDeleteRange = getResourceRange(rangeId);
        String resName = resourceMgr.getResNameByType(pendingDeleteRange.getResType());
        deleteResourceRangeInternal(rangeId);

        if (pendingDeleteRange.isGlobal() && replicatorService.isPrimary()) {
            triggerReplicator(rangeId, resName, ReplicationEventType.DELETE);
        }
    }

    @Transactional
    private void deleteResourceRangeInternal(int rangeId) {
        try {
            RangeModel range = rangeDao.get(rangeId);
            rangeDao.delete(rangeId);
            int vdrResType = -1;
            if (resourceMgr.getVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("vdr_id");
            } else if (resourceMgr.getGlobalVdnIdResType() == range.getResType()) {
                vdrResType = resourceMgr.getResTypeByName("global_vdr_id");
            }
            if (vdrResType != -1) {
                int vdrRangeId = rangeDao.getRangeIdByResourceTypeAndRangeStart(vdrResType, range.getBegin());
                if (vdrRangeId != -1) {
                    shadowVdrIdManager.deleteResourceRange(vdrRangeId);
                }
            }
        } catch (RuntimeException ex) {
            logger.error(ex, "Error: {}", ex.getMessage());
            throw ex;
        }
    }

    @Override
    public int getVxlanPort() {
        String vxlanPort = DatabaseKeyValueStore.getProperty("VXLAN_UDP_PORT", "VXLAN_UDP_PORT");
        if (vxlanPort != null) {
            return Integer.parseInt(vxlanPort);
        } else {
            return 4789;
        }
    }

    @Override
    public int getPrevVxlanPort() {
        String prevVxlanPort = DatabaseKeyValueStore.getProperty("VXLAN_UDP_PORT",
                "PREVIOUS_VXLAN_UDP_PORT");

        return (prevVxlanPort == null) ? getVxlanPort() : Integer.parseInt(prevVxlanPort);
    }

    @Override
    @VsmSecured(
            objectid = "globalroot-0",
            featurename = "vdn.provision",
            permission = Permission.READ_WRITE)
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String setVxlanPortBasic(int port) {
        // The port goes through a String round trip for validation, and the value the validator
        // returns is the one used from here on.
        port = Validators.validatePortFormat(Integer.toString(port));
        return updateVxlanPortBasic(port);
    }

    /**
     * Refuses to start while an advanced job ID is stored. Otherwise it clears any stored phase
     * and status, then builds one job: a task that persists the port, followed by every host task
     * from xvsService, each depending on the persist task. Unlike setVxlanPortAdvanced, it does
     * not skip the case where the port is already the current one.
     */
    private String updateVxlanPortBasic(int port) {
        String runningUpdateVxlanPortJobId = DatabaseKeyValueStore.getProperty("VXLAN_UDP_PORT",
                "ADVANCED_PORT_UPDATE_JOB_ID");
        if (runningUpdateVxlanPortJobId != null) {
            logger.error("There is an UpdateVxlanPortTask [{}] running, cannot start another vxlan port updating.",
                    runningUpdateVxlanPortJobId);
            throw new XvsException(ErrorCode.VXLAN_PORT_UPDATE_JOB_IN_PROGRESS, runningUpdateVxlanPortJobId);
        }

        // remove old task phase and status
        DatabaseKeyValueStore.deleteProperty("VXLAN_UDP_PORT",
                "ADVANCED_PORT_UPDATE_TASK_PHASE");
        DatabaseKeyValueStore.deleteProperty("VXLAN_UDP_PORT",
                "PORT_UPDATE_TASK_PHASE_STATUS");
        // The current port is read before the job is built and stored as the previous port only
        // after the job has been scheduled.
        int existingPort = getVxlanPort();

        Job job = new Job(
                "UpdatedVXLANProperties",
                "Update VXLAN Properties across network fabric.",
                "VDN Module");

        RunnableTask persistPortTask = new ConfigureVxlanTransportPortTask(
                "UpdateVxlanPortTask",
                "Update the VXLAN UDP Port settings."
        );
        TaskDataMap persistPortTaskData = new TaskDataMap();
        persistPortTaskData.put("port", Integer.toString(port));
        persistPortTask.setData(persistPortTaskData);
        job.addTask(persistPortTask, null);

        List<RunnableTask> tasks = xvsService.updateVxlanPort(port);
        for (RunnableTask task : tasks) {
            Map<String, String> taskDependsOn = new HashMap<String, String>();
            // Each host task depends on the persist task by name, with a null value. The persist
            // task is therefore the only root of the job and runs first.
            taskDependsOn.put(persistPortTask.getName(), null);
            job.addTask(task, taskDependsOn);
        }

        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);

        logger.info("Update VXLAN Property Job Created & Started with ID: {}.", jobId);

        DatabaseKeyValueStore.putProperty("VXLAN_UDP_PORT",
                "PREVIOUS_VXLAN_UDP_PORT", Integer.toString(existingPort));
        return jobId;
    }

    @Override
    @VsmSecured(
            objectid = "globalroot-0",
            featurename = "vdn.provision",
            permission = Permission.READ_WRITE)
    @VsmLicensed(entity = "nsx-netsec", feature = "vxlan")
    public String setVxlanPortAdvanced(int targetPort) {
        targetPort = Validators.validatePortFormat(Integer.toString(targetPort));
        logger.info("Changing the default VXLAN udp port to the port {}.", targetPort);
        int existingPort = getVxlanPort();
        if (targetPort == existingPort) {
            logger.info("The default VXLAN udp port is already port {}, no need to update.", targetPort);
            return null;
        }

        List<ClusterMapping> clusterMappings = vdnMappingService.getAllClusterMappings();
        for (ClusterMapping clusterMapping : clusterMappings) {
            String clusterId = clusterMapping.getClusterId();
            if (!networkPrepFacade.isClusterNwFabricAtOrAboveVersion(clusterId, "6.2.0")) {
                logger.error("The version of cluster [{}] is not supported for this operation (minimal required = {})." +
                        " Cannot change VXLAN port to port {}.",
                        clusterId, "6.2.0", targetPort);
                throw new XvsException(ErrorCode.NOT_SUPPORT_ADVANCED_PORT_UPDATE, clusterId,
                        "6.2.0", targetPort);
            }
        }

        String jobId = updateVxlanPortAdvance(existingPort, targetPort);
        DatabaseKeyValueStore.putProperty("VXLAN_UDP_PORT",
                "VXLAN_UDP_PORT", Integer.toString(targetPort));
        DatabaseKeyValueStore.putProperty("VXLAN_UDP_PORT",
                "PREVIOUS_VXLAN_UDP_PORT", Integer.toString(existingPort));
        return jobId;
    }

    @Override
    public String resumeVxlanPortUpdate(boolean forced) {
        int prevPort = getPrevVxlanPort();
        int currentPort = getVxlanPort();
        VxlanUdpPortUpdateTaskPhase currentPhase = getVxlanPortUpdatingTaskPhaseFromDb();
        VxlanUdpPortUpdateTaskStatus currentPhaseStatus = getVxlanPortUpdatingTaskStatusFromDb();
        logger.info("Resuming updating Vxlan udp port from {} to {} [Phase = {}, Status = {}] (forced = {}).",
                prevPort, currentPort, currentPhase, currentPhaseStatus, forced);

        if (forced || currentPhaseStatus == VxlanUdpPortUpdateTaskStatus.PAUSED) {
            String jobId = updateVxlanPortAdvance(prevPort, currentPort);
            logger.info("Resumed updating VXLAN port from {} to {} [Phase = {}, Status = {}]. Job = {}.",
                    prevPort, currentPort, currentPhase, currentPhaseStatus, jobId);
            return jobId;
        } else {
            logger.error("Cannot resume updating the vxlan port from {} to {} since the current phase is not PAUSED.",
                    prevPort, currentPort);
            throw new XvsException(ErrorCode.CANNOT_RESUME_VXLAN_PORT_UPDATE_TASK,
                    prevPort, currentPort);
        }
    }

    /**
     * synchronized makes the read of the job ID, the job creation and the storing of the new ID
     * one step on this instance, so two concurrent calls cannot both pass the guard. The job has a
     * single task from xvsService, and its ID is stored only after scheduling.
     */
    private synchronized String updateVxlanPortAdvance(int existingPort, int newPort) {
        String runningUpdateVxlanPortJobId = DatabaseKeyValueStore.getProperty("VXLAN_UDP_PORT",
                "ADVANCED_PORT_UPDATE_JOB_ID");
        if (runningUpdateVxlanPortJobId != null) {
            logger.error("There is already an UpdateVxlanPortTask [{}] running, cannot start another updating.",
                    runningUpdateVxlanPortJobId);
            throw new XvsException(ErrorCode.VXLAN_PORT_UPDATE_JOB_IN_PROGRESS, runningUpdateVxlanPortJobId);
        }

        final String taskName = "UpdateVxlanPortTask";
        final String description = "Update the VXLAN udp port to " + newPort + " on all hosts.";
        Job job = new Job(taskName, description, "VDN Module");
        RunnableTask task = xvsService.updateVxlanPortAdvance(existingPort, newPort);
        job.addTask(task, null);

        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);

        logger.info("Update the VXLAN udp port on all hosts Job Created & Started with ID: {}.", jobId);

        DatabaseKeyValueStore.putProperty("VXLAN_UDP_PORT",
                "ADVANCED_PORT_UPDATE_JOB_ID", jobId);
        return jobId;
    }

    @Override
    public VxlanUdpPortUpdateTaskPhase getVxlanPortUpdatingTaskPhaseFromDb() {
        String taskPhaseString = DatabaseKeyValueStore.getProperty(
                "VXLAN_UDP_PORT", "ADVANCED_PORT_UPDATE_TASK_PHASE");
        return (taskPhaseString == null) ?
                VxlanUdpPortUpdateTaskPhase.NOT_STARTED :
                VxlanUdpPortUpdateTaskPhase.valueOf(taskPhaseString);
    }

    @Override
    public VxlanUdpPortUpdateTaskStatus getVxlanPortUpdatingTaskStatusFromDb() {
        String taskPhaseStatusString = DatabaseKeyValueStore.getProperty(
                "VXLAN_UDP_PORT", "PORT_UPDATE_TASK_PHASE_STATUS");
        return (taskPhaseStatusString == null) ?
                VxlanUdpPortUpdateTaskStatus.UNKNOWN :
                VxlanUdpPortUpdateTaskStatus.valueOf(taskPhaseStatusString);
    }

    @Override
	@Transactional
    @VsmSecured(
        objectid = "globalroot-0", 
        featurename = "vdn.provision",
        permission = Permission.READ_WRITE)
	public int addVdnSegment(VdnSegmentModel segment) {
        int vdnId = segment.getVdnId();
        RangeModel rangeVdn = null;
        // for global logical switch, we use global vni pool
        if (segment.isGlobal()) {
            // The universal pool is used whatever the value is; this method does not check that
            // the value lies inside that pool.
            rangeVdn = getGlobalVniPool();
        } else {
            rangeVdn = getOrCreateResourceRange(vdnId,
            		"vdn_id", false);
        }

        // The segment's global flag is passed on, so the resource row is marked global or local to
        // match the segment.
        int vdnIdResId = resourceMgr.createOrUpdateVdnSegmentIdResource(
        		vdnId, rangeVdn.getId(), segment.isGlobal());

        // Multicast address is optional
        String mcastAddr = segment.getMulticastAddr();
        if (mcastAddr != null) {
        	// The address text is converted to its long form, which is the form the range lookup
        	// and the resource row both use.
        	long mcastAddrLong = IPv4AddressUtil.mcastToLong(mcastAddr);

            // for global logical switch, we use global multicast pool.
            RangeModel rangeMulticast = null;
            if (segment.isGlobal()) {
                rangeMulticast = getGlobalMulticastRangePool();
            } else {
                rangeMulticast = getOrCreateResourceRange(
                        mcastAddrLong, "multicast_addr", false);
            }
            
            int multicastAddrResId = resourceMgr.createOrUpdateMulticastAddrResource(
            		mcastAddrLong, rangeMulticast.getId(), segment.isGlobal());
            segment.setMulticastAddrResId(multicastAddrResId);
        }

        segment.setVdnResId(vdnIdResId);

        return vdnSegmentDao.insert(segment);
	}

    private RangeModel getGlobalVniPool() {
        // Takes the first entry, because addResourceRange allows only one universal VNI pool. With
        // none present it throws NULL_OBJECT.
        List<RangeModel> rangeList = getResourceRanges("global_vdn_id");
        if (rangeList != null && !rangeList.isEmpty()) {
            // we should have one and only one global vni pool for now.
            return rangeList.get(0);
        } else {
            // this is a BUG, cannot go here.
            logger.error("No Universal VNI pool exists.");
            throw new XvsException(ErrorCode.NULL_OBJECT, new Object[0]);
        }
    }

    private RangeModel getGlobalMulticastRangePool() {
        // Takes the first entry, because addResourceRange allows only one universal multicast
        // pool. With none present it throws NULL_OBJECT.
        List<RangeModel> rangeList = getResourceRanges("global_multicast_addr");
        if (rangeList != null && !rangeList.isEmpty()) {
            // we should have one and only one global multicast pool for now.
            return rangeList.get(0);
        } else {
            // this is a BUG, cannot go here.
            logger.error("No Universal Multicast address pool exists.");
            throw new XvsException(ErrorCode.NULL_OBJECT, new Object[0]);
        }
    }

    // Returns the range holding the value, creating a single-valued range if none exists.
    private RangeModel getOrCreateResourceRange(long val, String resType, boolean isGlobalLogicalSwitch) {
        // Looks first for a single-value range equal to val, then for any range that contains it.
        // For example, val 5500 with an existing range 5000-5999 returns that range, while val
        // 7000 with no covering range creates a new range 7000-7000 named "SYSTEM".
        int resTypeId = resourceDefDao.getResTypeByName(resType, true);
        RangeModel r = rangeDao.getSingleValuedResourceRange(val, resTypeId);
        if (r == null) {
            r = rangeDao.getResourceRange(val, resTypeId);
        }
        
        if (r != null) {
            return r;
        }

        r = new RangeModel(val, val);		// Not in a range
        r.setResType(resTypeId);
        r.setName("SYSTEM");

        r.setGlobal(isGlobalLogicalSwitch);
        // overlap check is only for single value range
        // here, for global VNI pool, we don't check range overlap.
        if (!isGlobalLogicalSwitch) {
            // Both callers in this class pass false, so the overlap check runs every time a range
            // is created here.
            checkOverlap(r, resTypeId);
        }

        int rangeId = rangeDao.insert(r);
        r.setId(rangeId);

        return r;
    }

    @Transactional(propagation = Propagation.NEVER)
    private void triggerReplicator(int rangeId, String resName, ReplicationEventType action) {
        try {
            logger.info("Need to publish event [{}/{}:{}] to the replicator.", resName, rangeId, action);
            String type = null;
            if (resName.equals("global_vdn_id")) {
                type = "SegmentRange";
            } else if (resName.equals("global_multicast_addr")) {
                type = "MulticastRange";
            } else {
                // this should not happen in theory
                logger.warn("Event ignored. Reason: [{}/{}:{}] is not allowed to " +
                        "published to the replicator.", resName, rangeId, action);
                return ;
            }
            ReplicationEvent replicationEvent = new ReplicationEvent(action,
                    Integer.toString(rangeId),
                    type);
            replicationEventPublisher.publishEvent(replicationEvent);
            logger.info("Event [{}/{}:{}] published.", resName, rangeId, action);
        } catch (Exception ex) {
            logger.error("Publising event to the replicator failed. Error: {}", ex.getMessage());
        }
    }

    // Bodies run by the around closures
    static final List<String> getAllSegmentIds_aroundBody0(VdnIdManagerImpl ajc$this, PagingInfo pagingInfo) {
        return ajc$this.getAllSegmentIds(pagingInfo);
    }

    static final List<String> getAllMulticastAddresses_aroundBody2(VdnIdManagerImpl ajc$this, PagingInfo pagingInfo) {
        return ajc$this.getAllMulticastAddresses(pagingInfo);
    }

    static final VdnSegmentModel get_aroundBody4(VdnIdManagerImpl ajc$this, int dbid) {
        return ajc$this.get(dbid);
    }

    static final VdnSegmentModel getByVdnId_aroundBody6(VdnIdManagerImpl ajc$this, int vdnId) {
        return ajc$this.getByVdnId(vdnId);
    }

    /**
     * getNextSegment has three forwarders with identical bodies. Each passes its arguments through
     * unchanged and does not use thisJoinPoint.
     */
    static final VdnSegmentModel getNextSegment_aroundBody8(VdnIdManagerImpl ajc$this, String tenantId, boolean multicastRequested, JoinPoint thisJoinPoint) {
        return ajc$this.getNextSegment(tenantId, multicastRequested);
    }

    static final VdnSegmentModel getNextSegment_aroundBody10(VdnIdManagerImpl ajc$this, String tenantId, boolean multicastRequested, JoinPoint thisJoinPoint) {
        return ajc$this.getNextSegment(tenantId, multicastRequested);
    }

    static final VdnSegmentModel getNextSegment_aroundBody12(VdnIdManagerImpl ajc$this, String tenantId, boolean multicastRequested, JoinPoint thisJoinPoint) {
        return ajc$this.getNextSegment(tenantId, multicastRequested);
    }

    /**
     * getNextSegmentTx has a single forwarder with no JoinPoint parameter, unlike the
     * getNextSegment forwarders above.
     */
    static final VdnSegmentModel getNextSegmentTx_aroundBody14(VdnIdManagerImpl ajc$this, String tenantId, boolean multicastRequested, boolean isGlobalLogicalSwitch) {
        return ajc$this.getNextSegmentTx(tenantId, multicastRequested, isGlobalLogicalSwitch);
    }

    static final VdnSegmentModel updateGlobalMulticastRangeOnSecondary_aroundBody16(VdnIdManagerImpl ajc$this, int vdnId, String multicastAddr, JoinPoint thisJoinPoint) {
        return ajc$this.updateGlobalMulticastRangeOnSecondary(vdnId, multicastAddr);
    }

    static final VdnSegmentModel updateGlobalMulticastRangeOnSecondary_aroundBody18(VdnIdManagerImpl ajc$this, int vdnId, String multicastAddr, JoinPoint thisJoinPoint) {
        return ajc$this.updateGlobalMulticastRangeOnSecondary(vdnId, multicastAddr);
    }

    static final VdnSegmentModel updateSegmentMulticastRange_aroundBody20(VdnIdManagerImpl ajc$this, int vdnId, boolean toggleMulticast, boolean isGlobal, JoinPoint thisJoinPoint) {
        return ajc$this.updateSegmentMulticastRange(vdnId, toggleMulticast, isGlobal);
    }

    static final VdnSegmentModel updateSegmentMulticastRange_aroundBody22(VdnIdManagerImpl ajc$this, int vdnId, boolean toggleMulticast, boolean isGlobal, JoinPoint thisJoinPoint) {
        return ajc$this.updateSegmentMulticastRange(vdnId, toggleMulticast, isGlobal);
    }

    /**
     * releaseSegmentByVdnId has two forwarders with identical bodies, both ignoring thisJoinPoint.
     */
    static final void releaseSegmentByVdnId_aroundBody24(VdnIdManagerImpl ajc$this, int vdnId, JoinPoint thisJoinPoint) {
        ajc$this.releaseSegmentByVdnId(vdnId);
    }

    static final void releaseSegmentByVdnId_aroundBody26(VdnIdManagerImpl ajc$this, int vdnId, JoinPoint thisJoinPoint) {
        ajc$this.releaseSegmentByVdnId(vdnId);
    }

    static final void releaseSegmentByVdnIdTx_aroundBody28(VdnIdManagerImpl ajc$this, int vdnId) {
        ajc$this.releaseSegmentByVdnIdTx(vdnId);
    }

    static final List<RangeModel> getResourceRanges_aroundBody30(VdnIdManagerImpl ajc$this, String resName) {
        return ajc$this.getResourceRanges(resName);
    }

    static final RangeModel getResourceRange_aroundBody32(VdnIdManagerImpl ajc$this, int rangeId) {
        return ajc$this.getResourceRange(rangeId);
    }

    static final RangeModel getResourceRange_aroundBody34(VdnIdManagerImpl ajc$this, int rangeId, String resourceType) {
        return ajc$this.getResourceRange(rangeId, resourceType);
    }

    static final RangeModel addResourceRange_aroundBody36(VdnIdManagerImpl ajc$this, String resName, RangeModel range, JoinPoint thisJoinPoint) {
        return ajc$this.addResourceRange(resName, range);
    }

    /**
     * The private addResourceRangeInternal is also reachable from outside the class through this
     * static method in the same package.
     */
    static final RangeModel addResourceRangeInternal_aroundBody38(VdnIdManagerImpl ajc$this, String resName, RangeModel range) {
        return ajc$this.addResourceRangeInternal(resName, range);
    }

    static final void updateResourceRange_aroundBody40(VdnIdManagerImpl ajc$this, int rangeId, long end, JoinPoint thisJoinPoint) {
        ajc$this.updateResourceRange(rangeId, end);
    }

    static final void updateResourceRange_aroundBody42(VdnIdManagerImpl ajc$this, int rangeId, long end, JoinPoint thisJoinPoint) {
        ajc$this.updateResourceRange(rangeId, end);
    }

    static final void updateRangeNameAndDesc_aroundBody44(VdnIdManagerImpl ajc$this, int rangeId, String name, String desc, JoinPoint thisJoinPoint) {
        ajc$this.updateRangeNameAndDesc(rangeId, name, desc);
    }

    static final void updateRangeNameAndDesc_aroundBody46(VdnIdManagerImpl ajc$this, int rangeId, String name, String desc, JoinPoint thisJoinPoint) {
        ajc$this.updateRangeNameAndDesc(rangeId, name, desc);
    }

    static final void updateRangeUniversalRevision_aroundBody48(VdnIdManagerImpl ajc$this, int rangeId, long universalRevision, JoinPoint thisJoinPoint) {
        ajc$this.updateRangeUniversalRevision(rangeId, universalRevision);
    }

    /**
     * Forwards to the private revision update, passing the revision unchanged; whether it
     * increments or copies is still decided inside by the manager's role.
     */
    static final void updateRangeUnviersalRevisionInternal_aroundBody50(VdnIdManagerImpl ajc$this, int rangeId, long universalRevision) {
        ajc$this.updateRangeUnviersalRevisionInternal(rangeId, universalRevision);
    }

    /**
     * Forwards to the private delete. Reaching it this way skips deleteResourceRange's replication
     * step, which only the public method performs.
     */
    static final void deleteResourceRangeInternal_aroundBody52(VdnIdManagerImpl ajc$this, int rangeId) {
        ajc$this.deleteResourceRangeInternal(rangeId);
    }

    static final String setVxlanPortBasic_aroundBody54(VdnIdManagerImpl ajc$this, int port, JoinPoint thisJoinPoint) {
        return ajc$this.setVxlanPortBasic(port);
    }

    static final String setVxlanPortBasic_aroundBody56(VdnIdManagerImpl ajc$this, int port, JoinPoint thisJoinPoint) {
        return ajc$this.setVxlanPortBasic(port);
    }

    /**
     * setVxlanPortAdvanced has two forwarders; each passes the target port through unvalidated,
     * and the instance method validates it.
     */
    static final String setVxlanPortAdvanced_aroundBody58(VdnIdManagerImpl ajc$this, int targetPort, JoinPoint thisJoinPoint) {
        return ajc$this.setVxlanPortAdvanced(targetPort);
    }

    static final String setVxlanPortAdvanced_aroundBody60(VdnIdManagerImpl ajc$this, int targetPort, JoinPoint thisJoinPoint) {
        return ajc$this.setVxlanPortAdvanced(targetPort);
    }

    static final int addVdnSegment_aroundBody62(VdnIdManagerImpl ajc$this, VdnSegmentModel segment, JoinPoint thisJoinPoint) {
        return ajc$this.addVdnSegment(segment);
    }

    static final int addVdnSegment_aroundBody64(VdnIdManagerImpl ajc$this, VdnSegmentModel segment, JoinPoint thisJoinPoint) {
        return ajc$this.addVdnSegment(segment);
    }

    /**
     * Forwards to the private publisher, whose failures are logged and swallowed inside it, so
     * this call never throws because of a publish error.
     */
    static final void triggerReplicator_aroundBody66(VdnIdManagerImpl ajc$this, int rangeId, String resName, ReplicationEventType action) {
        ajc$this.triggerReplicator(rangeId, resName, action);
    }
}
