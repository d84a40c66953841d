/*
 * Defines one titled section of a sectioned RecyclerView adapter for LinePass. The constructor
 * picks its mode: the title-only constructor gives a single login/empty row using
 * cell_line_pass_login, and the list constructor gives one cell_store row per retailer. The
 * loginOrEmpty flag then selects the matching holder type for creation and binding. Both modes
 * share a header that shows the title.
 */
package com.pritalia.ui.adapter.LinePass;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.R;
import com.pritalia.ui.activity.ContainerActivity;
import com.prinedor.proxyclient.model.remote.CenterRetailer;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.ArrayList;
import java.util.List;

public class LinePassSection extends Section {

	private final String title;
	private final List<CenterRetailer> retailers;
	private final OnActivityStartResultCall onActivityStartResultCall;
	private final ContainerActivity mActivity;
	/**
	 * Set to true only by the title-only constructor. In that mode retailers is null, which
	 * getContentItemsTotal reads as one row.
	 */
	private boolean loginOrEmpty = false;

	/**
	 * Lets rows ask the host to start an activity for a result. The rows in this package pass
	 * request code 128 with a LoyaltyActivity intent.
	 */
	public interface OnActivityStartResultCall {
		void onActivityStartResultCall(int requestCode, Intent intent);
	}

	public LinePassSection(String title, ContainerActivity activity, OnActivityStartResultCall onActivityStartResultCall) {
		super(SectionParameters.builder()
				.itemResourceId(R.layout.cell_line_pass_login)
				.headerResourceId(R.layout.cell_line_pass_header)
				.build());

		this.title = title;
		this.retailers = null;
		this.mActivity = activity;
		this.loginOrEmpty = true;
		this.onActivityStartResultCall = onActivityStartResultCall;
	}

	public LinePassSection(String title, ContainerActivity activity, List<CenterRetailer> retailers, OnActivityStartResultCall onActivityStartResultCall) {
		super(SectionParameters.builder()
				.itemResourceId(R.layout.cell_store)
				.headerResourceId(R.layout.cell_line_pass_header)
				.build());

		this.title = title;
		// A null list is replaced with an empty one, so the section shows only its header. This
		// also keeps retailers non-null, which makes getContentItemsTotal count the list instead
		// of returning the single login row.
		this.retailers = retailers == null ? new ArrayList<>() : retailers;
		this.mActivity = activity;
		this.onActivityStartResultCall = onActivityStartResultCall;
	}

	@Override
	public int getContentItemsTotal() {
		// A null list marks login/empty mode, which has exactly one placeholder row.
		return retailers == null ? 1 : retailers.size();
	}

	@Override
	public RecyclerView.ViewHolder getItemViewHolder(View view) {
		if (loginOrEmpty) return new LinePassLoginViewHolder(view, mActivity);
		return new LinePassItemViewHolder(view, mActivity);
	}

	@Override
	public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		// position is relative to this section, so it indexes retailers directly.
		if (loginOrEmpty) ((LinePassLoginViewHolder) holder).bind(onActivityStartResultCall);
		else ((LinePassItemViewHolder) holder).bind(retailers.get(position), onActivityStartResultCall);
	}

	@Override
	public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
		return new LinePassHeaderViewHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
		((LinePassHeaderViewHolder) holder).binding.cellLinePassHeaderTitle.setText(title);
	}

}
