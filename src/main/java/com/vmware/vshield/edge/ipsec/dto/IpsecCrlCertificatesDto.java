/*
 * Wraps a list of CRL certificate identifier strings used by the global IPsec settings.
 * XStreamImplicit writes each entry as a repeated crlCertificate element directly inside
 * crlCertificates, with no extra element around the list.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "crlCertificates", description = "CRL certificate list. Optional.")
@XStreamAlias("crlCertificates")
public class IpsecCrlCertificatesDto extends IDiffImpl<IpsecCrlCertificatesDto> implements Serializable {
   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName = "crlCertificate")
   private List<String> crlCertificate; // Description: CRL certificate identifier.

   /**
    * @return the crlCertificate
    */
   public List<String> getCrlCertificate() {
      return crlCertificate;
   }

   /**
    * @param crlCertificate
    *           the crlCertificate to set
    */
   public void setCrlCertificate(List<String> crlCertificate) {
      this.crlCertificate = crlCertificate;
   }
}
