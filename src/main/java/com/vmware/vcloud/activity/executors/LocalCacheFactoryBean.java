package com.vmware.vcloud.activity.executors;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import org.springframework.beans.factory.FactoryBean;

/**
 * Builds a cache from an optional cache spec; soft values are used when no spec is set.
 *
 */
public class LocalCacheFactoryBean implements FactoryBean<Cache> {
    private String cacheSpec = null;

    @Override
    public Cache getObject() throws Exception {
        final CacheBuilder builder;

        if (cacheSpec == null) {
            // If loading a spring context that does not specify the value for this
            // property, SoftReferences should be used by default.
            builder = CacheBuilder.newBuilder().softValues();
        } else {
            // The spec uses Guava's CacheBuilderSpec syntax, such as
            // "maximumSize=1000,expireAfterWrite=10m". A malformed spec makes getObject throw.
            builder = CacheBuilder.from(cacheSpec);
        }

        return builder.build();
    }

    @Override
    public Class<Cache> getObjectType() {
        return Cache.class;
    }

    @Override
    public boolean isSingleton() {
        // Not a singleton, so each lookup of this bean builds a new, empty cache.
        return false;
    }

    public final void setCacheSpec(String cacheSpec) {
        this.cacheSpec = cacheSpec;
    }

}
