package com.vmware.spring.security.multitenancy.web.impl;

/**
 * Helper class that separates the file, query and ref portions in a URL and
 * provides read/write access to them. It can however not be instantiated
 * using a complete URL string directly.
 *
 */
public final class URLFile {

	private String file;
	private String query;
	private String ref;

	/**
	 * Default empty constructor.
	 */
	public URLFile() {
	}

	/**
	 * Constructor that instantiates an URLFile object based on the provided
	 * {@link java.net.URL#getFile()} content.
	 * 
	 * @param file return value of {@link java.net.URL#getFile()} or a part of it
	 */
	public URLFile(String file) {
		// The "#" is cut first, so the query stops where the ref begins. For example,
		// "/a/b?x=1#top" gives file "/a/b", query "x=1" and ref "top".
		int refIndex = file.indexOf('#');

		if( refIndex >= 0 ) {
			this.ref = file.substring( refIndex + 1 );
		} else {
			// Without a "#", the query runs to the end of the string and ref stays null.
			refIndex = file.length();
		}

		int queryIndex = file.indexOf('?');

		if( queryIndex >= 0 ) {
			this.query = file.substring( queryIndex + 1, refIndex );
		} else {
			// Without a "?", the file ends where the ref begins and query stays null.
			queryIndex = refIndex;
		}

		this.file = file.substring( 0, queryIndex );
	}

	/**
	 * Returns the complete reference as it can be added to a URL including
	 * the preceding slash.
	 * 
	 * @return see description
	 */
	@Override
	public String toString() {
		// The file must be non-null, as StringBuffer rejects a null string.
		StringBuffer str = new StringBuffer(this.file);

		// A null query or ref adds no separator. An empty one still adds it, so query "" gives
		// "/a?".
		if( getQuery() != null ) {
			str.append('?');
			str.append(getQuery());
		}

		if( getRef() != null ) {
			str.append('#');
			str.append(getRef());
		}

		return str.toString();
	}

	/**
	 * File part of the URL without any query string.
	 * 
	 * @return see description
	 */
	public String getFile() {
		return file;
	}

	/**
	 * Sets the file part of the URL. The value should exclude any query string.
	 * 
	 * @param file new value
	 */
	public void setFile( String file ) {
		this.file = file;
	}

	/**
	 * Query string found in the URL without a preceding question mark.
	 * 
	 * @return see description
	 */
	public String getQuery() {
		return query;
	}

	/**
	 * Sets the query string of an URL.
	 * 
	 * @param query query string detached from the leading question mark
	 */
	public void setQuery( String query ) {
		this.query = query;
	}

	/**
	 * Reference part of the URL including all characters following the first
	 * occurrence of the hashmark character.
	 * 
	 * @return see description
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the reference part of an URL. The value should not have any leading
	 * hashmark character. A {@code null} value is perfectly valid and can be
	 * used to delete an existing reference.
	 * 
	 * @param ref detached reference from the leading hashmark character
	 */
	public void setRef(String ref) {
		this.ref = ref;
	}
}
