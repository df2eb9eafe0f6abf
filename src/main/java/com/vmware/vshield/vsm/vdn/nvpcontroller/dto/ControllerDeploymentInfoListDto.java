/*
 * Wraps a collection of deployment-info entries. XStream serializes it as controllerDeployInfoList
 * and writes each entry directly as a controllerDeployInfo element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**List of controller deployment info dto
 *
 */

@XStreamAlias(value = "controllerDeployInfoList")
public class ControllerDeploymentInfoListDto implements Serializable {
	private static final long	serialVersionUID	= 1L;

	/**
	 * Declared as a Collection rather than a List, so callers cannot index into it through this
	 * type. It starts as an empty ArrayList, and the setter replaces the reference as given.
	 */
	@XStreamImplicit(itemFieldName = "controllerDeployInfo")
	private Collection<ControllerDeploymentInfoDto> controllerDeployInfoList = new ArrayList<ControllerDeploymentInfoDto>();

	public Collection<ControllerDeploymentInfoDto> getControllerDeployInfoList() {
		return controllerDeployInfoList;
	}

	public void setControllerDeployInfoList(
			Collection<ControllerDeploymentInfoDto> controllerDeployInfoList) {
		this.controllerDeployInfoList = controllerDeployInfoList;
	}
}
