/*
 * Shows a non-selectable section header in a store list, with an optional sign-in or register
 * prompt under it. The constructor inflates the layout, binds the data-binding object, underlines
 * the register link and wires both links to EventBus navigation events. bind shows the prompt only
 * for a placeholder section when nobody is connected, the centre has loyalty and the app
 * configuration turns on store-list personalization; it also sets the text and the background.
 */
package com.pritalia.ui.component;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritalia.R;
import com.pritalia.databinding.StringSectionBinding;
import com.pritalia.datas.Centre;
import com.pritalia.event.NavEvent;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.bean.ScrollSection;
import com.pritalia.ui.common.genericlistadapter.generic.GenericListElementView;
import com.prinedor.proxyclient.ProxyClient;

import org.greenrobot.eventbus.EventBus;

public class StringSectionScrollView extends LinearLayout implements GenericListElementView<ScrollSection>
{
	private TextView	_txt					= null;

	StringSectionBinding ssb;
	private View signInBlock;

	public StringSectionScrollView(Context context)
	{
		super(context);
		inflate(context, R.layout.string_section, this);

		_txt = findViewById(R.id.string_section_txt);

		ssb = DataBindingUtil.bind(findViewById(R.id.containerView));
		ssb.setStore(true);

		// OR-ing the underline flag keeps the link's existing paint flags.
		ssb.personalizedNotLoggedCtaRegister.setPaintFlags(ssb.personalizedNotLoggedCtaRegister.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

		ssb.personalizedNotLoggedCtaRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigation goes through EventBus events, so this view needs no reference to an
				// activity.
				EventBus.getDefault().post(new NavEvent.GoRegister());
			}
		});

		ssb.personalizedNotLoggedCtaConnection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new NavEvent.GoLogin("fromStore"));
			}
		});

		signInBlock = findViewById(R.id.sign_in_block);
		// Together with isEnabled returning false, this keeps the header from reacting as a list
		// item.
		setClickable(false);
	}



	@Override
	public boolean isEnabled()
	{
		// Always false, so list containers that check it treat the header as disabled.
		return false;
	}

	@Override
	public void bind(ScrollSection data, int position, int viewType)
	{
		// Each condition is re-checked on every bind, so logging in hides the prompt on the next
		// bind.
		if(data.isPlaceHolderForSignInBlock() && !ContainerActivity.isUserConnected() && Centre.getInstance().hasFid() && ProxyClient.INSTANCE.getAppConfiguration() != null && ProxyClient.INSTANCE.getAppConfiguration().getPersonalization().getStoresList()){
			signInBlock.setVisibility(View.VISIBLE);
		} else{
			signInBlock.setVisibility(View.GONE);
		}
		_txt.setText(data.getSection());

		// The background is set on each bind because recycled headers may switch between custom
		// and normal sections.
		if(data.isCustom()){
			ssb.getRoot().setBackground(signInBlock.getResources().getDrawable(R.color.squirrel_light));
		}else{
			ssb.getRoot().setBackground(signInBlock.getResources().getDrawable(R.color.LIGHT_GREY));
		}

	}
}
