/*
 * Performs an HTTP request described by a polyglot options object and reports the outcome to a
 * script callback in (error, response) order. Method, URI, headers, optional query string and
 * optional body are read from the options into one RequestBuilder. A fresh client sends it, and
 * the caller's thread waits for the response. Any failure while reading options or sending is
 * passed to the callback instead of being thrown.
 */
package com.vmware.vcloud.care.plugins.mocks;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.LinkedList;
import java.util.List;

import org.asynchttpclient.AsyncHttpClient;
import org.asynchttpclient.Dsl;
import org.asynchttpclient.RequestBuilder;
import org.asynchttpclient.Response;
import org.graalvm.polyglot.Value;

public class Fetch {

    private final static Logger logger = LoggerHelper.getLogger(Fetch.class);


    public static void run(Value requestOpts, Value callback) throws Exception {
        try {
            logger.debug("Running fetch with: {0}", requestOpts.toString());

            // Extract HTTP method
            RequestBuilder rb = Dsl.request(requestOpts.getMember("method").asString(),requestOpts.getMember("uri").asString());

            // Extract Headers
            Value headers = requestOpts.getMember("headers");
            // Headers are either an array of [name, value] pairs or an object whose keys are
            // header names.
            if (headers.hasArrayElements()) {
                for (int i=0; i<headers.getArraySize();i++) {
                    Value header = headers.getArrayElement(i);
                    rb.setHeader(header.getArrayElement(0).asString(),header.getArrayElement(1).asString());
                }
            } else {
                for (String key: headers.getMemberKeys()) {
                    // toString lets header values that are not strings, such as numbers, still be
                    // sent.
                    rb.setHeader(key,headers.getMember(key).toString());
                }
            }

            // Extract Query String
            if (requestOpts.hasMember("qs")) {
                Value qs = requestOpts.getMember("qs");
                for (String key : qs.getMemberKeys()) {
                    rb.addQueryParam(key, qs.getMember(key).toString());
                }
            }

            // Extract Body
            if (requestOpts.hasMember("body") && requestOpts.hasMember("json") && requestOpts.getMember("json").asBoolean()) {
                // Extract JSON Body
                rb.setHeader("Content-Type", "application/json");
                rb.setBody(requestOpts.getMember("body").asString());
            } else if (requestOpts.hasMember("body")) {
                // Extract Byte Buffer Body
                Value body = requestOpts.getMember("body");
                // Otherwise "body" must be an array whose elements each convert to a byte array;
                // the parts are sent in order.
                List<byte[]> bb = new LinkedList<>();
                for (int i = 0; i < body.getArraySize(); i++) {
                    Value bodyElement = body.getArrayElement(i);
                    bb.add(bodyElement.as(byte[].class));
                }
                rb.setBody(bb);
            }

            // Send Request
            try (AsyncHttpClient client = Dsl.asyncHttpClient()) {
                Response response = client.executeRequest(rb.build()).toCompletableFuture().get();
                logger.debug("Got response: {0}",response);
                callback.execute(null,response);
            } catch (Exception e) {
                logger.debug(e,"Got error");
                callback.execute(e,null);
            }
        } catch (Throwable e) {
            logger.debug(e,"Error in fetch");
            callback.execute(e,null);
        }
    }
}
