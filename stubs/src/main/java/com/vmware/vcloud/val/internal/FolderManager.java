/*
 * Stands in for the folder manager of the virtualization abstraction layer (outside code).
 */
package com.vmware.vcloud.val.internal;

import com.vmware.ssdc.val.types.FolderVALRef;

public interface FolderManager {

   /**
    * The folder of the given name in the parent folder, made when there is none.
    */
   FolderVALRef safeCreateFolder(FolderVALRef parent, String name);
}
