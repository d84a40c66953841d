/*
 * Looks up the message, date-separator and icon views of one timeline row by id in the given
 * source view and stores them in the matching fields of the given TimelineViewHolder. The
 * constructor does all the binding, and unbind later sets the same three fields back to null.
 * unbind may run once per binding object, and a second call throws.
 */
package com.pritalia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

/**
 * A set of butterknife bindings for the LPE Timeline
 */
public class TimelineAdapter$TimelineViewHolder_ViewBinding implements Unbinder {
  private TimelineAdapter.TimelineViewHolder target;

  public TimelineAdapter$TimelineViewHolder_ViewBinding(TimelineAdapter.TimelineViewHolder target,
      View source) {
    this.target = target;

    target.messageView = Utils
            .findRequiredViewAsType(source, R.id.timeline_item_message, "field 'messageView'",
                    TextView.class);
    target.dateSeparatorView = Utils
            .findRequiredViewAsType(source, R.id.timeline_item_date_separator, "field 'dateSeparatorView'",
                    TextView.class);
    target.iconView = Utils
            .findRequiredViewAsType(source, R.id.timeline_item_image, "field 'iconView'",
                    ImageView.class);

  }

  @Override
  public void unbind() {
    TimelineAdapter.TimelineViewHolder target = this.target;
    // The first call sets target to null before it clears the fields, so any later call stops here
    // with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.dateSeparatorView = null;
    target.iconView = null;

  }

}
