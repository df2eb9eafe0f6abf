/*
 * Declares a single operation that migrates spoofguard data.
 */
package com.vmware.vshield.spoofguard.service.migration;

public interface SpoofGuardMigrationService {
   void migrate();

}
