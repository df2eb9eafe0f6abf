package com.vmware.vshield.vsm.asyncrest.converter;

/**
 * Turns a message payload into the bytes written to an HTTP event stream.
 */
public interface Converter {

    byte[] convert(Object payload) throws Exception;
}
