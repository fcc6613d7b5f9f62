/*
 * Uploads the front and back ID card images for certification on the IO dispatcher and posts the
 * result to certificationResult, with the inherited loading flag set around the work. An image
 * that already has an object key is reused as is, and any other image is uploaded so its returned
 * URL can be stored instead.
 */
package com.android.app.viewmodel.sign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.android.app.data.remote.ApiService
import com.android.app.entity.CertificationEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.LocalFile
import app.repository.SignRepository
import app.helper.ViewUtils.showToast as toast
import app.util.isNotBlank
import app.util.toMultipartPart

class UseCertificationVM(private val apiService: ApiService, private val signRepository: SignRepository) : BaseViewModel() {

    //认证返回结果
    val certificationResult = MutableLiveData<CertificationEntity>()


    /**
     * Only the first file of each list is used, and the back list is read only when the front list
     * has entries. An empty front list posts an entity with no image fields set.
     */
    fun upLoadImage(idcardImgFront: List<LocalFile>, idcardImgBack: List<LocalFile>):Job = viewModelScope.launch(context = Dispatchers.IO){
        val certificationEntity = CertificationEntity()
        try {
            loading.postValue(true)
            // These start empty, so an upload that fails leaves its URL blank while code records
            // the failure.
            var frontUrl = ""
            var backUrl = ""
            if(idcardImgFront.isNotEmpty()){
                // an already uploaded image keeps its object key, otherwise the local file is uploaded
                if (idcardImgFront[0].ossObjKey.isNotBlank()){
                    frontUrl = idcardImgFront[0].ossObjKey
                }else{
                    val response =  apiService.uploadFile( idcardImgFront[0].realPath.toMultipartPart())
                    val data = response.data
                    if (response.isSuccess && data != null){
                        frontUrl = data.url
                    }else{
                        certificationEntity.code = response.code.orEmpty()
                    }
                }

                if (idcardImgBack[0].ossObjKey.isNotBlank()){
                    backUrl = idcardImgBack[0].ossObjKey
                }else{
                    val response =  apiService.uploadFile( idcardImgBack[0].realPath.toMultipartPart())
                    val data = response.data
                    if (response.isSuccess && data != null){
                        backUrl = data.url
                    }else{
                        // If both uploads fail, this replaces the front's code, so the back's code
                        // is the one posted.
                        certificationEntity.code = response.code.orEmpty()
                    }
                }
                certificationEntity.idcardImgFront = frontUrl
                certificationEntity.idcardImgBack = backUrl
            }
            // A result is posted on every path, so observers must check code and the URLs.
            certificationResult.postValue(certificationEntity)
            loading.postValue(false)
        }catch (e: Throwable){
            e.message?.let { toast(it) }
            certificationResult.postValue(certificationEntity)
            loading.postValue(false)
        }
    }
}
