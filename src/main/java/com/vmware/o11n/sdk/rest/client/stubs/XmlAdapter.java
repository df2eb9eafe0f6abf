/*
 * Empty abstract JAXB type that registers BooleanAdapter with any context binding it.
 */
package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The empty namespace overrides the package-wide schema namespace for this type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "xmlAdapter", namespace = "")
@XmlSeeAlso({ BooleanAdapter.class })
public abstract class XmlAdapter {

}
