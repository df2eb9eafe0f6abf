package com.vmware.vcac.platform.content.forms.comms;

import java.io.Serializable;

/**
 * A request for the values form elements may take.
 */
public class ElementValuesRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
