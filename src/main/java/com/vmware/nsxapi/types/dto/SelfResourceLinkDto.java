package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * Link of a resource to itself. The code builds none; it is carried as received.
 */
public class SelfResourceLinkDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
