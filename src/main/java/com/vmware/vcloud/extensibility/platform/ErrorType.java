package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The error of a failed network extension operation. It carries the same message and codes as
 * {@link ExtensionErrorType}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorType", namespace = "")
public class ErrorType
        extends ExtensionErrorType
        implements Serializable
{

    private final static long serialVersionUID = 1L;

}
