package com.vmware.vcloud.common.configuration;

/**
 * The installation's shared settings service of the cell management tool's database commands,
 * declared in the tool's main context. The commands that take it use none of its members.
 */
public class GlobalConfigurationUtils {
}
