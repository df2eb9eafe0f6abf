package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains a basic set of information about an object.
 * 
 * <p>Java class for visibleDecorator complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="visibleDecorator">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/o11n/sdk/rest}baseDecorator">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "visibleDecorator")
public class VisibleDecorator
    extends BaseDecorator
{


}
