/*
 * Carries five client images (connected, disconnected and connected-error icons, a desktop icon
 * and a banner), each in up to three parallel forms: a byte array, an encoded string and a URI
 * string. Every accessor only reads or writes its own field. Nothing keeps the three forms of one
 * image consistent, so callers that fill one form must fill or clear the others themselves.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import java.io.Serializable;

public class ClientIconsDto implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible field changes; removing or
     * retyping fields can still break deserialization of older streams.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Raw bytes of the connected icon; null means not set. The paired encoded string and URI
     * fields are independent fields, not derived from these bytes.
     */
    private byte[] connectedClientIcon;

    /**
     * String form of the connected icon. The class never computes it from the byte array, so it
     * can be stale or null while the bytes are set.
     */
    private String encodedConnectedClientIcon;

    private byte[] disconnectedClientIcon;

    private String encodedDisconnectedClientIcon;

    private byte[] connectedErrorClientIcon;

    private String encodedConnectedErrorClientIcon;

    private byte[] desktopClientIcon;

    private String encodedDesktopClientIcon;

    private byte[] clientBanner;

    private String encodedClientBanner;

    /**
     * URI strings for the five images, stored as given with no parsing or checking.
     */
    private String connectedClientIconUri;

    private String disconnectedClientIconUri;

    private String connectedErrorClientIconUri;

    private String desktopClientIconUri;

    private String clientBannerUri;

    /**
     * Returns the stored array itself, not a copy, so a caller that modifies it also changes this
     * object's icon.
     */
    public byte[] getConnectedClientIcon() {
        return connectedClientIcon;
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through this object.
     */
    public void setConnectedClientIcon(byte[] connectedClientIcon) {
        this.connectedClientIcon = connectedClientIcon;
    }

    public byte[] getDisconnectedClientIcon() {
        return disconnectedClientIcon;
    }

    public void setDisconnectedClientIcon(byte[] disconnectedClientIcon) {
        this.disconnectedClientIcon = disconnectedClientIcon;
    }

    public byte[] getConnectedErrorClientIcon() {
        return connectedErrorClientIcon;
    }

    public void setConnectedErrorClientIcon(byte[] connectedErrorClientIcon) {
        this.connectedErrorClientIcon = connectedErrorClientIcon;
    }

    public byte[] getDesktopClientIcon() {
        return desktopClientIcon;
    }

    public void setDesktopClientIcon(byte[] desktopClientIcon) {
        this.desktopClientIcon = desktopClientIcon;
    }

    public String getConnectedClientIconUri() {
        return connectedClientIconUri;
    }

    public void setConnectedClientIconUri(String connectedClientIconUri) {
        this.connectedClientIconUri = connectedClientIconUri;
    }

    public String getDisconnectedClientIconUri() {
        return disconnectedClientIconUri;
    }

    public void setDisconnectedClientIconUri(String disconnectedClientIconUri) {
        this.disconnectedClientIconUri = disconnectedClientIconUri;
    }

    public String getConnectedErrorClientIconUri() {
        return connectedErrorClientIconUri;
    }

    public void setConnectedErrorClientIconUri(String connectedErrorClientIconUri) {
        this.connectedErrorClientIconUri = connectedErrorClientIconUri;
    }

    public String getDesktopClientIconUri() {
        return desktopClientIconUri;
    }

    public void setDesktopClientIconUri(String desktopClientIconUri) {
        this.desktopClientIconUri = desktopClientIconUri;
    }

    /**
     * Banner bytes follow the same rules as the icons: the same array is returned, and the encoded
     * banner string is not updated here.
     */
    public byte[] getClientBanner() {
        return clientBanner;
    }

    public void setClientBanner(byte[] clientBanner) {
        this.clientBanner = clientBanner;
    }

    public String getClientBannerUri() {
        return clientBannerUri;
    }

    public void setClientBannerUri(String clientBannerUri) {
        this.clientBannerUri = clientBannerUri;
    }

    public String getEncodedConnectedClientIcon() {
        return encodedConnectedClientIcon;
    }

    public void setEncodedConnectedClientIcon(String encodedConnectedClientIcon) {
        this.encodedConnectedClientIcon = encodedConnectedClientIcon;
    }

    public String getEncodedDisconnectedClientIcon() {
        return encodedDisconnectedClientIcon;
    }

    public void setEncodedDisconnectedClientIcon(String encodedDisconnectedClientIcon) {
        this.encodedDisconnectedClientIcon = encodedDisconnectedClientIcon;
    }

    public String getEncodedConnectedErrorClientIcon() {
        return encodedConnectedErrorClientIcon;
    }

    public void setEncodedConnectedErrorClientIcon(String encodedConnectedErrorClientIcon) {
        this.encodedConnectedErrorClientIcon = encodedConnectedErrorClientIcon;
    }

    public String getEncodedDesktopClientIcon() {
        return encodedDesktopClientIcon;
    }

    public void setEncodedDesktopClientIcon(String encodedDesktopClientIcon) {
        this.encodedDesktopClientIcon = encodedDesktopClientIcon;
    }

    public String getEncodedClientBanner() {
        return encodedClientBanner;
    }

    public void setEncodedClientBanner(String encodedClientBanner) {
        this.encodedClientBanner = encodedClientBanner;
    }

}
