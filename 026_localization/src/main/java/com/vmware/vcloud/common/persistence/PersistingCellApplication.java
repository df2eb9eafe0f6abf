package com.vmware.vcloud.common.persistence;

/**
 * Marks a cell application whose work uses the cell's database.
 */
public interface PersistingCellApplication {
}
