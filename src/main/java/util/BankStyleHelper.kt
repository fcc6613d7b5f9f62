package util

import com.velledor.terminal.R

/**
 * The look of a bound card on the bank card list, resolved from its bank name
 * (BankCardListActivity: `BankStyleHelper.resolve(bankName).bankBg` / `.bankLogo`). The per-bank
 * art is not in the tree, so every bank gets the one placeholder background, and the logo
 * [BankIcons] gives it.
 */
object BankStyleHelper {
    class Style(val bankBg: Int, val bankLogo: Int)

    /**
     * The logo comes from BankIcons, so per-bank logos added there show up here with no change.
     */
    fun resolve(bankName: String): Style = Style(R.drawable.bg_bank_card_default, BankIcons.get(bankName).resId)
}
