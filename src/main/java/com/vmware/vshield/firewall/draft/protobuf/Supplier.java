package com.vmware.vshield.firewall.draft.protobuf;

/**
 * Computes one field's value from a source object during proto or bean copying.
 */
public interface Supplier<T> {

   /**
    * Return the value supplied for the input object
    * 
    * @param input
    */
   Object get(T input);
}
