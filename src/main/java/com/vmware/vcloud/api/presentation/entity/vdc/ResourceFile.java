package com.vmware.vcloud.api.presentation.entity.vdc;

/**
 * A file of a resource entity, with its size in bytes.
 */
public class ResourceFile {

   private long size;

   public long getSize() {
      return size;
   }
}
