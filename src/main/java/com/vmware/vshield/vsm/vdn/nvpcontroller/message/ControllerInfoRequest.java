/*
 * Empty request type; it carries no fields or parameters.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class ControllerInfoRequest {
}
