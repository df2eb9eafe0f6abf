/*
 * Extends HardwareGatewayBindingDto with a hardwareGatewayName field; the copy constructor passes
 * the source to the parent constructor and leaves the name null until it is set.
 */
package com.vmware.vshield.vsm.vdn.dto;

/**
 * Extending the domain object with attributes required by UI.
 */
public class UIHardwareGatewayBindingDto extends HardwareGatewayBindingDto {

	private static final long serialVersionUID = 1L;

	private String            hardwareGatewayName;

	public UIHardwareGatewayBindingDto() {
		super();
	}

	public UIHardwareGatewayBindingDto(HardwareGatewayBindingDto dto) {
		super(dto);
	}

	public String getHardwareGatewayName() {
		return hardwareGatewayName;
	}

	public void setHardwareGatewayName(String hardwareGatewayName) {
		this.hardwareGatewayName = hardwareGatewayName;
	}
}
