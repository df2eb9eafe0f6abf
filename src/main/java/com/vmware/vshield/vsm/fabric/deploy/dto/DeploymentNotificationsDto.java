/*
 * Groups the deployment notifications for one service and service instance into a
 * deploymentNotifications element. The two ids are ordinary child values, and the notifications
 * form an implicit collection.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("deploymentNotifications")
public class DeploymentNotificationsDto implements Serializable {
    
    /**
     * An explicit serial id; changing it breaks reading instances that were serialized before the
     * change.
     */
    private static final long serialVersionUID = 7358780426328922405L;

    private String serviceId; 

    private String serviceInstanceId; 

    /**
     * Each notification is written directly under the wrapper as a deploymentNotification element,
     * beside the two id values. The list stays null until set.
     */
    @XStreamImplicit()
    private List<DeploymentNotificationDto> notifications;

    
    public List<DeploymentNotificationDto> getNotifications() {
        return notifications;
    }

    
    public void setNotifications(List<DeploymentNotificationDto> notifications) {
        this.notifications = notifications;
    }

    
    public String getServiceId() {
        return serviceId;
    }

    
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    
    public String getServiceInstanceId() {
        return serviceInstanceId;
    }

    
    public void setServiceInstanceId(String serviceInstanceId) {
        this.serviceInstanceId = serviceInstanceId;
    }

    /**
     * Prints both ids first, then every notification through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeploymentNotificationsDto [serviceId=");
        builder.append(serviceId);
        builder.append(", serviceInstanceId=");
        builder.append(serviceInstanceId);
        builder.append(", notifications=");
        builder.append(notifications);
        builder.append("]");
        return builder.toString();
    }
    
}
