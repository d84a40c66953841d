/*
 * Checks a gift card in two chained requests. A tap on the check button reads the typed number,
 * clears the previous balance and history, and asks for the card's info. Only when that answer has
 * a body and no error code are the balance and expiry written and the history request started with
 * the same number. Both requests go into one CompositeSubscription, which is unsubscribed in
 * onDestroy. The loader is shown only around the first request, and a failure of either request
 * shows the same unknown-error text in the inline error view.
 */
package com.pritalia.ui.fragment.cartecadeau;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.analytics.GAConst;
import com.pritalia.datas.bean.giftCard.ConsultCardInfoResponseEnvelope;
import com.pritalia.datas.bean.giftCard.ConsultHistoryResponseEnvelope;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.StringUtils;

import java.util.Locale;

import rx.subscriptions.CompositeSubscription;

/**
 * Gift card: the visitor types the card's number, then sees its balance, expiry date and history
 * (DataManager.consultCardInfoMobile / consultHistoryMobile). An empty number is refused.
 */
public class GiftCardHomeFragment extends URContainerFragment {

    /**
     * Holds both requests' subscriptions. In RxJava, once a CompositeSubscription is unsubscribed
     * it unsubscribes anything added to it later at once, so it cannot be reused after onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private EditText cardNumber;
    private TextView error;
    private TextView balance;
    private LinearLayout history;

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_gift_card_home;
    }

    @Override
    public String getTitle(Context context) {
        return getString("menu_giftCard");
    }

    @Override
    protected void afterSetContentView() {
        Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_GIFTCARD, GAConst.TYPE_GIFT_CARD);
        View view = getMainLayout();
        cardNumber = view.findViewById(R.id.gift_card_number);
        error = view.findViewById(R.id.gift_card_error);
        balance = view.findViewById(R.id.gift_card_balance);
        history = view.findViewById(R.id.gift_card_history);
        cardNumber.setHint(getString("giftcard_number_hint"));
        TextView check = view.findViewById(R.id.gift_card_check);
        check.setText(getString("giftcard_check"));
        check.setOnClickListener(v -> checkCard());
    }

    private void checkCard() {
        // The text is trimmed, so a number made only of spaces counts as empty and is refused
        // below.
        String number = cardNumber.getText().toString().trim();
        // Old results are cleared before validation, so even a refused number leaves no earlier
        // card's balance or history rows on screen.
        balance.setText("");
        history.removeAllViews();
        if (StringUtils.isEmpty(number)) {
            showError(getString("giftcard_error_empty"));
            return;
        }
        // The error view is hidden only once the number passes the check; in the empty case it
        // stays visible with the new message.
        error.setVisibility(View.GONE);
        showLoader();
        subscriptions.add(mDataManager.consultCardInfoMobile(number).subscribe(info -> {
            removeLoader();
            ConsultCardInfoResponseEnvelope.Body body = info.getBody();
            // A missing body and a non-empty error code are handled alike: the loader is already
            // gone, the generic error is shown and no history request is made.
            if (body == null || StringUtils.isNotEmpty(body.getErrorCode())) {
                showError(getString("giftcard_error_unknown"));
                return;
            }
            // Example: a balance of 12.5 prints as 12.50, with the decimal separator of the device
            // locale, then the currency, and on a second line the expiry date.
            balance.setText(getString("giftcard_balance") + " " + String.format(Locale.getDefault(), "%.2f", body.getBalance())
                    + " " + body.getCurrency() + "\n" + getString("giftcard_valid_until") + " " + body.getExpiryDate());
            loadHistory(number);
        }, e -> {
            removeLoader();
            showError(getString("giftcard_error_unknown"));
        }));
    }

    private void loadHistory(String number) {
        // No loader here, and no clearing of the error view: the rows simply appear under the
        // balance when the answer arrives.
        subscriptions.add(mDataManager.consultHistoryMobile(number, null).subscribe(res -> {
            ConsultHistoryResponseEnvelope.Body body = res.getBody();
            // An empty answer leaves the history list empty without any message.
            if (body == null || body.getOperations() == null) {
                return;
            }
            for (ConsultHistoryResponseEnvelope.Operation operation : body.getOperations()) {
                TextView row = new TextView(requireContext());
                // setPadding takes pixels, so the 8 above and below each row does not scale with
                // screen density.
                row.setPadding(0, 8, 0, 8);
                // Each row is date, label and amount separated by two spaces, with the amount at
                // two decimals, e.g. an amount of -5 shows as -5.00.
                row.setText(String.format(Locale.getDefault(), "%s  %s  %.2f", operation.getDate(), operation.getLabel(), operation.getAmount()));
                history.addView(row);
            }
        }, e -> showError(getString("giftcard_error_unknown"))));
    }

    private void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        // Stops delivery to both callbacks, including a history request that is still pending.
        subscriptions.unsubscribe();
        super.onDestroy();
    }
}
