/*
 * Orders upgrade unit aggregate info DTOs by id, display name or type, using each value's own
 * compareTo. For a null property, compareComparableObjects puts it before any value. A DSC order
 * then flips that result, so the null goes last.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitAggregateInfoDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitAggregateInfoDto} based on one or more of its properties.
 */
public class UpgradeUnitAggregateInfoComparator extends AbstractDtoComparator<UpgradeUnitAggregateInfoDto> {

   public final static String SORT_BY_ID = "ID";
   /**
    * The accepted key is NAME, which sorts by the display name.
    */
   public final static String SORT_BY_DISPLAY_NAME = "NAME";
   public final static String SORT_BY_TYPE = "TYPE";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_ID,
            SORT_BY_DISPLAY_NAME,
            SORT_BY_TYPE };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeUnitAggregateInfoDto dto, UpgradeUnitAggregateInfoDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_DISPLAY_NAME:
            return compareComparableObjects(dto.getDisplayName(), otherDto.getDisplayName());
         case SORT_BY_ID:
            return compareComparableObjects(dto.getId(), otherDto.getId());
         case SORT_BY_TYPE:
            return compareComparableObjects(dto.getType(), otherDto.getType());
         // Only a key listed in getSortByColumnNames but missing a case here can arrive at this
         // branch.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
