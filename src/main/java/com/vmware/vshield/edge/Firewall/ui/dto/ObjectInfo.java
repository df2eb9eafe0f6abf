/*
 * UI transfer object naming an object by id, name, type and value, with a validity flag. Its diff
 * blanks the fields that two objects share, so only differing fields are left set.
 */
package com.vmware.vshield.edge.Firewall.ui.dto;

import com.vmware.vshield.edge.dto.IDiff;

import java.io.Serializable;

public class ObjectInfo implements Serializable, IDiff<ObjectInfo> {

	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String type;
	/**
	 * Starts true, and the setter below can change it but never clear it to null.
	 */
	private Boolean isValid = true;
	private String value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Mutates both objects. Each of name, value, id and type that is non-null here and equal in
	 * rhs becomes null on both sides, while isValid is left alone. For example, names "a" and "a"
	 * both become null, but a null value here against "x" leaves both unchanged.
	 */
	@Override
	public void diff(ObjectInfo rhs) {
		if (rhs == null) {
			return;
		}
		if (this.getName() != null && this.getName().equals(rhs.getName())) {
			this.setName(null);
			rhs.setName(null);
		}
		if (this.getValue() != null && this.getValue().equals(rhs.getValue())) {
			this.setValue(null);
			rhs.setValue(null);
		}
		if (this.getId() != null && this.getId().equals(rhs.getId())) {
			this.setId(null);
			rhs.setId(null);
		}
		if (this.getType() != null && this.getType().equals(rhs.getType())) {
			this.setType(null);
			rhs.setType(null);
		}

	}

	/**
	 * hashCode is the identity hash inherited from Object, so two instances with equal fields
	 * still get different keys.
	 */
	@Override
	public String obtainEquivalenceKey() {
		return String.valueOf(this.hashCode());
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		// A null argument is ignored and the previous flag is kept.
		if (isValid != null)
			this.isValid = isValid;
	}

}
