/*
 * Returns the fragment-scoped RetailerListViewModel, built with arg by an anonymous factory.
 */
package com.pritalia.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pritalia.ui.viewmodel.RetailerListViewModel

fun getRetailerViewModel(frag: Fragment, arg: String): RetailerListViewModel {
    return ViewModelProvider(frag, object : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Runs only when the fragment holds no instance yet, so later calls keep the first
            // arg.
            return RetailerListViewModel(arg) as T
        }
    }).get(RetailerListViewModel::class.java)
}
