/*
 * Checks the current six-digit payment password on an on-screen keypad before the user may set a
 * new one. Keypad taps add or remove entries in pwdDigits, and each change redraws six dot slots.
 * Reaching six digits joins them into pwdText and sends them to the view model for checking. On
 * success, initData starts SetPayPwdActivity with the old password and an update action, then
 * closes this screen. On failure it shakes the digit row, shows the error and clears the entry so
 * the user can retype.
 */
package com.android.app.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.android.app.databinding.ActivityResetPayPwdBinding
import com.android.app.viewmodel.wallet.ResetPayPwdVM
import app.util.shakeWithHaptic as shakeViewWithHaptic
import wallet.ResetPayPwdActivityBase

class ResetPayPwdActivity : ResetPayPwdActivityBase<ActivityResetPayPwdBinding>() {

    /**
     * Holds the last submitted password so it can be forwarded once the asynchronous check
     * succeeds, even though pwdDigits may be cleared in the meantime.
     */
    private var pwdText: String = ""
    /**
     * The only source for the dots; appendDigit and deleteDigit keep its size between 0 and 6.
     */
    private val pwdDigits = mutableListOf<String>()

    private val vmLazy = lazy { ViewModelProvider(this)[ResetPayPwdVM::class.java] }
    private val viewModel: ResetPayPwdVM by vmLazy

    override fun initView() {
        bindKeypad()
    }

    private fun bindKeypad() {
        binding.tvNum0.setOnClickListener { appendDigit("0") }
        binding.tvNum1.setOnClickListener { appendDigit("1") }
        binding.tvNum2.setOnClickListener { appendDigit("2") }
        binding.tvNum3.setOnClickListener { appendDigit("3") }
        binding.tvNum4.setOnClickListener { appendDigit("4") }
        binding.tvNum5.setOnClickListener { appendDigit("5") }
        binding.tvNum6.setOnClickListener { appendDigit("6") }
        binding.tvNum7.setOnClickListener { appendDigit("7") }
        binding.tvNum8.setOnClickListener { appendDigit("8") }
        binding.tvNum9.setOnClickListener { appendDigit("9") }
        binding.vNumDel.setOnClickListener { deleteDigit() }
    }

    private fun appendDigit(digit: String) {
        // A seventh tap is ignored without calling refreshDots, so it never triggers a second
        // check while the first is pending.
        if (pwdDigits.size < 6) {
            pwdDigits.add(digit)
            refreshDots()
        }
    }

    private fun deleteDigit() {
        // Delete on an empty entry does nothing.
        if (pwdDigits.isNotEmpty()) {
            pwdDigits.removeLast()
            refreshDots()
        }
    }

    // Shows one dot per entered digit; checks the password once six digits are in.
    fun refreshDots() {
        // Slot n shows a dot once at least n digits are entered. With three digits, slots 1 to 3
        // show dots and slots 4 to 6 are blank.
        binding.tvPwd1.text = if (pwdDigits.size > 0) "●" else ""
        binding.tvPwd2.text = if (pwdDigits.size > 1) "●" else ""
        binding.tvPwd3.text = if (pwdDigits.size > 2) "●" else ""
        binding.tvPwd4.text = if (pwdDigits.size > 3) "●" else ""
        binding.tvPwd5.text = if (pwdDigits.size > 4) "●" else ""
        binding.tvPwd6.text = if (pwdDigits.size > 5) "●" else ""

        // Deleting from six digits down to five and then typing again reaches six once more and
        // sends a new check.
        if (pwdDigits.size == 6) {
            val input = StringBuilder()
            for (i in 0 until pwdDigits.size) {
                if (i < 6) input.append(pwdDigits[i])
            }
            pwdText = input.toString()
            viewModel.checkPayPwd(input.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTitleView(binding.stvTitle)
    }

    override fun initData() {
        observeLoading(viewModel.loading)
        viewModel.payPwdResult.observe(this) { response ->
            if (response.isSuccess) {
                // Forwards pwdText, which was captured when the check was sent, under old_pwd.
                startActivity(Intent(this, SetPayPwdActivity::class.java).apply {
                    putExtra("old_pwd", pwdText)
                    putExtra("action", "update")
                })
                finish()
            } else {
                // The toast, the reset of the digits and the redraw are passed as a block to
                // shakeViewWithHaptic rather than run directly here.
                binding.llPwdCode.shakeViewWithHaptic {
                    showToast(response.errToastMsg)
                    pwdDigits.clear()
                    refreshDots()
                }
            }
        }
    }

}
