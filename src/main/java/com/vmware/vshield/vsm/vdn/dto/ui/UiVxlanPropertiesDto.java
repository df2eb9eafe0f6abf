/*
 * Bundles the VxLAN settings a UI shows together: the segment ranges, the multicast ranges and a
 * controller count. Each is stored as given, with no validation.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.vdn.dto.MulticastRangesDto;
import com.vmware.vshield.vsm.vdn.dto.SegmentRangesDto;

import java.io.Serializable;

/**
 * {@link UiVxlanPropertiesDto} includes properties related to VxLAN
 * configuration.
 */
public class UiVxlanPropertiesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private SegmentRangesDto segmentRanges;
    private MulticastRangesDto multicastRanges;
    /**
     * An unset count reads as 0, and no check stops a negative value from being stored.
     */
    private int controllerCount;

    public SegmentRangesDto getSegmentRanges() {
        return segmentRanges;
    }

    public void setSegmentRanges(SegmentRangesDto segmentRanges) {
        this.segmentRanges = segmentRanges;
    }

    public MulticastRangesDto getMulticastRanges() {
        return multicastRanges;
    }

    public void setMulticastRanges(MulticastRangesDto multicastRanges) {
        this.multicastRanges = multicastRanges;
    }

    public int getControllerCount() {
        return controllerCount;
    }

    public void setControllerCount(int controllerCount) {
        this.controllerCount = controllerCount;
    }

}
