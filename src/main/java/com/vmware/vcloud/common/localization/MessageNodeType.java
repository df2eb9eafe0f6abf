/*
 * Severity levels carried by a MessageNode, which defaults to INFO.
 */
package com.vmware.vcloud.common.localization;

public enum MessageNodeType 
{
   INFO,
   FAILURE,
   WARNING
}
