/*
 * Wraps a list of ControllerApiInfoDto entries so that XStream writes them under
 * controllerApiInfos, with each entry written directly as a controllerApiInfo element and no extra
 * list element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**API info list
 * 
 */
@XStreamAlias("controllerApiInfos")
public class ControllerApiInfoListDto implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Starts as an empty ArrayList, so a newly constructed object returns an empty list rather
	 * than null unless the setter is given null.
	 */
	@XStreamImplicit(itemFieldName = "controllerApiInfo")
	private List<ControllerApiInfoDto> controllerApiInfos = new ArrayList<ControllerApiInfoDto>();

	public List<ControllerApiInfoDto> getControllerApiInfos() {
		return controllerApiInfos;
	}

	public void setControllerApiInfos(List<ControllerApiInfoDto> controllerApiInfos) {
		this.controllerApiInfos = controllerApiInfos;
	}
}
