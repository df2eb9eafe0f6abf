package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A profiler options.
 *
 * <p>
 * Java class for wsProfilerOptions complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="wsProfilerOptions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wsProfilerOptions")
public class WsProfilerOptions {

   /**
    * A wrapper Boolean rather than boolean, so an absent attribute stays null instead of
    * defaulting to false, and a null value leaves the attribute out when marshalling.
    */
   @XmlAttribute(name = "enabled")
   protected Boolean enabled;

   /**
    * Gets the value of the enabled property.
    *
    * @return
    *    possible object is
    *    {@link Boolean }
    *
    */
   public Boolean isEnabled() {
      // This returns null, not false, when the attribute was absent, and unboxing that null into a
      // boolean throws NullPointerException.
      return enabled;
   }

   /**
    * Sets the value of the enabled property.
    *
    * @param value
    *    allowed object is
    *    {@link Boolean }
    *
    */
   public void setEnabled(Boolean value) {
      this.enabled = value;
   }

}
