package com.vmware.vcloud.tunneling.toolkit;

public enum WebSocketRequestType {
  /**
   * Each type pairs the URI path part it matches with its ticket index. TO_CLOUD_TUNNEL_CONNECTION
   * matches the empty path part.
   */
  TO_CLOUD_TUNNEL_CONNECTION( "", 3),
  FROM_CLOUD_TUNNEL_CONNECTION("fromCloudTunnel", 4),
  CONTROL_CONNECTION("control", 4);

  
  private final String uriPart;
  private final int ticketIndex;
  
  private WebSocketRequestType(String uriPart, int ticketIndex) {
    this.uriPart = uriPart;
    this.ticketIndex = ticketIndex;
  }

  /**
   * @return the path portion of the URI to be matched to the WebSocket connection type. 
   */
  public String getUriPart() {
    return uriPart;
  }
  
  
  /**
   * @return the index of the request ticket. 
   */
  public int getTicketIndex() {
    return ticketIndex;
  }
  
}
