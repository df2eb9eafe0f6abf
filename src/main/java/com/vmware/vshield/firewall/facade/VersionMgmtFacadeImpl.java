/*
 * Forwards firewall version-switch queries and the switch action to the version-management
 * service, each call wrapped in a Spring transaction, with the two pure queries marked read-only.
 * The readiness check can run twice: if the first answer is false and protected hosts exist for
 * the context, it syncs the firewall cluster status first and then asks again. The switch state
 * comes back as a model and is turned into a DTO before it is returned.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.firewall.dto.FirewallSwitchStateDto;
import com.vmware.vshield.firewall.install.service.FirewallInstallManager;
import com.vmware.vshield.firewall.install.service.FirewallInstallUpgradeService;
import com.vmware.vshield.firewall.versionmgmt.model.FirewallSwitchState;
import com.vmware.vshield.firewall.versionmgmt.service.IFirewallVersionMgmtService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service( "VersionMgmtFacade" )
public class VersionMgmtFacadeImpl implements VersionMgmtFacade {

   @Autowired
   private IFirewallVersionMgmtService versionMgmtService;

   @Autowired
   private FirewallInstallUpgradeService installUpgradeService;
   
   @Autowired
   private FirewallInstallManager installMgr;

   @Override
   @Transactional
   public boolean isReadyToSwitch(String contextId) {

      // A true answer here is returned at once, without querying protected hosts or syncing
      // anything.
      boolean retVal = versionMgmtService.isReadyToSwitch(contextId);

      if (!retVal) {
         // An empty protected-host list skips the sync, so the first false is returned unchanged.
         if (!installMgr.getAllProtectedHosts(contextId).isEmpty()) {
            // Protected hosts exist: sync the firewall cluster status and check again.
            installUpgradeService.syncFirewallClusterStatus();
            // The second answer replaces the first; there is no further retry, so a false here is
            // final for this call.
            retVal = versionMgmtService.isReadyToSwitch(contextId);
         }
      }
      return retVal;
   }

   @Override
   @Transactional(readOnly = true)
   public boolean areNewFeaturesEnabled(String contextId) {
      return versionMgmtService.areNewFeaturesEnabled(contextId);
   }

   @Override
   @Transactional
   public String switchToForward(String contextId) {
      return versionMgmtService.switchToForward(contextId);
   }

   @Override
   @Transactional(readOnly = true)
   public FirewallSwitchStateDto getSwitchState(String contextId) {
      FirewallSwitchState switchState = versionMgmtService.getSwitchState(contextId);
      // A new converter is built on every call rather than injected.
      FirewallDtoConvertor dtoConvertor = new FirewallDtoConvertor();
      return dtoConvertor.convertToDto(switchState);
   }

}
