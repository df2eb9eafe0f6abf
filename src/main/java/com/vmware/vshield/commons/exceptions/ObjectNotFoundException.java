/*
 * Exception for a missing object that keeps the identifier it was looked up by.
 */
package com.vmware.vshield.commons.exceptions;

import java.io.Serializable;

public class ObjectNotFoundException extends BaseException {

	private final Serializable id;

	public ObjectNotFoundException(Serializable id) {
		super(String.format("Object with identifer %s could not be found.",id));
		this.id = id;
	}

    /**
     * Stores the URL both as the identifier and as the only message param of the ErrorId.
     */
    public ObjectNotFoundException(ErrorId errorId, String url) {
        super(errorId, String.format("URL %s could not be found.",url), new Object[]{url});
        this.id = url;
    }

    public Serializable getIdentifier(){
    	return this.id;
    }
}
