/*
 * Registers one strategy under two type matchers and checks that a lookup by its UUID still
 * returns that same instance.
 */
package com.vmware.vcloud.activity.serialization;

import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class SerializationStrategyRegistryImplTest {

    /**
     * Matches objects of the given type through isInstance and always hands back the given
     * strategy.
     */
    private static SerializationStrategyRegistration registration(Class<?> type, SerializationStrategy strategy) {
        return new SerializationStrategyRegistration() {
            @Override
            public boolean isMatch(Object object) {
                return type.isInstance(object);
            }

            @Override
            public SerializationStrategy getStrategy() {
                return strategy;
            }
        };
    }

    @Test
    public void twoRegistrationsMayShareAStrategy() {
        SerializationStrategy java = new JavaSerializationStrategy();
        SerializationStrategyRegistryImpl registry = new SerializationStrategyRegistryImpl();

        registry.setSerializationStrategyRegistrations(
                Arrays.asList(registration(String.class, java), registration(Integer.class, java)));

        // Both registrations report the same UUID, so the registry must accept the duplicate and
        // resolve it to the shared instance.
        assertSame(java, registry.getSerializationStrategyByUUID(java.getUUID()));
    }
}
