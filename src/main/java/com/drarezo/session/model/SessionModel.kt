/*
 * ViewModel that exposes the session list as LiveData, creating it lazily on the first getList
 * call.
 */
package com.drarezo.session.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.drarezo.im.api.model.IMSession

class SessionModel : ViewModel() {
    private lateinit var list: MutableLiveData<List<IMSession>>

    fun getList(): LiveData<List<IMSession>> {
        // The isInitialized check runs the setup once, so every later caller gets the same
        // LiveData instance and loadList is not repeated.
        if (!::list.isInitialized) {
            list = MutableLiveData()
            loadList()
        }
        return list
    }

    override fun onCleared() {
        super.onCleared()
    }

    private fun loadList() {
    }

    fun refresh(list: List<IMSession>){

    }
}
