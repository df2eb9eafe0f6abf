/*
 * Stands in for an item of a session of the transfer service (outside code): a file by name, its
 * expected size and the most it may hold (null when not known), and where it is fetched from.
 */
package com.vmware.ts;

public class TransferItem {

   public String name;

   public Long sizeInBytes;

   public Long maximumSizeInBytes;

   public TransferEndpoint source;

   public TransferItem(String name, Long sizeInBytes, Long maximumSizeInBytes) {
      this.name = name;
      this.sizeInBytes = sizeInBytes;
      this.maximumSizeInBytes = maximumSizeInBytes;
   }
}
