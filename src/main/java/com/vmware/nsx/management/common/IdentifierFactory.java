package com.vmware.nsx.management.common;

import java.io.Serializable;

public interface IdentifierFactory {

   /**
    * Get a new identifier.
    *
    * @param entityType Java class type
    *
    * @return New identifier
    */
   Identifier newInstance(Class<?> entityType);

   /**
    * Get an identifier instance
    */
   @Deprecated
   Identifier getInstance(Class<?> entityType, Serializable id);
}
