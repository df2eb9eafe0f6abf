package com.vmware.vshield.vsm.vdn.utils;

import com.vmware.vshield.vsm.vdn.dto.VdnSegmentDto;
import com.vmware.vshield.vsm.vdn.facade.VdnIdManagerFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class is a Prxoy for Vdn id manager and exposes the VdnSegmentDto.
 * The actual vdn id manager is responsible to manage and return Vdn segment ids.
 */
@Component
public class VdnManagerProxy {
    @Autowired
    private VdnIdManagerFacade vdnIdManagerFacade;

    /**
     * Each method delegates to the facade with no checks or caching, so the facade's null and
     * error behaviour passes through unchanged.
     */
    public VdnSegmentDto getNextSegment(String owner) {
        return this.vdnIdManagerFacade.getNextSegment(owner);
    }

    public void releaseSegment(int vdnSegment) {
        this.vdnIdManagerFacade.releaseSegment(vdnSegment);
    }

    public VdnSegmentDto getSegment(int vdnSegment) {
        return this.vdnIdManagerFacade.get(vdnSegment);
    }

    /**
     * Uses getByVdnId rather than get; the two int keys are not interchangeable.
     */
    public VdnSegmentDto getSegmentByVdnId(int id) {
        return this.vdnIdManagerFacade.getByVdnId(id);
    }
}
