/*
 * HubVm for a vCenter virtual server. Power operations run as a PowerOperationActivity through the
 * activity template, thumbnails come from the thumbnail service, and NIC connect and disconnect do
 * nothing. Both services are field-injected, so an instance made with new needs autowiring before
 * use, which HubVmFactoryImpl does.
 */
package com.vmware.vcloud.fabric.foundation.vm.impl;

import com.vmware.ssdc.val.types.VMVALRef;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.fabric.foundation.vm.HubVm;
import com.vmware.vcloud.val.IVirtualServer;
import com.vmware.vcloud.val.filetransfer.ThumbnailService;

import java.util.concurrent.Future;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Implement interface for a VCenter VM.
 *
 */
public class VCenterHubVmImpl implements HubVm
{
   private final IVirtualServer virtualMachine;
   
   @Autowired
   private ActivityTemplate activityTemplate;
   @Autowired
   private ThumbnailService thumbnailService;
   
   
   public VCenterHubVmImpl(IVirtualServer virtualMachine)
   {   
      this.virtualMachine = virtualMachine;
   }

   // Not implemented; always returns null.
   @Override
   public Future<Boolean> connect(int nicIndex, Object portgroup)
   {
      return null;
   }

   // Not implemented; always returns null.
   @Override
   public Future<Boolean> disconnect(int nicIndex)
   {
      return null;
   }

   @Override
   public Future<Boolean> performPowerOperation(PowerOperation powerOperation, int delayInSeconds)
   {
      VMVALRef vmValRef = virtualMachine.getVmValRef();
      // Hands the ref, operation and delay to a new activity state. The returned Future is
      // whatever the template's run gives back for that activity.
      PowerOperationActivity.State state = new PowerOperationActivity.State(vmValRef, powerOperation, delayInSeconds);
      return activityTemplate.run(PowerOperationActivity.class, state);
   }


   @Override
   public Future<byte[]> getThumbnail()
   {
      // The thumbnail is fetched by the VM's ref through the injected service.
      VMVALRef vmValRef = virtualMachine.getVmValRef();
      return thumbnailService.getVmThumbnail(vmValRef);
   }
}
