/*
 * Orders upgrade unit group status DTOs by group id, group name, percent complete, failed count,
 * status or upgrade unit count. Every key constant is private, so callers must pass the literal
 * strings, for example "percentage_complete", which setSortBy trims and upper-cases. Null handling
 * and DSC reversal come from the base class.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupStatusDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitGroupStatusDto} based on one or more of its
 * properties.
 */
public class UpgradeUnitGroupStatusComparator extends AbstractDtoComparator<UpgradeUnitGroupStatusDto> {

   /**
    * The ID and NAME keys compare the group id and group name properties.
    */
   private final static String SORT_BY_GROUP_ID = "ID";
   private final static String SORT_BY_GROUP_NAME = "NAME";
   private final static String SORT_BY_UPGRADE_UNIT_COUNT = "UPGRADE_UNIT_COUNT";
   /**
    * The key is PERCENTAGE_COMPLETE, which compares the getPercentComplete value.
    */
   private final static String SORT_BY_PERCENTAGE_COMPLETE = "PERCENTAGE_COMPLETE";
   private final static String SORT_BY_FAILED_COUNT = "FAILED_COUNT";
   private final static String SORT_BY_STATUS = "STATUS";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_GROUP_ID,
            SORT_BY_GROUP_NAME,
            SORT_BY_PERCENTAGE_COMPLETE,
            SORT_BY_FAILED_COUNT,
            SORT_BY_STATUS,
            SORT_BY_UPGRADE_UNIT_COUNT };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeUnitGroupStatusDto dto, UpgradeUnitGroupStatusDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_GROUP_ID:
            return compareComparableObjects(dto.getGroupId(), otherDto.getGroupId());
         case SORT_BY_GROUP_NAME:
            return compareComparableObjects(dto.getGroupName(), otherDto.getGroupName());
         // With percentages 40 and 75 and the order set to ASC, the result is negative, so the 40
         // group comes first. DSC reverses this.
         case SORT_BY_PERCENTAGE_COMPLETE:
            return compareComparableObjects(dto.getPercentComplete(), otherDto.getPercentComplete());
         case SORT_BY_FAILED_COUNT:
            return compareComparableObjects(dto.getFailedCount(), otherDto.getFailedCount());
         case SORT_BY_STATUS:
            return compareComparableObjects(dto.getStatus(), otherDto.getStatus());
         case SORT_BY_UPGRADE_UNIT_COUNT:
            return compareComparableObjects(dto.getUpgradeUnitCount(), otherDto.getUpgradeUnitCount());
         // Reached only when a listed key has no case here.
         default:
            throw new IllegalArgumentException("Invalid Sort by column");
      }
   }

}
