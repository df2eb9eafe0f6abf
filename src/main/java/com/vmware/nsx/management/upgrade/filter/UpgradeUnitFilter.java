/*
 * Matches UpgradeUnitDto items on display name or current version read from the DTO, or on a
 * status obtained by converting the DTO to an UpgradeUnit model and querying UpgradeQueryService.
 */
package com.vmware.nsx.management.upgrade.filter;

import com.vmware.nsx.management.upgrade.converter.UpgradeCoordinatorDtoConverter;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitStatus;
import com.vmware.nsx.management.upgrade.service.UpgradeQueryService;
import com.vmware.nsxapi.upgrade.dto.UpgradeUnitDto;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provide the implementation for filtering {@link UpgradeUnitDto} objects
 */
public class UpgradeUnitFilter extends AbstractFilter<UpgradeUnitDto> {

    // Filter column names:
    private static final String NAME = "NAME";
    private static final String DISPLAY_NAME = "DISPLAYNAME";
    private static final String CURRENT_VERSION = "CURRENTVERSION";
    private static final String STATUS = "STATUS";

    private PatternMatcher patternMatcher = getPatternMatcher();

    /**
     * Set only by Spring injection; a STATUS filter needs both this field and dtoConverter, while
     * the other keys never touch them.
     */
    @Autowired
    private UpgradeQueryService upgradeQueryService;

    @Autowired
    private UpgradeCoordinatorDtoConverter dtoConverter;

    @Override
    protected boolean filter(final UpgradeUnitDto upgradeUnit, final String key, final String value) {
        // Keys other than CURRENTVERSION and STATUS, including ALL, fall back to the display name.
        switch (key) {
            case NAME:
            case DISPLAY_NAME:
            case SEARCH_ALL_COLUMNS:
                return matchDisplayName(upgradeUnit, value);
            case CURRENT_VERSION:
                return matchCurrentVersion(upgradeUnit, value);
            case STATUS:
                return matchUpgradeStatus(upgradeUnit, value);
            default:
                return matchDisplayName(upgradeUnit, value);
        }
    }

    private boolean matchDisplayName(final UpgradeUnitDto upgradeUnit, final String value) {
        return patternMatcher.match(upgradeUnit.getDisplayName(), value);
    }

    private boolean matchCurrentVersion(final UpgradeUnitDto upgradeUnit, final String value) {
        return patternMatcher.match(upgradeUnit.getCurrentVersion(), value);
    }

    /**
     * Runs a model conversion and a service lookup for each item checked, so the status matched is
     * the one the service reports, and the pattern is compared with the name() of that status.
     */
    private boolean matchUpgradeStatus(final UpgradeUnitDto upgradeUnit, final String value) {
        final UpgradeUnit unit = dtoConverter.toModel(upgradeUnit);
        final UpgradeUnitStatus upgradeUnitStatus = upgradeQueryService.getUpgradeUnitStatus(unit);
        return patternMatcher.match(upgradeUnitStatus.getStatus().name(), value);
    }

}
