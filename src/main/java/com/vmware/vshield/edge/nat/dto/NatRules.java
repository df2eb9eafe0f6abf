/*
 * Ordered container of IPv4 NAT rules, bound to natRules with each item written as an implicit
 * natRule element. @Valid on the list carries validation into every NatRuleDto.
 */
package com.vmware.vshield.edge.nat.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

/**
 * The rules property contains a list of natRule elements.
 *
 */

@ApiModel(value = "natRules", description = "Ordered list of NAT rules.")
@XStreamAlias("natRules")
public class NatRules extends IDiffImpl<NatRules> implements Serializable {

   private static final long serialVersionUID = 1L;


   @ApiModelProperty(value="Ordered list of NAT rules.")
   @XStreamImplicit(itemFieldName = "natRule")
   @Valid
   private List<NatRuleDto> natRulesDtos;

   /**
    * Returns the held list itself, not a copy, so a caller that changes it changes these rules.
    */
   public List<NatRuleDto> getNatRulesDtos() {
      return natRulesDtos;
   }

   /**
    * Keeps the caller's list reference, so the caller's later edits show up here.
    */
   public void setNatRulesDtos(List<NatRuleDto> natRulesDtos) {
      this.natRulesDtos = natRulesDtos;
   }

}
