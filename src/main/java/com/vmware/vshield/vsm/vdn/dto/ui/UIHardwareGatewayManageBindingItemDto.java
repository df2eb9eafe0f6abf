/*
 * Extends a hardware gateway binding item with two UI fields: the operation to apply to that
 * binding and whether the user has selected it.
 */
package com.vmware.vshield.vsm.vdn.dto.ui;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayManageBindingItemDto;

import javax.validation.constraints.Pattern;

public class UIHardwareGatewayManageBindingItemDto extends HardwareGatewayManageBindingItemDto{
	
	private static final long serialVersionUID = 1L;
	/**
	 * Bean Validation accepts only a whole-string match of ADD, EDIT or DELETE, and only when a
	 * validator runs; a null value passes this constraint.
	 */
	@Pattern(regexp="ADD|EDIT|DELETE")
	private String operationType;
	private boolean selected;

	public UIHardwareGatewayManageBindingItemDto() {

	}

	public UIHardwareGatewayManageBindingItemDto(
			UIHardwareGatewayManageBindingItemDto bindingItem) {

	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Reads the same field as isSelected, so both accessor styles report one value.
	 */
	public boolean getSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
