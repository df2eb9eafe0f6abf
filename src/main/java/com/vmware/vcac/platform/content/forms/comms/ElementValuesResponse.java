package com.vmware.vcac.platform.content.forms.comms;

import java.io.Serializable;

/**
 * The values form elements may take.
 */
public class ElementValuesResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
