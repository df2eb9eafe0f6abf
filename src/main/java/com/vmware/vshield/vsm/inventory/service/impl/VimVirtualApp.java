/*
 * Persisted inventory entity for a virtual app that reuses resource pool behavior under its own
 * object type and VC operations. It also carries a parent folder ID that is held only in memory.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VirtualApp;
import com.vmware.vshield.vsm.inventory.vcoperations.VcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.VirtualAppVcOperationsImpl;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
@DomainObjectType(objectType = "VirtualApp")
public class VimVirtualApp extends VimResourcePool implements VirtualApp, VimVirtualAppData{

   private static final long serialVersionUID = 7589599183043780544L;

   /**
    * Updates the parent folder ID.
    *
    * @param parentFolderId
    */
   public void setParentFolderId(String parentFolderId) {
      // Must be called after each load or construction for getParentFolderId to return a non-null
      // value.
      this.parentFolderId = parentFolderId;
   }

   // The parent folder ID is not persisted and no relationship is set for it.
   @Transient
   private String parentFolderId = null;

   public VimVirtualApp() {
   }

   public VimVirtualApp(String id) {
      // The VirtualApp object type fails the exact ResourcePool check in the inherited
      // setRelationships, so a virtual app is never flagged as a system resource there.
      super(id, VimObjectTypeBinding.VIRTUAL_APP.getObjectType());
   }

   public void mergeData(VimVirtualAppData data) {
      super.mergeData(data);
   }

   public void setRelationships(VimVirtualAppData data) {
      super.setRelationships(data);
   }

   @Override
   public <T extends VcOperations> T getVcOperations(VcConnection vc) {
      // Same as the resource pool version, but wraps a VirtualApp stub in
      // VirtualAppVcOperationsImpl.
      ManagedObjectReference mor = getMor();
      com.vmware.vim.binding.vim.VirtualApp virtualApp = vc
            .getVimClient().createStub(com.vmware.vim.binding.vim.VirtualApp.class, mor);
      return (T) new VirtualAppVcOperationsImpl(vc, virtualApp);
   }

   @Override
   public String getParentFolderId() {
      return parentFolderId;
   }
}
