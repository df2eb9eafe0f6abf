package com.vmware.vcloud.fabric.storage;

import java.net.URI;

/**
 * The storage fabric: its objects (stored VMs, storage classes) looked up by URI or name, and released.
 */
public interface StorageFabric {

   <T> void release(Class<T> type, URI handle);

   StorageClass getStorageClassByName(String storageClassName);

   <T> T lookup(Class<T> type, URI uri);
}
