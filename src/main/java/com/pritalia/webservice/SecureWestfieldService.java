/*
 * Declares the card-vault calls under the vault/ prefix: add, patch and delete a customer's card,
 * each sending the authorization value and api key as headers. Every answer is wrapped in
 * Response, so the caller can read a failed call's error body, which
 * VisitorApiService.parseErrorJsonSecureResponse parses.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.smart_parking.CreditCardAddUpdateModel;
import com.pritalia.datas.bean.smart_parking.CreditCardPatchModel;
import com.pritalia.datas.bean.smart_parking.CreditCardSaveResponseModel;
import com.pritalia.datas.bean.smart_parking.SecureWestfieldResponse;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Card vault: the visitor's parking payment cards.
 */
public interface SecureWestfieldService {

    /**
     * Only this call parses a typed body; patch and delete return the raw ResponseBody.
     */
    @POST("customers/{customerId}/cards")
    Observable<Response<SecureWestfieldResponse<CreditCardSaveResponseModel>>> addCreditCard(
            @Path("customerId") String customerId, @Header("Authorization") String authorization,
            @Header("x-api-key") String apiKey, @Body CreditCardAddUpdateModel model);

    /**
     * The parameter order differs from addCreditCard, with both path ids before the headers.
     * Retrofit maps parameters by annotation, but callers must pass arguments in this order.
     */
    @PATCH("customers/{customerId}/cards/{cardId}")
    Observable<Response<ResponseBody>> patchCreditCard(
            @Path("customerId") String customerId, @Path("cardId") String cardId,
            @Header("Authorization") String authorization, @Header("x-api-key") String apiKey,
            @Body CreditCardPatchModel model);

    @DELETE("customers/{customerId}/cards/{cardId}")
    Observable<Response<ResponseBody>> deleteCreditCard(
            @Path("customerId") String customerId, @Path("cardId") String cardId,
            @Header("Authorization") String authorization, @Header("x-api-key") String apiKey);

    class Factory {
        public static SecureWestfieldService createService(Application application) {
            return ServiceFactory.create(application, "vault/", SecureWestfieldService.class);
        }
    }
}
