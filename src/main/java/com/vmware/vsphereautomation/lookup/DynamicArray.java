package com.vmware.vsphereautomation.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java type of the urn:lookup schema type DynamicArray.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DynamicArray")
public class DynamicArray {
}
