package com.vmware.vshield.vsm.utils;

/**
 * ObjectMapper defines a generic interface for mapping an object to a different object.
 */
public interface ObjectMapper <Src, Dest> {
   /**
    * No null or failure behaviour is fixed here; each implementation sets its own.
    */
   Dest mapObject(Src source);	
}
