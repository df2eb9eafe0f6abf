/*
 * Wraps a list of ControllerInfoDto entries. XStream serializes it as controllers and writes each
 * entry directly as a controller element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** List of controllers info DTO
 * 
 */

@XStreamAlias(value = "controllers")
public class ControllerInfoListDto implements Serializable{

	private static final long	serialVersionUID	= 1L;
	/**
	 * Starts as an empty ArrayList. The getter returns this same list, and the setter replaces it
	 * with the reference given.
	 */
	@XStreamImplicit(itemFieldName = "controller")
	private List<ControllerInfoDto> controllers = new ArrayList<ControllerInfoDto>();


	public List<ControllerInfoDto> getControllers() {
		return controllers;
	}

	public void setControllers(List<ControllerInfoDto> controllers) {
		this.controllers = controllers;
	}

}
