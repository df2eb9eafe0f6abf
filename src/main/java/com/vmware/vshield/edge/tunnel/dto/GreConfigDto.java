/*
 * Holds a single tunnel option, whether keep-alive acknowledgement is enabled, as a serializable
 * object extending IDiffImpl typed on itself.
 */
package com.vmware.vshield.edge.tunnel.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

public class GreConfigDto extends IDiffImpl<GreConfigDto> implements Serializable {
	private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null can mean the value was not supplied, as distinct from false.
     */
    private Boolean enableKeepAliveAck;

    public Boolean getEnableKeepAliveAck() {
      return enableKeepAliveAck;
    }

    public void setEnableKeepAliveAck(Boolean enableKeepAliveAck) {
      this.enableKeepAliveAck = enableKeepAliveAck;
    }

}
