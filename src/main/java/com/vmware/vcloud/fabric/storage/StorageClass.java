package com.vmware.vcloud.fabric.storage;

import java.net.URI;

/**
 * A storage class of the storage fabric, handed out to a VDC under a handle.
 */
public interface StorageClass {

   void assignHandle(URI handle);
}
