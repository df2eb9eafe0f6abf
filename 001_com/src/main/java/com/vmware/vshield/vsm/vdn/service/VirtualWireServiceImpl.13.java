package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Service;

/**
 * Registered as bean "VirtualWireService"; Spring notifies it on every context refresh, which may
 * occur more than once.
 */
@Service("VirtualWireService")
public class VirtualWireServiceImpl implements VirtualWireService,
        ApplicationListener<ContextRefreshedEvent> {

  /** Pairs a newly created segment with the virtual wire built on it. */
  static class SegmentVirtualWireHolder {
    private final VdnSegmentModel segment;
    private final VirtualWire virtualWire;

    public SegmentVirtualWireHolder(VdnSegmentModel segment,
            VirtualWire virtualWire) {

        // Stored as given with no null check; both fields are final, so the pair never changes
        // once built.
        this.segment = segment;
        this.virtualWire = virtualWire;
    }

    public VdnSegmentModel getSegment() {
        return segment;
    }

    public VirtualWire getVirtualWire() {
        return virtualWire;
    }
  }

}
