package com.vmware.vcac.platform.content.criteria;

import java.io.Serializable;

/**
 * A condition on values.
 */
public class Clause implements Serializable {

    private static final long serialVersionUID = 1L;
}
