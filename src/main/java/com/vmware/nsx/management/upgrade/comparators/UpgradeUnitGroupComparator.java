/*
 * Orders upgrade unit group DTOs by type, enabled flag, upgrade unit count, display name or id.
 * The order of keys in getSortByColumnNames has no effect on sorting. Membership is all that
 * setSortBy checks.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitGroupDto} based on one or more of its
 * properties.
 */
public class UpgradeUnitGroupComparator extends AbstractDtoComparator<UpgradeUnitGroupDto> {

   public final static String SORT_BY_TYPE = "TYPE";
   public final static String SORT_BY_ENABLED = "ENABLED";
   public final static String SORT_BY_UPGRADE_UNIT_COUNT = "UPGRADE_UNIT_COUNT";
   public final static String SORT_BY_ID = "ID";
   /**
    * The accepted key is NAME, which compares display names.
    */
   public final static String SORT_BY_DISPLAY_NAME = "NAME";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_TYPE,
            SORT_BY_ENABLED,
            SORT_BY_UPGRADE_UNIT_COUNT,
            SORT_BY_DISPLAY_NAME,
            SORT_BY_ID };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeUnitGroupDto dto, UpgradeUnitGroupDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_DISPLAY_NAME:
            return compareComparableObjects(dto.getDisplayName(), otherDto.getDisplayName());
         case SORT_BY_ID:
            return compareComparableObjects(dto.getId(), otherDto.getId());
         case SORT_BY_TYPE:
            return compareComparableObjects(dto.getType(), otherDto.getType());
         // The enabled flag uses the ordering its own type defines, with null ordered before any
         // value.
         case SORT_BY_ENABLED:
            return compareComparableObjects(dto.getEnabled(), otherDto.getEnabled());
         // A group whose count is null sorts before one whose count is 0 in ASC. In DSC it sorts
         // after.
         case SORT_BY_UPGRADE_UNIT_COUNT:
            return compareComparableObjects(dto.getUpgradeUnitCount(), otherDto.getUpgradeUnitCount());
         // Reached only when a listed key has no case here.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
