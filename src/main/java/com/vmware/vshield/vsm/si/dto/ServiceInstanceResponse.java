/*
 * Response type serialized as "serviceInstanceResponse" that adds no fields to its
 * ServiceInsertionBaseResponse parent.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("serviceInstanceResponse")
public class ServiceInstanceResponse extends ServiceInsertionBaseResponse {
    private static final long serialVersionUID = 1L;
}
