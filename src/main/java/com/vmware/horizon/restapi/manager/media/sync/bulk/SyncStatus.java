/*
 * Memberless class, separate from the resourcesync SyncStatus that carries sync fields.
 */
package com.vmware.horizon.restapi.manager.media.sync.bulk;

public class SyncStatus {
}
