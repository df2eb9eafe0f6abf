package com.vmware.vsphereautomation.lookup;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java type of the urn:lookup schema type LookupServiceRegistrationInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LookupServiceRegistrationInfo")
public class LookupServiceRegistrationInfo extends DynamicData {
}
