/*
 * Sends raw JSON GET, PUT, POST and DELETE requests to the broker's management API. Each method
 * fills the '{}/{}' pattern with baseUrl and the given uri and takes the RestClient from the
 * parent class. It then replaces its RestTemplate's converters with a single string converter
 * limited to JSON before issuing the request. PUT and POST send the data string of a
 * MessagingServerMonitorDto unchanged as the body. restGet asks for the response as a String.
 */
package com.vmware.vshield.vsm.messaging.rabbitmq;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.messaging.dto.MessagingServerMonitorDto;
import com.vmware.vshield.vsm.utils.RestClient;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

/**
 * preConstruction makes Spring inject dependencies before the constructor body runs, even for
 * instances created with new.
 */
@Configurable(preConstruction = true)
public class GenericManagementAPI extends ManagementAPI {
	private static final Logger logger = Logger.getLogger();
	
	public GenericManagementAPI(String username, String password) {
		super(username, password);
	}
	
	public Object restGet( String uri){
		String userUrl = Utils.formatAsLogSFPattern("{}/{}", baseUrl, uri);

		RestClient restClient = getRestClient();
		RestTemplate rt = restClient.getRestTemplate();
		
		//Register converters
		rt = configureRestTemplate(rt);
		 
		// configureRestTemplate changes the template in place, so this sets back the same object.
		// Any converters it had before are gone after every call.
		restClient.setRestTemplate(rt);
		
		// Only the JSON string converter is registered, so a response with another content type
		// may find no converter to read it.
		Object obj = restClient.get( userUrl, String.class);
		return obj;
	}
	
	public void restPut( String uri, MessagingServerMonitorDto genericRequestData){
		String userUrl = Utils.formatAsLogSFPattern("{}/{}", baseUrl, uri);

		RestClient restClient = getRestClient();
		RestTemplate rt = restClient.getRestTemplate();
		
		//Register converters
		rt = configureRestTemplate(rt);
		restClient.setRestTemplate(rt);
		
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// The data string is sent verbatim as the body; it is not parsed or checked here.
		String requestJson = genericRequestData.getData(); 
		HttpEntity<String> entity = new HttpEntity<String>(requestJson,headers);
		// Content-Type is set to application/json because the lone string converter supports only
		// that type and could not write the body otherwise.
		restClient.put( userUrl, entity);
	}
	
	public void restPost( String uri, MessagingServerMonitorDto genericRequestData){
		String userUrl = Utils.formatAsLogSFPattern("{}/{}", baseUrl, uri);

		RestClient restClient = getRestClient();
		RestTemplate rt = restClient.getRestTemplate();
		
		//Register converters
		rt = configureRestTemplate(rt);
		restClient.setRestTemplate(rt);
		
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		String requestJson = genericRequestData.getData(); 
		HttpEntity<String> entity = new HttpEntity<String>(requestJson,headers);
		// The response is requested as a String but is discarded.
		restClient.post( userUrl, entity, String.class);
	}
	
	public void restDelete( String uri){
		String userUrl = Utils.formatAsLogSFPattern("{}/{}", baseUrl, uri);

		RestClient restClient = getRestClient();
		RestTemplate rt = restClient.getRestTemplate();
		
		//Register converters
		rt = configureRestTemplate(rt);
		restClient.setRestTemplate(rt);
		
		restClient.delete( userUrl);
	}
	
	/**
	 * Builds a one-element converter list and installs it on the given template, which is changed
	 * in place and also returned.
	 */
	private RestTemplate configureRestTemplate(RestTemplate restTemplate) {
		//Replace the converters with a JSON string converter
		List<HttpMessageConverter<?>> convs = new ArrayList<HttpMessageConverter<?>>();
		StringHttpMessageConverter strConverter = new StringHttpMessageConverter();
		// With this off, the converter does not add an Accept-Charset header listing every
		// available charset to each request.
		strConverter.setWriteAcceptCharset(false);
		List<MediaType> supportedMediaTypes = new ArrayList<>();
		supportedMediaTypes.add(MediaType.APPLICATION_JSON);
		strConverter.setSupportedMediaTypes(supportedMediaTypes);
		convs.add(strConverter);
		restTemplate.setMessageConverters(convs);
		return restTemplate;
	}
}
