/*
 * Wraps a list of CA certificate identifier strings used by the global IPsec settings.
 * XStreamImplicit writes each entry as a repeated caCertificate element directly inside
 * caCertificates, with no extra element around the list.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "caCertificates", description = "CA certificate list. Optional.")
@XStreamAlias("caCertificates")
public class IpsecCaCertificatesDto extends IDiffImpl<IpsecCaCertificatesDto> implements Serializable {
   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName = "caCertificate")
   private List<String> caCertificate; // Description: CA certificate identifier.

   /**
    * @return the caCertificate
    */
   public List<String> getCaCertificate() {
      return caCertificate;
   }

   /**
    * @param caCertificate
    *           the caCertificate to set
    */
   public void setCaCertificate(List<String> caCertificate) {
      this.caCertificate = caCertificate;
   }

}
