package com.vmware.cl.clsp.sync;

import com.google.common.collect.Lists;
import com.vmware.cl.SourceInfo;
import com.vmware.cl.clsp.ClspResponse;
import com.vmware.cl.clsp.exception.ClspLibraryNotFoundException;
import com.vmware.cl.clsp.exception.ClspNotAuthorizedException;
import com.vmware.cl.clsp.exception.ClspSyncException;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.DefaultSchemePortResolver;
import org.apache.http.protocol.HTTP;
import org.springframework.security.crypto.codec.Base64;

/**
 * Abstract class that manages CLSP capabilities for a remote library.
 */
public abstract class RemoteClspEndpoint extends ClspEndpoint {
    protected final static Logger logger = LoggerHelper.getLogger(RemoteClspEndpoint.class.getName());
    private static final int MAX_RETRIES = 5;
    private HttpClient httpClient;

    protected HttpClientBuilder getHttpClientBuilder() {
        HttpClientBuilder httpClientBuilder = HttpClientBuilder.create()
            .setSchemePortResolver(DefaultSchemePortResolver.INSTANCE);

        return httpClientBuilder;
    }

    /**
     * Attempts to authenticate with the remote server. Used when a response of 403 is received in response to a
     * request.
     *
     * @return True if successful, False otherwise. Return null if no authentication is required.
     */
    public Boolean authenticate() throws IOException {
        return null;
    }

    public String getPassword() {
        return null;
    }

    /**
     * Content-Type is set only on requests that carry a body.
     */
    public void postProcessRequest(HttpUriRequest request) {
        if (request instanceof HttpEntityEnclosingRequest) {
            request.setHeader(HttpHeaders.CONTENT_TYPE, ClspResponse.CONTENT_TYPE.toString());
        }
    }

    @Override
    protected void setLibraryUri(URI libraryUri) {
        this.libraryUri = libraryUri;
    }

    /**
     * The client is built once and reused for every execution, including retries.
     */
    protected synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            HttpClientBuilder httpClientBuilder = getHttpClientBuilder();
            httpClient = httpClientBuilder.build();
        }

        return httpClient;
    }

    /**
     * Get json from the endpoint. Throws ClspLibraryNotFoundException on a 404 response,
     * ClspNotAuthorizedException on a 401 response and ClspSyncException for any other error status.
     */
    public JsonMap getJson(URI path) throws IOException {
        HttpGet httpGet = new HttpGet(path);
        return JsonResponse.from(postProcessAndExecute(httpGet), objectMapper);
    }

    @Override
    public JsonMap getJson(String path) throws IOException {
        HttpGet httpGet = new HttpGet(path);
        return JsonResponse.from(postProcessAndExecute(httpGet), objectMapper);
    }

    /**
     * Sends an http GET request for the first byte of the specified URI without following redirects and returns
     * the status and headers. The body is parsed only for a 503 response. Unlike getJson(), an error response will
     * not throw an exception.
     */
    public JsonResponse tasteFile(URI path) throws IOException {
        HttpGet method = new HttpGet(path);
        // Redirects are not followed, so callers see the 3xx status and its Location header.
        method.getParams().setBooleanParameter("http.protocol.handle-redirects", false);
        // Asks for a single byte, to probe availability without downloading the file.
        method.addHeader(HttpHeaders.RANGE, "bytes=0-0");
        HttpResponse response = postProcessAndExecuteInt(method);
        // Only a 503 body is parsed. Every other body is closed unread.
        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_SERVICE_UNAVAILABLE) {
            return JsonResponse.from(response, objectMapper);
        }
        return JsonResponse.from(response, null);
    }

    protected void consumeBody(HttpResponse response) {
        try {
            InputStream body = response.getEntity().getContent();
            byte[] buffer = new byte[4096];
            // Reads and discards the body until end of stream so the connection can be reused.
            // Read errors are ignored.
            while (body.read(buffer) != -1) {
                // empty body to enable persistent connections
            }
        } catch (IOException e) {
            // ignore any errors.
        }
    }

    /**
     * Always throws and never returns normally. A 404 or 401 throws before the body is read.
     */
    private void handleError(HttpResponse response) {
        StatusLine statusLine = response.getStatusLine();
        if (statusLine.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
            throw new ClspLibraryNotFoundException();
        }

        if (statusLine.getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
            throw new ClspNotAuthorizedException();
        }

        String errorMessage = statusLine.toString();

        HttpEntity entity = response.getEntity();
        // The entity's content-encoding value is used as a charset name, with UTF-8 when it is
        // absent. An unsupported name raises an IOException, which leaves the message with only
        // the status line.
        String contentEncoding = HTTP.UTF_8;
        if (entity.getContentEncoding() != null) {
            contentEncoding = entity.getContentEncoding().getValue();
        }
        try {
            byte[] bytes = IOUtils.toByteArray(entity.getContent());
            errorMessage += "\n" + new String(bytes, contentEncoding);
        } catch (IOException e) {
            // On a read failure the remaining body is drained, and the message keeps only the
            // status line.
            consumeBody(response);
        }

        throw new ClspSyncException(MessageId.REMOTE_LIBRARY_HTTP_REQUEST_ERROR, errorMessage);
    }

    @Override
    public Collection<JsonMap> getItems() throws IOException {
        JsonMap json = getJson(getLibraryItemsUrl());
        return json.getJsonList(Tag.ITEMS);
    }

    @Override
    public Collection<JsonMap> getItemById(URI itemId) throws IOException {
        // TODO: Use the canonical item href from the JSON response instead
        // of hard-coding this
        String[] parts = itemId.toString().split(":");
        String itemUriPath = libraryUri.toString() + "item/" + parts[parts.length - 1];
        try {
            URI itemUri = new URI(itemUriPath);
            JsonMap itemJson = getJson(itemUri);
            List<JsonMap> files = itemJson.getJsonList(Tag.FILES);
            for (JsonMap file : files) {
                // Replaces the hrefs with a path-only location with no scheme or host, such as
                // "/lib/item/abc/file/<name>".
                String filePath = itemUri.getPath() + "/file/" + file.getString(Tag.NAME);
                file.put(Tag.HREFS.asJsonString(), Lists.newArrayList(filePath));
            }
            return Collections.singleton(itemJson);
        } catch (ClspLibraryNotFoundException e) {
            // A 404 becomes null, matching the getItemById contract for an item that is not found.
            return null;
        }
        catch (URISyntaxException e) {
            logger.error("Invalid URI: {0}", itemUriPath);
            return null;
        }
    }

    protected String createBasicAuthorizationHeader(String username, String password) {
        // getBytes() uses the platform default charset, so non-ASCII passwords encode differently
        // across platforms.
        byte[] bytes = (username + ":" + password).getBytes();

        return "Basic " + new String(Base64.encode(bytes), Charset
            .forName("UTF-8"));
    }

    private HttpResponse postProcessAndExecuteInt(HttpUriRequest request) throws IOException {
        // Counts attempts. A refused connection is tried at most 5 times, with 4 waits in between.
        int retries = 0;
        while (true) {
            retries++;
            try {
                postProcessRequest(request);
                HttpResponse response = getHttpClient().execute(request);

                // After a successful authenticate() the request is executed once more without
                // calling postProcessRequest again. Whatever status that retry returns is passed
                // back.
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_FORBIDDEN) {
                    // Consume the 403 response body before authenticating
                    // so the persistent connection can be reused.
                    consumeBody(response);
                    if (Boolean.TRUE.equals(authenticate())) {
                        // if authentication was successful then we'll try the request again
                        response = getHttpClient().execute(request);
                    }
                }
                return response;
            } catch (HttpHostConnectException e) {
                if (retries < MAX_RETRIES) {
                    try {
                        logger.debug("HttpHostConnectException, retries = {0}", retries);
                        // Sleep 2~9 seconds.
                        Random rand = new Random();
                        // nextInt(8) gives 0 to 7, so each wait is 2 to 9 seconds and all waits
                        // together total at most 36 seconds.
                        int interval = rand.nextInt(8) + 2;
                        logger.debug("sleep {0} seconds.", interval);
                        Thread.sleep(interval * 1000);
                    } catch (InterruptedException e1) {
                        logger.error("HttpHostConnectException has been caught. Re-throw.");
                        throw e;
                    }
                    continue;
                } else {
                    logger.error("HttpHostConnectException has been caught. Re-throw.");
                    throw e;
                }
            }
        }

    }

    private HttpResponse postProcessAndExecute(HttpUriRequest request)
        throws ClientProtocolException, IOException {
        HttpResponse response = postProcessAndExecuteInt(request);
        int statusCode = response.getStatusLine().getStatusCode();
        // Only 1xx and 2xx statuses pass. A 3xx status is also handled as an error, and
        // handleError always throws.
        if (statusCode < 100 || statusCode >= 300) {
            handleError(response);
        }

        return response;
    }

    private URI getLibraryItemsUrl() throws IOException {
        // The items URL is fetched once through a GET of the library JSON and then cached in
        // libraryItemsUrl.
        if (libraryItemsUrl == null) {
            JsonMap libJson = getJson(libraryUri);
            String itemsHref = libJson.getString(Tag.ITEMS_HREF);
            libraryItemsUrl = resolveURI(libraryUri, itemsHref);
        }
        return libraryItemsUrl;
    }

    /**
     * Given a base URI, resolves a second relative URI against it and returns the result. The URI may be absolute or
     * relative. It needs to be resolved only if relative. The URI does not have to point to a real resource.
     */
    private URI resolveURI(final URI base, final String relativeOrAbsolute) {
        // An absolute href is returned unchanged. A relative one is resolved against base.
        return URIUtils.resolve(base, relativeOrAbsolute);
    }

    @Override
    public void resolveLibraryItemSource(SourceInfo source) {
        // If the items URL cannot be fetched, the source keeps its location and gets no
        // credentials.
        try {
            // Resolve the source file URL to an absolute URL
            URI location = resolveURI(getLibraryItemsUrl(), source.getLocation().toString());
            source.setLocation(location);
        } catch (IOException e) {
            // if cannot resolve the URL then leave it as is
            return;
        }

        String password = getPassword();
        // A null password leaves the credentials unset. The user name "vcsp" matches the one in
        // the Basic header.
        if (password != null) {
            // Fill in the username/password
            source.setUsername("vcsp");
            source.setPassword(password);
        }
    }
}
