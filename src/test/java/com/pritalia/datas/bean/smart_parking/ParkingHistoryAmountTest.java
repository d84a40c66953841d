/*
 * Checks how a parking-history month built from JSON formats its total.
 */
package com.pritalia.datas.bean.smart_parking;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Parking history (smart parking jobs): a month's total, sent in cents, shows as symbol and amount. */
@RunWith(RobolectricTestRunner.class)
public class ParkingHistoryAmountTest {
  @Test
  public void amountInCentsShowsWithCurrencySymbol() {
    ParkingHistoryModel month = new Gson().fromJson(
        "{\"amount\":1250,\"currency\":\"GBP\",\"month\":3,\"totalHistories\":2,\"year\":2026}", ParkingHistoryModel.class);
    // 1250 cents becomes 12.50, and GBP turns into the £ prefix.
    assertEquals("£12.50", month.getCurrencySymbolWithAmount());

    ParkingHistoryModel unknownCurrency = new Gson().fromJson(
        "{\"amount\":480,\"currency\":\"points\",\"month\":3,\"totalHistories\":1,\"year\":2026}", ParkingHistoryModel.class);
    // "points" has no symbol, so the code itself is prefixed, and 480 shows unscaled rather than
    // as 4.80.
    assertEquals("points480", unknownCurrency.getCurrencySymbolWithAmount());
  }
}
