package com.vmware.nsx.management.common.api;

import java.util.Map;

/**
 * A facade call recorded to be run later as an asynchronous API task: the bean (or the class of
 * the bean) and method to call, its arguments, and the caller's name and request headers.
 */
public class AsyncInvocation {

    private Object facadeBean;

    private String className;

    private String methodName;

    private Object[] parameters;

    private String userName;

    private Map<String, String> headers;

    /**
     * The controllers do not record the HTTP method; it stays null.
     */
    private String httpMethod;

    public Object getFacadeBean() {
        return facadeBean;
    }

    public void setFacadeBean(Object facadeBean) {
        this.facadeBean = facadeBean;
    }

    public String getClassName() {
        return className;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public Object[] getParameters() {
        return parameters;
    }

    public void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * @return the URI of the request, which NsxRequestContext.setHeaders stores among the headers
     */
    public String getRequestUri() {
        return headers == null ? null : headers.get(NsxRequestContext.REQUEST_URI.toLowerCase());
    }
}
