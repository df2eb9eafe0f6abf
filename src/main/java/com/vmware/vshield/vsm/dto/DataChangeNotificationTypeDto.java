/*
 * Kind of data change, serialized under the alias dataChangeNotificationType: create, modify or
 * delete.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("dataChangeNotificationType")
public enum DataChangeNotificationTypeDto implements Serializable {
    CREATE, MODIFY, DELETE
}
