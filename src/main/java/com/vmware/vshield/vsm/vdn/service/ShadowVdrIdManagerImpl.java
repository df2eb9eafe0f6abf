/*
 * Allocates, records and releases VDR IDs, and maintains the ranges that pool them. An allocation
 * first takes a resource value from a pool: a given segment range, the global pool or the local
 * pool. It then inserts a VdrIdModel that links the ID to that resource row. Release frees the
 * resource and then deletes the model. The range methods add, resize, rename and delete range rows
 * for a resource type. addVdrId records an ID chosen elsewhere, creating a single-value "SYSTEM"
 * range for a local ID when no such range is found.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.utils.MultiValueRange;
import com.vmware.vshield.vsm.utils.RangeUtils;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDao;
import com.vmware.vshield.vsm.vdn.dao.ResourceDefDao;
import com.vmware.vshield.vsm.vdn.dao.VdrIdDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;
import com.vmware.vshield.vsm.vdn.model.VdrIdModel;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "shadowVdrIdManager")
public class ShadowVdrIdManagerImpl implements ShadowVdrIdManager {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdrIdDao vdrIdDao;

    @Autowired
    private ResourceManager resourceMgr;

    @Autowired
    private ResourceDefDao resourceDefDao;

    @Autowired
    private RangeDao rangeDao;

    @Autowired
    private ResourceDao resourceDao;

    @Override
    @Transactional
    public VdrIdModel getByVdrId(int vdrId) {
        return vdrIdDao.getByVdrId(vdrId);
    }

    @Override
    @Transactional
    public List<String> getAllVdrIds(PagingInfo pagingInfo) {
        return vdrIdDao.getAllVdrIds(pagingInfo);
    }

    @Override
    @Transactional
    public VdrIdModel getNextVdrIdTx(int segmentRangeId, boolean isUniversal) {
        logger.info("[VDR] getNextVdrIdTx(segmentRangeId: {}, isUniversal: {})", segmentRangeId,
                isUniversal);

        // The synchronized segment lookup takes the resource from the given range; any failure
        // there surfaces as an XvsException, not as the original runtime exception.
        ResourceModel nextSegmentRes = getNextVdrSegmentId(segmentRangeId);

        return getNextVdrIdTx(nextSegmentRes, isUniversal);
    }

    @Override
    @Transactional
    public VdrIdModel getNextVdrIdTx(boolean isUniversal) {
        logger.info("[VDR] getNextVdrIdTx(isUniversal: {})", isUniversal);

        try {
            ResourceModel nextSegmentRes = null;
            // The flag picks the pool and is also stored on the model as its global marker, so a
            // global ID is always recorded from the global pool here.
            if (isUniversal) {
                nextSegmentRes = resourceMgr.getNextGlobalVdrId();
            } else {
                nextSegmentRes = resourceMgr.getNextVdrId();
            }

            return getNextVdrIdTx(nextSegmentRes, isUniversal);

        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new Vdr Id: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * Shared tail of both public allocators: the resource is already taken, so this only persists
     * the mapping from the ID to its resource row.
     */
    private VdrIdModel getNextVdrIdTx(ResourceModel resourceModel, boolean isUniversal) {
        try {
            // The resource value is cast to int before it becomes the VDR ID.
            int vdrId = (int) resourceModel.getResValue();

            logger.info("Next VDR ID: {}", vdrId);

            VdrIdModel vdrIdModel = new VdrIdModel();
            vdrIdModel.setVdrResId(resourceModel.getId());
            vdrIdModel.setVdrId(vdrId);
            vdrIdModel.setGlobal(isUniversal);

            // Reading back by the inserted key returns the stored row rather than the local
            // object.
            int id = vdrIdDao.insert(vdrIdModel);
            return vdrIdDao.get(id);
        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new Vdr Id: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public void releaseVdrIdTx(int vdrId) {
        logger.info("releaseVdrIdTx({})", vdrId);

        try {
            // Get vdrIdModel by vdrId
            VdrIdModel vdrIdModel = vdrIdDao.getByVdrId(vdrId);
            // An unknown ID fails before any resource is touched.
            if (vdrIdModel == null) {
                logger.error("Specified VDR ID ({}), is not valid.", vdrId);
                throw new XvsException(ErrorCode.INVALID_VDR_RESOURCE_EXCEPTION, vdrId);
            }

            // Release Vdr Id resource
            resourceMgr.releaseResource(vdrIdModel.getVdrResId());
            // The model is deleted only after its resource id has been used for the release;
            // rethrowing runtime exceptions lets the Spring transaction roll back both steps
            // together.
            logger.info("Released VDR ID: {} (#{})", vdrIdModel.getVdrId(),
                    vdrIdModel.getVdrResId());

            // Remove the VdrId Model
            vdrIdDao.delete(vdrIdModel.getId());
            logger.info("Remove VDR ID: #{}", vdrIdModel.getId());
        } catch (RuntimeException e) {
            logger.error(e, "Error releasing segment: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public RangeModel addResourceRange(String resName, RangeModel range) {
        try {
            // The name is resolved to its numeric type and stamped on the caller's range, which is
            // then given its new id and returned, so the caller's own object is changed.
            int resType = resourceMgr.getResTypeByName(resName);
            range.setResType(resType);
            int rangeId = rangeDao.insert(range);
            range.setId(rangeId);
            return range;
        } catch (RuntimeException e) {
            logger.error(e, "Error: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public void updateResourceRange(int rangeId, long end) {
        try {
            // Check potential overlaps
            RangeModel oldRange = rangeDao.get(rangeId);
            // Only the end moves; the begin is kept from the stored range.
            ValueRange newRange = new ValueRange(oldRange.getBegin(), end);

            List<RangeModel> ranges = rangeDao.getRangesByResourceType(oldRange.getResType());
            MultiValueRange mvRange = RangeUtils.toMultiValueRange(ranges);
            // The change is applied to an in-memory set of every range of the same type as the
            // overlap check; that set is then discarded and only the DAO call writes anything.
            mvRange.updateRange(oldRange, newRange);

            // Get the offset
            long offset = newRange.getEnd() - oldRange.getEnd();

            logger.info("update range end: range: #{}, old: {}, new: {}, offset: {}", rangeId,
                    oldRange.getEnd(), newRange.getEnd(), offset);

            // The DAO takes a delta, not an absolute end: old end 5000 and new end 6000 give an
            // offset of 1000, while shrinking to 4500 gives -500.
            rangeDao.updateRangeEnd(rangeId, offset);
        } catch (RuntimeException e) {
            logger.error(e, "Error: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public void updateRangeNameAndDesc(int rangeId, String name, String desc) {
        try {
            RangeModel oldRange = rangeDao.get(rangeId);
            // A null argument leaves that field as it is, and an equal value skips the write; name
            // and description are updated independently.
            if (name != null && !name.equals(oldRange.getName())) {
                rangeDao.updateRangeName(rangeId, name);
            }
            if (desc != null && !desc.equals(oldRange.getDesc())) {
                rangeDao.updateRangeDesc(rangeId, desc);
            }
        } catch (RuntimeException e) {
            logger.error(e, "Error: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public void deleteResourceRange(int rangeId) {
        try {
            rangeDao.delete(rangeId);
        } catch (RuntimeException e) {
            logger.error(e, "Error: {}", e.getMessage());
            throw e;
        }
    }

    @Override
    @Transactional
    public int addVdrId(VdrIdModel vdrIdModel) {
        // Determine the range where this local VDR belongs to.
        int vdrId = vdrIdModel.getVdrId();

        String resName = null;
        RangeModel vdnIdRange = null;

        // A global ID goes to the first existing global pool and fails if there is none; a local
        // ID gets a range found or created for exactly its value.
        if (vdrIdModel.isGlobal()) {
            // Use global_vdr_id_pool for global VDR
            vdnIdRange = getGlobalVdrIdPool();
            resName = "global_vdr_id";
        } else {
            // Use vdr_id range for local VDR
            vdnIdRange = getOrCreateResourceRange(vdrId, "vdr_id", false);
            resName = "vdr_id";
        }
        // vdnIdRange cannot be null here.

        // The new vdr_id may not be added to the pool already, add it here for record,
        // 1. If it is in pool, we are good.
        // 2. If it is not in the pool, we will just create for record.
        int vdrIdResId = resourceMgr.createOrUpdateVdrIdResource(vdrId, vdnIdRange.getId(), resName);
        // The resource id is set on the model before the insert so the stored row points at its
        // pool entry; the new row key is returned.
        vdrIdModel.setVdrResId(vdrIdResId);

        // Insert the vdr_id to the DB
        return vdrIdDao.insert(vdrIdModel);
    }

    /**
     * Synchronized, so allocations through this bean instance run one at a time in this JVM. Any
     * runtime failure is logged and replaced by an allocation error carrying the display name for
     * "vdn_id".
     */
    @Transactional
    public synchronized ResourceModel getNextVdrSegmentId(int segmentRangeId) {
        try {
            int resType = resourceDefDao.getResTypeByName("vdr_id", true);
            return resourceDao.getNextResource(resType, segmentRangeId, false);
        } catch (RuntimeException e) {
            logger.error(e, "Cannot allocate VDN ID.");
            throw new XvsException(ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
                    ResourceName.getDisplayName("vdn_id"));
        }
    }

    private RangeModel getGlobalVdrIdPool() {
        List<RangeModel> globalVdrIdPools = getResourceRanges("global_vdr_id");
        // Null and empty are both treated as no pool; when several exist, the list order decides
        // which one is used.
        if (globalVdrIdPools == null || globalVdrIdPools.isEmpty()) {
            logger.error("No global VDR Id pool exists.");
            throw new XvsException(ErrorCode.MISSING_GLOBAL_VDR_ID_POOL_ERROR);
        }

        return globalVdrIdPools.get(0);
    }

    private List<RangeModel> getResourceRanges(String resName) {
        try {
            return rangeDao.getRangesByResourceType(resourceMgr.getResTypeByName(resName));
        } catch (RuntimeException e) {
            logger.error(e, "Error: {}", e.getMessage());
            throw e;
        }
    }

    /**
     * A created range has equal begin and end, so value 7000 gives range 7000 to 7000 named
     * "SYSTEM"; addVdrId passes false, so ranges made there are never global.
     */
    private RangeModel getOrCreateResourceRange(long resourceVal, String resourceName,
            boolean isUniversal) {
        // Get the res_type for the vdr_id
        int resType = resourceDefDao.getResTypeByName(resourceName, true);
        RangeModel range = rangeDao.getSingleValuedResourceRange(resourceVal, resType);
        if (range != null) {
            return range;
        }
        // Create a new range for the resource.
        range = new RangeModel(resourceVal, resourceVal);
        range.setResType(resType);
        range.setName("SYSTEM");
        range.setGlobal(isUniversal);
        int id = rangeDao.insert(range);
        range.setId(id);
        return range;
    }

}
