/*
 * Gives the shared insertion response type the serviceProfileResponse element name and adds no
 * fields.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("serviceProfileResponse")
public class ServiceProfileResponse extends ServiceInsertionBaseResponse{

	private static final long serialVersionUID = 1L;

}
