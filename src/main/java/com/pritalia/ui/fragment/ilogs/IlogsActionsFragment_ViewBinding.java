/*
 * ButterKnife view binder for IlogsActionsFragment: the constructor looks up each view by id in
 * the source view and assigns it to the fragment's package-visible field, and findRequiredView
 * fails if an id is missing or has the wrong type. unbind clears every field so the fragment no
 * longer holds its views.
 */
package com.pritalia.ui.fragment.ilogs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritalia.R;

public class IlogsActionsFragment_ViewBinding implements Unbinder {
  private IlogsActionsFragment target;

  public IlogsActionsFragment_ViewBinding(IlogsActionsFragment target, View source) {
    this.target = target;

    // The three section fields are plain View, so they need no type check.
    target.sectionAccount = Utils.findRequiredView(source, R.id.section_ilogs_account, "field 'sectionAccount'");
    target.sectionPayment = Utils.findRequiredView(source, R.id.section_ilogs_payment, "field 'sectionPayment'");
    target.sectionBookPlace = Utils.findRequiredView(source, R.id.section_ilogs_book_place, "field 'sectionBookPlace'");
    target.sectionAccountDetails = Utils.findRequiredViewAsType(source, R.id.section_ilogs_account_details, "field 'sectionAccountDetails'", RelativeLayout.class);
    target.buttonManageAccount = Utils.findRequiredViewAsType(source, R.id.ilogs_detail_manage_account_button, "field 'buttonManageAccount'", Button.class);
    target.buttonEditAccount = Utils.findRequiredViewAsType(source, R.id.ilogs_detail_edit_account_button, "field 'buttonEditAccount'", TextView.class);
    target.textViewPreButtonAlreadyRegister = Utils.findRequiredViewAsType(source, R.id.ilogs_detail_edit_account_pre_button, "field 'textViewPreButtonAlreadyRegister'", TextView.class);
    target.textViewDescriptionAccount = Utils.findRequiredViewAsType(source, R.id.ilogs_details_description_account_section, "field 'textViewDescriptionAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    IlogsActionsFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAccount = null;
    target.sectionPayment = null;
    target.sectionBookPlace = null;
    target.sectionAccountDetails = null;
    target.buttonManageAccount = null;
    target.buttonEditAccount = null;
    target.textViewPreButtonAlreadyRegister = null;
    target.textViewDescriptionAccount = null;
  }
}
