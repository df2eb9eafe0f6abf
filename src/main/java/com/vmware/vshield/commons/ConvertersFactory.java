package com.vmware.vshield.commons;

import com.vmware.vshield.commons.utils.DTOModelConverter;

/**
 * Hands out the converter between a model class and its DTO.
 */
public interface ConvertersFactory {

    void registerConverter(Class<?> clazz, DTOModelConverter<?, ?> converter);

    <M, D> DTOModelConverter<M, D> getConverter(Class<?> clazz);
}
