package com.vmware.vshield.firewall.draft.service;

/**
 * The DtoConverter is used to recover the appropriate configuration DTO type.
 */
public interface DtoConverter<T> {
   
   /**
    * Recovers the DTO instance.
    */
   T toDto();
}
