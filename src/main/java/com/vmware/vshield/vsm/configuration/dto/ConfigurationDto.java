/*
 * Holds one configuration entry as three plain strings (context, name and value), which XStream
 * maps to the configuration element with no checks on any of them.
 */
package com.vmware.vshield.vsm.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One configuration parameter in the REST API: its context, name and value.
 */
@XStreamAlias("configuration")
public class ConfigurationDto {

	private String context;
	private String name;
	private String value;

	public String getContext() {
		return context;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
