package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * Description of an asynchronous API task, returned to a caller that asked for the asynchronous form of a call.
 */
public class TaskPropertiesDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
