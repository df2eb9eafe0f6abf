package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.MulticastVniSegment;

import java.util.List;

public interface MulticastSegmentService {

    /**
     * Creates a segment from a name alone, so the caller supplies no vni range.
     */
    public MulticastVniSegment create(String name);

    /**
     * Create a new {@link MulticastVniSegment} for the given vni range.
     */
    public MulticastVniSegment create(Integer vniBegin, Integer vniEnd, String name);

    /**
     * Create new universal {@link MulticastVniSegment}.
     */
    public MulticastVniSegment createUniversal(String name);

    /**
     * Must only be used in the secondary VSM to establish the new universal multicast
     * segment using the same vni range as the primary
     */
    public MulticastVniSegment createUniversalOnSecondary(String name, int vni, String globalId);

    /**
     * Updates the switch id of the multicast segment.
     */
    public void updateSwitchId(String segmentId, String switchId);

    public List<MulticastVniSegment> getAll();

    public MulticastVniSegment get(String segmentId);

    /**
     * Takes a primitive int, so it cannot be called with a null vni, unlike the Integer range in
     * create.
     */
    public MulticastVniSegment getByVni(int vni);
    
    public MulticastVniSegment getByName(String segmentName);

    public void delete(String segmentId);
}
