package com.vmware.vshield.vsm.inventory.service.impl;

/**
 * Adds the non-persisted parent folder ID to the resource pool view.
 */
public interface VimVirtualAppData extends VimResourcePoolData {

   /**
    * Return the parent folder id.
    * @return
    */
   public String getParentFolderId();
}
