/*
 * Creates, looks up and deletes multicast VNI segments by pairing a VNI reserved in the VDN
 * segment pool with a logical switch on the controller, then persisting a MulticastVniSegment
 * record. Each create path reserves the VNI first, through vdnIdManager or, in the range-based
 * overload, through resourceManager and segmentDao. It then asks controllerService for the switch,
 * and if that call fails it releases the VNI before throwing an XvsException chosen by failure
 * kind. Universal segments depend on replication role: the primary allocates new values, while a
 * secondary reuses the VNI and multicast address it is given and looks up the existing switch.
 * Deletion runs the other way: the controller switch is removed first, then the record, then the
 * VNI.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.dao.MulticastSegmentDao;
import com.vmware.vshield.vsm.vdn.dao.RangeDao;
import com.vmware.vshield.vsm.vdn.dao.VdnSegmentDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.MulticastVniSegment;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.model.ResourceModel;
import com.vmware.vshield.vsm.vdn.model.ResourceName;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.nvpcontroller.exceptions.NvpControllerException;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.LogicSwitchConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.utils.VdnUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

/**
 * Spring bean registered under the name "MulticastSegmentService"; all collaborators are
 * field-injected, so the class keeps no state of its own between calls.
 */
@Service("MulticastSegmentService")
public class MulticastSegmentServiceImpl implements MulticastSegmentService {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ControllerService controllerService;

    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    @Autowired
    private VdnIdManager vdnIdManager;

    @Autowired
    private MulticastSegmentDao multicastSegmentDao;

    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Hands out individual VDN ids and multicast addresses from typed ranges; used only by the
     * range-based create.
     */
    @Autowired
    private ResourceManager resourceManager;

    @Autowired
    private RangeDao rangeDao;

    @Autowired
    private VdnSegmentDao segmentDao;

    /**
     * Non-universal creation that takes the next free VNI from the default pool; see doCreate.
     */
    @Override
    public MulticastVniSegment create(String name) {
        return doCreate(false, name);
    }

    /**
     * Creates a segment from caller-chosen ranges; the multicast range is optional, and when it is
     * null the address comes from resourceManager's default allocation instead.
     */
    @Override
    public MulticastVniSegment create(Integer vdnRangeId,
            Integer multicastRangeId, String name) {

        // Refuses to start while a controller sync is running, before any resource is reserved, so
        // nothing needs releasing on this path.
        VdnUtils.abortIfControllerSyncInProgress(controllerService,
                "Unable to create multicast vni segment");
        VdnSegmentModel segment = new VdnSegmentModel();
        RangeModel segmentRange = rangeDao.get(vdnRangeId.intValue());
        // A range id that points at a range of another resource type is rejected, for example a
        // multicast-address range passed as the VDN range.
        if (resourceManager.getVdnIdResType() != segmentRange.getResType()) {
            throw new XvsException(
                    ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
                    new Object[] { ResourceName.getDisplayName("vdn_id") });
        }
        RangeModel multicastRange = null;
        if (multicastRangeId != null) {
            multicastRange = rangeDao.get(multicastRangeId.intValue());
            if (resourceManager.getMulticastAddressResType() != multicastRange
                    .getResType()) {
                throw new XvsException(
                        ErrorCode.VDN_RESOURCE_ALLOCATION_EXCEPTION,
                        new Object[] { ResourceName.getDisplayName("multicast_addr") });
            }
        }
        int segmentId;
        try {
            ResourceModel newSegmentId = resourceManager
                    .getNextSegmentId(vdnRangeId.intValue());
            logger.info("Next available segment id: {}", new Object[] { newSegmentId });
            segment.setVdnResId(newSegmentId.getId());
            // The allocated resource value is narrowed to int and becomes the VNI, while its
            // resource id is kept so the reservation can be traced back.
            segment.setVdnId((int) newSegmentId.getResValue());
            ResourceModel newMulticastAddrRes = null;
            String multicastAddr = null;
            if (multicastRangeId != null) {
                newMulticastAddrRes = resourceManager
                        .getNextMulticastAddress(multicastRangeId.intValue());
            } else {
                newMulticastAddrRes = resourceManager
                        .getNextMulticastAddress();
            }
            // The multicast resource is stored as a number and turned into its IPv4 text form here
            // before it goes on the segment.
            multicastAddr = IPv4AddressUtil
                    .ConvertToString(newMulticastAddrRes.getResValue());
            logger.info("Next available multicast address: {}", new Object[] { multicastAddr });
            segment.setMulticastAddrResId(newMulticastAddrRes.getId());
            segment.setMulticastAddr(multicastAddr);
            // The same tenant marker is used by every create path in this class to tag multicast
            // segments in the segment table.
            segment.setTenantId("Multicast Segment");
            segmentId = segmentDao.insert(segment);
        } catch (RuntimeException e) {
            logger.error(e, "Error allocating new segment: {}" , new Object[] { e.getMessage() });
            throw e;
        }
        MulticastVniSegment multicastSegment = new MulticastVniSegment();
        String type = Utils.getTypeName(MulticastVniSegment.class);
        String id = uniqueIdGenerator.getUniqueIdentifier(type);
        multicastSegment.setId(id);
        // Reads the stored segment back by its new row id instead of reusing the local object, so
        // the record holds whatever the DAO persisted.
        multicastSegment.setSegment(vdnIdManager.get(segmentId));
        multicastSegment.setName(name);
        multicastSegment.setUniversal(false);
        String lsUuid;
        try {
            // The controller call happens only after the VNI row exists; each catch below releases
            // that VNI before throwing, so a failed switch creation does not leave the VNI
            // reserved.
            lsUuid = controllerService.createMulticastControlVNI(segment.getVdnId(), false);
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to create a multicast VNI on controller");
            vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
            // Status mapping shared by every controller call in this class: 503 becomes
            // controller-unavailable, 400 or 404 becomes required-params-missing, and any other
            // status becomes a generic error carrying the status text.
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST
                    || e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new XvsException(
                        ErrorCode.CONTROLLER_GENERIC_EXCEPTION, "",
                        new Object[] { e.getStatusCode().toString() });
            }
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
            throw new XvsException(
                    ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to create a multicast VNI on controller");
            vdnIdManager.releaseSegmentByVdnIdTx(segment.getVdnId());
            throw new XvsException(
                    ErrorCode.MULTICAST_SEGMENT_CREATION_FAILED);
        }

        multicastSegment.setLogicalSwitchUuid(lsUuid);
        // The record is written only after the controller returns a switch UUID, so a stored
        // multicast segment always has a switch created for it on this path.
        doCreateTx(multicastSegment);
        logger.info("Successfully created the multicast segment {} with VNI {} and Logical switch Uuid{}",
                new Object[] {name, segment.getVdnId(), lsUuid });
        return multicastSegment;
    }

    @Override
    public MulticastVniSegment createUniversal(String name) {
        // Universal segments may be allocated only on the primary; secondaries receive them
        // through createUniversalOnSecondary.
        if (replicatorService.isPrimary()) {
            return doCreate(true, name);
        } else {
            throw new XvsException(
                    ErrorCode.UNABLE_TO_CREATE_UNIVERSAL_ENTITY_ON_SECONDARY);
        }
    }

    @Override
    public MulticastVniSegment createUniversalOnSecondary(String name, int vni, String multicastAddr) {
        // The mirror guard: this replication entry point accepts only the values already chosen by
        // the primary and runs only on a secondary.
        if(replicatorService.isPrimary()){
            throw new XvsException ("Unable to replicate a universal entity on the primary.");
        }
        VdnSegmentModel segment = new VdnSegmentModel();
        segment.setMulticastAddr(multicastAddr);
        segment.setVdnId(vni);
        segment.setTenantId("Multicast Segment");
        segment.setGlobal(true);
        // Registers the given VNI instead of allocating the next free one, so the secondary keeps
        // the same VNI as the primary.
        int segmentId = vdnIdManager.addVdnSegment(segment);
        MulticastVniSegment multicastSegment = new MulticastVniSegment();
        String type = Utils.getTypeName(MulticastVniSegment.class);
        String id = uniqueIdGenerator.getUniqueIdentifier(type);
        multicastSegment.setId(id);
        multicastSegment.setSegment(vdnIdManager.get(segmentId));
        multicastSegment.setName(name);
        multicastSegment.setUniversal(true);
        // The switch is expected to already exist on the controller, so it is looked up by VNI
        // instead of created.
        try{
            LogicSwitchConfig lsConfig = controllerService.getLSwitchByVNI(vni);
            // When the controller returns no config or no UUID, the record is still saved with its
            // switch UUID left unset.
            if(lsConfig != null && lsConfig.getUuid() != null){
                multicastSegment.setLogicalSwitchUuid(lsConfig.getUuid());
            }
        }catch(NvpControllerException e){
            logger.error("Unable to find the logical switch with vni {} on the controller", new Object[]{vni});
            logger.info("Releasing the VDN resource {}", new Object[]{vni});
            vdnIdManager.releaseSegmentByVdnIdTx(vni);
            throw new XvsException(
                    ErrorCode.MULTICAST_SEGMENT_CREATION_FAILED);
        }

        doCreateTx(multicastSegment);
        logger.info("Successfully created the multicast segment {} with VNI {} and  multicast {} on secondary", new Object[] {name, vni, multicastAddr});
        return multicastSegment;
    }

    /**
     * Shared by create(String) and createUniversal; isUniversal is passed both to the VNI
     * allocation and to the controller, and is stored on the record.
     */
    private MulticastVniSegment doCreate(boolean isUniversal, String name) {

        VdnUtils.abortIfControllerSyncInProgress(controllerService,
                "Unable to create multicast vni segment");
        VdnSegmentModel vdnSegment = vdnIdManager.getNextSegmentTx("Multicast Segment", true, isUniversal);
        // A null result from the allocator is treated as a failed creation, and no controller call
        // is made.
        if (vdnSegment == null) {
            throw new XvsException(
                    ErrorCode.MULTICAST_SEGMENT_CREATION_FAILED);
        }
        logger.info("Allocated VNI {} for the muticast segment creation request", new Object[]{vdnSegment.getVdnId()});
        String lsUuid;
        try {
            lsUuid = controllerService.createMulticastControlVNI(vdnSegment.getVdnId(), isUniversal);
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to create a multicast VNI on controller");
            vdnIdManager.releaseSegmentByVdnIdTx(vdnSegment.getVdnId());
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST
                    || e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new XvsException(
                        ErrorCode.CONTROLLER_GENERIC_EXCEPTION, "",
                        new Object[] { e.getStatusCode().toString() });
            }
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            vdnIdManager.releaseSegmentByVdnIdTx(vdnSegment.getVdnId());
            throw new XvsException(
                    ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to create a multicast VNI on controller");
            vdnIdManager.releaseSegmentByVdnIdTx(vdnSegment.getVdnId());
            throw new XvsException(
                    ErrorCode.MULTICAST_SEGMENT_CREATION_FAILED);
        }

        MulticastVniSegment multicastSegment = new MulticastVniSegment();
        String type = Utils.getTypeName(MulticastVniSegment.class);
        String id = uniqueIdGenerator.getUniqueIdentifier(type);
        multicastSegment.setId(id);
        // Unlike the range-based create, the allocator's returned segment object is stored
        // directly, with no read-back by id.
        multicastSegment.setSegment(vdnSegment);
        multicastSegment.setName(name);
        multicastSegment.setLogicalSwitchUuid(lsUuid);
        multicastSegment.setUniversal(isUniversal);
        doCreateTx(multicastSegment);
        logger.info("Successfully created the multicast segment {} with VNI {} and Logical switch Uuid{}",
                new Object[] {name, vdnSegment.getVdnId(), lsUuid });
        return multicastSegment;
    }


    /**
     * Single DAO insert, split out so the record write is the last step, after the controller has
     * succeeded.
     */
    @Transactional
    private void doCreateTx(MulticastVniSegment multicastSegment) {
        multicastSegmentDao.createMulticastSegment(multicastSegment);
    }

    @Override
    public List<MulticastVniSegment> getAll() {
        return multicastSegmentDao.getAll();
    }

    @Override
    public MulticastVniSegment get(String id) {
        return multicastSegmentDao.getById(id);
    }

    @Override
    public MulticastVniSegment getByVni(int vni) {
        return multicastSegmentDao.getByVni(vni);
    }

    @Override
    public MulticastVniSegment getByName(String name) {
        return multicastSegmentDao.getByName(name);
    }

    /**
     * Throws ObjectNotFoundException for an unknown id; otherwise removes the controller switch
     * first and only then the record and the VNI.
     */
    @Override
    public void delete(String id) {
        logger.info("Deleting the multicast segment id {}", new Object[]{id});
        MulticastVniSegment segment = get(id);
        if (segment == null) {
            throw new ObjectNotFoundException(id);
        }
        try {
            // If the controller removal fails, the catches below throw without touching the record
            // or the VNI, so the segment remains intact and the delete can be retried.
            controllerService.removeVNI(segment.getLogicalSwitchUuid());
        } catch (HttpClientErrorException e) {
            logger.error(e, "Failed to delete a multicast VNI on controller");
            if (e.getStatusCode() == HttpStatus.SERVICE_UNAVAILABLE) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
            } else if (e.getStatusCode() == HttpStatus.BAD_REQUEST
                    || e.getStatusCode() == HttpStatus.NOT_FOUND) {
                throw new XvsException(
                        ErrorCode.CONTROLLER_REQUIRED_PARAMS_MISSING);
            } else {
                throw new XvsException(
                        ErrorCode.CONTROLLER_GENERIC_EXCEPTION, "",
                        new Object[] { e.getStatusCode().toString() });
            }
        } catch (RestClientException restEx) {
            logger.error(restEx.getMessage());
            throw new XvsException(
                    ErrorCode.CONTROLLER_NOT_AVAILABLE_EXCEPTION);
        } catch (Exception e) {
            logger.error(e, "Failed to create a multicast VNI on controller");
            // The error carries the segment's VNI so the failure can be matched to the controller
            // object.
            throw new XvsException(ErrorCode.MULTICAST_SEGMENT_DELETE_FAILED,
                    new Object[] {segment.getSegment().getVdnId()});
        }

        // Passes only the id; the helper reloads the segment itself.
        deleteSegmentAndReleaseVni(segment.getId());
        logger.info("Succesfully deleted multicast segment {} with Vni {}",
                new Object[] {id, segment.getSegment().getVdnId() });
    }

    @Transactional
    private void deleteSegmentAndReleaseVni(String id) {
        // The segment is fetched again here, so the record deleted is the stored one, not the
        // object loaded in delete.
        MulticastVniSegment segment = get(id);
        multicastSegmentDao.deleteMulticastSegment(segment);
        logger.info("Releasing segment with VdnId {}", new Object[] { segment.getSegment().getVdnId() });
        // The VNI goes back to the pool only after its multicast record is gone, so no stored
        // segment points at a released VNI.
        vdnIdManager.releaseSegmentByVdnIdTx(segment.getSegment().getVdnId());
        logger.info("Released segment with VdnId {}", new Object[] { segment.getSegment().getVdnId() });
    }

    /**
     * An unknown id is logged and ignored rather than thrown, unlike delete; the new UUID is set
     * on the object returned by get, and no DAO update call is made here.
     */
    @Override
    @Transactional
    public void updateSwitchId(String id, String lsUuid) {
        MulticastVniSegment segment = get(id);
        if (segment == null) {
            logger.warn("Unable to update multicastSegment {} as it is not in the DB.", new Object[] { id });
            return;
        }
        segment.setLogicalSwitchUuid(lsUuid);
    }
}
