/*
 * Serializable header and value pair for one column of a legacy grid row, with a column type and
 * an optional sort key.
 */
package com.vmware.vshield.vsm.dashboard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("columnDataInfo")
public class ColumnDataInfoDto implements Serializable {


	private static final long serialVersionUID = 1L;

	private String columnHeader;
	
	private String columnValue;
	
	/**
	 * "STRING" is kept only by the two-argument constructor. The other constructors overwrite it,
	 * even with null.
	 */
	private String columnType = StatusMessageType.STRING.name();
	
	/**
	 * Stays null unless the four-argument constructor or the setter supplies it.
	 */
	private String sortKey;

	/**
	 * No no-argument constructor is declared, so callers must always supply a header and value.
	 */
	public ColumnDataInfoDto(String header, String value) {
		this.columnHeader = header;
		this.columnValue = value;
	
	}

	public ColumnDataInfoDto(String header, String value, String type) {
		this.columnHeader = header;
		this.columnValue = value;
		this.columnType = type;
	}
	
	public ColumnDataInfoDto(String header, String value, String type, String sortKey) {
		this.columnHeader = header;
		this.columnValue = value;
		this.columnType = type;
		this.sortKey = sortKey;
	}

	public String getColumnHeader() {
		return columnHeader;
	}

	public void setColumnHeader(String columnHeader) {
		this.columnHeader = columnHeader;
	}

	public String getColumnValue() {
		return columnValue;
	}

	public void setColumnValue(String columnValue) {
		this.columnValue = columnValue;
	}

	public String getColumnType() {
		return columnType;
	}

	public void setColumnType(String columnType) {
		this.columnType = columnType;
	}

	public String getSortKey() {
		return sortKey;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}
	
	
}
