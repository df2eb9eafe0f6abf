package com.vmware.vshield.commons.utils;

/**
 * This interface defines methods required for getting the corresponding model
 * from DTO and getting the DTO from model.
 * 
 * @param <T>
 *            Model
 * @param <V>
 *            DTO
 */
public interface DTOModelConverter<T, V> {

    /**
     * Method used to get the DTO from corresponding model.
     * 
     * @param model
     *            Domain model
     * @return DTO Corresponding DTO model to the domain model.
     */
    V toDto(T model);

    /**
     * Method used to get the model from the corresponding DTO object.
     * 
     * @param dto
     *            DTO object
     * @return Corresponding domain model
     */
    T toDO(V dto);
}
