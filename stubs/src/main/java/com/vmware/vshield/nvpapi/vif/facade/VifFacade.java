/*
 * Stands in for the controller cluster API library: the facade interface of its "vif" resources,
 * with the operations the manager implements.
 */
package com.vmware.vshield.nvpapi.vif.facade;


public interface VifFacade {
}
