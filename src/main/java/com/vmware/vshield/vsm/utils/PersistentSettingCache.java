/*
 * Puts a Guava loading cache in front of the database-backed settings read by PersistentSetting.
 * Reads go through the cache, and the inherited typed getters use it too because they call
 * getString. clear and setString write through to the store, then invalidate the key so the next
 * read reloads it.
 */
package com.vmware.vshield.vsm.utils;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.vmware.nsx.logging.Logger;

import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PersistentSettingCache extends PersistentSetting {
	private static final Logger logger = Logger.getLogger();
	
	/**
	 * SpEL defaults apply when the property is absent: concurrency level 4 and expiry after 600
	 * seconds.
	 */
	@Value("#{ configProperties['persistentSettingCache.concurrencyLevel'] ?: 4 }")
	private int concurrencyLevel;
	
	@Value("#{ configProperties['persistentSettingCache.expireAfterWriteInSec'] ?: 600 }")
	private int expireAfterWriteInSec;
	
	private LoadingCache<String, String> settingCache;
	
	private final CacheLoader<String, String> cacheLoader = new CacheLoader<String, String>() {
		@Override
		public String load(String key) {
			String value = PersistentSettingCache.super.getString(key);
			// A LoadingCache cannot hold null, so a missing setting is cached as "", and getString
			// then returns "" instead of null.
			return value != null ? value : "";
		}
	};
	
	public PersistentSettingCache() {
	}
	
	@PostConstruct
	public void init() {
		logger.info("init()");
		settingCache = CacheBuilder.newBuilder()
				.concurrencyLevel(concurrencyLevel)
				.expireAfterWrite(expireAfterWriteInSec, TimeUnit.SECONDS)
				.build(cacheLoader);
	}
	
	@Override
	public void clear(String key) {
		super.clear(key);
		settingCache.invalidate(key);
	}
	
	@Override
	public String getString(String key) {
		return settingCache.getUnchecked(key);
	}
	
	@Override
	public void setString(String key, String value) {
		super.setString(key, value);
		settingCache.invalidate(key);
	}
}
