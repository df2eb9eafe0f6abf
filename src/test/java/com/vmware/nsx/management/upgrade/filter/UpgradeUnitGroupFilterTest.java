package com.vmware.nsx.management.upgrade.filter;

import static org.junit.Assert.assertEquals;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;

import java.util.List;

import org.junit.Test;

/**
 * The upgrade unit group filter as the upgrade coordinator facade calls it: without a filter the
 * groups come back as they are.
 */
public class UpgradeUnitGroupFilterTest {

    @Test
    public void noFilterKeepsAllGroups() {
        UpgradeUnitGroupDto first = new UpgradeUnitGroupDto();
        first.setDisplayName("group-1");
        UpgradeUnitGroupDto second = new UpgradeUnitGroupDto();
        second.setDisplayName("group-2");

        List<UpgradeUnitGroupDto> result = new UpgradeUnitGroupFilter().filter(null, new UpgradeUnitGroupDto[] { first, second });
        assertEquals(2, result.size());
        assertEquals("group-1", result.get(0).getDisplayName());
        assertEquals("group-2", result.get(1).getDisplayName());
    }
}
