package com.vmware.vshield.vsm.utils;

/**
 * <p>PersistentSetting is a simple class for storing configuration data into database.
 * A setting is identified by a key string, and its value is stored as a string type,
 * although some utility functions are provided to convert to/from other types.
 */
public class PersistentSetting {
	/**
	 * The base class name, so PersistentSettingCache stores under this same context.
	 */
	private static final String CONTEXT = PersistentSetting.class.getSimpleName();
	
	/**
	 * Plain uncached instance; the cached subclass is a separate Spring bean.
	 */
	private static final PersistentSetting instance = new PersistentSetting();
	
	public static PersistentSetting getInstance() {
		return instance;
	}
	
	/**
	 * Clears a setting having the specified key.
	 */
	public void clear(String key) {
		DatabaseKeyValueStore.deleteProperty(CONTEXT, key);
	}
	
	/**
	 * Retrieves key string if exists. Returns null otherwise. 
	 */
	public String getString(String key) {
		return DatabaseKeyValueStore.getProperty(CONTEXT, key);
	}
	
	/**
	 * Get key string if present, and default otherwise. 
	 */
	public String getString(String key, String defValue) {
		String value = getString(key);
		return (!Utils.isNullOrEmpty(value)) ? value : defValue;
	}
	
	/**
	 * Puts value into the key setting.
	 */
	public void setString(String key, String value) {
		// Values flagged by Utils.isNullOrEmpty are refused; use clear to remove a key.
		if (Utils.isNullOrEmpty(value)) {
			throw new IllegalArgumentException("Value must not be null nor empty.");
		}
		
		DatabaseKeyValueStore.putProperty(CONTEXT, key, value.toString());
	}
	
	/**
	 * Get boolean value of the key setting. <br>
	 * false will be returned as default, and the method is case insensitive!
	 */
	public boolean getBool(String key) {
		String value = getString (key);
		// Only "true", in any case, reads as true; any other text reads as false.
		if ( !Utils.isNullOrEmpty(value) && value.equalsIgnoreCase(Boolean.TRUE.toString()) )
			return true;
		
		return false;
	}
	
	/**
	 * Get boolean value of the key setting. <br>
	 * defValue will be returned if not found, and the method is case insensitive!
	 */
	public boolean getBool(String key, boolean defValue) {
		String value = getString (key);
		return !Utils.isNullOrEmpty(value)
		    ? value.equalsIgnoreCase(Boolean.TRUE.toString())
		    : defValue;
	}
	
	/**
	 * Writes a boolean value into the key setting.
	 */
	public void setBool(String key, boolean value) {
		setString(key, Boolean.toString(value));
	}
	
	/**
	 * Get integer value of the key setting. <br>
	 * Integer.MIN_VALUE will be returned if not found. Numeric value parse might things could go wrong!
	 */
	public int getInt(String key) {
		// A stored Integer.MIN_VALUE cannot be told apart from a missing key.
		return getInt(key, Integer.MIN_VALUE);
	}	
	
	/**
	 * Get integer value of the key setting. <br>
	 * defValue will be returned if not found. Numeric value parse might things could go wrong!
	 */
	public int getInt(String key, int defValue) {
		String value = getString (key);
		// Text that is not an int, including a value above int range written by setLong, throws
		// NumberFormatException.
		return !Utils.isNullOrEmpty(value)? Integer.parseInt(value) : defValue;
	}
	
	/**
	 * Writes a integer number into the key setting.
	 */
	public void setInt(String key, int value) {
		// Long.toString gives the same digits as Integer.toString for an int.
		setString(key, Long.toString(value));
	}
	
	/**
	 * Get long value of the key setting. <br>
	 * Long.MIN_VALUE will be returned if not found. Numeric value parse might things could go wrong!
	 */
	public long getLong(String key) {
		// Long.MIN_VALUE doubles as the missing marker.
		return getLong(key, Long.MIN_VALUE);
	}
	
	/**
	 * Get long value of the key setting. <br>
	 * defValue will be returned if not found. Numeric value parse might things could go wrong!
	 */
	public long getLong(String key, long defValue) {
		String value = getString (key);
		return !Utils.isNullOrEmpty( value )? Long.parseLong(value) : defValue;
	}
	
	/**
	 * Writes a long number into the key setting.
	 */
	public void setLong(String key, long value) {
		setString(key, Long.toString(value));
	}
}
