package com.vmware.spring.security.multitenancy.context.impl;

import java.io.ObjectStreamException;

/**
 * Indicates a class can replace itself for serialization purposes.
 * 
 */
public interface WriteReplaceable {
  /**
   * Added to proxies so serialization sees a writeReplace method and calls it.
   */
  Object writeReplace() throws ObjectStreamException;
}
