package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Serialized as a namespace element. Both fields are package-private, so code in this package can
 * read and write them without the accessors.
 */
@XStreamAlias(value = "namespace")
public class NamespaceDto extends VsmContainerDto {

	private static final long serialVersionUID = 1L;
	
    String contextId;
	String namespaceType;

	/**
	 * @param contextId the contextId to set
	 */
	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return the contextId
	 */
	public String getContextId() {
		return contextId;
	}

	/**
	 * @param namespaceType the namespaceType to set
	 */
	public void setNamespaceType(String namespaceType) {
		this.namespaceType = namespaceType;
	}

	/**
	 * @return the namespaceType
	 */
	public String getNamespaceType() {
		return namespaceType;
	}

}
