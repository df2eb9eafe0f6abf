/*
 * Holds a result object that Jackson reads from or writes to NVP controller JSON. The annotated
 * accessors map the string properties "_href", "_schema" and "result" onto fields, and any other
 * JSON keys are ignored rather than failing deserialization.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Model data structure of result specified in message payload
 * of NVP controller
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VnetResult {
	
	private String _href;
	
	private String _schema;
	
	/**
	 * Left null when the payload has no "result" key, since only declared properties are bound.
	 */
	private String result;
	
	@JsonProperty("_href")
	public String get_href() {
		return _href;
	}
	
	@JsonProperty("_href")
	public void set_href(String _href) {
		this._href = _href;
	}
	@JsonProperty("_schema")
	public String get_schema() {
		return _schema;
	}
	@JsonProperty("_schema")
	public void set_schema(String _schema) {
		this._schema = _schema;
	}
	@JsonProperty("result")
	public String getResult() {
		return result;
	}
	@JsonProperty("result")
	public void setResult(String result) {
		this.result = result;
	}

}
