/*
 * Operation names for add, edit and remove, shared as string constants.
 */
package com.vmware.vshield.vsm.utils;

public class OpaqueChannelConstants {
	public static final String OPAQUE_OPERATION_ADD   = "add";
	public static final String OPAQUE_OPERATION_EDIT   = "edit";
	public static final String OPAQUE_OPERATION_REMOVE  = "remove";
}
