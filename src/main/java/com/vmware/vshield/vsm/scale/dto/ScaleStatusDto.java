/*
 * Defines the three status levels. InstanceScaleDetailsDto ranks SEVERE above CRITICAL and treats
 * NORMAL as lowest.
 */
package com.vmware.vshield.vsm.scale.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("scaleStatus")
public enum ScaleStatusDto implements Serializable {
    SEVERE, CRITICAL, NORMAL
}
