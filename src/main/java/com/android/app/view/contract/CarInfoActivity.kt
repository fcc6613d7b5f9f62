/*
 * Displays vehicle and driver details from an OmsFreightMonadEntity passed in the "entity" intent
 * extra, copying each one into its matching form field once the title is set up.
 */
package com.android.app.view.contract

import android.os.Bundle
import com.android.app.databinding.ActivityCarInfoBinding
import com.android.app.entity.OmsFreightMonadEntity
import app.base.ui.BaseBindingActivity

class CarInfoActivity : BaseBindingActivity<ActivityCarInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(mBinding.stvTitle)
        fillForm()
    }

    fun fillForm() {
        // If the extra is missing, the method returns early and leaves every field at its layout
        // default.
        val data = intent.getParcelableExtra<OmsFreightMonadEntity>("entity") ?: return
        with(mBinding) {
            ifvLicensePlate.setFormValue(data.licensePlate)
            ifvTrailerNumber.setFormValue(data.trailerNumber)
            ifvDriverName.setFormValue(data.driverName)
            ifvDriverIdCard.setFormValue(data.driverIdCard)
            ifvDriverPhone.setFormValue(data.driverPhone)
        }
    }
}
