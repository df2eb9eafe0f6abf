/*
 * Groups portal layout configuration and client icon settings into one serializable object. The
 * setters store the given references and the getters return them.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

public class PortalCustomizationDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Either part may be null, because this class requires neither to be set.
	 */
	private LayoutConfigurationDto layoutConfigurationDto;

	private ClientIconsDto clientIconsDto;

	public LayoutConfigurationDto getLayoutConfigurationDto() {
		return layoutConfigurationDto;
	}

	public void setLayoutConfigurationDto(
			LayoutConfigurationDto layoutConfigurationDto) {
		this.layoutConfigurationDto = layoutConfigurationDto;
	}

	public ClientIconsDto getClientIconsDto() {
		return clientIconsDto;
	}

	public void setClientIconsDto(ClientIconsDto clientIconsDto) {
		this.clientIconsDto = clientIconsDto;
	}

}
