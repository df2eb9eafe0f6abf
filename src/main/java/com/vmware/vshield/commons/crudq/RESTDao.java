/*
 * Turns create, read, update, delete and query requests into REST calls. Each operation fills a
 * fresh MutableParameterBuilder with the HTTP method, JSON input and output media types, a
 * response type, and the URI parameters and headers taken from the AdditionalRestData argument. It
 * installs the built parameters on the one held RestCall and runs it. Because that RestCall is
 * shared, every operation replaces the parameters left by the one before it.
 */
package com.vmware.vshield.commons.crudq;

import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.RestCall;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestParameters.MutableParameterBuilder;
import com.vmware.vshield.commons.utils.rest.RestResult;

import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;

/**
 * REST wrapper for CRUDQ operations. Each operation sets the
 * connection parameters on the shared RestCall and then runs it.
 * This class is therefore not intended to be thread safe and can
 * not be created as a Single Entity of the Application.
 */
@Configurable
public class RESTDao implements GenericDao<AdditionalRestData>{

	/**
	 * Shared by all five operations; each one overwrites its connection parameters just before
	 * calling it.
	 */
	private RestCall<?, RestResult<?>> restCall;
	
	public RESTDao(RestCall<?, RestResult<?>> restCall) {
		this.restCall = restCall;
	}

	/**
	 * Sends data as the POST body and uses the runtime class of data as the response type. Both
	 * data and supplementDao must be non-null, since both are dereferenced.
	 */
	@Override
	public <T> RestResult<T> create(T data,AdditionalRestData supplementDao) {
		MutableParameterBuilder<T, T> parameters = new MutableParameterBuilder<T, T>();
		parameters.setHttpMethod(HttpMethod.POST);
		parameters.setInputData(data);
		parameters.setInputType(MediaType.APPLICATION_JSON);	
		parameters.setOutputMediaType(MediaType.APPLICATION_JSON);
		// The response type comes from the instance, not from T. If data is a subclass of the
		// declared type, the response is read as that subclass.
		parameters.setResponseType((Class<T>)data.getClass());
		parameters.appendUriParameters(supplementDao);
		parameters.setHeaders(supplementDao.getHeaderData());
		RestConnection< ? , ? > conn =  supplementDao.getRestConnection();
		// When the supplement supplies no connection, setConnection is skipped and the builder
		// keeps whatever connection it already holds.
		if(conn != null)
		{
			parameters.setConnection((RestConnection<T, T>) conn);
		}
		// The parameters are set on the call before it runs, so this request uses its own method,
		// body and URI rather than those of the previous operation.
		this.restCall.setConnectionParameters(parameters.build());
		return (RestResult<T>) this.restCall.call();
	}

	/**
	 * Sends a GET with no body (input type Void) and reads the response as the class passed in.
	 */
	@Override
	public <O> RestResult<O> read(Class<O> dataToRetrieve,AdditionalRestData supplementDao) {
		MutableParameterBuilder<Void, O> parameters = new MutableParameterBuilder<Void, O>();
		parameters.setHttpMethod(HttpMethod.GET);
		parameters.setInputType(MediaType.APPLICATION_JSON);
		parameters.setOutputMediaType(MediaType.APPLICATION_JSON);
		parameters.setResponseType(dataToRetrieve);
		parameters.setHeaders(supplementDao.getHeaderData());
		RestConnection< ? , ? > conn =  supplementDao.getRestConnection();
		if(conn != null)
		{
			parameters.setConnection((RestConnection<Void,O>) conn);
		}
		parameters.appendUriParameters(supplementDao);
		this.restCall.setConnectionParameters(parameters.build());
		return (RestResult<O>) this.restCall.call();
	}

	/**
	 * Identical to create except that it uses PUT, so it has the same non-null needs on data and
	 * supplementDao.
	 */
	@Override
	public <T> RestResult<T> update(T data,AdditionalRestData supplementDao) {
		MutableParameterBuilder<T, T> parameters = new MutableParameterBuilder<T, T>();
		parameters.setHttpMethod(HttpMethod.PUT);
		parameters.setInputData(data);
		parameters.setInputType(MediaType.APPLICATION_JSON);
		parameters.setOutputMediaType(MediaType.APPLICATION_JSON);
		parameters.setResponseType((Class<T>)data.getClass());
		parameters.appendUriParameters(supplementDao);
		parameters.setHeaders(supplementDao.getHeaderData());
		RestConnection< ? , ? > conn =  supplementDao.getRestConnection();
		if(conn != null)
		{
			parameters.setConnection((RestConnection<T,T>) conn);
		}
		this.restCall.setConnectionParameters(parameters.build());
		return (RestResult<T>) this.restCall.call();
	}

	/**
	 * Sends a DELETE with a Void response type and returns nothing, so the RestResult from the
	 * call is not passed back.
	 */
	@Override
	public <Y> void delete(Y dataToDelete,AdditionalRestData supplementDao) {
		MutableParameterBuilder<Void, Void> parameters = new MutableParameterBuilder<Void, Void>();
		parameters.setHttpMethod(HttpMethod.DELETE);	
		parameters.setResponseType(Void.class);
		parameters.setInputType(MediaType.APPLICATION_JSON);
		parameters.setOutputMediaType(MediaType.APPLICATION_JSON);
		parameters.setHeaders(supplementDao.getHeaderData());
		RestConnection< ? , ? > conn =  supplementDao.getRestConnection();
		if(conn != null)
		{
			parameters.setConnection((RestConnection<Void, Void>) conn);
		}
		parameters.appendUriParameters(supplementDao);
		this.restCall.setConnectionParameters(parameters.build());
		this.restCall.call();
		return;
	}

	/**
	 * Builds the same GET as read; only the point at which URI parameters are appended differs.
	 */
	@Override
	public <R> RestResult<R> query(Class<R> dataToRetrieve,AdditionalRestData supplementDao) {
		MutableParameterBuilder<Void, R> parameters = new MutableParameterBuilder<Void, R>();		
		parameters.setHttpMethod(HttpMethod.GET);
		parameters.setResponseType(dataToRetrieve);
		parameters.appendUriParameters(supplementDao);
		parameters.setInputType(MediaType.APPLICATION_JSON);
		parameters.setOutputMediaType(MediaType.APPLICATION_JSON);
		parameters.setHeaders(supplementDao.getHeaderData());
		RestConnection< ? , ? > conn =  supplementDao.getRestConnection();
		if(conn != null)
		{
			parameters.setConnection((RestConnection<Void,R>) conn);
		}
		this.restCall.setConnectionParameters(parameters.build());
		return (RestResult<R>) this.restCall.call();
	}
	/**
	 * Swaps the shared call, and every later operation runs on the new one.
	 */
	public void setRestCall(RestCall<?, RestResult<?>> restCall) {
		this.restCall = restCall;
	}
}
