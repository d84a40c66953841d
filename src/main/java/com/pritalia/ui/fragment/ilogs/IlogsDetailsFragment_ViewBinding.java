/*
 * ButterKnife view binder for IlogsDetailsFragment: the constructor resolves each view by id in
 * the source view, checks that it has the expected widget type, and stores it in the matching
 * package-visible field. The string passed with each id names the field in any failure message.
 * unbind reverses this by clearing each field. It can run only once per binder instance.
 */
package com.pritalia.ui.fragment.ilogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class IlogsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second call is detected.
   */
  private IlogsDetailsFragment target;

  public IlogsDetailsFragment_ViewBinding(IlogsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the source view or the view is not of the
    // given class.
    target.titleHWSection = Utils.findRequiredViewAsType(source, R.id.title_hw_ilogs, "field 'titleHWSection'", TextView.class);
    target.subTitleHWSection = Utils.findRequiredViewAsType(source, R.id.subtitle_hw_ilogs, "field 'subTitleHWSection'", TextView.class);
    target.titleSection1 = Utils.findRequiredViewAsType(source, R.id.title_ilogs_details_section_1, "field 'titleSection1'", TextView.class);
    target.titleSection2 = Utils.findRequiredViewAsType(source, R.id.title_ilogs_details_section_2, "field 'titleSection2'", TextView.class);
    target.titleSection3 = Utils.findRequiredViewAsType(source, R.id.title_ilogs_details_section_3, "field 'titleSection3'", TextView.class);
    target.descriptionSection1 = Utils.findRequiredViewAsType(source, R.id.description_ilogs_details_section_1, "field 'descriptionSection1'", TextView.class);
    target.descriptionSection2 = Utils.findRequiredViewAsType(source, R.id.description_ilogs_details_section_2, "field 'descriptionSection2'", TextView.class);
    target.descriptionSection3 = Utils.findRequiredViewAsType(source, R.id.description_ilogs_details_section_3, "field 'descriptionSection3'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.ilogs_header, "field 'header'", LinearLayout.class);
    target.informationSmartparking = Utils.findRequiredViewAsType(source, R.id.ilogs_how_work_fragment_container, "field 'informationSmartparking'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IlogsDetailsFragment target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHWSection = null;
    target.subTitleHWSection = null;
    target.titleSection1 = null;
    target.titleSection2 = null;
    target.titleSection3 = null;
    target.descriptionSection1 = null;
    target.descriptionSection2 = null;
    target.descriptionSection3 = null;
    target.header = null;
    target.informationSmartparking = null;
  }
}
