package com.vmware.vcloud.cloudproxy.web;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;
import com.vmware.vcloud.common.web.WebServiceStatusProvider;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This listens to on boot and shutdown signals to allow the CloudProxy's web
 * virtual service to take requests.
 */
public class CloudProxyWebServiceStatusProvider  extends AbstractModuleLifecycle implements WebServiceStatusProvider {
   /** This parameter is used to block requests to the web service during start/stop */
   private final AtomicBoolean status = new AtomicBoolean();

   /**
    * False from construction until the module starts, so requests are blocked until then.
    */
   @Override
   public Boolean call() {
      return status.get();
   }

   /** Disable web requests */
   public void disable() {
      status.set(false);
   }

   /** Enable web requests */
   public void enable() {
      status.set(true);
   }

   /**
    * Nothing to wait for; quiescing leaves the status unchanged.
    */
   @Override
   protected void monitorQuiesce() throws InterruptedException, ExecutionException {
   }

   @Override
   protected void startStopped() throws Exception {
      enable();
   }

   @Override
   protected void quiesceStarted() {
   }

   /**
    * Going from limited back to quiesced re-enables requests; going into limited disables them.
    */
   @Override
   protected void quiesceCompletedFromLimited() {
      enable();
   }

   @Override
   protected void stopStarted() {
      // Disabled as soon as stopping begins, so no new requests arrive during shutdown.
      disable();
   }

   @Override
   protected void limitFromQuiescedCompleted() {
      disable();
   }
}
