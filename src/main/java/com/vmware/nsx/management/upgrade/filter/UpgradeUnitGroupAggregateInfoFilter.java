/*
 * Matches UpgradeUnitGroupAggregateInfoDto items on display name or status, both read from the DTO
 * through the shared pattern matcher.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupAggregateInfoDto;

/**
 * Provides the filtering operations on {@link UpgradeUnitGroupAggregateInfoDto} object.
 */
public class UpgradeUnitGroupAggregateInfoFilter extends AbstractFilter<UpgradeUnitGroupAggregateInfoDto> {

    // Filter column names:
    private static final String NAME = "NAME";
    private static final String DISPLAY_NAME = "DISPLAYNAME";
    private static final String STATUS = "STATUS";

    private PatternMatcher patternMatcher = getPatternMatcher();

    @Override
    protected boolean filter(UpgradeUnitGroupAggregateInfoDto dataItem, String key, String value) {
        // Only NAME, DISPLAYNAME, ALL and STATUS are named here; a key such as "CURRENTVERSION"
        // falls to the default and is compared with the display name.
        switch (key) {
            case NAME:
            case DISPLAY_NAME:
            case SEARCH_ALL_COLUMNS:
                return matchDisplayName(dataItem, value);
            case STATUS:
                return matchUpgradeStatus(dataItem, value);
            default:
                return matchDisplayName(dataItem, value);
        }
    }

    /**
     * Status is taken from the DTO as is, with no service lookup.
     */
    private boolean matchUpgradeStatus(UpgradeUnitGroupAggregateInfoDto dataItem, String value) {
        return patternMatcher.match(dataItem.getStatus(), value);
    }

    private boolean matchDisplayName(UpgradeUnitGroupAggregateInfoDto dataItem, String value) {
        return patternMatcher.match(dataItem.getDisplayName(), value);
    }
}
