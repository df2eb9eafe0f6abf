/*
 * Ties from-the-cloud tunnel listener startup to the module lifecycle: when the module goes from
 * stopped to started, the listener service starts its listeners, while the stop, quiesce and
 * monitor hooks do nothing.
 */
package com.vmware.vcloud.cloudproxy.services;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.cloudproxy.api.ListenerService;

import java.util.concurrent.ExecutionException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * ListenerService hooks into the vcloud lifecycle to start from-the-cloud tunnel listeners on module start.
 */
public class ListenerModuleLifecycle extends AbstractModuleLifecycle {

   @Autowired
   private ListenerService listenerService;

   @Override
   protected void stopStarted() {
   }

   @Override
   protected void startStopped() throws Exception {
      // Any exception thrown here propagates out of startStopped to the lifecycle base class.
      listenerService.startFromCloudTunnelListeners();
   }

   @Override
   protected void quiesceStarted() {
   }

   @Override
   protected void monitorQuiesce() throws InterruptedException, ExecutionException {
   }

}
