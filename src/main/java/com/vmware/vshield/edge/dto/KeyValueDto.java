/*
 * A key/value pair, each part limited to 255 non-blank characters by Bean Validation, whose diff
 * clears the fields that match the other pair.
 */
package com.vmware.vshield.edge.dto;

import java.io.Serializable;

import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotBlank;

public class KeyValueDto implements Serializable,  IDiff<KeyValueDto>{

	private static final long serialVersionUID = 1L;
	
	@Size(max = 255)
	@NotBlank
	private String key;
	
	@Size(max = 255)
	@NotBlank
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	public void diff(KeyValueDto keyValueDto) {

		if (keyValueDto == null) {
			return;
		}

		// A field is cleared in both pairs only when it is non-null here and equal there; e.g.
		// keys "a"/"a" with values "1"/"2" clear the keys and leave the values.
		if (this.getKey() != null && this.getKey().equals(keyValueDto.getKey())) {
			this.setKey(null);
			keyValueDto.setKey(null);
		}
		
		if (this.getValue() != null && this.getValue().equals(keyValueDto.getValue()) ) {
			this.setValue(null);
			keyValueDto.setValue(null);
		}
	}

	public String obtainEquivalenceKey() {
		return this.getKey();
	}
}
