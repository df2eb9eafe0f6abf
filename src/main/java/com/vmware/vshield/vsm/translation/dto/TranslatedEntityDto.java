/*
 * Empty serializable base for the node DTOs, which XStream aliases as translationEntity.
 */
package com.vmware.vshield.vsm.translation.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("translationEntity")
public class TranslatedEntityDto implements Serializable {


   private static final long serialVersionUID = 1L;


}
