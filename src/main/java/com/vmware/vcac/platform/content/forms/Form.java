package com.vmware.vcac.platform.content.forms;

import java.io.Serializable;

/**
 * A form: the fields a user fills in and how they are laid out.
 */
public class Form implements Serializable {

    private static final long serialVersionUID = 1L;
}
