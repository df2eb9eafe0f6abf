package com.vmware.vcloud.autoscale.messaging;

/**
 * @param <T> The type of the object that listener expect to retrieve
 */
public interface MessageListener<T> {
  /**
   * May throw any exception, so callers must handle failures from onMessage.
   */
  void onMessage(T object) throws Exception;
}
