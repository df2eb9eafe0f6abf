/*
 * ErrorId holding any id, HTTP status and module, which ErrorClassConverter.toModel uses to
 * rebuild an id from a DTO. JPA embedding needs the no-arg constructor.
 */
package com.vmware.nsx.management.common.exceptions;

import javax.persistence.Embeddable;

import org.springframework.http.HttpStatus;

@Embeddable
public class ErrorIdImpl implements ErrorId {

    private static final long serialVersionUID = 1L;

    private int id;

    private HttpStatus httpCode;

    private String moduleName;

    public ErrorIdImpl(int id, HttpStatus httpCode, String moduleName) {
        this.id = id;
        this.httpCode = httpCode;
        this.moduleName = moduleName;
    }

    public ErrorIdImpl() {

    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public HttpStatus getHttpCode() {
        return httpCode;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public String name() {
        return Integer.toString(id);
    }

}
