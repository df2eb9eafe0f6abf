/*
 * Checks how each AllocationModel turns a guarantee fraction and a ResourceCapacityConfig into the
 * reserved amount, the limit and the expandable-reservation flag. It also checks that inputs the
 * models refuse raise InvalidConfigException.
 */
package com.vmware.vcloud.valc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.ssdc.library.types.CpuAllocInfo;
import com.vmware.ssdc.library.types.MemoryAllocInfo;
import com.vmware.vcloud.valc.config.ResourceCapacityConfig;
import com.vmware.vcloud.valc.exception.InvalidConfigException;
import com.vmware.vcloud.valc.model.AllocationModel;

import org.junit.Test;

/**
 * The reservations and limits each allocation model gives a VDC's resource pool.
 */
public class AllocationModelTest {

    @Test
    public void allocationPoolReservesTheGuaranteedShareUpToTheAllocation() {
        // The reservation is the guaranteed fraction of the allocation, 0.25 × 1000 = 250, and the
        // limit stays at the allocation of 1000.
        CpuAllocInfo cpu = AllocationModel.ALLOCATION_POOL.createCpuAllocInfo(0.25, new ResourceCapacityConfig(1000L, null));
        assertEquals(250, cpu.Reserved);
        assertEquals(1000, cpu.Limit);
        assertFalse(cpu.getAllocation().isExpandableReservation());
    }

    @Test
    public void payAsYouGoReservesNothingAndTakesZeroAsNoLimit() {
        // Even with a 0.5 guarantee nothing is reserved, and an allocation of 0 comes back as a
        // limit of -1.
        MemoryAllocInfo memory = AllocationModel.ALLOCATION_VAPP.createMemoryAllocInfo(0.5, new ResourceCapacityConfig(0L, null));
        assertEquals(0, memory.Reserved);
        assertEquals(-1, memory.Limit);
        assertTrue(memory.getAllocation().isExpandableReservation());
    }

    @Test
    public void reservationPoolReservesItsWholeAllocation() {
        // The 0.1 guarantee is ignored here: both the reservation and the limit equal the whole
        // 800 allocation.
        CpuAllocInfo cpu = AllocationModel.RESERVATION_POOL.createCpuAllocInfo(0.1, new ResourceCapacityConfig(800L, null));
        assertEquals(800, cpu.Reserved);
        assertEquals(800, cpu.Limit);
    }

    @Test
    public void guaranteeOutsideZeroToOneAndMissingOrNonPositiveAllocationsAreRefused() {
        // 1.5 lies outside the guarantee range of zero to one.
        assertRefused(() -> AllocationModel.FLEX.createCpuAllocInfo(1.5, new ResourceCapacityConfig(100L, null)));
        // An allocation of 0, which ALLOCATION_VAPP accepts, is refused by ALLOCATION_POOL.
        assertRefused(() -> AllocationModel.ALLOCATION_POOL.createCpuAllocInfo(0.5, new ResourceCapacityConfig(0L, null)));
        assertRefused(() -> AllocationModel.FLEX.createMemoryAllocInfo(0.5, new ResourceCapacityConfig(-1L, null)));
        // A missing (null) allocation is refused just like a negative one.
        assertRefused(() -> AllocationModel.FLEX.createMemoryAllocInfo(0.5, new ResourceCapacityConfig(null, null)));
    }

    /**
     * The check passes only on InvalidConfigException; any other exception escapes and fails the
     * test. fail() sits inside the try, but its AssertionError is not an InvalidConfigException,
     * so the catch does not swallow it.
     */
    private static void assertRefused(Runnable creation) {
        try {
            creation.run();
            fail("the allocation should have been refused");
        } catch (InvalidConfigException expected) {
            // refused as a configuration error
        }
    }
}
