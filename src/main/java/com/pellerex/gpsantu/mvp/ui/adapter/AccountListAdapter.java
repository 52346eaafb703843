/*
 * Renders account rows in a RecyclerView. Each row shows the account name, a transfer icon only
 * for the manager role, and a delete icon hidden on the user's own account. Taps on the transfer,
 * edit and delete icons go to the base adapter's child-click listener rather than being handled
 * here.
 */
package com.pellerex.gpsantu.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellerex.gpsantu.R;
import com.pellerex.gpsantu.mvp.model.bean.AccountListResultBean;

import java.util.List;

/**
 * 账号列表adapter
 */

public class AccountListAdapter extends BaseQuickAdapter<AccountListResultBean.InfoBean,BaseViewHolder> {

    public AccountListAdapter(int layoutResId, List<AccountListResultBean.InfoBean> accountLists) {
        super(layoutResId, accountLists);
    }


    @Override
    protected void convert(BaseViewHolder helper, AccountListResultBean.InfoBean item) {
        helper.setText(R.id.tv_name,item.getAccount());
        ImageView ivTransfer = helper.getView(R.id.iv_transfer);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        // The role must not be null, and the comparison is exact and case-sensitive.
        if(item.getRole().equals("e_role_manager")){
            ivTransfer.setVisibility(View.VISIBLE);
        }else {
            ivTransfer.setVisibility(View.GONE);
        }
        // Visibility is set in both branches because a recycled holder keeps the last row's state.
        if(item.isIs_mine()){
            ivDelete.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.VISIBLE);
        }

        helper.addOnClickListener(R.id.iv_transfer);
        helper.addOnClickListener(R.id.iv_edit);
        helper.addOnClickListener(R.id.iv_delete);

    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // After base binding, the row is forced to wrap its content, overriding the height from
        // the inflated layout.
        holder.itemView.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;//WRAP_CONTENT
    }
}
