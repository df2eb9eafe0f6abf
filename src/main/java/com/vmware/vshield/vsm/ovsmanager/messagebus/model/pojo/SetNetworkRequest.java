/*
 * Declares a class with no fields, methods or explicit constructor.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

public class SetNetworkRequest {
}
