package com.vmware.vcac.composition.rest.stubs;

import java.io.Serializable;

/**
 * A component of a blueprint.
 */
public class ComponentDeclaration implements Serializable {

    private static final long serialVersionUID = 1L;
}
