/*
 * Picks strategies by object when serializing and by UUID when deserializing, with a default
 * fallback and registration at runtime.
 */
package com.vmware.vcloud.activity.serialization;

import java.util.UUID;

public interface SerializationStrategyRegistry
{
   SerializationStrategy getDefaultSerializationStrategy();
   
   SerializationStrategy getSerializationStrategyByUUID(UUID uuid);

   SerializationStrategy getSerializationStrategyForObject(Object object);
   
   void register(SerializationStrategyRegistration registration);
}
