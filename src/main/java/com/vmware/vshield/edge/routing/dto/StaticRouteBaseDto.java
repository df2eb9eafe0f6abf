/*
 * Holds the fields shared by static route entries (interface index, MTU, description and type)
 * with bean-validation constraints on each. The getters and setters only store and return values,
 * so the constraints are checked only when a validator processes the object. The type parameter P
 * is passed through unchanged to IDiffImpl.
 */
package com.vmware.vshield.edge.routing.dto;

import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

public class StaticRouteBaseDto<P> extends IDiffImpl<P> implements Serializable {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Kept as a String but must parse as an integer from 0 to 9, and acceptNull = false makes a
	 * missing value fail validation.
	 */
	@ValidateAsInteger(range = "0-9", acceptNull = false)
	private String vnic;
	
	@Min(68)
	@Max(9000)
	private Integer mtu;
	
	@Size(max = 1024)
	private String description;

	/**
	 * Checked by ValidateString against the RuleType enum class, which is named here by its
	 * string.
	 */
	@ValidateString(enumClass = "com.vmware.vshield.edge.enums.RuleType")
	private String type;
	
	/**
	 * 
	 * @return String
	 */
	public String getVnic() {
		return vnic;
	}
	
	/**
	 * 
	 * @param vnic String
	 */
	public void setVnic(String vnic) {
		this.vnic = vnic;
	}

	public Integer getMtu() {
		return mtu;
	}
	
	/**
	 * 
	 * @param mtu Integer
	 */
	public void setMtu(Integer mtu) {
		this.mtu = mtu;
	}
	
	/**
	 * 
	 * @return String
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * 
	 * @param description String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 
	 * @return String
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
