package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

/**
 * A parameter of a custom resource operation.
 */
public class CsParameter implements Serializable {

    private static final long serialVersionUID = 1L;
}
