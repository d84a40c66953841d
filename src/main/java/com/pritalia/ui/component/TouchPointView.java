package com.pritalia.ui.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.pritalia.Const;
import com.pritalia.R;
import com.pritalia.ui.utils.StringUtils;
import com.prinedor.proxyclient.model.remote.CenterRetailer;
import com.prinedor.proxyclient.model.remote.TouchPoints;

/**
 * Row of the store list that advertises the loyalty programme (a TouchPoints entry of the loyalty
 * configuration): its title and description, on its colour. The list opens its link on a tap.
 */
public class TouchPointView extends GenericStoreItemView {

    private final TextView title;
    private final TextView description;

    public TouchPointView(Context context) {
        super(context);
        inflate(context, R.layout.view_touch_point, this);
        title = findViewById(R.id.touch_point_title);
        description = findViewById(R.id.touch_point_description);
    }

    @Override
    public void bind(CenterRetailer data, int position, int viewType) {
        // Rows are reused for any CenterRetailer of the list. Anything other than a TouchPoints
        // entry hides the row and is not drawn as a touch point.
        if (!(data instanceof TouchPoints)) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        TouchPoints touchPoint = (TouchPoints) data;
        title.setText(touchPoint.getTitle());
        description.setText(touchPoint.getDescription());
        // The colour is parsed only when it matches the RGB/ARGB pattern, because Color.parseColor
        // throws on other strings. Otherwise the background is left as it is.
        if (StringUtils.matchesRegex(touchPoint.getColor(), Const.REGEX_RGB_ARGB)) {
            setBackgroundColor(Color.parseColor(touchPoint.getColor()));
        }
    }
}
