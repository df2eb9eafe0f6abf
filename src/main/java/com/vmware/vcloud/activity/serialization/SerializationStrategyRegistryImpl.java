/*
 * Keeps an ordered list of registrations for choosing a strategy per object, plus a UUID index of
 * every known strategy for lookups during deserialization. The setters fill both from
 * configuration and register adds entries later. Concurrent collections let lookups run while
 * registrations are being added.
 */
package com.vmware.vcloud.activity.serialization;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Required;

public final class SerializationStrategyRegistryImpl implements SerializationStrategyRegistry
{
   /**
    * Iterated in insertion order, and the first matching registration wins, so the order of
    * entries decides the choice.
    */
   private final Collection<SerializationStrategyRegistration> registrations =
         new CopyOnWriteArrayList<>();
   /**
    * Later puts with the same UUID replace earlier entries.
    */
   private final Map<UUID, SerializationStrategy> strategies =
         new ConcurrentHashMap<>();
   private SerializationStrategy defaultSerializationStrategy;
   
   @Required
   public void setDefaultSerializationStrategy(SerializationStrategy defaultSerializationStrategy)
   {
      // The default is indexed too, so data it wrote can be found again by UUID.
      this.strategies.put(defaultSerializationStrategy.getUUID(), defaultSerializationStrategy);
      this.defaultSerializationStrategy = defaultSerializationStrategy;
   }
   
   public void setSerializationStrategyRegistrations(final Collection<SerializationStrategyRegistration> registrations)
   {
      // Appended after any registrations already present, keeping their order.
      this.registrations.addAll(registrations);
      // When two registrations share a strategy UUID, the first strategy with that UUID is indexed.
      this.strategies.putAll(registrations.stream()
            .map(SerializationStrategyRegistration::getStrategy)
            .collect(Collectors.toMap(SerializationStrategy::getUUID, Function.identity(),
                  (first, second) -> first)));
   }
   
   public void setSerializationStrategies(final Collection<SerializationStrategy> strategies)
   {
      // Duplicate UUIDs within one collection make toMap throw IllegalStateException; across
      // calls, putAll replaces existing entries.
      this.strategies.putAll(strategies.stream()
            .collect(Collectors.toMap(SerializationStrategy::getUUID, Function.identity())));
   }
   
   @Override
   public SerializationStrategy getDefaultSerializationStrategy()
   {
      return this.defaultSerializationStrategy;
   }

   @Override
   public SerializationStrategy getSerializationStrategyByUUID(UUID uuid)
   {
      return this.strategies.get(uuid);
   }

   @Override
   public SerializationStrategy getSerializationStrategyForObject(Object object)
   {
      // With registrations A then B both matching an object, A's strategy is returned and B is
      // never asked.
      for (final SerializationStrategyRegistration registration : registrations)
      {
         if (registration.isMatch(object))
         {
            return registration.getStrategy();
         }
      }
      // Null if no default was set, which ExternalObjectSerializerImpl sends to its error handler.
      return this.defaultSerializationStrategy;
   }

   @Override
   public void register(SerializationStrategyRegistration registration)
   {
      // Overwrites any indexed strategy with the same UUID, including the default's entry, though
      // the default field itself stays unchanged.
      this.strategies.put(registration.getStrategy().getUUID(), registration.getStrategy());
      this.registrations.add(registration);
   }
}
