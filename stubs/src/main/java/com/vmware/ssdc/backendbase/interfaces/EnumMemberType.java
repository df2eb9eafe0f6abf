/*
 * Stands in for the member types of the cloud back end's security model (outside code): what an
 * organization member is.
 */
package com.vmware.ssdc.backendbase.interfaces;

public enum EnumMemberType {
   Organization,
   User
}
