/*
 * Renders the burger menu as a RecyclerView with one single-layout row per Menu. Each row shows
 * the menu name and an icon: three generic names get fixed drawables, and any other name loads the
 * menu's image. A click logs an analytics event and asks the activity to open the menu's URL. The
 * list is replaced through setMenuList, which does not notify the adapter itself.
 */
package com.pritalia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.ui.activity.ContainerActivity;
import com.pritalia.ui.utils.ImageUtils;
import com.prinedor.proxyclient.model.remote.Menu;

import java.util.List;

public class BurgerMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private List<Menu> mData;
    private Context mContext;
    private ContainerActivity mActivity;

    /**
     * The context serves inflation, analytics and image loading, and the activity supplies the
     * live flag and URL navigation. data must not be null, because getItemCount reads its size.
     */
    public BurgerMenuAdapter(Context context, ContainerActivity activity, List<Menu> data) {
        mInflater = LayoutInflater.from(context);
        mData = data;
        mContext = context;
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View inflatedView = mInflater.inflate(R.layout.cell_menu, parent, false);
        return new MenuViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Menu menu = mData.get(position);
        ((MenuViewHolder) holder).bind(menu);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setMenuList(List<Menu> menuList) {
        this.mData = menuList;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_menu)
        TextView nameMenu;
        @BindView(R.id.icon_menu)
        ImageView iconMenu;
        @BindView(R.id.ivLiveNow)
        ImageView ivLiveNow;
        View container;

        MenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.container = itemView;
        }

        public void bind(final Menu menu) {
            // The generic name also serves as the row's content description.
            container.setContentDescription(menu.getGenericName());
            nameMenu.setText(menu.getName());

            // The badge is hidden first because holders are recycled; only the live menu branch
            // can show it again.
            ivLiveNow.setVisibility(View.GONE);

            // Matching ignores case, so "extra_live_menu" also gets the live icon. The badge shows
            // only if the activity's isLiveShoppingEnabledAndLive flag is set at bind time.
            if (!TextUtils.isEmpty(menu.getGenericName()) && menu.getGenericName().equalsIgnoreCase("EXTRA_LIVE_MENU")) {
                iconMenu.setImageResource(R.drawable.ic_union);
                ivLiveNow.setVisibility(mActivity.isLiveShoppingEnabledAndLive ? View.VISIBLE : View.GONE);

            } else if (!TextUtils.isEmpty(menu.getGenericName()) && menu.getGenericName().equalsIgnoreCase("CMP_MENU")) {
                iconMenu.setImageResource(R.drawable.ic_cmp);
            } else if (!TextUtils.isEmpty(menu.getGenericName()) && menu.getGenericName().equalsIgnoreCase("CMP_DO_NOT_SELL_MENU")) {
                iconMenu.setImageResource(R.drawable.ic_cmp_do_not_sell);
            } else {
                ImageUtils.loadImageIntoView(mContext, iconMenu, menu.getImage());
            }
            // A new listener is set on each bind, so a click acts on the current menu and not on
            // the one a recycled holder showed before.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The constant is the receiver of equalsIgnoreCase, so a null generic name
                    // falls through to the menuClick event.
                    if("EXTRA_LIVE_MENU".equalsIgnoreCase(menu.getGenericName())){
                        Analytics.getInstance(mContext).clickLiveShoppingCta(AnalyticsEnum.NAME_BURGER_MENU);
                    } else {
                        Analytics.getInstance(mContext).menuClick(menu.getGenericName());
                    }

                    mActivity.goToURL(menu.getUrl(), true);
                }
            });
        }
    }
}
