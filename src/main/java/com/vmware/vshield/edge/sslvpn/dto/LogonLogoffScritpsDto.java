/*
 * Holds a list of logon/logoff script entries, which XStream writes and reads as the
 * logonLogoffScripts element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("logonLogoffScripts")
public class LogonLogoffScritpsDto implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<LogonLogoffScriptDto> getScripts() {
		return scripts;
	}

	public void setScripts(List<LogonLogoffScriptDto> scripts) {
		this.scripts = scripts;
	}

	/**
	 * With XStreamImplicit, each entry is a direct child of logonLogoffScripts, and no wrapping
	 * scripts element is written or expected.
	 */
	@XStreamImplicit
	private List<LogonLogoffScriptDto> scripts;
}
