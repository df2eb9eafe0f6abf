package com.vmware.vsphereautomation.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java type of the urn:lookup schema type InvalidType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvalidType")
public class InvalidType extends InvalidRequest {
}
