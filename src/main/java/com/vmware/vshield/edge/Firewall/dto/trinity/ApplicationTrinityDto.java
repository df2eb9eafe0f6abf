/*
 * Describes the traffic a firewall rule matches by service. It can refer to service or service
 * group ids in applicationId, or list protocol and port entries inline as ServiceTrinityDto
 * objects.
 */
package com.vmware.vshield.edge.Firewall.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value = "application", description = "Application for firewall rule")
public class ApplicationTrinityDto extends IDiffImpl<ApplicationTrinityDto> implements Serializable {

   private static final long serialVersionUID = 1L;

   @XStreamImplicit(itemFieldName = "applicationId")
   @ApiModelProperty(value = "List of string. Id of service or serviceGroup groupingObject. Can define multiple.")
   @ValidateString(rejectValues = "")
   private List<String> applicationId = new ArrayList<String>();

   /**
    * Each entry appears as a repeated service element. ServiceTrinityDto's equivalence key
    * compares entries by protocol, icmpType and ports.
    */
   @XStreamImplicit(itemFieldName = "service")
   @ApiModelProperty(value = "List of protocol and ports. Can define multiple.")
   private List<ServiceTrinityDto> service = new ArrayList<ServiceTrinityDto>();
}
