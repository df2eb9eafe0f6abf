/*
 * Matches UpgradeUnitAggregateInfoDto items on display name, current version or status, all read
 * straight from the DTO through the shared pattern matcher.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoDto;

/**
 * Provide the implementation of filters for {@link UpgradeUnitAggregateInfoDto}
 */
public class UpgradeUnitAggregateInfoFilter extends AbstractFilter<UpgradeUnitAggregateInfoDto> {

    // Filter column names:
    private static final String NAME = "NAME";
    private static final String DISPLAY_NAME = "DISPLAYNAME";
    private static final String CURRENT_VERSION = "CURRENTVERSION";
    private static final String STATUS = "STATUS";

    /**
     * Copied from the base class during construction; field initialisers run after the superclass
     * constructor, so the base matcher is already set.
     */
    private PatternMatcher patternMatcher = getPatternMatcher();

    @Override
    protected boolean filter(UpgradeUnitAggregateInfoDto upgradeUnitAggregateInfo, String key, String value) {
        // NAME, DISPLAYNAME, ALL and any unknown key match the display name; for example a key
        // "version" becomes "VERSION", hits no case and so is compared with the display name, not
        // the current version.
        switch (key) {
            case NAME:
            case DISPLAY_NAME:
            case SEARCH_ALL_COLUMNS:
                return matchDisplayName(upgradeUnitAggregateInfo, value);
            case CURRENT_VERSION:
                return matchCurrentVersion(upgradeUnitAggregateInfo, value);
            case STATUS:
                return matchUpgradeStatus(upgradeUnitAggregateInfo, value);
            default:
                return matchDisplayName(upgradeUnitAggregateInfo, value);
        }
    }

    private boolean matchDisplayName(UpgradeUnitAggregateInfoDto upgradeUnitAggregateInfo, String value) {
        return patternMatcher.match(upgradeUnitAggregateInfo.getDisplayName(), value);
    }

    private boolean matchCurrentVersion(UpgradeUnitAggregateInfoDto upgradeUnitAggregateInfo, String value) {
        return patternMatcher.match(upgradeUnitAggregateInfo.getCurrentVersion(), value);
    }

    private boolean matchUpgradeStatus(UpgradeUnitAggregateInfoDto upgradeUnitAggregateInfo, String value) {
        return patternMatcher.match(upgradeUnitAggregateInfo.getStatus(), value);
    }

}
