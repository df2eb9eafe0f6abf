/*
 * Reports a mode state, an operation status and an error message as strings, serialized by XStream
 * as vdnCdo, with the two status fields renamed to vdnCdoModeState and vdnCdoModeOperationStatus.
 * Each status field can be set from a VdnCdoModeState or VdnCdoModeOperationStatus value, turned
 * into text with toString, or from a string. The only constructor takes all three values, so the
 * class has no no-arg constructor.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeOperationStatus;
import com.vmware.vshield.vsm.vdn.types.VdnCdoModeState;

import java.io.Serializable;

@XStreamAlias("vdnCdo")
public class VdnSdoDto implements Serializable {

	private static final long	 serialVersionUID				= 1L;

	/**
	 * Kept as text rather than as the state type, so the serialized value is whatever toString
	 * returned at the time it was set.
	 */
	@XStreamAlias("vdnCdoModeState")
	private String vdnSdoModeState;
	@XStreamAlias("vdnCdoModeOperationStatus")
	private String vdnSdoModeOperationStatus;

	/**
	 * Error message.
	 */
	private String	                     errorMessage;

	/**
	 * @param vdnSdoModeState
	 *            the vdnSdoModeState to set
	 */
	public void setVdnSdoModeState(VdnCdoModeState vdnSdoModeState) {
		// A null argument throws NullPointerException because toString is called on it.
		this.vdnSdoModeState = vdnSdoModeState.toString();
	}

	/**
	 * @param vdnSdoModeStatus
	 *            the vdnSdoModeStatus to set
	 */
	public void setVdnSdoModeOperationStatus(
	                VdnCdoModeOperationStatus vdnSdoModeStatus) {
		this.vdnSdoModeOperationStatus = vdnSdoModeStatus.toString();
	}

	/**
	 * @return the vdnSdoModeState
	 */
	public String getVdnSdoModeState() {
		return vdnSdoModeState;
	}

	/**
	 * @return the vdnSdoModeStatus
	 */
	public String getVdnSdoModeOperationStatus() {
		return vdnSdoModeOperationStatus;
	}

	
	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * String.toString returns the same string, so this stores the argument unchanged; a null
	 * argument throws NullPointerException.
	 */
	public void setVdnSdoModeState(String vdnSdoModeState) {
		this.vdnSdoModeState = vdnSdoModeState.toString();
	}

	public void setVdnSdoModeOperationStatus(String vdnSdoModeOperationStatus) {
		this.vdnSdoModeOperationStatus = vdnSdoModeOperationStatus.toString();
	}
	
	/**
	 * status and state must be non-null because toString is called on each; errorMessage may be
	 * null and is stored as given.
	 */
	public VdnSdoDto(VdnCdoModeOperationStatus status,
	                VdnCdoModeState state,
	                
	                String errorMessage) {
		
		this.errorMessage = errorMessage;
		this.vdnSdoModeState = state.toString();
		this.vdnSdoModeOperationStatus = status.toString();
		
	}
 
	
	
}
