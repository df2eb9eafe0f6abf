/*
 * One subscription: its topic, message transformer, and a filter guarded by hasFilter.
 */
package com.vmware.vcloud.autoscale.messaging;

public interface SubscriptionTarget<T> {

  String getTopic();

  MessageTransformer<T> getTransformer();

  boolean hasFilter();

  MessageFilter getFilter();
}
