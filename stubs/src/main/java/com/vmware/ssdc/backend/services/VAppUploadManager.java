/*
 * Stands in for the vApp upload manager of the cloud back end (outside code): here only its limit
 * on the size of an uploaded OVF descriptor.
 */
package com.vmware.ssdc.backend.services;

public interface VAppUploadManager {

   long DEFAULT_MAXIMUM_OVF_DESCRIPTOR_SIZE_BYTES = 12 * 1024 * 1024;
}
