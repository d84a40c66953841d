/*
 * Shows a paged list of CenterMovie items. An item whose sectionTitlePlaceholder is set is drawn
 * as a section header, and any other item is drawn as a movie row. One footer row may follow the
 * paged items. The footer exists only while there are items and the state given to setState is
 * LOADING or ERROR; it shows either a progress bar or a tappable error text that calls the retry
 * lambda passed to the constructor. Header texts are picked by section key from the list given to
 * setMovieSectionsTitles, and a tap on a movie opens its detail screen in the host
 * ContainerActivity.
 */
package com.pritalia.ui.fragment.cinemas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pritalia.R
import com.pritalia.databinding.ItemListFooterBinding
import com.pritalia.datas.datasource.movie.MoviesDataSource
import com.pritalia.ui.activity.ContainerActivity
import com.pritalia.ui.common.State
import com.pritalia.ui.utils.ImageUtils
import com.prinedor.proxyclient.model.remote.CenterMovie

/**
 * Rows of the movie list: section titles (new releases, still showing), movies, and a footer
 * that shows the loading of the next page or its error (a tap retries).
 */
class MoviesPagedListAdapter(private val retry: () -> Unit) :
    PagedListAdapter<CenterMovie, RecyclerView.ViewHolder>(MoviesDiffCallback) {

    /**
     * Starts as LOADING, so the footer appears as soon as the first page brings items, until
     * setState says otherwise.
     */
    private var state = State.LOADING
    private var sectionsTitles: List<String> = emptyList()

    /**
     * Index 0 is the title of the new-movies section and index 1 serves every other section; a
     * shorter list leaves those headers blank. Nothing is refreshed here, so headers that are
     * already bound keep their old text until they are rebound.
     */
    fun setMovieSectionsTitles(titles: List<String>) {
        sectionsTitles = titles
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType; anything that is neither a section nor a movie
        // gets the footer holder.
        return when (viewType) {
            SECTION_VIEW_TYPE -> SectionViewHolder(inflater.inflate(R.layout.cell_movie_section, parent, false))
            MOVIE_VIEW_TYPE -> MovieViewHolder(inflater.inflate(R.layout.cell_movie, parent, false))
            else -> FooterViewHolder(ItemListFooterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class, not by position. A movie slot whose item is still null in
        // the paged list is left with whatever it showed before.
        when (holder) {
            is SectionViewHolder -> holder.bind(getItem(position)?.sectionTitlePlaceholder)
            is MovieViewHolder -> getItem(position)?.let { holder.bind(it) }
            is FooterViewHolder -> holder.bind(state)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the paged items can only be the single footer row that getItemCount adds.
        if (position >= super.getItemCount()) {
            return FOOTER_VIEW_TYPE
        }
        // A null item, from a page not yet loaded, counts as a movie row.
        return if (getItem(position)?.sectionTitlePlaceholder != null) SECTION_VIEW_TYPE else MOVIE_VIEW_TYPE
    }

    override fun getItemCount(): Int {
        // Example: with 20 loaded items and state LOADING there are 21 rows, the footer at
        // position 20; with a state other than LOADING or ERROR there are 20.
        return super.getItemCount() + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // There is no footer while the list is empty, whatever the state.
        return super.getItemCount() != 0 && (state == State.LOADING || state == State.ERROR)
    }

    fun setState(state: State) {
        this.state = state
        // The whole list is rebound because the footer row may appear, vanish or change its look.
        notifyDataSetChanged()
    }

    inner class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(section: String?) {
            // Any section key other than SECTION_NEW, null included, takes the second title.
            val index = if (section == MoviesDataSource.SECTION_NEW) 0 else 1
            (itemView as TextView).text = sectionsTitles.getOrNull(index) ?: ""
        }
    }

    inner class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val visual: ImageView = view.findViewById(R.id.movie_visual)
        private val title: TextView = view.findViewById(R.id.movie_title)
        private val category: TextView = view.findViewById(R.id.movie_category)
        private val version: TextView = view.findViewById(R.id.movie_version)

        fun bind(movie: CenterMovie) {
            title.text = movie.title
            category.text = movie.category ?: ""
            version.text = movie.version ?: ""
            ImageUtils.loadImageIntoView(itemView.context, visual, movie.visual)
            // The listener is set again at every bind, so a recycled row always opens the movie it
            // now shows.
            itemView.setOnClickListener {
                val fragment = MovieDetailFragment()
                val args = Bundle()
                args.putSerializable("MOVIE_ID", movie.id)
                // A null newMovie is passed as false.
                args.putBoolean("MOVIE_NEW", movie.newMovie == true)
                fragment.arguments = args
                (itemView.context as ContainerActivity).changeMainFragment(fragment, true, false)
            }
        }
    }

    inner class FooterViewHolder(private val binding: ItemListFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(state: State) {
            binding.progressBar.visibility = if (state == State.LOADING) View.VISIBLE else View.GONE
            binding.txtError.visibility = if (state == State.ERROR) View.VISIBLE else View.GONE
            // The listener is set even while the text is hidden; a GONE view receives no taps, so
            // retry runs only in the ERROR state.
            binding.txtError.setOnClickListener { retry() }
        }
    }

    companion object {
        private const val SECTION_VIEW_TYPE = 0
        private const val MOVIE_VIEW_TYPE = 1
        private const val FOOTER_VIEW_TYPE = 2

        private val MoviesDiffCallback = object : DiffUtil.ItemCallback<CenterMovie>() {
            override fun areItemsTheSame(oldItem: CenterMovie, newItem: CenterMovie): Boolean {
                // Items match by id together with section key, so two items with the same id but
                // different section keys count as different items.
                return oldItem.id == newItem.id && oldItem.sectionTitlePlaceholder == newItem.sectionTitlePlaceholder
            }

            override fun areContentsTheSame(oldItem: CenterMovie, newItem: CenterMovie): Boolean {
                // Contents compare with CenterMovie's equals, plus the section key.
                return oldItem == newItem && oldItem.sectionTitlePlaceholder == newItem.sectionTitlePlaceholder
            }
        }
    }
}
