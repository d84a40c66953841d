/*
 * Shows one FAQ entry taken from the fragment arguments. URContainerFragment supplies the frame,
 * and this class names the layout and the title. afterSetContentView then fills the question as
 * plain text and the answer through Utils.setTextViewHtml.
 */
package com.pritalia.ui.fragment.account;

import android.content.Context;
import android.widget.TextView;

import com.pritalia.R;
import com.pritalia.helper.Utils;
import com.pritalia.ui.fragment.common.URContainerFragment;

/**
 * One question of the FAQ and its answer (HTML); arguments FAQ_QUESTION, FAQ_ANSWER, FAQ_ID and
 * fromDiscover, as FaqFragment passes them.
 */
public class FaqDetailFragment extends URContainerFragment {

    @Override
    public int getMainLayoutId() {
        return R.layout.fragment_faq_detail;
    }

    @Override
    public String getTitle(final Context context) {
        return getString("profile_faq");
    }

    @Override
    public boolean showSearchIcon() {
        // The search icon appears only when the arguments carry fromDiscover set to true; with no
        // arguments it stays hidden.
        return getArguments() != null && getArguments().getBoolean("fromDiscover", false);
    }

    @Override
    protected void afterSetContentView() {
        // Without arguments, both texts are left as the layout defines them.
        if (getArguments() == null) {
            return;
        }
        ((TextView) getMainLayout().findViewById(R.id.faq_question)).setText(getArguments().getString("FAQ_QUESTION"));
        // A missing FAQ_ANSWER is rendered as an empty string rather than null.
        Utils.setTextViewHtml(getMainLayout().findViewById(R.id.faq_answer), getArguments().getString("FAQ_ANSWER", ""), getActivity());
    }
}
