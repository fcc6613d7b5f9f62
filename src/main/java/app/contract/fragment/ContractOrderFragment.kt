/*
 * Switches the contract order screen between four included sections, goods, buyer, seller and
 * goods progress, according to the checked radio button. Only the goods section shows the edit
 * button. The edit and next buttons hand control to the host ContractSignActivity. All wiring
 * happens in initListeners, since initViews is empty.
 */
package app.contract.fragment

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.android.app.databinding.FragmentContractOrderBinding
import com.android.app.view.contract.ContractSignActivity
import com.velledor.terminal.R

class ContractOrderFragment : BasePageFragment<FragmentContractOrderBinding>() {
    override fun initViews() {
    }

    private fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // The found button's id is the checkedId itself; the lookup passes it on unchanged.
        val rb = group.findViewById<RadioButton>(checkedId)
        showSection(rb.id)
    }

    private fun showSection(id: Int) {
        // Each branch shows exactly one section and hides the other three. The edit button is
        // visible only in the goods branch. An id matching no branch leaves all visibility
        // unchanged.
        when (id) {
            R.id.rb_address_info -> {
                binding.layoutGoodsInfo.root.visibility = View.GONE
                binding.layoutBuyerInfo.root.visibility = View.GONE
                binding.layoutSellerInfo.root.visibility = View.GONE
                binding.layoutGoodsProgress.root.visibility = View.VISIBLE
                binding.contractGoodsEditBtn.visibility = View.GONE
            }

            R.id.rb_buyer_info -> {
                binding.layoutGoodsInfo.root.visibility = View.GONE
                binding.layoutBuyerInfo.root.visibility = View.VISIBLE
                binding.layoutSellerInfo.root.visibility = View.GONE
                binding.layoutGoodsProgress.root.visibility = View.GONE
                binding.contractGoodsEditBtn.visibility = View.GONE
            }

            R.id.rb_goods_info -> {
                binding.layoutGoodsInfo.root.visibility = View.VISIBLE
                binding.layoutBuyerInfo.root.visibility = View.GONE
                binding.layoutSellerInfo.root.visibility = View.GONE
                binding.layoutGoodsProgress.root.visibility = View.GONE
                binding.contractGoodsEditBtn.visibility = View.VISIBLE
            }

            R.id.rb_seller_info -> {
                binding.layoutGoodsInfo.root.visibility = View.GONE
                binding.layoutBuyerInfo.root.visibility = View.GONE
                binding.layoutSellerInfo.root.visibility = View.VISIBLE
                binding.layoutGoodsProgress.root.visibility = View.GONE
                binding.contractGoodsEditBtn.visibility = View.GONE
            }
        }
    }

    override fun initListeners() {
        binding.contractGoodsEditBtn.setOnClickListener(this::onEditClick)
        // Method references work here because their signatures match the listener interfaces.
        binding.rgContractOrder.setOnCheckedChangeListener(this::onCheckedChanged)
        binding.contractGoodsNextBtn.setOnClickListener(this::onNextClick)
    }

    /**
     * The context must be a ContractSignActivity, or the cast throws.
     */
    private fun onEditClick(view: View) {
        (context as ContractSignActivity).openGoodsInfoEdit()
    }

    /**
     * The host activity must be a ContractSignActivity, or the cast throws.
     */
    private fun onNextClick(view: View) {
        (activity as ContractSignActivity).goNext()
    }
}
