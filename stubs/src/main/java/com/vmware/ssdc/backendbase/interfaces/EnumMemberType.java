/*
 * Stands in for the member types of the cloud back end's security model (outside code): what an
 * organization member is, with the code a member's row keeps of it.
 */
package com.vmware.ssdc.backendbase.interfaces;

public enum EnumMemberType {
   Organization(1),
   User(2);

   private final int value;

   EnumMemberType(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }
}
