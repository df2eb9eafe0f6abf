package com.vmware.vcac.platform.content.layout;

import java.io.Serializable;

/**
 * How the elements of a form are laid out.
 */
public class Layout implements Serializable {

    private static final long serialVersionUID = 1L;
}
