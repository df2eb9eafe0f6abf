/*
 * Converter lookup that hands out the single injected NVPDtoConverter for Resource and its
 * subclasses and throws for every other class; registerConverter leaves that mapping unchanged.
 */
package com.vmware.vshield.vsm.ovsmanager.base.converter;

import com.vmware.vshield.commons.ConvertersFactory;
import com.vmware.vshield.commons.utils.DTOModelConverter;
import com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel.Resource;

import org.springframework.beans.factory.annotation.Autowired;

// Converter factory that serves only NVP Resource classes
public class NVSConvertersFactory implements ConvertersFactory {
	
	@Autowired
	NVPDtoConverter nvpDtoConverter;

	// Registration is not supported; this is a no-op
	@Override
	public void registerConverter(Class<?> clazz,
			DTOModelConverter<?, ?> converter) {
	}

	/**
	 * The cast is unchecked because the converter is fixed to Resource types, so the caller's M
	 * and D are never verified.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <M, D> DTOModelConverter<M, D> getConverter(Class<?> clazz) {
        // isAssignableFrom also matches subclasses, so a class extending Resource gets the same
        // converter; a null clazz throws NullPointerException here.
        if (Resource.class.isAssignableFrom(clazz)) {
            return (DTOModelConverter<M, D>)nvpDtoConverter;
        }
		throw new IllegalArgumentException("No NSX Converter registered for class " +
        		clazz.getSimpleName());
	}

}
