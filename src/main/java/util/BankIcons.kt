package util

import com.velledor.terminal.R

/**
 * The logo shown beside a bank card, looked up by the card's bank name
 * (WithdrawalActivity: `BankIcons.get(bankName).resId`). The per-bank logo art is not in the
 * tree, so every bank resolves to the one placeholder logo.
 */
object BankIcons {
    class Icon(val resId: Int)

    /**
     * bankName is not read, so every name, empty or not, gives the same placeholder.
     */
    fun get(bankName: String): Icon = Icon(R.mipmap.ic_bank_logo_default)
}
