package com.vmware.vcloud.api.presentation.entity.vdc;

/**
 * How a VDC's compute resources are allocated. The indexes are those the VDC models store.
 */
public enum AllocationModelType {
    ALLOCATION_VAPP(1),
    ALLOCATION_POOL(2),
    RESERVATION_POOL(3),
    FLEX(4);

    private final int index;

    private AllocationModelType(int index) {
        this.index = index;
    }

    public static AllocationModelType getAllocationModelType(int index) {
        for (AllocationModelType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        throw new IllegalArgumentException("No allocation model with index " + index);
    }
}
