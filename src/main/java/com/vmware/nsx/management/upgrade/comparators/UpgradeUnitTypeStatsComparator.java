/*
 * Orders upgrade unit type stats DTOs by type or version, with null values first in ASC. Version
 * is compared with its own compareTo, so it follows whatever ordering that type defines. The base
 * class handles validation and direction.
 */
package com.vmware.nsx.management.upgrade.comparators;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitTypeStatsDto;

/**
 * Comparator to be used for comparing two {@link UpgradeUnitTypeStatsDto} based on one or more of its
 * properties.
 */
public class UpgradeUnitTypeStatsComparator extends AbstractDtoComparator<UpgradeUnitTypeStatsDto> {

   public final static String SORT_BY_TYPE = "TYPE";
   public final static String SORT_BY_VERSION = "VERSION";

   @Override
   protected String[] getSortByColumnNames() {
      return new String[] {
            SORT_BY_TYPE,
            SORT_BY_VERSION };
   }

   @Override
   protected int compare(String sortByColumnName, UpgradeUnitTypeStatsDto dto, UpgradeUnitTypeStatsDto otherDto) {
      switch (sortByColumnName) {
         case SORT_BY_TYPE:
            return compareComparableObjects(dto.getType(), otherDto.getType());
         case SORT_BY_VERSION:
            return compareComparableObjects(dto.getVersion(), otherDto.getVersion());
         // Reached only when a listed key has no case here.
         default:
            throw new IllegalArgumentException("Invalid Sortby column name");
      }
   }

}
