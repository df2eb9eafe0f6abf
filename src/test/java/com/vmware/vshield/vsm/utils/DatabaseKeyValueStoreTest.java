/*
 * Checks that the one-argument static DatabaseKeyValueStore.getProperty queries with the calling
 * class's name as context, followed by the key. A store made through its private constructor gets
 * a JdbcTemplate subclass that records the query arguments. The static instance field is saved
 * first and restored in finally.
 */
package com.vmware.vshield.vsm.utils;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class DatabaseKeyValueStoreTest {

    @Test
    public void oneArgumentGetUsesCallingClassAsContext() throws Exception {
        final List<Object> queried = new ArrayList<Object>();
        Field instance = DatabaseKeyValueStore.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object previous = instance.get(null);
        try {
            Constructor<DatabaseKeyValueStore> constructor = DatabaseKeyValueStore.class.getDeclaredConstructor();
            constructor.setAccessible(true);
            DatabaseKeyValueStore store = constructor.newInstance();
            Field jdbcTemplate = DatabaseKeyValueStore.class.getDeclaredField("jdbcTemplate");
            jdbcTemplate.setAccessible(true);
            jdbcTemplate.set(store, new JdbcTemplate() {
                @Override
                public <T> T queryForObject(String sql, Class<T> requiredType, Object... args) {
                    queried.addAll(Arrays.asList(args));
                    // Answers null to every query; only the recorded arguments matter.
                    return null;
                }
            });

            DatabaseKeyValueStore.getProperty("someKey");

            // The context, this test class's name, comes before the key.
            assertEquals(Arrays.<Object>asList(DatabaseKeyValueStoreTest.class.getName(), "someKey"), queried);
        } finally {
            instance.set(null, previous);
        }
    }
}
