package com.vmware.vcac.platform.rest.client.support;

import org.springframework.http.converter.xml.MarshallingHttpMessageConverter;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;

/**
 * Reads and writes the resource wrappers (Resources, PagedResources) as XML.
 */
public class ResourceSupportHttpMessageConverter extends MarshallingHttpMessageConverter {

    private static final String RESOURCE_PACKAGE = "com.vmware.vcac.platform.rest.data";

    public ResourceSupportHttpMessageConverter(Jaxb2Marshaller marshaller) {
        super(marshaller);
    }

    /**
     * Handles the resource wrappers of the REST data package; other types go to the next
     * converters.
     */
    @Override
    protected boolean supports(Class<?> clazz) {
        return clazz.getPackage() != null && clazz.getPackage().getName().equals(RESOURCE_PACKAGE) && super.supports(clazz);
    }
}
