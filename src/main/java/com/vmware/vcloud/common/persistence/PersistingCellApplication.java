package com.vmware.vcloud.common.persistence;

/**
 * Marks a cell application that keeps data in the cell's database.
 */
public interface PersistingCellApplication {
}
