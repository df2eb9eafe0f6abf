package com.vmware.vcloud.api.presentation.entity.vdc;

/**
 * Whether a resource entity's content is all there (resolved) or still awaited.
 */
public enum ResourceEntityStatus {
   RESOLVED,
   UNRESOLVED
}
