/*
 * Holds one shared Jackson ObjectMapper for the parsing code; JSON properties without a matching
 * field are ignored instead of causing a failure.
 */
package com.vmware.vcloud.autoscale.models.serialization;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class ObjectMapperSingleton {

  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

  private ObjectMapperSingleton() {
  }

  public static ObjectMapper getInstance() {
    return OBJECT_MAPPER;
  }

}
