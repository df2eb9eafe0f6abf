/*
 * Stands in for the phone-home client library (outside code, not served by any registry): a client
 * of the telemetry collection service. It talks HTTP to the service at its base URL: the manifest of
 * a collector is read with GET {base}/manifest?collector=..&instance=.., a payload is sent as JSON
 * with POST {base}/upload?collector=..&instance=..&uploadId=.. .
 */
package com.vmware.ph.client.api;

import com.google.gson.Gson;
import com.vmware.ph.client.api.commondataformat.Payload;
import com.vmware.ph.client.api.commondataformat.PayloadEnvelope;
import com.vmware.ph.client.api.exceptions.PhClientConnectionException;
import com.vmware.ph.common.net.ProxySettings;
import com.vmware.ph.upload.exception.ConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class PhClient {

    private final String baseUrl;
    private final ProxySettings proxySettings;

    public PhClient(String baseUrl, ProxySettings proxySettings) {
        this.baseUrl = baseUrl;
        this.proxySettings = proxySettings;
    }

    /** The manifest the service holds for the collector instance. */
    public String getManifest(String collectorId, String collectorInstanceId)
            throws PhClientConnectionException, ConnectionException {
        try {
            HttpURLConnection c = open("manifest?collector=" + enc(collectorId) + "&instance="
                    + enc(collectorInstanceId));
            return read(c);
        } catch (IOException e) {
            throw new PhClientConnectionException(e);
        }
    }

    /** Sends the payload; the future gives the service's answer. */
    public Future<?> sendPayload(Payload payload, PayloadEnvelope envelope, String uploadId)
            throws PhClientConnectionException {
        try {
            HttpURLConnection c = open("upload?collector=" + enc(envelope.getCollector().getCollectorId())
                    + "&instance=" + enc(envelope.getCollector().getCollectorInstanceId()) + "&uploadId="
                    + enc(uploadId));
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(payload).getBytes(StandardCharsets.UTF_8));
            }
            return CompletableFuture.completedFuture(read(c));
        } catch (IOException e) {
            throw new PhClientConnectionException(e);
        }
    }

    private HttpURLConnection open(String path) throws IOException {
        URL url = new URL(baseUrl + (baseUrl.endsWith("/") ? "" : "/") + path);
        HttpURLConnection c;
        if (proxySettings != null) {
            c = (HttpURLConnection) url.openConnection(new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(proxySettings.getHost(), proxySettings.getPort())));
            if (proxySettings.getUser() != null) {
                String auth = proxySettings.getUser() + ":"
                        + (proxySettings.getPassword() == null ? "" : proxySettings.getPassword());
                c.setRequestProperty("Proxy-Authorization",
                        "Basic " + Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8)));
            }
        } else {
            c = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        return c;
    }

    private static String read(HttpURLConnection c) throws IOException {
        int status = c.getResponseCode();
        if (status >= 300) {
            throw new IOException("HTTP " + status + " from " + c.getURL());
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            return buf.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8.name());
    }
}
