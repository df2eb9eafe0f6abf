/*
 * Common contract for firewall wrappers that convert to protobuf objects and bytes.
 */
package com.vmware.vshield.firewall.draft.protobuf;

public interface FirewallProtobuf {

   public Object toProtobufObject();

   public byte[] toBytes();
   
   public String toString();
}
