package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * Link from a resource to another resource. The code builds none; it is carried as received.
 */
public class ResourceLinkDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
