package com.vmware.nsx.management.upgrade.comparators;

/**
 * Abstract comparator to be used for comparing two DTOs and or their properties based on one or more of their properties.
 *
 * @specfields sortOrder: DtoSortOrder // The sort order
 *             sortByColumnName: String // The column name for sorting
 *
 * @param <T> DTO type
 */
public abstract class AbstractDtoComparator<T> implements DtoComparator<T> {

   /**
    * Held trimmed and upper-cased. It stays null until setSortBy succeeds, and compare needs it to
    * be set.
    */
   private String sortByColumnName;
   private DtoSortOrder sortOrder;

   /**
    * The order defaults to ascending, but there is no default column, so setSortBy must run before
    * any comparison.
    */
   protected AbstractDtoComparator() {
      // Initially, we sort in ASC order
      this.sortOrder = DtoSortOrder.ASC;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setSortBy(String columnName) {
      // Validation runs before assignment, so a rejected name leaves the previous column in place.
      validateSortByColumnName(columnName);
      // Normalizing here means subclass switches only need upper-case constants; for example "
      // name " becomes "NAME".
      this.sortByColumnName = columnName.trim().toUpperCase();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getSortBy() {
      return this.sortByColumnName;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setSortOrder(DtoSortOrder dtoSortOrder) {
      // A null order is ignored and the current order is kept.
      if (dtoSortOrder != null) {
         this.sortOrder = dtoSortOrder;
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public DtoSortOrder getSortOrder() {
      return this.sortOrder;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public int compare(T dto, T otherDto) {
      // In ascending order, null DTOs come before non-null ones; descending order reverses this
      // and puts them last.
      if ((dto == null) && (otherDto == null)) {
         return 0;
      }
      int value;
      if ((dto != null) && (otherDto == null)) {
         value = 1;
      } else if ((dto == null) && (otherDto != null)) {
         value = -1;
      } else {
         // Both DTOs are non-null here, so subclasses only have to handle null fields.
         value = compare(this.sortByColumnName, dto, otherDto);
      }
      // Swap the value based on "sortOrder"
      if (value != 0 && this.sortOrder == DtoSortOrder.DSC) {
         value *= -1;
      }
      return value;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean isValidSortByColumn(String sortByColumnName) {
      if (sortByColumnName == null) {
         return false;
      }
      // This uses the same normalization as setSortBy, so the check agrees with what setSortBy
      // stores.
      sortByColumnName = sortByColumnName.trim().toUpperCase();

      for (String validColumnName : getSortByColumnNames()) {
         if (validColumnName.equals(sortByColumnName)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Compares two objects that implement the "Comparable" interface.
    *
    * @param object First object
    * @param otherObject Second object
    * @return An integer value < 0, 0 or a value > 0 based on whether the
    *     first object is less than, equal to or greater than the second one
    */
   protected <T extends Comparable<T>> int compareComparableObjects(T object, T otherObject) {
      // Nulls come first, matching how compare orders null DTOs.
      if ((object == null) && (otherObject == null)) {
         return 0;
      }
      if((object != null) && (otherObject == null)) {
         return 1;
      }
      if((object == null) && (otherObject != null)) {
         return -1;
      }
      return object.compareTo(otherObject);
   }

   /**
    * Returns the supported array of columns for sorting.
    *
    * @return An array of supported sort by columns
    */
   protected abstract String[] getSortByColumnNames();

   /**
    * The method that implements the actual logic for comparing two DTOs based on the inputted criteria.  An integer
    * less than 0 indicates that dto is lower than otherDto.  An integer equal to 0 indicates that dto is equal to
    * otherDto.  Finally, an integer greater than 0 indicates that dto is greater than otherDto.
    *
    * @param sortByColumnName Column Name for sorting
    * @param dto The first DTO to be compared
    * @param otherDto The second DTO to be compared
    * @return An integer less than 0, 0 or greater than 0
    */
   protected abstract int compare(String sortByColumnName, T dto, T otherDto);

   private void validateSortByColumnName(String sortByColumnName) {
      // A null name gets its own message, and passing validation lets setSortBy call trim safely.
      if (sortByColumnName == null) {
         throw new IllegalArgumentException("Sort by column name cannot be empty.");
      }
      boolean isValidSortByColumn = isValidSortByColumn(sortByColumnName);
      if (!isValidSortByColumn) {
         throw new IllegalArgumentException(sortByColumnName + " is not a valid sort by column name.");
      }
   }

}
