/*
 * Holds one app GUID entry, made of an id, a name, a list of protocols and a port, which XStream
 * maps to an appguid element. It also defines value equality over all four fields. equals compares
 * the id, name and port exactly but compares the protocol lists as sets. hashCode folds in a
 * per-field hash for each field in the same order, so the order of the protocols does not change
 * either result.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@XStreamAlias("appguid")
public class AppGuidDto implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String appGuidId;
	
	private String appGuidName;
	
	@XStreamImplicit (itemFieldName = "appGuidProtocol")
	private List<String> appGuidProtocols;
	
	private String port;

	public String getAppGuidId() {
		return appGuidId;
	}

	public void setAppGuidId(String appGuidId) {
		this.appGuidId = appGuidId;
	}

	public String getAppGuidName() {
		return appGuidName;
	}

	public void setAppGuidName(String appGuidName) {
		this.appGuidName = appGuidName;
	}

	public List<String> getAppGuidProtocols() {
		return appGuidProtocols;
	}

	public void setAppGuidProtocols(List<String> appGuidProtocols) {
		this.appGuidProtocols = appGuidProtocols;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
	
	/**
	 * A null field contributes 0 instead of throwing.
	 */
	private int getHashCodeForString(String param){
		int hashvalue = (param == null) ? 0 : param.hashCode();
		return hashvalue;
	}
	
	// Order-independent, so it stays consistent with the set comparison in equals
	private int getHashCodeForTransportProtocols(List<String> transportProtocols){
		// A null list also yields 0. For example, ["a", "b"] sums to 97 + 98 = 195, the same as
		// ["b", "a"].
		int hashvalue = 0;
		if (transportProtocols == null) {
			return hashvalue;
		}
		for(String protocols : transportProtocols){
			hashvalue += protocols.hashCode();
		}
		return hashvalue;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-multiplier combination, folding in the field hashes in the order id,
		// name, protocols, port.
		final int prime = 31;
		int result = 1;
		result = prime * result + getHashCodeForString(appGuidId );
		result = prime * result + getHashCodeForString(appGuidName);
		result = prime * result + getHashCodeForTransportProtocols(appGuidProtocols);
		result = prime * result + getHashCodeForString(port);
		return result;
	}
	
	/**
	 * Only reached from equals after this.appGuidProtocols is known to be non-null. Copying both
	 * lists into HashSets ignores order, so [TCP, UDP] equals [UDP, TCP].
	 */
	private boolean isTransportProtocolsEquals(AppGuidDto other){
		if (other.appGuidProtocols == null) {
			return false;
		}
		Set<String> thisTransportProtocol = new HashSet<String>(appGuidProtocols);
		Set<String> otherTransportProtocol = new HashSet<String>(other.appGuidProtocols);
		return thisTransportProtocol.equals(otherTransportProtocol);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact class rather than instanceof, so a subclass instance never equals an
		// AppGuidDto.
		if (getClass() != obj.getClass()) {
			return false;
		}
		AppGuidDto other = (AppGuidDto) obj;
		if (appGuidId == null) {
			if (other.appGuidId != null) {
				return false;
			}
		} else if (!appGuidId.equals(other.appGuidId)) {
			return false;
		}
		if (appGuidName == null) {
			if (other.appGuidName != null) {
				return false;
			}
		} else if (!appGuidName.equals(other.appGuidName)) {
			return false;
		}
		if (appGuidProtocols == null) {
			if (other.appGuidProtocols != null) {
				return false;
			}
		} else if (!isTransportProtocolsEquals(other)) {
			return false;
		}
		if (port == null) {
			if (other.port != null) {
				return false;
			}
		} else if (!port.equals(other.port)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// The protocol list prints through List.toString as [a, b], and null fields print as null.
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append(" appGuidid:");
		sb.append(appGuidId);
		sb.append(" appGuidName:");
		sb.append(appGuidName);
		sb.append(" appGuidProtocols:");
		sb.append(appGuidProtocols);
		sb.append(" port:");
		sb.append(port);
		sb.append("}");
		return sb.toString();
	}
	 
}
