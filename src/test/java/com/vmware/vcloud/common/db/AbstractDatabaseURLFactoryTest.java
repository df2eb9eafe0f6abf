package com.vmware.vcloud.common.db;

import static org.junit.Assert.assertEquals;

import com.vmware.vcloud.common.configuration.DatabaseType;

import org.junit.Test;

/**
 * The JDBC URL of a PostgreSQL database reached over SSL, without further settings.
 */
public class AbstractDatabaseURLFactoryTest {

    @Test
    public void secureUrlWithoutSettings() {
        assertEquals("jdbc:postgresql://db:5432/vcloud?ssl=true",
                AbstractDatabaseURLFactory.create(DatabaseType.POSTGRES).createSecure("db", 5432, "vcloud", null));
    }
}
