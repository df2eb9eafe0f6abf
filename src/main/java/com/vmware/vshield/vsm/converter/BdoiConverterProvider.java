package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.model.DomainObject;

/**
 * This interface declares the need to implement a converter between a Domain Object
 * and a Dto objects
 *
 * @param <E> the basic domain object type
 * @param <F> the dto type for the bdoi object
 */
public interface BdoiConverterProvider<E extends DomainObject, F extends BasicDomainObjectInfo> {
    /**
     * The two directions mirror each other. An implementation may return null from a direction it
     * does not support.
     */
    F toDto(E object);
    E toDo(F dto);
}
