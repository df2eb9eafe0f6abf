/*
 * Creates and connects the MQTT client over a secure WebSocket on the same host as the REST API.
 * The connection uses the user@org name and a password drawn from the token holder on demand. It
 * also uses the REST client's SSL socket factory, with hostname checks unless configuration
 * disables them. The returned client is already connected.
 */
package com.vmware.vcloud.autoscale.client.mqtt;

import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.autoscale.client.VcdCredentials;

import java.net.URI;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Provides methods for create {@link IMqttClient} using Paho MQTT library
 */
@Service
public class MqttClientFactory
{
    private static final String MQTT_ENDPOINT_URL = "wss://%s:%d/messaging/mqtt";

    @Autowired private TokenHolder tokenHolder;
    @Autowired private AutoscaleConfiguration autoscaleConfiguration;

    public IMqttClient createMqttClient() throws Exception {
        URI endpoint = autoscaleConfiguration.getVcdApiEndpoint();
        VcdCredentials clientCredentials = autoscaleConfiguration.getCredentials();

        // Only the host and port of the API endpoint are used; without an explicit port, the
        // HTTPS port.
        String mqttEndpointUrl = String.format(MQTT_ENDPOINT_URL, endpoint.getHost(),
                endpoint.getPort() == -1 ? 443 : endpoint.getPort());

        // Each call generates a new random client id, so clients from separate calls never share
        // an identity at the broker.
        IMqttClient client = new VcdMqttClient(mqttEndpointUrl, MqttClient.generateClientId());

        MqttConnectOptions connOpts = new VcdMqttConnectOptions(tokenHolder);
        // With clean sessions the broker drops subscriptions at each reconnect, and VcdMqttClient
        // replays them after an automatic reconnect; keep-alive is 120 seconds and the protocol is
        // 3.1.1.
        connOpts.setKeepAliveInterval(120);
        connOpts.setAutomaticReconnect(true);
        connOpts.setCleanSession(true);
        connOpts.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);

        connOpts.setSocketFactory(CxfClientSecurityContext.getDefaultCxfClientSecurityContext().getSSLSocketFactory());
        connOpts.setHttpsHostnameVerificationEnabled(!autoscaleConfiguration.isHostnameVerificationDisabled());
        connOpts.setUserName(clientCredentials.getUserNameAtOrg());

        client.connect(connOpts);
        return client;
    }
}
