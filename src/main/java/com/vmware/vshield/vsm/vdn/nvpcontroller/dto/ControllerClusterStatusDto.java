/*
 * Holds the peer connectivity entries reported for a controller. XStream serializes it as
 * controllerClusterStatus and writes each entry directly as a controllerPeerConnectivity element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**controller cluster connectivity status dto
 * 
 */

@XStreamAlias("controllerClusterStatus")
public class ControllerClusterStatusDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Unlike the other list DTOs here, this field has no initializer, so the getter returns null
	 * until a list is set.
	 */
	@XStreamImplicit(itemFieldName = "controllerPeerConnectivity")
	private List<ControllerConnectivityInfoDto> controllerConnectivityList;

	public List<ControllerConnectivityInfoDto> getControllerConnectivityList() {
		return controllerConnectivityList;
	}

	public void setControllerConnectivityList(
			List<ControllerConnectivityInfoDto> controllerConnectivityList) {
		this.controllerConnectivityList = controllerConnectivityList;
	}
	
}
