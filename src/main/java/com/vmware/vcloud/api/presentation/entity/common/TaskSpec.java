package com.vmware.vcloud.api.presentation.entity.common;

/**
 * A task as the API services return it.
 */
public class TaskSpec extends BasicTaskSpec {

    private static final long serialVersionUID = 1L;
}
