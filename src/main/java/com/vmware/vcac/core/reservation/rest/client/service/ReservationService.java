package com.vmware.vcac.core.reservation.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.Subtenant;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.PagedResources;
import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.reservation.rest.stubs.Reservation;
import com.vmware.vcac.reservation.rest.stubs.ReservationInfo;

import java.net.URI;
import java.util.Map;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.util.StringUtils;

/**
 * Client for reservations and for the tenant and subtenant lists exposed under the reservations
 * path.
 */
public class ReservationService extends AbstractService {
   /**
    * The trailing slash lets ids be appended directly, e.g. "reservations/" + "r1" gives
    * "reservations/r1". The constants below have no slash and are used as whole paths.
    */
   private static final String RESERVATION_URL = "reservations/";
   private static final String RESERVATION_INFOS_URL = "reservations/info";
   private static final String RESERVATION_TENANTS_URL = "reservations/tenants";
   private static final String RESERVATION_SUBTENANTS_URL = "reservations/subtenants";

   /**
    * Type tokens that keep the generic element type of each paged response.
    */
   private static final ParameterizedTypeReference<PagedResources<Reservation>> PAGED_RESERVATION_TYPE =
      new ParameterizedTypeReference<PagedResources<Reservation>>() {};
   private static final ParameterizedTypeReference<PagedResources<ReservationInfo>> PAGED_RESERVATION_INFO_TYPE =
      new ParameterizedTypeReference<PagedResources<ReservationInfo>>() {};
   private static final ParameterizedTypeReference<PagedResources<Tenant>> PAGED_RESERVATION_TENANT_TYPE =
      new ParameterizedTypeReference<PagedResources<Tenant>>() {};
   private static final ParameterizedTypeReference<PagedResources<Subtenant>> PAGED_RESERVATION_SUBTENANT_TYPE =
       new ParameterizedTypeReference<PagedResources<Subtenant>>() {};

   /**
    * Creates an instance of the {@code ReservationService} class.
    *
    * @param restClient
    *           the REST client to use.
    */
   public ReservationService(RestClient restClient) {
      super(restClient);
   }

   /**
    * Retrieves the reservation.
    *
    * @param reservationId
    *           the reservation identifier.
    * @return the reservation.
    */
   public Reservation getReservation(String reservationId) {
      Assert.hasText(reservationId, "'reservationId' must not be empty.");
      return get(RESERVATION_URL + reservationId, Reservation.class);
   }

   /**
    * Creates the specified reservation.
    *
    * @param reservation
    *           the reservation to create.
    * @return the identifier of the created reservation.
    */
   public String createReservation(Reservation reservation) {
      Assert.notNull(reservation, "'reservation' must not be null.");
      // The new id is taken from the URI returned by the POST, not from a response body.
      URI reservationUri = post(RESERVATION_URL, reservation);
      return extractEntityId(reservationUri.toString(), RESERVATION_URL);
   }

   /**
    * Updates the specified reservation.
    *
    * @param reservation
    *           the reservation to update.
    */
   public void updateReservation(Reservation reservation) {
      Assert.notNull(reservation, "'reservation' must not be null.");
      Assert.hasText(reservation.getId(), "'reservation.id' must not be empty.");
      put(RESERVATION_URL + reservation.getId(), reservation);
   }

   /**
    * Removes the specified reservation.
    *
    * @param reservationId
    *           the reservation identifier.
    */
   public void deleteReservation(String reservationId) {
      Assert.hasText(reservationId, "'reservationId' must not be null.");
      delete(RESERVATION_URL + reservationId);
   }

   /**
    * Retrieves all reservations.
    *
    * @param pageable
    *           the paging parameters.
    * @return a paged collection of reservations.
    */
   public PagedResources<Reservation> getAllReservations(Pageable pageable) {
      return get(RESERVATION_URL, pageable, PAGED_RESERVATION_TYPE);
   }

   /**
    * Retrieves all reservations.
    *
    * @param pageable
    *           the paging parameters.
    * @param queryParameters
    *           the query parameters.
    * @return a paged collection of reservations.
    */
   public PagedResources<Reservation> getAllReservations(Pageable pageable, Map<String, ?> queryParameters) {
      // The caller's query parameters are sent along with the paging parameters.
      return get(RESERVATION_URL, pageable, PAGED_RESERVATION_TYPE, queryParameters);
   }

   /**
    * Retrieves all reservation infos.
    *
    * @param pageable
    *           the paging parameters.
    * @return a paged collection of reservation infos.
    */
   public PagedResources<ReservationInfo> getAllReservationInfos(Pageable pageable) {
      return get(RESERVATION_INFOS_URL, pageable, PAGED_RESERVATION_INFO_TYPE);
   }

   /**
    * Retrieves all tenants.
    *
    * @param pageable
    *           the paging parameters.
    * @return a paged collection of all tenants.
    */
   public PagedResources<Tenant> getAllTenants(Pageable pageable) {
      return get(RESERVATION_TENANTS_URL, pageable, PAGED_RESERVATION_TENANT_TYPE);
   }

   /**
    * Retrieves all subtenants.
    *
    * @param tenantId
    *           the tenant identifier.
    * @param pageable
    *           the paging parameters.
    * @return a paged collection of subtenants.
    */
   public PagedResources<Subtenant> getAllSubtenants(String tenantId, Pageable pageable) {
      // StringUtils.isEmpty treats both null and "" as empty; either one lists subtenants with no
      // tenant filter.
      if (StringUtils.isEmpty(tenantId)) {
         return get(RESERVATION_SUBTENANTS_URL, pageable, PAGED_RESERVATION_SUBTENANT_TYPE);
      }
      // tenantId fills the {tenantId} template variable instead of being concatenated into the
      // URL.
      return get(
            RESERVATION_SUBTENANTS_URL + "?tenantId={tenantId}",
            pageable,
            PAGED_RESERVATION_SUBTENANT_TYPE,
            tenantId);
   }

   /**
    * Retrieves the subtenant.
    *
    * @param subtenantId
    *           the subtenant identifier.
    * @param tenantId
    *           the tenant identifier.
    *
    * @return the subtenant.
    */
   public Subtenant getSubtenant(String subtenantId, String tenantId) {
      Assert.hasText(subtenantId, "'subtenantId' must not be empty.");
      // As in getAllSubtenants, a null or empty tenantId drops the tenant query parameter.
      if (StringUtils.isEmpty(tenantId)) {
         return get(RESERVATION_SUBTENANTS_URL + "/{subtenantId}", Subtenant.class, subtenantId);
      }
      return get(RESERVATION_SUBTENANTS_URL + "/{subtenantId}?tenantId={tenantId}", Subtenant.class, subtenantId,
            tenantId);
   }
}
