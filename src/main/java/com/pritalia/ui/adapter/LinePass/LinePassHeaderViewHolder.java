/*
 * Holds the view-binding object of a queue-pass section title row. It is created once from the row
 * view, and callers set the row's content through that binding.
 */
package com.pritalia.ui.adapter.LinePass;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritalia.databinding.CellLinePassHeaderBinding;

/**
 * The title row of a queue-pass section.
 */
public class LinePassHeaderViewHolder extends RecyclerView.ViewHolder {

	public final CellLinePassHeaderBinding binding;

	public LinePassHeaderViewHolder(View itemView) {
		super(itemView);
		binding = CellLinePassHeaderBinding.bind(itemView);
	}
}
