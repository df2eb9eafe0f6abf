package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * Tag of a managed resource. The code builds none; it is carried as received.
 */
public class TagDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
