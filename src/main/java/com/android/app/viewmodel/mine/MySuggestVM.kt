/*
 * Fetches the first page of suggestion records per customer type and publishes the outcome and
 * progress through LiveData pairs chosen by type. The flow raises the type's loading flag on start
 * and lowers it on completion. It writes each response, or a caught error converted to a response,
 * into the same result holder.
 */
package com.android.app.viewmodel.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.repository.CommonRepository
import app.util.toApiResponse
import com.android.app.data.remote.response.ApiResponse
import com.android.app.entity.SuggestRecordEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MySuggestVM(private val commonRepository: CommonRepository) : BaseViewModel() {

    private val suggestResult0 = MutableLiveData<ApiResponse<List<SuggestRecordEntity>>>()
    private val suggestResult1 = MutableLiveData<ApiResponse<List<SuggestRecordEntity>>>()
    private val suggestResult2 = MutableLiveData<ApiResponse<List<SuggestRecordEntity>>>()

    private val loadingState0 = MutableLiveData<Boolean>()
    private val loadingState1 = MutableLiveData<Boolean>()
    private val loadingState2 = MutableLiveData<Boolean>()

    // Types 0 and 1 have their own holders; every other type shares the last one.
    fun loadingState(custType: Int): MutableLiveData<Boolean> = when (custType) {
        0 -> loadingState0
        1 -> loadingState1
        else -> loadingState2
    }

    /**
     * Uses the same branches as loadingState, so a type's result and its flag always come from the
     * same pair; types 2 and 7, for example, share one.
     */
    fun suggestResult(custType: Int): MutableLiveData<ApiResponse<List<SuggestRecordEntity>>> = when (custType) {
        0 -> suggestResult0
        1 -> suggestResult1
        else -> suggestResult2
    }

    /**
     * The page argument is fixed at 1, and upstream failures end up in the result holder instead
     * of escaping the coroutine.
     */
    fun getSuggestList(custType: Int): Job = viewModelScope.launch {
        commonRepository.getSuggestList(custType, 1)
            .onStart { loadingState(custType).value = true }
            .onCompletion { loadingState(custType).value = false }
            .catch { t -> suggestResult(custType).value = t.toApiResponse() }
            .collect { result -> suggestResult(custType).value = result }
    }
}
