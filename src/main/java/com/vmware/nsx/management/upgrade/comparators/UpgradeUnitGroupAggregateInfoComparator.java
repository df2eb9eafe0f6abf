/*
 * Orders upgrade unit group aggregate info DTOs by id, display name, type or status. It follows
 * the same pattern as the other comparators: this class lists the keys and maps each one to a
 * property. The base class handles validation, null DTOs and direction.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupAggregateInfoDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitGroupAggregateInfoDto} based on one or more of its properties.
 */
public class UpgradeUnitGroupAggregateInfoComparator extends AbstractDtoComparator<UpgradeUnitGroupAggregateInfoDto> {

   public final static String SORT_BY_ID = "ID";
   /**
    * The accepted key is NAME, which compares display names.
    */
   public final static String SORT_BY_DISPLAY_NAME = "NAME";
   public final static String SORT_BY_TYPE = "TYPE";
   public final static String SORT_BY_STATUS = "STATUS";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_ID,
            SORT_BY_DISPLAY_NAME,
            SORT_BY_TYPE,
            SORT_BY_STATUS };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeUnitGroupAggregateInfoDto dto,
         UpgradeUnitGroupAggregateInfoDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_DISPLAY_NAME:
            return compareComparableObjects(dto.getDisplayName(), otherDto.getDisplayName());
         case SORT_BY_ID:
            return compareComparableObjects(dto.getId(), otherDto.getId());
         case SORT_BY_TYPE:
            return compareComparableObjects(dto.getType(), otherDto.getType());
         // Status uses its own compareTo, with a null status ordered before any value in ascending
         // order.
         case SORT_BY_STATUS:
            return compareComparableObjects(dto.getStatus(), otherDto.getStatus());
         // Reached only when a listed key has no case here.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
