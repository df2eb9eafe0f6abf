/*
 * Maps a DTO class to a new comparator by matching its simple class name against seven known
 * names. Each call builds a fresh instance, so the sort column and order set on one comparator do
 * not affect another. The returned comparator has no column until setSortBy is called, so that
 * must happen before sorting.
 */
package com.vmware.nsx.management.upgrade.comparators;

import org.springframework.stereotype.Component;

@Component
public class DtoComparatorFactory {

   /**
    * Returns a comparator for the inputted DTO type.
    *
    * @param dtoClazz
    * @return corresponding DtoComparator
    * @throws IllegalArgumentException Invalid comparator type
    */
   @SuppressWarnings("unchecked")
   public <T> DtoComparator<T> getComparator(Class<? extends T> dtoClazz) {

      // Only the simple name is matched, so the package of dtoClazz plays no part. A null dtoClazz
      // fails here, before the switch.
      switch (dtoClazz.getSimpleName()) {

         case "UpgradeUnitDto":
            return (DtoComparator<T>) new UpgradeUnitComparator();

         case "UpgradeUnitTypeStatsDto":
            return (DtoComparator<T>) new UpgradeUnitTypeStatsComparator();

         case "UpgradeHistoryDto":
            return (DtoComparator<T>) new UpgradeHistoryComparator();

         case "UpgradeUnitGroupStatusDto":
            return (DtoComparator<T>) new UpgradeUnitGroupStatusComparator();

         case "UpgradeUnitGroupDto":
            return (DtoComparator<T>) new UpgradeUnitGroupComparator();

         case "UpgradeUnitGroupAggregateInfoDto":
            return (DtoComparator<T>) new UpgradeUnitGroupAggregateInfoComparator();

         case "UpgradeUnitAggregateInfoDto":
            return (DtoComparator<T>) new UpgradeUnitAggregateInfoComparator();

         default:
            // Any other name is rejected, including a subclass of a listed DTO whose own simple
            // name differs.
            throw new IllegalArgumentException("Invalid comparator type");
      }
   }

}
