/*
 * Wraps a collection of service instance templates so XStream can read and write them as one
 * serviceInstanceTemplates element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("serviceInstanceTemplates")
public class ServiceInstanceTemplatesDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * This is an implicit collection: each template becomes a direct child element, with no
	 * wrapper named after this field. The collection is null until set.
	 */
	@XStreamImplicit
	private Collection<ServiceInstanceTemplateDto> serviceInstanceTemplates;

	public Collection<ServiceInstanceTemplateDto> getServiceInstanceTemplates() {
		return serviceInstanceTemplates;
	}

	public void setServiceInstanceTemplates(
			Collection<ServiceInstanceTemplateDto> serviceInstanceTemplates) {
		this.serviceInstanceTemplates = serviceInstanceTemplates;
	}
}
