/*
 * Shows the practical-information screen: the center name, a list of regular opening hours and,
 * when there are any, a pager of exceptional openings or closings that turns its pages on its own.
 * Once the layout is set, afterSetContentView binds the views, installs the hours adapter, logs a
 * screen view and calls onCenterInfoLoaded, which asks the view model to load schedules and
 * observes its LiveData. The observer fills the hours list and builds the exceptional-dates pager.
 * launchCaroussel drives that pager with a Timer, and onDestroyView stops the Timer. The inner
 * pager adapter renders each exceptional schedule as a centered HTML TextView.
 */
package com.pritalia.ui.fragment.infosPratiques;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritalia.R;
import com.pritalia.analytics.Analytics;
import com.pritalia.analytics.AnalyticsEnum;
import com.pritalia.helper.Logger;
import com.pritalia.helper.Utils;
import com.pritalia.ui.common.genericlistadapter.ListBaseAdapter;
import com.pritalia.ui.component.CenterSchedulesItemView;
import com.pritalia.ui.fragment.common.URContainerFragment;
import com.pritalia.ui.utils.MenuUtils;
import com.pritalia.ui.utils.ResizeTextView;
import com.pritalia.ui.utils.ScreenUtils;
import com.pritalia.ui.utils.StringUtils;
import com.pritalia.ui.viewmodel.CenterInfoViewModel;
import com.prinedor.proxyclient.ProxyClient;
import com.prinedor.proxyclient.model.remote.CenterSchedule;
import com.prinedor.proxyclient.model.remote.ExceptionalSchedules;
import com.prinedor.proxyclient.model.remote.MainMenuItem;
import com.prinedor.proxyclient.model.remote.RegularSchedules;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CenterInfosFragment extends URContainerFragment {
	private static final Logger LOGGER = Logger.getLogger(CenterInfosFragment.class);
	private CenterInfoViewModel centerInfoViewModel;

	@BindView(R.id.infos_noms_magasins) ResizeTextView infos;
	@BindView(R.id.infos_pratiques_lv) ListView listView;
	@BindView(R.id.infos_pratiques_heures) ListView schedule;
	//Dates exceptionnelles
	@BindView(R.id.info_pratiques_dates_exceptionnelles_container) LinearLayout exceptionalDateLayout;
	@BindView(R.id.info_pratiques_dates_exceptionnelles_pager) ViewPager exceptionalDateViewPager;
	@BindView(R.id.info_pratiques_dates_exceptionnelles_indicator) CirclePageIndicator pageIndicator;

	/**
	 * Starts empty; its data is replaced each time the observer receives a non-null schedule.
	 */
	private ListBaseAdapter<CenterSchedulesItemView, RegularSchedules> schedulesAdapter;


	/**
	 * Rebuilt on every observed schedule that has exceptional entries, and read by launchCaroussel
	 * and the timer task to get the page count.
	 */
	private DatesExceptionnellesPagerAdapter datesPagerAdapter;
	private Context context;

	/**
	 * Stays null until launchCaroussel first schedules a task; a non-null value means a carousel
	 * is running, so launchCaroussel(false) leaves it alone.
	 */
	private Timer timer;

	@Override
	public String getTitle(Context context) {
		// The title comes from the menu entry keyed "practicalInformation", or is empty when that
		// entry is absent.
		MainMenuItem item = MenuUtils.getMapMenuItem(context).get("practicalInformation");
		return (item!=null)?item.getName():"";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		centerInfoViewModel = new ViewModelProvider(this).get(CenterInfoViewModel.class);

	}

	@Override
	protected void afterSetContentView() {
		ButterKnife.bind(this, getMainLayout());
		// Only primary element views are built; the secondary and sign-in block views are never
		// supplied.
		schedulesAdapter = new ListBaseAdapter(new ArrayList<RegularSchedules>()) {
			@Override
			public CenterSchedulesItemView buildElementView(Context context, Object o) {
				return new CenterSchedulesItemView(context);
			}

			@Override
			public CenterSchedulesItemView buildSecondaryElementView(Context context, Object o) {
				return null;
			}

			@Override
			public CenterSchedulesItemView signInBlockView(Context context) {
				return null;
			}
		};


		schedule.setAdapter(schedulesAdapter);
		Analytics.getInstance(getContext()).screenView(AnalyticsEnum.NAME_INFO_PRACTICAL, "general information");

		context = getActivity();
		// Uses the center name from the cached homepage, or the "pritalia_mall_name" string when no
		// homepage has been loaded.
		String centerName = ProxyClient.INSTANCE.getAppHomepage() != null?ProxyClient.INSTANCE.getAppHomepage().getCenter().getName():getString("pritalia_mall_name");
		infos.setText(""+ centerName);

		onCenterInfoLoaded();

	}

	public void onCenterInfoLoaded() {
		// The load starts before the observer is attached; because LiveData hands its latest value
		// to a newly active observer, a result that arrives first is still delivered.
		centerInfoViewModel.loadSchedules();
		Observer<CenterSchedule> observerVideWallet = schedule -> {
			// Updates that arrive while the fragment is not visible are ignored.
			if (isVisible()) {
				if (schedule != null) {
					schedulesAdapter.setDatas(schedule.getRegularSchedules());
					schedulesAdapter.notifyDataSetChanged();
					// The exceptional section is shown only with at least one entry; otherwise it
					// is hidden in the else branch below.
					if(schedule.getExceptionalSchedules() != null && schedule.getExceptionalSchedules().size() >= 1) {
						exceptionalDateLayout.setVisibility(View.VISIBLE);

						datesPagerAdapter = new DatesExceptionnellesPagerAdapter(schedule.getExceptionalSchedules());
						// Keeps up to two pages on each side of the current one alive.
						exceptionalDateViewPager.setOffscreenPageLimit(2);
						exceptionalDateViewPager.setAdapter(datesPagerAdapter);
						// Any scroll, including the page change the timer itself makes, calls
						// launchCaroussel(true), which cancels and restarts the timer, so the
						// three-second delay counts from the latest movement.
						exceptionalDateViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
							@Override
							public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
								launchCaroussel(true);
							}

							@Override
							public void onPageSelected(int position) {

							}

							@Override
							public void onPageScrollStateChanged(int state) {

							}
						});


						// With exactly one entry the indicator is hidden, the container loses its
						// padding and the pager gets 10dp on each side; with two or more, the
						// indicator is bound to the pager and the carousel starts.
						if((schedule.getExceptionalSchedules() != null? schedule.getExceptionalSchedules().size() : 0) <= 1){
							pageIndicator.setVisibility(View.GONE);
							exceptionalDateLayout.setPadding(0,0,0,0);
							int spec = ScreenUtils.dpToPx(requireContext(), 10);
							exceptionalDateViewPager.setPadding(spec, spec, spec, spec);
						} else {
							pageIndicator.setVisibility(View.VISIBLE);
							pageIndicator.setViewPager(exceptionalDateViewPager);
							// Passing false means no new timer is started if one is already
							// running.
							launchCaroussel(false);
						}
					} else {
						exceptionalDateLayout.setVisibility(View.GONE);
					}
				}
			}
		};
		centerInfoViewModel.schedulesLiveData.observe(this, observerVideWallet);
	}

	private void launchCaroussel(boolean canCancel){
		// A timer starts only if none exists or a restart is requested, and only when there is
		// more than one page, since a one-page carousel has nowhere to move.
		if(timer == null || canCancel) {
			if(datesPagerAdapter != null && datesPagerAdapter.getCount() > 1) {
				if(canCancel && timer != null) {
					timer.cancel();
				}
				timer = new Timer();

				final TimerTask task = new TimerTask() {
					@Override
					public void run() {
						// TimerTask runs on the Timer's background thread, so the page change is
						// posted to the view's UI thread; with 3 pages and current item 2, (2 + 1)
						// % 3 = 0 wraps back to the first page.
						exceptionalDateViewPager.post(() -> exceptionalDateViewPager.setCurrentItem((exceptionalDateViewPager.getCurrentItem() + 1) % datesPagerAdapter.getCount(), true));
					}
				};

				// The first tick comes after 3000 ms, then one every 3000 ms.
				timer.schedule(task, 3000, 3000);
			}
		}
	}
	@Override
	public void onDestroyView() {
		// Cancelling stops ticks from posting to a destroyed view, and nulling lets a recreated
		// view start a fresh carousel through launchCaroussel(false).
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroyView();
	}

	@Override
	public int getMainLayoutId() {
		return R.layout.fragment_infos_pratiques;
	}

	/**
	 * One TextView page per exceptional schedule; the page object is the view itself.
	 */
	private class DatesExceptionnellesPagerAdapter extends PagerAdapter

	{
		private List<ExceptionalSchedules> dates = null;

		private DatesExceptionnellesPagerAdapter(List<ExceptionalSchedules> dates) {
			this.dates = dates;
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {

			TextView exTextView = new TextView(container.getContext());
			ExceptionalSchedules exceptionalSchedule = dates.get(position);

			exTextView.setTextColor(Color.WHITE);

			exTextView.setGravity(Gravity.CENTER);
			StringBuilder sb = new StringBuilder("");

			// The text is the closings or openings label, then the separator and title when the
			// title is not empty, then a line break and the schedule in bold, all wrapped in a
			// paragraph and parsed as HTML.
			if (exceptionalSchedule.getClosing()) {
				sb.append(getString("information_exceptional_closings"));
			} else {
				sb.append(getString("information_exceptional_openings"));
			}

			// add title if not empty
			if (StringUtils.isNotEmpty(exceptionalSchedule.getTitle())) {
				sb.append(getString("information_exceptional_separator"));
				sb.append(exceptionalSchedule.getTitle());
			}

			exTextView.setText(Utils.fromHtml("<p>"+sb.append("<br/>").append("<b>").append(exceptionalSchedule.getSchedule()).append("</b>").toString()+"</p>"));
			container.addView(exTextView);
			return exTextView;
		}


		@Override
		public int getCount() {
			// A null list counts as zero pages.
			return (dates != null ? dates.size() : 0);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			if (object != null) {
				container.removeView((View) object);
			}
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Pages are their own keys, so matching is by identity.
			return (view == object);
		}
	}

}
