/*
 * String constants for the security group service: the fixed id of the VM translation state
 * record, a type name and two configuration key names.
 */
package com.vmware.vshield.vsm.securitygroup.service;

public class SecurityGroupConstants {

    public static final String SECURITYGROUP_VM_TRANSLATION_STATE_ID = "vmtranslationstate-0";

    public static final String SECURITY_GROUP = "SecurityGroup";

    public static final String RESOURCE_ID_COLUMN = "core.services.serviceassociation.resouceid.column.name";

    public static final String RESOURCE_NAME_CLOUMN = "core.services.serviceassociation.resoucename.column.name";
}
