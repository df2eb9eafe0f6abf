/*
 * At application startup, copies each deployed deployment unit's installed service version onto
 * that unit's agents that have none yet, saving each changed agent through the lifecycle manager.
 * start runs this pass once through init and discards any runtime exception so startup can go on.
 * isRunning reports false, and both stop methods do nothing.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FixVsmAgentVersion implements SmartLifecycle {

   private final Logger log = Logger.getLogger();

   @Autowired
   private AgentService agentService;
   
   @Autowired
   private DeploymentUnitService deploymentUnitService;
   
   @Autowired
   private LifecycleManager lifecycleManager;

   public boolean isRunning() {
      return false;
   }

   @Override
   public void start() {
      // A runtime exception escaping init is dropped here, so a failed pass cannot abort
      // application startup.
      try {
         init();
      } catch (RuntimeException e) {
         //swallow the exception
      }
   }

   public void stop() {

   }

   public int getPhase() {
      // Spring starts lifecycle beans in ascending phase order, so this runs after beans in lower
      // phases and before those in higher ones.
      return 1;
   }

   @Override
   public boolean isAutoStartup() {
      return true;
   }

   @Override
   public void stop(Runnable arg0) {
   }

   /**
    * init
    * Stamps deployed agents that have no installed service version with the
    * version of their deployment unit.
    */

   @Transactional
   @SetSecurityContext(role = "system_write")
   private void init() {
      log.info("Starting Init Service for setting version of deployed agents that have not been stamped with the version");
      try {
         Collection<DeploymentUnit> dus = deploymentUnitService.getAllDeployedServices();
         for(DeploymentUnit du : dus ) {
            Collection<VSMAgent> vsmAgents = agentService.getAllAgents(du);
            for(VSMAgent vsmAgent : vsmAgents) {
                // Null entries are skipped, and so are agents that already carry a version, so a
                // second startup leaves earlier stamps unchanged.
                if(vsmAgent == null ||  vsmAgent.getInstalledServiceVersion() != null) {
                    continue;
                }
                log.debug("Setting installed service version for vsmagent {} to {}", vsmAgent.getIdentifier(), du.getInstalledServiceVersion());
                vsmAgent.setInstalledServiceVersion(du.getInstalledServiceVersion());
                // The new version is only saved once this update call persists the modified agent.
                lifecycleManager.update(vsmAgent);
            }
         }
      }catch(Exception ex) {
          // Any failure ends the whole pass, skipping the remaining units. It is logged here
          // rather than rethrown.
          log.error(ex, "Exception while initializing vsmagent version");
      }
      log.info("Ending Init Service");
   }
}
