/*
 * Holds a set of VdnScopeDto objects that XStream writes as repeated vdnScope elements with no
 * wrapper around the collection.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;

@XStreamAlias("vdnScopes")
public class VdnScopesDto implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull
	@XStreamImplicit(itemFieldName = "vdnScope")
	private Set<VdnScopeDto> allScopes;

	public VdnScopesDto() {
		allScopes = new HashSet<VdnScopeDto>();
	}

	/**
	 * Stores the given set as is; null is allowed, because getAllScopes replaces it with an empty
	 * HashSet on the next read.
	 */
	public VdnScopesDto(Set<VdnScopeDto> allScopes) {
		setAllScopes(allScopes);
	}

	/**
	 * Callers always get a non-null set from this getter, even after setAllScopes(null).
	 */
	public Set<VdnScopeDto> getAllScopes() {
		if (allScopes == null) {
			allScopes = new HashSet<VdnScopeDto>();
		}
		return allScopes;
	}

	public void setAllScopes(Set<VdnScopeDto> allScopes) {
		this.allScopes = allScopes;
	}

}
