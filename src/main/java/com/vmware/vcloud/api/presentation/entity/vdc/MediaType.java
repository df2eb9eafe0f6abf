package com.vmware.vcloud.api.presentation.entity.vdc;

/**
 * Kind of media image.
 */
public enum MediaType {
   FLOPPY,
   ISO
}
