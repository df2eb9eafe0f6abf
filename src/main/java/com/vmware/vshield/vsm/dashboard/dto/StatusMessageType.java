/*
 * Kinds of status value text. Grid columns default their type to STRING's name.
 */
package com.vmware.vshield.vsm.dashboard.dto;

public enum StatusMessageType {
	
	DATE, STRING, MULTILINE_TEXT;

}
