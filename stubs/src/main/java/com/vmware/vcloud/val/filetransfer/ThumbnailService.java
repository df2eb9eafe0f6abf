/*
 * Stands in for the thumbnail service of the virtualization abstraction layer (outside code), which
 * fetches a VM's console screenshot from its host. No host is reached here: the screenshot is an
 * empty image.
 */
package com.vmware.vcloud.val.filetransfer;

import com.vmware.ssdc.val.types.VMVALRef;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class ThumbnailService {

   public Future<byte[]> getVmThumbnail(VMVALRef vmValRef) {
      return CompletableFuture.completedFuture(new byte[0]);
   }
}
