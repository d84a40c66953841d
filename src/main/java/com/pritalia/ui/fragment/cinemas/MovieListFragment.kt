/*
 * Shows a paged movie list for the cinema, with a footer offering directions and a phone call
 * built from the theater information. onCreate gets MoviesListViewModel and starts loading theater
 * info before the layout exists. afterSetContentView binds the layout, observes the theater info,
 * then initAdapter and initState connect the paged adapter and the loading and error views to the
 * view model's LiveData. Pull-to-refresh, the error text and the adapter's retry callback all call
 * viewModel.retry().
 */
package com.pritalia.ui.fragment.cinemas

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.pritalia.R
import com.pritalia.analytics.Analytics
import com.pritalia.analytics.AnalyticsEnum
import com.pritalia.databinding.FragmentFilmListBinding
import com.pritalia.helper.Utils
import com.pritalia.ui.common.State
import com.pritalia.ui.fragment.common.URContainerFragment
import com.pritalia.ui.viewmodel.MoviesListViewModel
import com.prinedor.proxyclient.model.remote.CenterTheaterInformation

class MovieListFragment : URContainerFragment() {

    private var binding: FragmentFilmListBinding? = null

    private lateinit var listAdapter: MoviesPagedListAdapter
    private lateinit var viewModel: MoviesListViewModel

    override fun getTitle(ctx: Context): String {
        return getString("menu_movies")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to this fragment keeps the same view model, and its loaded data, across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(MoviesListViewModel::class.java)
        viewModel.loadTheaterInfo()
    }

    override fun afterSetContentView() {

        val layout = mainLayout
        Analytics.getInstance(context).screenView(AnalyticsEnum.NAME_CINEMA, "cinema")
        ButterKnife.bind(this, layout)
        this.binding = DataBindingUtil.bind(layout)

        viewModel.centerInfoLiveData.observe(this) { information: CenterTheaterInformation? ->
            binding?.let { binding ->
                requireView().findViewById<TextView>(R.id.zoneTextView)?.let {  zoneTv ->
                    zoneTv.text = information?.level ?: ""
                }

                // The footer is hidden when the information is null or lists no locations;
                // directions always use the first location.
                information?.let {
                    if (!it.locations.isNullOrEmpty()) {
                        binding.optionfooter.showDirectionsButton()
                        binding.optionfooter.setDirectionClickInfos(information.locations[0], null) {}
                    } else {
                        binding.optionfooter.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    binding.optionfooter.visibility = View.GONE
                }

                // The phone button needs a telephony-capable device and a non-empty phone number.
                if (Utils.deviceCanTelephone(activity) && information != null
                    && !information.phone.isNullOrEmpty()) {
                    binding.optionfooter.showPhoneButton()
                    binding.optionfooter.setPhoneClickInfos(information.phone) {}
                }
            }
        }

        initAdapter()
        initState()

    }

    private fun initAdapter() {
        binding!!.refreshLayout.setOnRefreshListener {
            viewModel.retry()
            // The refresh spinner is cleared at once; loading is shown instead by the progress bar
            // driven from state in initState.
            binding!!.refreshLayout.isRefreshing = false
        }
        listAdapter = MoviesPagedListAdapter { viewModel.retry() }

        // Two section titles are passed in order: new releases first, then films still showing.
        listAdapter.setMovieSectionsTitles(listOf(getString("movies_releases"), getString("movies_still_shown")))

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.movies_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.adapter = listAdapter

        viewModel.moviesListLD.observe(this) { movies ->
            listAdapter.submitList(movies)
        }
    }

    private fun initState() {
        requireView().findViewById<TextView>(R.id.txt_error).setOnClickListener { viewModel.retry() }
        viewModel.state.observe(this) { state ->
            requireView().findViewById<ProgressBar>(R.id.progress_bar).visibility = if (viewModel.listIsEmpty() && state == State.LOADING) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.txt_error).visibility = if (viewModel.listIsEmpty() && state == State.ERROR) View.VISIBLE else View.GONE
            if (!viewModel.listIsEmpty()) {
                listAdapter.setState(state ?: State.DONE)
            }
        }
    }

    override fun getMainLayoutId(): Int
        = R.layout.fragment_film_list
}
