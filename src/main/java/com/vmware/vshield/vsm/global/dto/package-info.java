/**
 * Puts this package's JAXB elements in one namespace, with qualified element names.
 */
@XmlSchema(namespace = "vmware.vshield.edge.2.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vshield.vsm.global.dto;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
