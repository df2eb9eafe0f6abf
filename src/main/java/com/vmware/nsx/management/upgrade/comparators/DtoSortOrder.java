package com.vmware.nsx.management.upgrade.comparators;

/**
 * The sorting order to use when comparing two DTOs.
 */
public enum DtoSortOrder {
   /** Results should be sorted in ascending order. */
   ASC,
   /** Results should be sorted in descending order. */
   DSC;
}
