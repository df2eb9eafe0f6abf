package com.vmware.vsphereautomation.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java type of the urn:lookup schema type GetResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetResponse")
public class GetResponse {
}
