package com.vmware.cell.runtime.app;

/**
 * Creates the cell application described by {@link #getDescriptor()}.
 */
public interface CellApplicationFactory<T extends CellApplication> {

   T create() throws ReflectiveOperationException;

   String getConfigurationId();

   CellApplicationDescriptor getDescriptor();

}
