package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Event source bound to an object of a custom sdk type.
 *
 * <p>
 * Java class for wsSdkObjectEventSource complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="wsSdkObjectEventSource">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vco}eventSource">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sdkType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsSdkObjectEventSource", propOrder = {
      "id",
      "sdkType"
})
public class WsSdkObjectEventSource extends EventSource {

   // There is no @XmlElement, so the element names come straight from the field names. Renaming id
   // or sdkType changes the XML and must be mirrored in propOrder. Both elements are optional and
   // qualified in the vco namespace by the package default, so either field may be null after
   // unmarshalling.
   protected String id;
   protected String sdkType;

   /**
    * Gets the value of the id property.
    *
    * @return
    *    possible object is
    *    {@link String }
    *
    */
   public String getId() {
      return id;
   }

   /**
    * Sets the value of the id property.
    *
    * @param value
    *    allowed object is
    *    {@link String }
    *
    */
   public void setId(String value) {
      this.id = value;
   }

   /**
    * Gets the value of the sdkType property.
    *
    * @return
    *    possible object is
    *    {@link String }
    *
    */
   public String getSdkType() {
      return sdkType;
   }

   /**
    * Sets the value of the sdkType property.
    *
    * @param value
    *    allowed object is
    *    {@link String }
    *
    */
   public void setSdkType(String value) {
      this.sdkType = value;
   }

}
