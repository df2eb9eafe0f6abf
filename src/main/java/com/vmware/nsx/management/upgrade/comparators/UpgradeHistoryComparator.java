/*
 * Orders upgrade history DTOs by initial version, target version, timestamp or upgrade status. The
 * base class handles null DTOs, reverses non-zero results for DSC, and checks a requested column
 * against getSortByColumnNames. That list and the switch in compare must hold the same keys.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgradetypes.dto.UpgradeHistoryDto;

/**
 * Comparator to be used for comparing two {@link UpgradeHistoryDto} based on one or more of its
 * properties.
 */
public class UpgradeHistoryComparator extends AbstractDtoComparator<UpgradeHistoryDto> {

   /**
    * This key and SORT_BY_INITIAL_VERSION_NAME are both accepted and both fall through to the same
    * initial version comparison.
    */
   public final static String SORT_BY_INITIAL_VERSION = "INTITIAL_VERSION";
   private final static String SORT_BY_INITIAL_VERSION_NAME = "INITIAL_VERSION";
   public final static String SORT_BY_TARGET_VERSION = "TARGET_VERSION";
   public final static String SORT_BY_TIMESTAMP = "TIMESTAMP";
   public final static String SORT_BY_UPGRADE_STATUS = "UPGRADE_STATUS";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_INITIAL_VERSION,
            SORT_BY_INITIAL_VERSION_NAME,
            SORT_BY_TARGET_VERSION,
            SORT_BY_TIMESTAMP,
            SORT_BY_UPGRADE_STATUS };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeHistoryDto dto, UpgradeHistoryDto otherDto) {
      // The key arrives trimmed and upper-cased by setSortBy, so for example " timestamp " matches
      // TIMESTAMP here.
      switch (sortByColumnName) {
         case SORT_BY_INITIAL_VERSION:
         case SORT_BY_INITIAL_VERSION_NAME:
            return compareComparableObjects(dto.getInitialVersion(), otherDto.getInitialVersion());
         case SORT_BY_TARGET_VERSION:
            return compareComparableObjects(dto.getTargetVersion(), otherDto.getTargetVersion());
         case SORT_BY_TIMESTAMP:
            return compareComparableObjects(dto.getTimestamp(), otherDto.getTimestamp());
         case SORT_BY_UPGRADE_STATUS:
            return compareComparableObjects(dto.getUpgradeStatus(), otherDto.getUpgradeStatus());
         // Reached only when a key in getSortByColumnNames has no case here, because setSortBy
         // rejects every other key.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
