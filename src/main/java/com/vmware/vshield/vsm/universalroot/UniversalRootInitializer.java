/*
 * Spring lifecycle bean that asks the universal root service for the root once the context starts,
 * so the stored root is created or renamed at startup.
 */
package com.vmware.vshield.vsm.universalroot;

import com.vmware.vshield.vsm.container.services.LifecycleManager;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class UniversalRootInitializer implements SmartLifecycle {

   @Autowired
   private LifecycleManager lifecycleManager;

   @Autowired
   private UniversalRootService universalRootService;

   public UniversalRootInitializer() {
   }

   public boolean isRunning() {
      return false;
   }

   @Override
   public void start() {
      // The result is discarded; the call is made only for its side effect on the stored root.
      universalRootService.getUniversalRoot();
   }

   public void stop() {
   }

   /**
    * Phase 0 puts this bean among the default-phase lifecycle beans; beans in lower phases start
    * earlier.
    */
   public int getPhase() {
      return 0;
   }

   @Override
   public boolean isAutoStartup() {
      return true;
   }

   public void stop(Runnable callback) {
   }

}
