/*
 * Collects a six-digit payment password on an in-screen keypad across two instances of this same
 * activity. In the first pass, the sixth digit relaunches the activity with the typed digits as
 * the "pwd" extra and the forwarded action data, then finishes. In the second pass, the new entry
 * is compared with that extra; on a match the view model is asked to set or reset the password,
 * unless the action is "forget". pwdDigits is the state shared by the key listeners and
 * refreshPwdView, which redraws the dots and triggers submission. Results return through the
 * LiveData observed in initData, whose handlers either finish the screen or clear the digits for
 * another try.
 */
package com.android.app.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.util.isNotBlank
import app.util.shakeWithHaptic as shakeViewWithHaptic
import com.android.app.data.remote.response.SimpleApiResponse
import com.android.app.databinding.ActivitySetPayPwdBinding
import com.android.app.viewmodel.wallet.SetPayPwdVM
import app.di.component.UserSession
import wallet.SetPayPwdActivityBase

/**
 * 首次设置 / 修改支付密码
 *
 * 逻辑：
 *  1. 第一次输入完成后，带上 "pwd" 重新打开本页面
 *  2. intent 带有 "pwd" 值 → 当前为"确认密码"第二次输入 → 调用对应 API
 *  3. action = "update" → 修改密码；action = "forget" → 确认后不调用接口
 */
class SetPayPwdActivity : SetPayPwdActivityBase<ActivitySetPayPwdBinding>() {

    /**
     * Created lazily on first use; ViewModelProvider scopes it to this activity, so its LiveData
     * results survive configuration changes.
     */
    private val viewModel: SetPayPwdVM by lazy {
        ViewModelProvider(this).get(SetPayPwdVM::class.java)
    }

    /**
     * Digits typed so far, one string per key in press order; the key handlers cap it at six.
     */
    private val pwdDigits = mutableListOf<String>()
    /**
     * Password from the first pass: empty means this instance is the first entry, non-empty means
     * it is the confirmation entry.
     */
    private var targetPwd = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupTitleView(binding.stvTitle)


    }

    override fun initView() {
        bindNumberKeys()

        // intent 携带 "pwd" 说明这是确认密码（第二次）环节
        targetPwd = intent.getStringExtra("pwd") ?: ""
        // Only the confirmation pass swaps the title and hint texts; the first pass keeps the
        // layout's own texts.
        if (isNotBlank(targetPwd)) {
            binding.tvTitle.text = "\u786e\u8ba4\u5bc6\u7801"
            binding.tvHint.text = "\u8bf7\u518d\u6b21\u8f93\u5165\u652f\u4ed8\u5bc6\u7801"
        }

    }

    override fun initData() {
        observeLoading(viewModel.loadingState())
        // Two separate streams: setPayPwdResult answers setPayPwd, and resetPayPwdResult answers
        // resetPayPwd.
        viewModel.setPayPwdResult.observe(this) { handleSetPwdResponse(it) }
        viewModel.resetPayPwdResult.observe(this) { handleChangePwdResponse(it) }
    }

    /**
     * Success records in UserSession that a pay password now exists, then closes. Failure empties
     * the digits and redraws six blank slots; targetPwd is kept, so the user retypes only the
     * confirmation.
     */
    private fun handleSetPwdResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("\u8bbe\u7f6e\u6210\u529f")
            // 同步更新 UserSession
            UserSession.updateSetPayPwd(true)
            finish()
        } else {
            showToast(response.errToastMsg)
            pwdDigits.clear()
            refreshPwdView()
        }
    }

    /**
     * Same failure path as handleSetPwdResponse, but success leaves UserSession untouched.
     */
    private fun handleChangePwdResponse(response: SimpleApiResponse) {
        if (response.isSuccess) {
            showToast("\u5bc6\u7801\u4fee\u6539\u6210\u529f")
            finish()
        } else {
            showToast(response.errToastMsg)
            pwdDigits.clear()
            refreshPwdView()
        }
    }

    // ── 数字键盘 ──────────────────────────────────────────────────────
    private fun bindNumberKeys() {
        // Each digit key appends only while fewer than six digits exist, so a seventh press is
        // ignored. The redraw straight after the append is what submits: after five presses,
        // pressing 3 makes the size 6 and refreshPwdView acts on the full entry.
        binding.tvNum0.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("0")
                refreshPwdView()
            }
        }
        binding.tvNum1.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("1")
                refreshPwdView()
            }
        }
        binding.tvNum2.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("2")
                refreshPwdView()
            }
        }
        binding.tvNum3.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("3")
                refreshPwdView()
            }
        }
        binding.tvNum4.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("4")
                refreshPwdView()
            }
        }
        binding.tvNum5.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("5")
                refreshPwdView()
            }
        }
        binding.tvNum6.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("6")
                refreshPwdView()
            }
        }
        binding.tvNum7.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("7")
                refreshPwdView()
            }
        }
        binding.tvNum8.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("8")
                refreshPwdView()
            }
        }
        binding.tvNum9.setOnClickListener {
            if (pwdDigits.size < 6) {
                pwdDigits.add("9")
                refreshPwdView()
            }
        }
        // Delete does nothing on an empty list, so removeLast is never called on one.
        binding.vNumDel.setOnClickListener {
            if (pwdDigits.isNotEmpty()) {
                pwdDigits.removeLast()
                refreshPwdView()
            }
        }
    }

    /**
     * Slot n shows a dot when more than n-1 digits exist; with four digits, slots 1–4 are filled
     * and slots 5–6 are cleared.
     */
    private fun refreshPwdView() {
        // 显示 dot
        binding.tvPwd1.text = if (pwdDigits.size > 0) "\u25cf" else ""
        binding.tvPwd2.text = if (pwdDigits.size > 1) "\u25cf" else ""
        binding.tvPwd3.text = if (pwdDigits.size > 2) "\u25cf" else ""
        binding.tvPwd4.text = if (pwdDigits.size > 3) "\u25cf" else ""
        binding.tvPwd5.text = if (pwdDigits.size > 4) "\u25cf" else ""
        binding.tvPwd6.text = if (pwdDigits.size > 5) "\u25cf" else ""

        // Fires on every change that leaves exactly six digits, so deleting one digit and typing
        // another submits again.
        if (pwdDigits.size == 6) {
            val builder = StringBuilder()
            // Joins the digits in entry order; the i < 6 check always holds because the list never
            // grows past six.
            for (i in pwdDigits.indices) {
                if (i < 6) {
                    builder.append(pwdDigits[i])
                }
            }
            val inputPwd = builder.toString()
            if (isNotBlank(targetPwd)) {
                // 第二次输入，比对
                if (inputPwd == targetPwd) {
                    // The action comes from this instance's own intent. "update" resets with
                    // old_pwd (empty if absent), "forget" returns without a call or any feedback,
                    // and any other value, including none, sets a new password.
                    val action = intent.getStringExtra("action") ?: ""
                    when (action) {
                        "update" -> viewModel.resetPayPwd(intent.getStringExtra("old_pwd") ?: "", targetPwd)
                        "forget" -> return  // forget 不在此处提交
                        else -> viewModel.setPayPwd(targetPwd)
                    }
                } else {
                    // On a mismatch, the toast, clearing and redraw run inside the lambda handed
                    // to shakeViewWithHaptic; targetPwd stays, so only the confirmation is
                    // retyped.
                    binding.llPwdCode.shakeViewWithHaptic {
                        showToast("\u4e24\u6b21\u5bc6\u7801\u4e0d\u4e00\u81f4\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165")
                        pwdDigits.clear()
                        refreshPwdView()
                    }
                }
            } else {
                // 第一次输入完成，跳转到同一 Activity 的确认阶段
                val intent = Intent(this@SetPayPwdActivity, SetPayPwdActivity::class.java)
                intent.putExtra("pwd", inputPwd)
                val action = this@SetPayPwdActivity.intent.getStringExtra("action") ?: ""
                // "update" forwards old_pwd and "forget" forwards code. For any other action no
                // action extra is added, so the second pass falls through to setPayPwd.
                when (action) {
                    "update" -> {
                        intent.putExtra("old_pwd", this@SetPayPwdActivity.intent.getStringExtra("old_pwd") ?: "")
                        intent.putExtra("action", "update")
                    }
                    "forget" -> {
                        intent.putExtra("code", this@SetPayPwdActivity.intent.getStringExtra("code") ?: "")
                        intent.putExtra("action", "forget")
                    }
                }
                // Finishing right after starting removes the first-entry screen, so Back from the
                // confirmation does not return to it.
                startActivity(intent)
                finish()
            }
        }
    }
}
