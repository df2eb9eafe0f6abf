/*
 * Manages VXLAN segment-id ranges, multicast-address ranges and the VXLAN UDP port by delegating
 * to the injected VdnIdManager and converting its RangeModel and segment results to DTOs through
 * VdnDtoConverter. Each range kind is stored under a resource name: "vdn_id" and "multicast_addr"
 * hold local ranges, and "global_vdn_id" and "global_multicast_addr" hold universal ones. Add and
 * update paths validate the incoming DTO first. Update and delete paths then look the range up
 * under its resource name, so the write is not reached if that lookup throws.
 * configureVxlanProperties replays a whole UI payload through these same add, update and delete
 * methods.
 */
package com.vmware.vshield.vsm.vdn.facade;

import org.aspectj.lang.JoinPoint;

import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IPv4AddressUtil;
import com.vmware.vshield.vsm.utils.ValueRange;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangeDto;
import com.vmware.vshield.vsm.vdn.dto.MulticastRangesDto;
import com.vmware.vshield.vsm.vdn.dto.RangeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangeDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangesDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VdnSegmentDto;
import com.vmware.vshield.vsm.vdn.dto.VxlanPortUpdatingStatusDto;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVxlanPropertiesDto;
import com.vmware.vshield.vsm.vdn.model.RangeModel;
import com.vmware.vshield.vsm.vdn.service.VdnIdManager;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("VdnIdManagerFacade")
public class VdnIdManagerFacadeImpl implements VdnIdManagerFacade {

    /**
     * The only state this class holds. Every range, segment and port operation reads or writes
     * through this manager, and the facade adds no caching of its own.
     */
    @Autowired
    private VdnIdManager vdnIdManager;

    /**
     * Used only as text in validation error messages for multicast begin and end values. The real
     * format check is IPv4AddressUtil.isIPv4Address.
     */
    private static final String IP_FORMAT = "[0-255].[0-255].[0-255].[0-255]";
    /**
     * Inclusive lower bound for a new segment range's begin value. Update validation does not
     * check it, although its error message still quotes it.
     */
    private static final long SEGMENTID_RANGE_LOWER_LIMIT = 5000L;
    /**
     * Inclusive upper bound, equal to 2^24 − 1. It is checked against the end value on both add
     * and update, so an end of exactly 16777215 is accepted.
     */
    private static final long SEGMENTID_RANGE_UPPER_LIMIT = 16777215L;

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public List<String> getAllSegmentIds(PagingInfo pagingInfo) {
        // The PagingInfo is passed through unchanged. Any paging limits are applied by the
        // manager, not here.
        return vdnIdManager.getAllSegmentIds(pagingInfo);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public List<String> getAllMulticastAddresses(PagingInfo pagingInfo) {
        return vdnIdManager.getAllMulticastAddresses(pagingInfo);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public VdnSegmentDto get(int vdnId) {
        // Uses the manager's get lookup, which is a different call from getByVdnId below, even
        // though both take the same int and return the same DTO type.
        return VdnDtoConverter.toVdnSegmentDto(vdnIdManager.get(vdnId));
    }

    @Override
    public VdnSegmentDto getNextSegment(String tenantId) {
        // Always passes true as the manager's second argument. This facade gives callers no way to
        // pass false.
        return VdnDtoConverter.toVdnSegmentDto(vdnIdManager.getNextSegment(tenantId, true));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public VdnSegmentDto getByVdnId(int vdnId) {
        return VdnDtoConverter.toVdnSegmentDto(vdnIdManager.getByVdnId(vdnId));
    }

    @Override
    public void releaseSegment(int vdnId) {
        // Releases by VDN id through releaseSegmentByVdnId, not by any segment or range id.
        vdnIdManager.releaseSegmentByVdnId(vdnId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public List<RangeDto> getResourceRanges(String resName) {
        // The resource name is passed through as given, so this generic read covers any range
        // kind, local or universal.
        return VdnDtoConverter.toRangeDto(vdnIdManager.getResourceRanges(resName));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public RangeDto getResourceRange(int rangeId) {
        // Uses the single-argument lookup, which does not restrict the id to any resource name,
        // unlike the segment and multicast getters below.
        return VdnDtoConverter.toRangeDto(vdnIdManager.getResourceRange(rangeId));
    }

    @Override
    public RangeDto addResourceRange(String resName, ValueRange range) {
        // The ValueRange is wrapped in a new RangeModel before it reaches the manager. No
        // begin/end or bounds validation runs on this path.
        return VdnDtoConverter.toRangeDto(vdnIdManager.addResourceRange(resName, new RangeModel(range)));
    }

    @Override
    public void updateResourceRange(int rangeId, long end) {
        // Raw end update with no existence lookup and no limit check. Compare
        // updateSegmentRangeInternal, which performs both.
        vdnIdManager.updateResourceRange(rangeId, end);
    }

    @Override
    public void deleteResourceRange(int rangeId) {
        // Deletes by id alone, whatever resource the range belongs to, without the prior lookup
        // that the typed delete methods perform.
        vdnIdManager.deleteResourceRange(rangeId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public SegmentRangesDto getSegmentRanges() {
        // Returns only local segment ranges ("vdn_id"). Use getLocalAndUniversalSegmentRanges to
        // include "global_vdn_id".
        return VdnDtoConverter.toSegmentRangesDto(vdnIdManager.getResourceRanges("vdn_id"));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public SegmentRangesDto getLocalAndUniversalSegmentRanges() {
        // Local ranges
        List<RangeModel> localRanges = vdnIdManager.getResourceRanges("vdn_id");

        // Universal ranges
        List<RangeModel> universalRanges = vdnIdManager.getResourceRanges("global_vdn_id");

        // Universal ranges added to local ranges
        List<RangeModel> allRanges = new ArrayList<RangeModel>();
        // A null or empty result from either lookup is skipped, so the converter always receives a
        // non-null list. The order is all local ranges first, then all universal ones; for
        // example, two local and one universal range give a list of three in that order.
        if (localRanges != null && !localRanges.isEmpty()) {
            allRanges.addAll(localRanges);
        }
        if (universalRanges != null && !universalRanges.isEmpty()) {
            allRanges.addAll(universalRanges);
        }

        return VdnDtoConverter.toSegmentRangesDto(allRanges);
    }

    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    @Override
    public SegmentRangeDto getSegmentRange(int segmentRangeId) {
        // The two-argument lookup scopes the id to "vdn_id", so an id that belongs to a universal
        // range is not returned here.
        return VdnDtoConverter.toSegmentRangeDto(vdnIdManager.getResourceRange(segmentRangeId,
                "vdn_id"));
    }

    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    @Override
    public SegmentRangeDto getUniversalSegmentRange(int segmentRangeId) {
        // The same lookup scoped to "global_vdn_id". The delete and update paths call this only
        // for its side effect of confirming the id is a universal range.
        return VdnDtoConverter.toSegmentRangeDto(vdnIdManager.getResourceRange(segmentRangeId,
                "global_vdn_id"));
    }

    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    @Override
    public SegmentRangeDto getLocalOrUniversalSegmentRange(int segmentRangeId) {
        RangeModel range = null;
        // When the local lookup throws ObjectNotFoundException, the assignment never completes and
        // range is still null. The universal lookup therefore runs. A not-found error from that
        // second lookup propagates to the caller; any other exception from the first lookup
        // propagates directly.
        try {
            range = vdnIdManager.getResourceRange(segmentRangeId, "vdn_id");
        } catch (ObjectNotFoundException e) {
            // Not a local range, fall back to the universal ones
            if (null == range || range.getCount() == 0L) {
                range = vdnIdManager.getResourceRange(segmentRangeId, "global_vdn_id");
            }
        }
        return VdnDtoConverter.toSegmentRangeDto(range);
    }

    /**
     * Checks run in a fixed order, and the first failure wins. Presence of the DTO, begin, end and
     * a non-blank name comes first, then ordering, then bounds. For example, begin 6000 with end
     * 5500 fails the ordering check, begin 4000 with end 6000 fails the lower bound, and begin
     * 5000 with end 16777215 passes.
     */
    private void validateSegmentRange(SegmentRangeDto segmentRange) {
        if (segmentRange == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "segmentRange");
        }
        if (segmentRange.getBegin() == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "segmentRange.begin");
        }
        if (segmentRange.getEnd() == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "segmentRange.end");
        }
        if (!StringUtils.hasText(segmentRange.getName())) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "segmentRange.name");
        }

        // Ordering is checked before bounds, so a reversed range that is also out of bounds
        // reports VSM_INVALID_REQUEST rather than SEGMENTID_OUT_OF_RANGE. Equal begin and end,
        // such as 7000–7000, is allowed.
        if (segmentRange.getBegin() > segmentRange.getEnd()) {
            throw new InvalidArgumentException(ErrorCode.VSM_INVALID_REQUEST,
                    "Segment Id begin value greater than end value, valid range is " + SEGMENTID_RANGE_LOWER_LIMIT
                            + "-" + SEGMENTID_RANGE_UPPER_LIMIT);
        }
        // Only begin is compared to the lower limit and only end to the upper one. Together with
        // begin ≤ end, this keeps the whole range inside 5000–16777215.
        if (segmentRange.getBegin() < SEGMENTID_RANGE_LOWER_LIMIT
                || segmentRange.getEnd() > SEGMENTID_RANGE_UPPER_LIMIT) {
            throw new InvalidArgumentException(ErrorCode.SEGMENTID_OUT_OF_RANGE, SEGMENTID_RANGE_LOWER_LIMIT,
                    SEGMENTID_RANGE_UPPER_LIMIT);
        }

    }

    /**
     * The DTO's isUniversal flag chooses the resource name, so this method can create a universal
     * range under the globalroot-0 declaration, while addUniversalSegmentRange always targets
     * "global_vdn_id".
     */
    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public SegmentRangeDto addSegmentRange(SegmentRangeDto segmentRange) {
        validateSegmentRange(segmentRange);
        // Local Vdn id range
        String resourceName = "vdn_id";
        if (segmentRange.getIsUniversal()) {
            // Universal vdn id range
            resourceName = "global_vdn_id";
        }

        // The stored model returned by the manager is converted back, so the returned DTO reflects
        // what was saved, including any id the manager assigns.
        return VdnDtoConverter.toSegmentRangeDto(vdnIdManager.addResourceRange(resourceName,
                VdnDtoConverter.toRangeModel(segmentRange)));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public SegmentRangeDto addUniversalSegmentRange(SegmentRangeDto segmentRange) {
        // Uses the same validation as the local add. The only difference is the fixed
        // "global_vdn_id" resource and the stricter @VsmSecured declaration.
        validateSegmentRange(segmentRange);
        // Universal vdn id range
        String resourceName = "global_vdn_id";
        return VdnDtoConverter.toSegmentRangeDto(vdnIdManager.addResourceRange(resourceName,
                VdnDtoConverter.toRangeModel(segmentRange)));
    }

    /**
     * An update may change only the end, name, description and universal revision. A non-null
     * begin is rejected, and because both being null is also rejected, end is always non-null
     * after these checks. The DTO itself is dereferenced without a null check.
     */
    private void validateUpdatedSegmentRange(SegmentRangeDto segmentRange) {
        if (segmentRange.getBegin() == null && segmentRange.getEnd() == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS,
                    "segmentRange.begin and segmentRange.end");
        }
        if (segmentRange.getBegin() != null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_INVALID_FIELDS, "segmentRange.begin");
        }
        // Only the upper limit is enforced here. For example, end 20000000 is rejected, while end
        // 100 passes this check and reaches the manager.
        if (segmentRange.getEnd() > SEGMENTID_RANGE_UPPER_LIMIT) {
            throw new InvalidArgumentException(ErrorCode.SEGMENTID_OUT_OF_RANGE, SEGMENTID_RANGE_LOWER_LIMIT,
                    SEGMENTID_RANGE_UPPER_LIMIT);
        }
    }

    private void updateSegmentRangeInternal(SegmentRangeDto segmentRange, boolean isUniversalOnly) {
        validateUpdatedSegmentRange(segmentRange);
        // Ensures the range exists
        if (segmentRange.getIsUniversal() || isUniversalOnly) {
            // The result is discarded. The call serves only to throw when the id is not a range
            // under the chosen resource name, before anything is written.
            getUniversalSegmentRange(segmentRange.getId());
        } else {
            getSegmentRange(segmentRange.getId());
        }

        // After validation end is never null, so this update always runs. It is also the first
        // write, so a manager failure here leaves name, description and revision untouched.
        if (segmentRange.getEnd() != null) {
            vdnIdManager.updateResourceRange(segmentRange.getId(), segmentRange.getEnd());
        }
        // Name and description are written together whenever either has text, so the manager
        // receives the other as given, which may be null or blank.
        if (StringUtils.hasText(segmentRange.getName()) || StringUtils.hasText(segmentRange.getDesc())) {
            vdnIdManager.updateRangeNameAndDesc(segmentRange.getId(), segmentRange.getName(), segmentRange.getDesc());
        }
        // Runs on every update, with whatever revision the DTO carries, including null.
        vdnIdManager.updateRangeUniversalRevision(segmentRange.getId(), segmentRange.getUniversalRevision());
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void updateSegmentRange(SegmentRangeDto segmentRange) {
        // With false, the DTO's isUniversal flag decides whether the existence check uses "vdn_id"
        // or "global_vdn_id".
        updateSegmentRangeInternal(segmentRange, false);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public void updateUniversalSegmentRange(SegmentRangeDto segmentRange) {
        // Passing true forces the existence check against "global_vdn_id" whatever the DTO's flag
        // says.
        updateSegmentRangeInternal(segmentRange, true);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void deleteSegmentRange(int segmentRangeId) {
        // The lookup is scoped to "vdn_id" and runs before the delete, so a universal or unknown
        // id throws before deleteResourceRange is reached.
        getSegmentRange(segmentRangeId);
        vdnIdManager.deleteResourceRange(segmentRangeId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public void deleteUniversalSegmentRange(int segmentRangeId) {
        // Confirms the id is a universal range first. The delete itself is the same id-only call
        // used for local ranges.
        getUniversalSegmentRange(segmentRangeId);
        vdnIdManager.deleteResourceRange(segmentRangeId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void deleteLocalOrUniversalSegmentRange(int segmentRangeId) {
        // Accepts an id from either local or universal segment ranges. Only if both lookups fail
        // does the exception stop the delete.
        getLocalOrUniversalSegmentRange(segmentRangeId);
        vdnIdManager.deleteResourceRange(segmentRangeId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public MulticastRangesDto getMulticastRanges() {
        // Local multicast ranges only ("multicast_addr"). See getLocalAndUniversalMulticastRanges
        // for the merged view.
        return VdnDtoConverter.toMulticastRangesDto(vdnIdManager
                .getResourceRanges("multicast_addr"));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public MulticastRangesDto getLocalAndUniversalMulticastRanges() {
        // Local ranges
        List<RangeModel> localRanges = vdnIdManager.getResourceRanges("multicast_addr");

        // Universal ranges
        List<RangeModel> universalRanges = vdnIdManager
                .getResourceRanges("global_multicast_addr");

        // Universal ranges added to local ranges
        List<RangeModel> allRanges = new ArrayList<RangeModel>();
        // Same merge rule as the segment variant: null or empty lists are skipped, and local
        // entries precede universal ones.
        if (localRanges != null && !localRanges.isEmpty()) {
            allRanges.addAll(localRanges);
        }
        if (universalRanges != null && !universalRanges.isEmpty()) {
            allRanges.addAll(universalRanges);
        }

        return VdnDtoConverter.toMulticastRangesDto(allRanges);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public MulticastRangeDto getMulticastRange(int multicastRangeId) {
        // Scoped to "multicast_addr". updateMulticastRangeInternal and deleteMulticastRange use
        // this purely as an existence check.
        return VdnDtoConverter.toMulticastRangeDto(vdnIdManager.getResourceRange(multicastRangeId,
                "multicast_addr"));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public MulticastRangeDto getUniversalMulticastRange(int multicastRangeId) {
        // Scoped to "global_multicast_addr", for reads and for existence checks before universal
        // updates and deletes.
        return VdnDtoConverter.toMulticastRangeDto(vdnIdManager.getResourceRange(multicastRangeId,
                "global_multicast_addr"));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public MulticastRangeDto getLocalOrUniversalMulticastRange(int multicastRangeId) {
        RangeModel range = null;
        // Falls back in the same way as the segment variant. A not-found result on the local
        // lookup leaves range null, so the universal lookup always runs in that case.
        try {
            range = vdnIdManager.getResourceRange(multicastRangeId, "multicast_addr");
        } catch (ObjectNotFoundException e) {
            // Not a local range, fall back to the universal ones
            if (null == range || range.getCount() == 0L) {
                range = vdnIdManager.getResourceRange(multicastRangeId,
                        "global_multicast_addr");
            }
        }
        return VdnDtoConverter.toMulticastRangeDto(range);
    }

    /**
     * Begin and end must both be present and each pass isIPv4Address, and the name must have text.
     * Unlike segment validation, this does not compare begin with end or bound the addresses, so
     * ordering is left to the manager.
     */
    private void validateMulticastRange(MulticastRangeDto multicastRange) {
        if (multicastRange == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "multicastRange");
        }
        if (multicastRange.getBegin() == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "multicastRange.begin");
        }
        if (multicastRange.getEnd() == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "multicastRange.end");
        }

        // The IPv4 syntax errors pass the rejected value, the field path and IP_FORMAT to the
        // exception, in that order.
        if (!IPv4AddressUtil.isIPv4Address(multicastRange.getBegin())) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, multicastRange.getBegin(),
                    "multicastRange.begin", IP_FORMAT);
        }
        if (!IPv4AddressUtil.isIPv4Address(multicastRange.getEnd())) {
            throw new InvalidArgumentException(ErrorCode.INVALID_ARGUMENT, multicastRange.getEnd(),
                    "multicastRange.end", IP_FORMAT);
        }
        // The name is checked last, so a DTO with a bad address and a blank name reports the
        // address error.
        if (!StringUtils.hasText(multicastRange.getName())) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "multicastRange.name");
        }

    }

    /**
     * As with segments, the DTO's isUniversal flag can route the new range to
     * "global_multicast_addr" under the globalroot-0 declaration.
     */
    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public MulticastRangeDto addMulticastRange(MulticastRangeDto multicastRange) {
        validateMulticastRange(multicastRange);
        // Local multicast Address range
        String resourceName = "multicast_addr";
        if (multicastRange.getIsUniversal()) {
            // Universal multicast Address range
            resourceName = "global_multicast_addr";
        }

        return VdnDtoConverter.toMulticastRangeDto(vdnIdManager.addResourceRange(resourceName,
                VdnDtoConverter.toRangeModel(multicastRange)));
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public MulticastRangeDto addUniversalMulticastRange(MulticastRangeDto multicastRange) {
        // Validated the same way as a local add, but always stored under "global_multicast_addr".
        validateMulticastRange(multicastRange);
        // Universal multicast Address range
        String resourceName = "global_multicast_addr";
        return VdnDtoConverter.toMulticastRangeDto(vdnIdManager.addResourceRange(resourceName,
                VdnDtoConverter.toRangeModel(multicastRange)));
    }

    /**
     * An update must not carry a begin address. Unlike the segment variant, an absent end is
     * allowed here, so an update may touch only name, description and revision.
     */
    private void validateUpdatedMulticastRange(MulticastRangeDto multicastRange) {
        if (multicastRange == null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_MISSING_FIELDS, "multicastRange");
        }
        if (multicastRange.getBegin() != null) {
            throw new InvalidArgumentException(ErrorCode.VDN_ID_MANAGER_INVALID_FIELDS, "multicastRange.begin");
        }
    }

    /**
     * The end is handled only when it has text. The existence lookup happens only inside that
     * branch, so an update carrying just a name or description writes without first confirming the
     * range exists.
     */
    private void updateMulticastRangeInternal(MulticastRangeDto multicastRange, boolean isUniversalOnly) {
        validateUpdatedMulticastRange(multicastRange);
        if (StringUtils.hasText(multicastRange.getEnd())) {
            // A non-blank end that is not a valid IPv4 address throws IllegalArgumentException
            // before any write. This differs from the InvalidArgumentException used by the
            // validators.
            if (IPv4AddressUtil.isIPv4Address(multicastRange.getEnd())) {
                // Ensures the range exists
                if (multicastRange.getIsUniversal() || isUniversalOnly) {
                    getUniversalMulticastRange(multicastRange.getId());
                } else {
                    getMulticastRange(multicastRange.getId());
                }
                // Ranges store the end as a number, so the dotted address is converted with
                // IPv4AddressUtil.ConvertToLong before updateResourceRange.
                vdnIdManager.updateResourceRange(multicastRange.getId(),
                        IPv4AddressUtil.ConvertToLong(multicastRange.getEnd()));
            } else {
                throw new IllegalArgumentException("multicastRange.end must be in format " + IP_FORMAT);
            }
        }
        // Name and description are written as a pair whenever either has text, just as in the
        // segment update.
        if (StringUtils.hasText(multicastRange.getName()) || StringUtils.hasText(multicastRange.getDesc())) {
            vdnIdManager.updateRangeNameAndDesc(multicastRange.getId(), multicastRange.getName(),
                    multicastRange.getDesc());
        }
        // Always written, even when nothing else in the DTO changed.
        vdnIdManager.updateRangeUniversalRevision(multicastRange.getId(), multicastRange.getUniversalRevision());
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void updateMulticastRange(MulticastRangeDto multicastRange) {
        // With false, the DTO's isUniversal flag picks which resource the existence check uses
        // when an end is supplied.
        updateMulticastRangeInternal(multicastRange, false);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public void updateUniversalMulticastRange(MulticastRangeDto multicastRange) {
        // true forces the existence check against "global_multicast_addr" whenever an end is
        // supplied.
        updateMulticastRangeInternal(multicastRange, true);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ_WRITE)
    public void deleteMulticastRange(int multicastRangeId) {
        // Confirms the id is a local multicast range before the id-only delete runs.
        getMulticastRange(multicastRangeId);
        vdnIdManager.deleteResourceRange(multicastRangeId);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "universalroot-0", permission = Permission.READ_WRITE, denyAccessOnNodeTypes = {
            ReplicationRole.PRIMARY, ReplicationRole.STANDALONE })
    public void deleteUniversalMulticastRange(int multicastRangeId) {
        // Confirms the id is a universal multicast range before deleting it.
        getUniversalMulticastRange(multicastRangeId);
        vdnIdManager.deleteResourceRange(multicastRangeId);
    }

    @Override
    public void deleteLocalOrUniversalMulticastRange(int multicastRangeId) {
        // Deletes a range from either local or universal multicast ranges. It throws only if
        // neither lookup finds the id.
        getLocalOrUniversalMulticastRange(multicastRangeId);
        vdnIdManager.deleteResourceRange(multicastRangeId);
    }

    @Override
    public String setVxlanPort(int port, boolean forced) {
        // forced picks setVxlanPortBasic, and otherwise setVxlanPortAdvanced is used. In both
        // cases the manager's String result is returned unchanged.
        if (forced) {
            return vdnIdManager.setVxlanPortBasic(port);
        }
        return vdnIdManager.setVxlanPortAdvanced(port);
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public int getVxlanPort() {
        return vdnIdManager.getVxlanPort();
    }

    @Override
    @VsmSecured(featurename = "vdn.provision", objectid = "globalroot-0", permission = Permission.READ)
    public VxlanPortUpdatingStatusDto getVxlanPortUpdatingStatus() {
        // The status is built from separate reads with no shared lock, so a port change running at
        // the same time can make the fields disagree with each other.
        VxlanPortUpdatingStatusDto result = new VxlanPortUpdatingStatusDto();
        result.setPrevPort(vdnIdManager.getPrevVxlanPort());
        result.setTargetPort(vdnIdManager.getVxlanPort());
        // The job id is read directly from DatabaseKeyValueStore, using the "VXLAN_UDP_PORT" group
        // and the "ADVANCED_PORT_UPDATE_JOB_ID" key, rather than through the manager.
        result.setJobId(DatabaseKeyValueStore.getProperty("VXLAN_UDP_PORT", "ADVANCED_PORT_UPDATE_JOB_ID"));
        // Phase and status are stored in the DTO as the strings returned by name(), not as the
        // manager's own types.
        result.setTaskPhase(vdnIdManager.getVxlanPortUpdatingTaskPhaseFromDb().name());
        result.setTaskStatus(vdnIdManager.getVxlanPortUpdatingTaskStatusFromDb().name());
        return result;
    }

    @Override
    public String resumeVxlanPortUpdate(boolean forced) {
        // The forced flag is passed through unchanged, and the manager's String result is returned
        // as is.
        return vdnIdManager.resumeVxlanPortUpdate(forced);
    }

    /**
     * Applies the UI payload in two passes, multicast ranges first and then segment ranges. A null
     * payload is a no-op, but the nested range collections are not null-checked. Each entry is
     * added, updated or deleted depending on whether its id is found and which fields it carries,
     * and the first failing entry aborts the rest.
     */
    @Override
    public void configureVxlanProperties(UiVxlanPropertiesDto vxlanPropertiesDto) {
        if (vxlanPropertiesDto != null) {
            MulticastRangesDto multicastRangesDto = vxlanPropertiesDto.getMulticastRanges();
            for (MulticastRangeDto multicastRangeDto : multicastRangesDto.getMulticastRanges()) {
                MulticastRangeDto rangeDto = null;
                // Any RuntimeException from the lookup, not just not-found, is swallowed and
                // treated as "range does not exist", which sends the entry to addMulticastRange.
                try {
                    rangeDto = getMulticastRange(multicastRangeDto.getId());
                } catch (RuntimeException e) {
                }
                // A new range must pass validateMulticastRange, so an unknown id with no begin or
                // end throws here. Deletion is therefore reached only for ranges that already
                // exist.
                if (rangeDto == null) {
                    addMulticastRange(multicastRangeDto);
                } else {
                    // Begin is cleared because validateUpdatedMulticastRange rejects it. An
                    // existing entry that lacks either begin or end skips the update entirely.
                    if (multicastRangeDto != null && multicastRangeDto.getBegin() != null
                            && multicastRangeDto.getEnd() != null) {
                        multicastRangeDto.setBegin(null);// the begin of an existing
                                                         // range cannot be updated
                        updateMulticastRange(multicastRangeDto);
                    }
                }
                // Checked after the update branch, but that branch nulls only begin and leaves end
                // set, so an updated entry is never deleted. Only an existing entry that arrived
                // with both addresses null is deleted.
                if (multicastRangeDto != null && multicastRangeDto.getBegin() == null
                        && multicastRangeDto.getEnd() == null) {
                    deleteMulticastRange(multicastRangeDto.getId());
                }
            }

            SegmentRangesDto segmentRangesDto = vxlanPropertiesDto.getSegmentRanges();
            // Segment entries follow the same add, update and delete pattern as the multicast
            // pass. The only difference is that 0 and -1 also count as an empty begin or end for
            // deletion.
            for (SegmentRangeDto segmentRangeDto : segmentRangesDto.getSegmentRanges()) {
                SegmentRangeDto segRangeDto = null;
                try {
                    // As above, any RuntimeException from the lookup makes the entry a candidate
                    // for addSegmentRange.
                    segRangeDto = getSegmentRange(segmentRangeDto.getId());
                } catch (RuntimeException e) {
                }
                if (segRangeDto == null) {
                    addSegmentRange(segmentRangeDto);
                } else {
                    // Only end is required here, because begin is nulled for
                    // validateUpdatedSegmentRange. The end still has to be ≤ 16777215, or the
                    // update throws.
                    if (segmentRangeDto != null && segmentRangeDto.getEnd() != null) {
                        segmentRangeDto.setBegin(null);// the begin of an existing
                                                       // range cannot be updated
                        updateSegmentRange(segmentRangeDto);
                    }
                }
                // Runs after any update. For example, an existing range sent with begin 5000 and
                // end 0 is first updated (begin nulled, end set to 0) and then deleted. An unknown
                // id sent with begin 0 and end 0 never reaches this line, because addSegmentRange
                // rejects begin 0 as below 5000.
                if (segmentRangeDto != null
                        && (segmentRangeDto.getBegin() == null || (segmentRangeDto.getBegin() == 0)
                                || (segmentRangeDto.getBegin() == -1))
                        && (segmentRangeDto.getEnd() == null || (segmentRangeDto.getEnd() == 0) || (segmentRangeDto
                                .getEnd() == -1))) {
                    deleteSegmentRange(segmentRangeDto.getId());
                }
            }
        }
    }

    // Bodies run by the around closures
    static final List<String> getAllSegmentIds_aroundBody0(VdnIdManagerFacadeImpl ajc$this, PagingInfo pagingInfo, JoinPoint thisJoinPoint) {
        // Each static method here receives the instance as ajc$this and calls the matching public
        // method on it, ignoring thisJoinPoint. There is exactly one per @VsmSecured method, with
        // suffixes counting up in steps of two in declaration order.
        return ajc$this.getAllSegmentIds(pagingInfo);
    }

    static final List<String> getAllMulticastAddresses_aroundBody2(VdnIdManagerFacadeImpl ajc$this, PagingInfo pagingInfo, JoinPoint thisJoinPoint) {
        return ajc$this.getAllMulticastAddresses(pagingInfo);
    }

    static final VdnSegmentDto get_aroundBody4(VdnIdManagerFacadeImpl ajc$this, int vdnId, JoinPoint thisJoinPoint) {
        return ajc$this.get(vdnId);
    }

    static final VdnSegmentDto getByVdnId_aroundBody6(VdnIdManagerFacadeImpl ajc$this, int vdnId, JoinPoint thisJoinPoint) {
        return ajc$this.getByVdnId(vdnId);
    }

    static final List<RangeDto> getResourceRanges_aroundBody8(VdnIdManagerFacadeImpl ajc$this, String resName, JoinPoint thisJoinPoint) {
        return ajc$this.getResourceRanges(resName);
    }

    /**
     * Routes to the single-argument getResourceRange(int), not the resource-scoped overload.
     */
    static final RangeDto getResourceRange_aroundBody10(VdnIdManagerFacadeImpl ajc$this, int rangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getResourceRange(rangeId);
    }

    static final SegmentRangesDto getSegmentRanges_aroundBody12(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getSegmentRanges();
    }

    static final SegmentRangesDto getLocalAndUniversalSegmentRanges_aroundBody14(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getLocalAndUniversalSegmentRanges();
    }

    static final SegmentRangeDto getSegmentRange_aroundBody16(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getSegmentRange(segmentRangeId);
    }

    static final SegmentRangeDto getUniversalSegmentRange_aroundBody18(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getUniversalSegmentRange(segmentRangeId);
    }

    static final SegmentRangeDto getLocalOrUniversalSegmentRange_aroundBody20(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLocalOrUniversalSegmentRange(segmentRangeId);
    }

    /**
     * Calls the public addSegmentRange, so validation and resource-name selection happen inside
     * that call, not here.
     */
    static final SegmentRangeDto addSegmentRange_aroundBody22(VdnIdManagerFacadeImpl ajc$this, SegmentRangeDto segmentRange, JoinPoint thisJoinPoint) {
        return ajc$this.addSegmentRange(segmentRange);
    }

    static final SegmentRangeDto addUniversalSegmentRange_aroundBody24(VdnIdManagerFacadeImpl ajc$this, SegmentRangeDto segmentRange, JoinPoint thisJoinPoint) {
        return ajc$this.addUniversalSegmentRange(segmentRange);
    }

    static final void updateSegmentRange_aroundBody26(VdnIdManagerFacadeImpl ajc$this, SegmentRangeDto segmentRange, JoinPoint thisJoinPoint) {
        ajc$this.updateSegmentRange(segmentRange);
    }

    static final void updateUniversalSegmentRange_aroundBody28(VdnIdManagerFacadeImpl ajc$this, SegmentRangeDto segmentRange, JoinPoint thisJoinPoint) {
        ajc$this.updateUniversalSegmentRange(segmentRange);
    }

    static final void deleteSegmentRange_aroundBody30(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        ajc$this.deleteSegmentRange(segmentRangeId);
    }

    static final void deleteUniversalSegmentRange_aroundBody32(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        ajc$this.deleteUniversalSegmentRange(segmentRangeId);
    }

    /**
     * Has a matching delegate, whereas the unannotated deleteLocalOrUniversalMulticastRange has
     * none.
     */
    static final void deleteLocalOrUniversalSegmentRange_aroundBody34(VdnIdManagerFacadeImpl ajc$this, int segmentRangeId, JoinPoint thisJoinPoint) {
        ajc$this.deleteLocalOrUniversalSegmentRange(segmentRangeId);
    }

    static final MulticastRangesDto getMulticastRanges_aroundBody36(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getMulticastRanges();
    }

    static final MulticastRangesDto getLocalAndUniversalMulticastRanges_aroundBody38(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getLocalAndUniversalMulticastRanges();
    }

    static final MulticastRangeDto getMulticastRange_aroundBody40(VdnIdManagerFacadeImpl ajc$this, int multicastRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getMulticastRange(multicastRangeId);
    }

    static final MulticastRangeDto getUniversalMulticastRange_aroundBody42(VdnIdManagerFacadeImpl ajc$this, int multicastRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getUniversalMulticastRange(multicastRangeId);
    }

    static final MulticastRangeDto getLocalOrUniversalMulticastRange_aroundBody44(VdnIdManagerFacadeImpl ajc$this, int multicastRangeId, JoinPoint thisJoinPoint) {
        return ajc$this.getLocalOrUniversalMulticastRange(multicastRangeId);
    }

    static final MulticastRangeDto addMulticastRange_aroundBody46(VdnIdManagerFacadeImpl ajc$this, MulticastRangeDto multicastRange, JoinPoint thisJoinPoint) {
        return ajc$this.addMulticastRange(multicastRange);
    }

    static final MulticastRangeDto addUniversalMulticastRange_aroundBody48(VdnIdManagerFacadeImpl ajc$this, MulticastRangeDto multicastRange, JoinPoint thisJoinPoint) {
        return ajc$this.addUniversalMulticastRange(multicastRange);
    }

    static final void updateMulticastRange_aroundBody50(VdnIdManagerFacadeImpl ajc$this, MulticastRangeDto multicastRange, JoinPoint thisJoinPoint) {
        ajc$this.updateMulticastRange(multicastRange);
    }

    static final void updateUniversalMulticastRange_aroundBody52(VdnIdManagerFacadeImpl ajc$this, MulticastRangeDto multicastRange, JoinPoint thisJoinPoint) {
        ajc$this.updateUniversalMulticastRange(multicastRange);
    }

    static final void deleteMulticastRange_aroundBody54(VdnIdManagerFacadeImpl ajc$this, int multicastRangeId, JoinPoint thisJoinPoint) {
        ajc$this.deleteMulticastRange(multicastRangeId);
    }

    static final void deleteUniversalMulticastRange_aroundBody56(VdnIdManagerFacadeImpl ajc$this, int multicastRangeId, JoinPoint thisJoinPoint) {
        ajc$this.deleteUniversalMulticastRange(multicastRangeId);
    }

    /**
     * Returns the int port unchanged. getVxlanPortUpdatingStatus below is the last delegate, and
     * the unannotated port methods have none.
     */
    static final int getVxlanPort_aroundBody58(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVxlanPort();
    }

    static final VxlanPortUpdatingStatusDto getVxlanPortUpdatingStatus_aroundBody60(VdnIdManagerFacadeImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.getVxlanPortUpdatingStatus();
    }
}
