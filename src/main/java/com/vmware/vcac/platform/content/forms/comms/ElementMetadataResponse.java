package com.vmware.vcac.platform.content.forms.comms;

import java.io.Serializable;

/**
 * The updated properties of form elements, answering an ElementMetadataRequest.
 */
public class ElementMetadataResponse implements Serializable {

    private static final long serialVersionUID = 1L;
}
