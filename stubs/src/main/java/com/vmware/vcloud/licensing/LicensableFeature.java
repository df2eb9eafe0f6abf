/*
 * Stands in for the licensable features of the cloud's licensing library (outside code).
 */
package com.vmware.vcloud.licensing;

public enum LicensableFeature {
   SUBSCRIBING_TO_REMOTE_SITES,
   PUBLISHING_TO_REMOTE_SITES
}
