/*
 * Carries out each of its five operations by passing instanceId and runtimeId unchanged to the
 * injected L2VsfwInstallService and returning that call's string. It keeps no state of its own.
 * Any change to the L2 install, uninstall, enable, disable or update path therefore also changes
 * L3 behavior.
 */
package com.vmware.vshield.vsm.si.install.impl;

import com.vmware.vshield.vsm.si.install.ImplTypeInstallService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Installs service instances of an L3_BOUNDARY implementation: the service VM is deployed,
 * powered and removed as for L2_BOUNDARY.
 */
@Component("L3VsfwInstallService")
public class L3VsfwInstallService implements ImplTypeInstallService {
   /**
    * Required by default, so startup fails if Spring finds no L2VsfwInstallService bean.
    */
   @Autowired
   private L2VsfwInstallService l2InstallService;

   public String install(String instanceId, long runtimeId) {
      return this.l2InstallService.install(instanceId, runtimeId);
   }

   public String uninstall(String instanceId, long runtimeId) {
      return this.l2InstallService.uninstall(instanceId, runtimeId);
   }

   public String enable(String instanceId, long runtimeId) {
      return this.l2InstallService.enable(instanceId, runtimeId);
   }

   public String disable(String instanceId, long runtimeId) {
      return this.l2InstallService.disable(instanceId, runtimeId);
   }

   public String update(String instanceId, long runtimeId) {
      return this.l2InstallService.update(instanceId, runtimeId);
   }
}
