/*
 * Binds saved bank cards to list rows with bank name, card number and holder name. Both the delete
 * view and the row's linearLayout report child clicks.
 */
package com.dallero.netcar.driver.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallero.netcar.driver.R;
import com.dallero.netcar.driver.bean.BankInfoBean;

import java.util.List;

public class MyBankAdapter extends BaseQuickAdapter<BankInfoBean,BaseViewHolder> {
    public MyBankAdapter(int layoutResId, List<BankInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankInfoBean item) {
         helper.setText(R.id.bankName,item.getBankName())
        .setText(R.id.number,item.getBankCard())
        .setText(R.id.name,item.getBankUserName());
         helper.addOnClickListener(R.id.delete);
        // Registering linearLayout separately lets the host tell a tap on the row body from a tap
        // on delete, even though both arrive through the same child-click listener.
        helper.addOnClickListener(R.id.linearLayout);
    }

}
