package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Decorator for attributes defining a data-binding for the value of the
 * attribute.
 *
 * <p>
 * Java class for attributeDataBindingDecorator complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeDataBindingDecorator")
public class AttributeDataBindingDecorator extends BaseDecorator {

}
