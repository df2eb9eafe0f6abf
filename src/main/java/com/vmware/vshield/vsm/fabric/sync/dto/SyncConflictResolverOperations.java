/*
 * Lists the resolution choices offered for sync conflicts, serialized as
 * conflictResolverOperation.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias(value="conflictResolverOperation")
public enum SyncConflictResolverOperations {
    RESTORE,
    DELETE
}
