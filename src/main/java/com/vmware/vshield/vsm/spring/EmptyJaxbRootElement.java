package com.vmware.vshield.vsm.spring;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The root element annotation lets JAXB bind this class, so setup still succeeds without a context
 * path.
 */
@XmlRootElement
class EmptyJaxbRootElement {
    // Bound to the JAXB marshaller when no context path is found.
}
