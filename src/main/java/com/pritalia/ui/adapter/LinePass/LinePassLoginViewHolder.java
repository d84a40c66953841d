/*
 * Shows the single placeholder row of a LinePass section: a login prompt for guests, or a
 * no-reservations message for connected users. LinePassSection creates this holder in its
 * login/empty mode. The call-to-action hands a LoyaltyActivity login intent to the section's
 * callback with request code 128.
 */
package com.pritalia.ui.adapter.LinePass;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.databinding.CellLinePassLoginBinding;
import com.pritalia.datas.Centre;
import com.pritalia.extensions.ViewExtensionKt;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.activity.LoyaltyActivity;

public class LinePassLoginViewHolder extends RecyclerView.ViewHolder {
	private final Activity mActivity;

	@BindView(R.id.cell_line_pass_login_description)
	TextView textViewDescription;

	@BindView(R.id.cell_line_pass_empty_state_container)
	LinearLayout containerEmptyState;


	@BindView(R.id.cell_line_pass_empty_state_text)
	TextView emptyStateText;

	@BindView(R.id.cell_line_pass_login_container)
	LinearLayout containerLogin;

	@BindView(R.id.cell_line_pass_login_cta)
	TextView textViewCta;

	/**
	 * mActivity may be null; the click handler checks for that before starting anything.
	 */
	public LinePassLoginViewHolder(View itemView, Activity activity) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		CellLinePassLoginBinding.bind(itemView);
		mActivity = activity;
	}

	public void bind(LinePassSection.OnActivityStartResultCall onActivityStartResultCall) {
		// The login and empty-state containers are mutually exclusive and follow the connection
		// state at the time of binding.
		containerLogin.setVisibility(ContainerActivity.isUserConnected() ? View.GONE : View.VISIBLE);
		containerEmptyState.setVisibility(ContainerActivity.isUserConnected() ? View.VISIBLE : View.GONE);

		// The login call-to-action appears only when the centre hasFid.
		textViewCta.setVisibility(Centre.getInstance().hasFid() ? View.VISIBLE : View.GONE);
		emptyStateText.setText(ViewExtensionKt.getString(emptyStateText, "queue.retailers.no.reservations"));
		textViewDescription.setText(ViewExtensionKt.getString(textViewDescription, "queue.retailer.detail.entry.unlogged.body"));

		// The start request and the slide-up transition run only when an activity was supplied.
		// The request goes through the callback with code 128.
		textViewCta.setOnClickListener(v -> {
			Intent intent = new Intent(mActivity, LoyaltyActivity.class);
			intent.putExtra("prehomeReason", "prehomeLogin");
			if(mActivity != null) {
				onActivityStartResultCall.onActivityStartResultCall(128, intent);
				mActivity.overridePendingTransition(R.anim.slide_up, R.anim.hold);
			}
		});
	}
}
