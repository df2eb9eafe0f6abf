package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NetworkExtensionOperationStatus complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="NetworkExtensionOperationStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Success" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Error" type="{}ErrorType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkExtensionOperationStatus", propOrder = { "success", "error" })
public class NetworkExtensionOperationStatus implements Serializable
{

   private final static long serialVersionUID = 1L;
   // This field is a primitive, so it reads false when the Success element is absent. A status
   // built without setSuccess therefore reads as a failure, and the flag is always marshalled.
   @XmlElement(name = "Success")
   protected boolean success;
   // Optional. This is null when no Error element is present.
   @XmlElement(name = "Error")
   protected ErrorType error;

   /**
    * Gets the value of the success property.
    * 
    */
   public boolean isSuccess()
   {
      return success;
   }

   /**
    * Sets the value of the success property.
    * 
    */
   public void setSuccess(boolean value)
   {
      this.success = value;
   }

   /**
    * Gets the value of the error property.
    * 
    * @return possible object is {@link ErrorType }
    * 
    */
   public ErrorType getError()
   {
      return error;
   }

   /**
    * Sets the value of the error property.
    * 
    * @param value allowed object is {@link ErrorType }
    * 
    */
   public void setError(ErrorType value)
   {
      this.error = value;
   }

}
