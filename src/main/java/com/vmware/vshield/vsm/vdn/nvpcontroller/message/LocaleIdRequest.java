/*
 * Empty request type carrying no fields or parameters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class LocaleIdRequest {
}
