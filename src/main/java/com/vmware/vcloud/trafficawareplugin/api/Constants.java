/*
 * Defines a shared Netty channel attribute key that holds a string error value.
 */
package com.vmware.vcloud.trafficawareplugin.api;

import io.netty.util.AttributeKey;

public class Constants {
  public static final AttributeKey<String> TAP_ERROR_ATTRIBUTE_KEY = AttributeKey.valueOf("TAP-error");
}
