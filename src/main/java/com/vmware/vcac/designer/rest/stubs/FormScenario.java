package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

/**
 * A form of a custom resource operation.
 */
public class FormScenario implements Serializable {

    private static final long serialVersionUID = 1L;
}
