package com.vmware.nsx.management.upgrade.comparators;

import java.util.Comparator;

/**
 * Interface for comparing two DTOs.
 *
 * @param <T> DTO Type
 */
public interface DtoComparator<T> extends Comparator<T> {

   /**
    * Specifies the column name that must be used when comparing DTOs.
    */
   public void setSortBy(String columnName);

   /**
    * Returns the column name to be used for comparing DTOs.
    */
   public String getSortBy();

   /**
    * Sets the sort order to be used for the comparison results.
    */
   public void setSortOrder(DtoSortOrder dtoSortOrder);

   /**
    * Gets the current sort for the comparator.
    */
   public DtoSortOrder getSortOrder();

   /**
    * Checks if the specified column name can be used for comparing DTOs.
    */
   public boolean isValidSortByColumn(String sortByColumnName);

}
