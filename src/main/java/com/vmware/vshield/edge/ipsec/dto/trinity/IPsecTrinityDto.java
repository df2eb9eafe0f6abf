/*
 * Gives the shared IPsec model from IpsecBaseDto, parameterized with this class, a concrete type.
 * It binds to the XML element "ipsec" under the edgeTrinity alias namespace and marks it as a
 * trinity feature configuration.
 */
package com.vmware.vshield.edge.ipsec.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.edge.ipsec.dto.IpsecBaseDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

@ApiModel(value="ipsec", description="NSX Edge IPsec configuration details.")
@XStreamAlias(value = "ipsec")
@XStreamAliasNamespace("edgeTrinity")
public class IPsecTrinityDto extends IpsecBaseDto<IPsecTrinityDto> implements Serializable, 
         FeatureConfigTrinityDto {
   
   
   private static final long serialVersionUID = 1L;
   
}
