package com.vmware.vcac.designer.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.status.CertificateInfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stub for configuration certificate info.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigurationCertificateInfo", propOrder = {
   "configurationStatus",
   "certificateInfo",
   "certificate"
})
@XmlRootElement(name = "ConfigurationCertificateInfo")
public class ConfigurationCertificateInfo implements Serializable, Serviceable {

   // Fields are bound directly (FIELD access), and element order follows propOrder.
   private static final long serialVersionUID = 1L;

   // Declared as xs:string in the schema.
   @XmlSchemaType(name = "string")
   protected ConfigurationStatus configurationStatus;
   // Not marked required, so it may be null after unmarshalling.
   protected CertificateInfo certificateInfo;
   // This is the only element marked required. A plain unmarshal still yields null when it is
   // absent.
   @XmlElement(required = true)
   protected String certificate;

   /**
    * Gets the value of the configurationStatus property.
    *
    * @return
    *     possible object is
    *     {@link ConfigurationStatus }
    *
    */
   public ConfigurationStatus getConfigurationStatus() {
      return configurationStatus;
   }

   /**
    * Sets the value of the configurationStatus property.
    *
    * @param value
    *     allowed object is
    *     {@link ConfigurationStatus }
    *
    */
   public void setConfigurationStatus(ConfigurationStatus value) {
      this.configurationStatus = value;
   }

   /**
    * Gets the value of the certificateInfo property.
    *
    * @return
    *     possible object is
    *     {@link CertificateInfo }
    *
    */
   public CertificateInfo getCertificateInfo() {
      return certificateInfo;
   }

   /**
    * Sets the value of the certificateInfo property.
    *
    * @param value
    *     allowed object is
    *     {@link CertificateInfo }
    *
    */
   public void setCertificateInfo(CertificateInfo value) {
      this.certificateInfo = value;
   }

   /**
    * Gets the value of the certificate property.
    *
    * @return
    *     possible object is
    *     {@link String }
    *
    */
   public String getCertificate() {
      return certificate;
   }

   /**
    * Sets the value of the certificate property.
    *
    * @param value
    *     allowed object is
    *     {@link String }
    *
    */
   public void setCertificate(String value) {
      this.certificate = value;
   }
}
