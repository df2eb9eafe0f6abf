package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Component;

/**
 * Holds at most 10 urls; beyond that Guava evicts entries.
 */
@Component
public class ControllerFileCache { 
    //Cache of controller file urls.
    //Entries expire 30 minutes after they are written.
    LoadingCache<String, Boolean> cache = CacheBuilder.newBuilder()
        .maximumSize(10)
        .expireAfterWrite(30, TimeUnit.MINUTES)
        .build(
           new CacheLoader<String, Boolean>() {
             @Override
             public Boolean load(String url) {
               return true;
             }
           });

    private static ControllerFileCache self;

    //Initialize self with @Component
    private ControllerFileCache() {
        // Spring creates the single instance, and getInstance returns null until it has done so.
        self = this;
    }
    
    public static ControllerFileCache getInstance() {
        return self;
    }
    
    public void putUrl(String url) {
        cache.put(url, true);
    }
    
    //Look up url; the loader marks urls not yet cached as cached
    public Boolean isUrlInCache(String url) {
        // Always returns true, because the loader and putUrl store only true. A miss also inserts
        // the url.
        return cache.getUnchecked(url);
    }
}
