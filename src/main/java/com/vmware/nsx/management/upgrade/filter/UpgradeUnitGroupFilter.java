/*
 * Matches UpgradeUnitGroupDto items on display name or on the enabled flag through the shared
 * pattern matcher.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;

/**
 * Filter operations of {@link UpgradeUnitGroupDto} objects.
 */
public class UpgradeUnitGroupFilter extends AbstractFilter<UpgradeUnitGroupDto> {

    /**
     * Instance fields rather than static, yet still usable as case labels because they are final
     * with constant initialisers.
     */
    private final String NAME = "NAME";
    private final String DISPLAY_NAME = "DISPLAYNAME";
    private final String ENABLED = "ENABLED";

    private PatternMatcher patternMatcher = getPatternMatcher();

    @Override
    protected boolean filter(final UpgradeUnitGroupDto upgradeUnitGroup, final String key, final String value) {
        switch (key) {
            case NAME:
            case DISPLAY_NAME:
            case SEARCH_ALL_COLUMNS:
                return matchDisplayName(upgradeUnitGroup, value);
            case ENABLED:
                return matchEnabled(upgradeUnitGroup, value);
            default:
                return matchDisplayName(upgradeUnitGroup, value);
        }
    }

    private boolean matchDisplayName(final UpgradeUnitGroupDto upgradeUnitGroup, final String value) {
        return patternMatcher.match(upgradeUnitGroup.getDisplayName(), value);
    }

    /**
     * The PatternMatcher overload used is chosen by the type getEnabled returns, so the pattern is
     * matched against that flag rather than a string field.
     */
    private boolean matchEnabled(final UpgradeUnitGroupDto upgradeUnitGroup, final String value) {
        return patternMatcher.match(upgradeUnitGroup.getEnabled(), value);
    }

}
