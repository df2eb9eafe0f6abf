/*
 * Wraps the NAT64 rules for XML binding as nat64Rules, with each list item written as a sibling
 * nat64Rule element directly inside it. @Valid carries bean validation into every rule in the
 * list.
 */
package com.vmware.vshield.edge.nat.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("nat64Rules")
public class Nat64RulesDto extends IDiffImpl<Nat64RulesDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName = "nat64Rule")
	@Valid
	private List<Nat64RuleDto> nat64Rule;

	public List<Nat64RuleDto> getNat64Rule() {
		return nat64Rule;
	}

	public void setNat64Rule(List<Nat64RuleDto> nat64Rule) {
		this.nat64Rule = nat64Rule;
	}

}
