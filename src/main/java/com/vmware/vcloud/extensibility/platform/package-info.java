/**
 * Puts every mapped element of this package in one XML namespace, qualified rather than
 * unqualified.
 */
@XmlSchema(namespace = "http://www.vmware.com/vcloud/extensibility/v1.0", elementFormDefault = XmlNsForm.QUALIFIED)
package com.vmware.vcloud.extensibility.platform;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
