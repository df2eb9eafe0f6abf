/*
 * Orders upgrade unit DTOs by id, display name or type. The base class validates the column,
 * orders null DTOs first, and negates any non-zero result for DSC. For example, a raw result of -1
 * becomes 1.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitDto} based on one or more of its
 * properties.
 */
public class UpgradeUnitComparator extends AbstractDtoComparator<UpgradeUnitDto> {

   public final static String SORT_BY_ID = "ID";
   /**
    * The accepted key is NAME, which compares display names.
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
   protected int compare(String sortByColumnName, UpgradeUnitDto dto, UpgradeUnitDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_DISPLAY_NAME:
            return compareComparableObjects(dto.getDisplayName(), otherDto.getDisplayName());
         case SORT_BY_ID:
            return compareComparableObjects(dto.getId(), otherDto.getId());
         case SORT_BY_TYPE:
            return compareComparableObjects(dto.getType(), otherDto.getType());
         // Reachable only if the accepted-key list and these cases fall out of step.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
