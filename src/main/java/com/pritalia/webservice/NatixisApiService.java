/*
 * Declares two gift-card POSTs under the giftcard/ prefix. Each sends a request envelope with a
 * secureID header and reads the matching response envelope.
 */
package com.pritalia.webservice;

import android.app.Application;

import com.pritalia.datas.bean.giftCard.ConsultCardInfoRequestEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultCardInfoResponseEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultHistoryRequestEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultHistoryResponseEnvelope;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Gift cards: balance and history of a card.
 */
public interface NatixisApiService {

    /**
     * The envelope is written by the factory's Gson converter. The answer is not wrapped in
     * Response, so a non-2xx status reaches the subscriber as an error.
     */
    @POST("consultCardInfoMobile")
    Observable<ConsultCardInfoResponseEnvelope> consultCardInfoMobile(@Header("secureID") String secureId,
            @Body ConsultCardInfoRequestEnvelope envelope);

    @POST("consultHistoryMobile")
    Observable<ConsultHistoryResponseEnvelope> consultHistoryMobile(@Header("secureID") String secureId,
            @Body ConsultHistoryRequestEnvelope envelope);

    class Factory {
        public static NatixisApiService createService(Application application) {
            return ServiceFactory.create(application, "giftcard/", NatixisApiService.class);
        }
    }
}
