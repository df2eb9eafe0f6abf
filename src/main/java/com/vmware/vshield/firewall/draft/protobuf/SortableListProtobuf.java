package com.vmware.vshield.firewall.draft.protobuf;

import java.util.Comparator;

/**
 * Implemented by wrappers whose held protobuf list can be reordered in place.
 */
public interface SortableListProtobuf<T> {

   /**
    * Sort protobuf list using input comparator
    * 
    * @param comparator
    */
   void sort(Comparator<T> comparator);
}
