/*
 * Maps a text guid name to an integer guid key in app_visibility_app_guid, with named queries to
 * find rows by key, by name, or all at once.
 */
package com.vmware.vshield.flow.appvisibility.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@NamedQueries({
	// getByGuidKey and getByGuidName return entities, not bare values; nothing here makes either
	// column unique, so a caller may get several rows.
	@NamedQuery(name="getByGuidKey", query="select avag from AppVisibilityAppGuid avag where avag.guidKey = :guidKey"),
	@NamedQuery(name="getByGuidName", query="select avag from AppVisibilityAppGuid avag where avag.guidName = :guidName"),	
	@NamedQuery(name="getAllGuidKeyNameValues", query="select avag from AppVisibilityAppGuid avag")
	
})
@Entity
@Table(name = "app_visibility_app_guid")
public class AppVisibilityAppGuid implements Serializable {

	private static final long serialVersionUID = 1L;

	public String getGuidName() {
		return guidName;
	}

	public void setGuidName(String guidName) {
		this.guidName = guidName;
	}

	public int getGuidKey() {
		return guidKey;
	}

	public void setGuidKey(int guidKey) {
		this.guidKey = guidKey;
	}

	public AppVisibilityAppGuid(String guidName, int guidKey) {
		this.guidName = guidName;
		this.guidKey = guidKey;
	}

	public AppVisibilityAppGuid() {
	}

	// Id has no generator and no setter, and the two-argument constructor leaves it null, so it
	// gets a value only from a loaded row.
	@Id
	@Column(name = "id")
	private Long id;
		
	@Column(name = "guid_name")
	private String guidName;
		
	@Column(name = "guid_key")
	private int guidKey;
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilityAppGuid [id=");
		builder.append(id);
		builder.append(", guidName=");
		builder.append(guidName);
		builder.append(", guidKey=");
		builder.append(guidKey);
		builder.append("]");
		return builder.toString();
	}
}
